// Stand-in for the obfuscated notch-screen library (not served): a(Activity) lets the window use
// the display cutout; a(Activity, callback) reports whether there is a cutout and its rectangles.
package f.k.a;

import android.app.Activity;
import android.graphics.Rect;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

public class b {
    private static final b instance = new b();

    public static class Result {
        public boolean a;
        public List<Rect> b = new ArrayList<>();
    }

    public interface Callback {
        void onResult(Result result);
    }

    public static b b() {
        return instance;
    }

    public void a(Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(params);
    }

    public void a(Activity activity, Callback callback) {
        View decor = activity.getWindow().getDecorView();
        decor.post(() -> {
            Result result = new Result();
            WindowInsets insets = decor.getRootWindowInsets();
            DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
            if (cutout != null) {
                result.b.addAll(cutout.getBoundingRects());
            }
            result.a = !result.b.isEmpty();
            callback.onResult(result);
        });
    }
}
