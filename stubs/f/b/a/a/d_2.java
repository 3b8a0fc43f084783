// Stand-in for the obfuscated utility library's app-info helper (not served): a() app name,
// b() package name, c() version code, d() version name.
package f.b.a.a;

import android.app.ActivityThread;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class d_2 {
    private static PackageInfo packageInfo() {
        Application app = ActivityThread.currentApplication();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return new PackageInfo();
        }
    }

    public static String a() {
        Application app = ActivityThread.currentApplication();
        return app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
    }

    public static String b() {
        return ActivityThread.currentApplication().getPackageName();
    }

    public static int c() {
        return packageInfo().versionCode;
    }

    public static String d() {
        return packageInfo().versionName;
    }
}
