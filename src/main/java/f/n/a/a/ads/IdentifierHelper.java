/*
 * Fetches the device OAID through the identifier SDK and reports it, or an error message, to an
 * IdCallback that may be null. fetchDeviceIds initialises the SDK with this object as its
 * listener. The SDK then calls OnSupport, which reports an error for an unsupported device or a
 * null supplier and passes the OAID otherwise.
 */
package f.n.a.a.ads;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class IdentifierHelper implements IIdentifierListener {
    public IdCallback callback;

    public IdentifierHelper(IdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier idSupplier) {
        // An unsupported device or a null supplier means identifiers are unavailable and is
        // reported as an error.
        if (!isSupport || idSupplier == null) {
            if (callback != null) callback.onError("不支持");
            return;
        }

        String oaid = idSupplier.getOAID();
        if (callback != null) callback.onSuccess(oaid);
    }

    public final int initSdk(Context context) {
        return MdidSdkHelper.InitSdk(context, true, this);
    }

    public void fetchDeviceIds(Context context) {
        Log.i("DemoHelper2", "getDeviceIds: ");
        // If initialisation throws, the error callback fires, so the caller does not wait on it.
        int errCode = 0;
        try {
            errCode = initSdk(context);
        } catch (Exception e) {
            if (callback != null) callback.onError("初始化出错");
            return;
        }

        // Each listed return code maps to its own error message; 1008614 and any other value,
        // including the initial 0, send no callback from this method.
        if (errCode == 1008612) {
            if (callback != null) callback.onError("不支持的设备");
        } else if (errCode == 1008613) {
            if (callback != null) callback.onError("加载配置文件出错");
        } else if (errCode == 1008611) {
            if (callback != null) callback.onError("不支持的设备厂商");
        } else if (errCode == 1008614) {
        } else if (errCode == 1008615) {
            if (callback != null) callback.onError("反射调用出错");
        }
    }

    public interface IdCallback {
        void onSuccess(@NonNull String oaid);
        void onError(@NonNull String err);
    }
}
