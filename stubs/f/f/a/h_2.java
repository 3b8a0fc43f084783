// Stand-in for the obfuscated immersion-bar library (not served): b(Window) lets a window draw
// under a transparent status bar; a(o) reports the soft keyboard shown or hidden, with its height.
package f.f.a;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;

public class h_2 {
    private final Activity activity;
    private int keyboardHeight;

    public h_2(Activity activity) {
        this.activity = activity;
    }

    public static void b(Window window) {
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public void a(o listener) {
        View decor = activity.getWindow().getDecorView();
        decor.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            decor.getWindowVisibleDisplayFrame(visible);
            int height = Math.max(0, decor.getHeight() - visible.bottom);
            if (height != keyboardHeight) {
                keyboardHeight = height;
                listener.a(height > 0, height);
            }
        });
    }
}
