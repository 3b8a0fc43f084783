// Stand-in for the AnyLayer dialog library (not served): a full-screen Dialog that shows the given
// layout centred over the given background colour.
package per.goweii.anylayer;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * On show(), inflates the layout centred in a frame filled with the background colour, wires the
 * registered click listeners by view id, runs the binder, then shows a full-screen translucent
 * Dialog; taps on the frame outside the clickable content dismiss it when cancelableOnTouchOutside
 * is set.
 */
public class AnyLayer {
    public interface IDataBinder {
        void bind(AnyLayer layer);
    }

    public interface OnLayerClickListener {
        void onClick(AnyLayer layer, View view);
    }

    private final Context context;
    private final SparseArray<OnLayerClickListener> clickListeners = new SparseArray<>();
    private int layoutId;
    private boolean cancelableOnTouchOutside = true;
    private boolean cancelableOnClickKeyBack = true;
    private int backgroundColor;
    private IDataBinder dataBinder;
    private Dialog dialog;
    private View contentView;

    private AnyLayer(Context context) {
        this.context = context;
    }

    public static AnyLayer with(Context context) {
        return new AnyLayer(context);
    }

    public AnyLayer contentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public AnyLayer cancelableOnTouchOutside(boolean cancelable) {
        cancelableOnTouchOutside = cancelable;
        return this;
    }

    public AnyLayer cancelableOnClickKeyBack(boolean cancelable) {
        cancelableOnClickKeyBack = cancelable;
        return this;
    }

    public AnyLayer backgroundColorInt(int color) {
        backgroundColor = color;
        return this;
    }

    public AnyLayer bindData(IDataBinder binder) {
        dataBinder = binder;
        return this;
    }

    public AnyLayer onClick(int viewId, OnLayerClickListener listener) {
        clickListeners.put(viewId, listener);
        return this;
    }

    public View getView(int viewId) {
        return contentView.findViewById(viewId);
    }

    public void show() {
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(backgroundColor);
        contentView = LayoutInflater.from(context).inflate(layoutId, root, false);
        root.addView(contentView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        contentView.setClickable(true);
        root.setOnClickListener(v -> {
            if (cancelableOnTouchOutside) dismiss();
        });
        for (int i = 0; i < clickListeners.size(); i++) {
            OnLayerClickListener listener = clickListeners.valueAt(i);
            getView(clickListeners.keyAt(i)).setOnClickListener(v -> listener.onClick(this, v));
        }
        if (dataBinder != null) dataBinder.bind(this);
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setCancelable(cancelableOnClickKeyBack);
        dialog.setContentView(root);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
