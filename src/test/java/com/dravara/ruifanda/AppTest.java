/*
 * Robolectric tests that drive the app from its launcher entry, through the agreement screen, into
 * the calculator. They check the policy HTML shown, the saved first-run flag, which activity each
 * button starts, the computed range and the policy link intent. Every test starts again through
 * StartApp.launch, so each one relies on the manifest naming UserAgreementActivity as the
 * launcher. agreeAndOpenMain links the Agree click to a built MainActivity for the calculator
 * tests.
 */
package com.dravara.ruifanda;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Agrees on the launcher screen and opens the activity that Agree starts. */
    private static MainActivity agreeAndOpenMain() throws Exception {
        Activity agreement = StartApp.launch();
        agreement.findViewById(R.id.buttonAgree).performClick();
        // Clicking Agree only records the started intent. Building MainActivity from that intent
        // is what creates it and runs its lifecycle here.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(agreement).getNextStartedActivity())
                .setup().get();
    }

    @Test
    public void agreementShowsBothHalvesStoresFlagAndAgreeOpensCalculator() throws Exception {
        Activity activity = StartApp.launch();
        assertTrue(activity instanceof UserAgreementActivity);
        String html = shadowOf((WebView) activity.findViewById(R.id.webViewAgreement))
                .getLastLoadDataWithBaseURL().data;
        assertTrue(html.startsWith("<h1>示例隐私协议</h1>"));
        assertTrue(html.contains("<h2>六、权限说明</h2>"));
        assertTrue(html.contains("<h2>七、变更与通知</h2>"));
        assertTrue(html.contains("联系电话：000-00000000"));
        // The flag is read with default true, so false proves that just showing the agreement has
        // already stored isFirstRun as false, before any button is pressed.
        assertFalse(activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getBoolean("isFirstRun", true));

        activity.findViewById(R.id.buttonAgree).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void disagreeOnlyFinishes() throws Exception {
        Activity activity = StartApp.launch();
        activity.findViewById(R.id.buttonDisagree).performClick();
        // Null means Disagree queued no intent at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void calculateShowsRangeToGroundFromHeightAndAsksForNumbers() throws Exception {
        MainActivity activity = agreeAndOpenMain();
        TextView result = activity.findViewById(R.id.textViewResult);
        ((EditText) activity.findViewById(R.id.editTextInitialVelocity)).setText("10");
        ((EditText) activity.findViewById(R.id.editTextAngle)).setText("45");
        ((EditText) activity.findViewById(R.id.editTextHeight)).setText("2");
        activity.findViewById(R.id.buttonCalculate).performClick();
        // The expected value matches range to the ground from a 2 m launch height with g = 9.8.
        // The flight time is (7.071 + sqrt(50 + 39.2)) / 9.8 ≈ 1.685 s, times the horizontal speed
        // of 7.071 m/s. The full double digits show the result is printed without rounding.
        assertEquals("Result: 11.916656268189387 meters", result.getText().toString());

        ((EditText) activity.findViewById(R.id.editTextHeight)).setText("");
        activity.findViewById(R.id.buttonCalculate).performClick();
        // One empty field makes the same button replace the earlier result with this prompt.
        assertEquals("Please enter a number in each field", result.getText().toString());
    }

    @Test
    public void privacyPolicyLinkOpensPolicyUrlForBrowser() throws Exception {
        MainActivity activity = agreeAndOpenMain();
        activity.findViewById(R.id.textViewPrivacyPolicy).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // Uri equality compares the whole string, so scheme, host and path must match exactly.
        assertEquals(Uri.parse("http://www.policy-site.example/calculator/person_policy.html"), started.getData());
    }
}
