// Stand-in for the YouTube Android Player API's YouTubeBaseActivity (obfuscated name): a plain Activity.
package e.g.c.f.a;

import android.app.Activity;

public class b_2 extends Activity {
}
