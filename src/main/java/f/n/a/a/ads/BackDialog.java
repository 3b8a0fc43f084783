/*
 * Either shows an exit-confirmation layer or confirms straight away, reporting confirmation
 * through OnSuccessCallback. The layer appears only when ads are enabled and the remote
 * isShowBackDialog value is anything other than false; a missing value counts as false.
 */
package f.n.a.a.ads;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.vr9.cv62.tvl.R;

import per.goweii.anylayer.AnyLayer;

public class BackDialog {
    public static void showBackDialog(Activity mActivity, OnSuccessCallback callback) {
        // 广告启用且配置开启时展示退出弹窗
        boolean isShowBackDialog = !BFYConfig.getOtherParamsForKey("isShowBackDialog", "false").equals("false");
        if (AdUtils.isAdEnabled() && isShowBackDialog) {
            // 退出弹窗
            AnyLayer.with(mActivity)
                    .contentView(R.layout.dialog_back)
                    .cancelableOnClickKeyBack(false)
                    .backgroundColorInt(ContextCompat.getColor(mActivity, R.color.cl_90000))
                    .bindData(layer -> {
                    })
                    .onClick(R.id.tvSure, (layer, view) -> {
                        // tvSure and tvClose both confirm and run the callback before dismissing;
                        // tvCancle only dismisses, and the back key cannot close the layer.
                        callback.onSuccess();
                        layer.dismiss();
                    })
                    .onClick(R.id.tvCancle, (layer, view) -> {
                        layer.dismiss();
                    })
                    .onClick(R.id.tvClose, (layer, view) -> {
                        callback.onSuccess();
                        layer.dismiss();
                    })
                    .show();
        } else {
            callback.onSuccess();
        }
    }

    public interface OnSuccessCallback {
        void onSuccess();

    }
}
