/*
 * Builds a projectile-range calculator screen. onCreate inflates the layout, finds three input
 * fields, a button, a result view and a policy link, and attaches two click listeners. The link
 * opens an external web page. The button parses speed, angle and height and writes the horizontal
 * distance into the result view. The values are read from the views again on every click, and
 * nothing is stored between clicks.
 */
package com.dravara.ruifanda;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, otherwise each lookup
        // returns null.
        setContentView(R.layout.activity_main);

        //关联控件
        EditText editTextInitialVelocity = findViewById(R.id.editTextInitialVelocity);
        EditText editTextAngle = findViewById(R.id.editTextAngle);
        EditText editTextHeight = findViewById(R.id.editTextHeight);
        Button buttonCalculate = findViewById(R.id.buttonCalculate);
        TextView textViewResult = findViewById(R.id.textViewResult);
        TextView textViewPrivacyPolicy = findViewById(R.id.textViewPrivacyPolicy);
        textViewPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 创建Intent对象，并设置要跳转的地址
                Uri uri = Uri.parse("http://www.policy-site.example/calculator/person_policy.html");
                // ACTION_VIEW with an http URI hands the page to whichever installed app handles
                // web links.
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // 启动系统浏览器
                startActivity(intent);
            }
        });
        // Each field must hold a number; empty or non-numeric text shows a message instead of a result.
        // The angle is taken in degrees. For example, a speed of 10 at 45 degrees gives 10² × sin
        // 90° / 9.8 ≈ 10.2 from ground level, and a launch height lengthens the flight to the ground.
        buttonCalculate.setOnClickListener(new View.OnClickListener() {
            // The range is the ascent distance (half the level-ground range) plus the horizontal
            // speed times the fall time from the peak; for speed 10, angle 45 and height 5 this
            // gives 5.10 + 0.7215 × √(50 + 98) ≈ 5.10 + 8.78 ≈ 13.88.
            @Override
            public void onClick(View v) {
                // 获取输入的初速度、角度和高度
                double initialVelocity;
                double angle;
                double height;
                try {
                    initialVelocity = Double.parseDouble(editTextInitialVelocity.getText().toString());
                    angle = Double.parseDouble(editTextAngle.getText().toString());
                    // A negative height deep enough to make the square-root argument negative
                    // produces NaN, shown as "Result: NaN meters".
                    height = Double.parseDouble(editTextHeight.getText().toString());
                } catch (NumberFormatException e) {
                    textViewResult.setText("Please enter a number in each field");
                    // Returning here leaves the message in place of any earlier result.
                    return;
                }

                // 将角度转换为弧度
                double angleInRadians = Math.toRadians(angle);

                // 计算无阻力系数的射程
                double horizontalDistanceWithoutResistance = (Math.pow(initialVelocity, 2) * Math.sin(2 * angleInRadians)) / 9.8;

                // 计算实际射程（从击球点高度落到地面）：上升段射程加上从最高点落到地面的水平距离
                double horizontalDistanceWithHeight = horizontalDistanceWithoutResistance / 2 + initialVelocity
                        * Math.cos(angleInRadians) / 9.8 * Math.sqrt(Math.pow(initialVelocity * Math.sin(angleInRadians), 2) + 2 * 9.8 * height);

                // 显示结果
                textViewResult.setText("Result: " + horizontalDistanceWithHeight + " meters");
            }
        });
    }
}
