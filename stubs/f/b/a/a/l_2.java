// Stand-in for the obfuscated utility library's string store (not served): a(key, default) reads a
// stored string, b(key, value) stores it.
package f.b.a.a;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

public class l_2 {
    private static SharedPreferences prefs() {
        return ActivityThread.currentApplication().getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }

    public static String a(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static void b(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
