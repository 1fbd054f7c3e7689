// Stand-in for androidx.appcompat's AppCompatActivity: a plain android.app.Activity.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * A plain Activity here, unlike AppCompat's, which extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
