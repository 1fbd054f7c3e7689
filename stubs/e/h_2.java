// Stand-in for androidx.appcompat's AppCompatActivity: a plain android.app.Activity.
package e;

import android.app.Activity;

public class h_2 extends Activity {
}
