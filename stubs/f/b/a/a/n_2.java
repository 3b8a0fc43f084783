// Stand-in for the obfuscated utility library's screen helper (not served): a() screen height,
// b() screen width, in pixels.
package f.b.a.a;

import android.content.res.Resources;

public class n_2 {
    public static int a() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int b() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
