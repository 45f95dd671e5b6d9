// Stand-in for androidx.appcompat's AppCompatActivity, which no reachable registry serves.
// The app calls nothing on it that android.app.Activity lacks, so it adds no members.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Extends Activity directly with no members; the real class extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
