/*
 * Static helpers for ad-enable checks, bitmap scaling with optional rotation, GL maximum texture
 * size queries, tax and money formatting, date formatting, toasts and a remote-config refresh. The
 * class keeps no state; ad flags and config are read from the remote-config library and stored
 * preferences on each call. scaleBitmap delegates to scaleBitmapWithRotation with zero degrees,
 * and formatTaxAmount hands its rounding to formatMoney.
 */
package f.n.a.a.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.EGL14;
import android.opengl.GLES10;
import android.util.Log;
import android.widget.Toast;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.request.BFYRequest;
import com.bafenyi.zh.bafenyilib.request.BFYRequestListener;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class AdUtils {

    public static Bitmap scaleBitmap(Bitmap bitmap, int targetMinWidth, int targetMinHeight) throws OutOfMemoryError {
        return scaleBitmapWithRotation(bitmap, targetMinWidth, targetMinHeight, 0);
    }

    /**
     * Reads the limit from whatever GL context is current on the calling thread, so the value is
     * only meaningful where one exists; queryGlMaxTextureSize builds its own context instead.
     */
    public static int getMaxTextureSize() {
        int[] maxTextureSize = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0);
        return maxTextureSize[0];
    }


    /**
     * Builds a throwaway EGL setup to read the limit: initialise the default display, choose one
     * pbuffer-capable RGB config, create a 64x64 pbuffer and a GLES 1 context and make them
     * current. It then reads the value, unbinds, destroys surface and context and terminates the
     * display in that order.
     */
    public static int queryGlMaxTextureSize() {
        EGL10 egl = (EGL10) EGLContext.getEGL();
        EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        egl.eglInitialize(display, version);

        int[] totalConfigurations = new int[1];
        int[] configurationAttributes = new int[]{
                EGL10.EGL_COLOR_BUFFER_TYPE, EGL10.EGL_RGB_BUFFER,
                EGL10.EGL_LEVEL, 0,
                EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT,
                EGL10.EGL_NONE
        };
        EGLConfig[] configs = new EGLConfig[1];
        egl.eglChooseConfig(display, configurationAttributes, configs, 1, totalConfigurations);

        EGLConfig config = configs[0];
        int[] surfaceAttributes = {EGL10.EGL_WIDTH, 64, EGL10.EGL_HEIGHT, 64, EGL10.EGL_NONE};
        EGLSurface surface = egl.eglCreatePbufferSurface(display, config, surfaceAttributes);
        int[] contextAttributes = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 1, EGL10.EGL_NONE};
        EGLContext context = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, contextAttributes);
        egl.eglMakeCurrent(display, surface, surface, context);

        int[] maxSize = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0);

        egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        egl.eglDestroySurface(display, surface);
        egl.eglDestroyContext(display, context);
        egl.eglTerminate(display);

        return maxSize[0];
    }

    // 广告开关（总控制）
    //  广告展示条件 1：不是审核状态；2：开启了广告
    public static boolean isAdEnabled() {
        return !BFYMethod.isReviewState() && BFYMethod.isShowAdState();
    }


    // 广告未启用或为会员时视为免广告用户
    public static boolean isAdFreeUser() {
        // True when ads are off or the isPro preference is set; because of short-circuiting, the
        // preference is read only when ads are enabled.
        return !isAdEnabled() || PreferenceUtil.getBoolean("isPro", false);
    }

    /**
     * Fits the bitmap into the target box keeping its aspect ratio, then scales it, and also
     * rotates it when degree is not zero. For 90 or 270 degrees the targets are swapped first,
     * because width and height trade places after rotation.
     */
    public static Bitmap scaleBitmapWithRotation(Bitmap bitmap, int targetMinWidth, int targetMinHeight, int degree) throws OutOfMemoryError {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        if(degree==90 || degree==270){
            int widthTemp = targetMinWidth;
            targetMinWidth = targetMinHeight;
            targetMinHeight = widthTemp;
        }


        // Only shrinks: the smaller ratio sets the scale and the other target is recomputed. E.g.
        // 4000x3000 into 1000x1000 gives ratios 0.25 and 0.333, so height becomes 3000*0.25=750
        // and the result is 1000x750. A bitmap already inside both targets is scaled to exactly
        // the targets.
        if(width > targetMinWidth || height > targetMinHeight){
            if((float)targetMinWidth/width <= (float)targetMinHeight/height){
                targetMinHeight = (int)(height*((float)targetMinWidth/width));
            }else {
                targetMinWidth = (int)(width*((float)targetMinHeight/height));
            }
        }

        // Zero degrees uses a plain scaled copy; any other angle builds a scale-then-rotate
        // matrix, so both happen in one filtered createBitmap.
        if(degree==0){
            return Bitmap.createScaledBitmap(bitmap, targetMinWidth, targetMinHeight, true);
        }else{
            Matrix scaleMatrix = new Matrix();  //创建操作图片用的matrix对象
            scaleMatrix.postScale((float) targetMinWidth / width, (float) targetMinHeight / height);  // 缩放图片动作
            scaleMatrix.postRotate(degree);
            return Bitmap.createBitmap(bitmap, 0, 0, width, height, scaleMatrix, true);
        }
    }

    /**
     * Takes an annual amount, picks the bracket from its monthly average and applies that
     * bracket's rate and fixed deduction to the annual figure in integer arithmetic. E.g. 60000
     * gives a monthly 5000, the 10% bracket, and 6000-210=5790, returned as 5790.00.
     */
    public static String formatTaxAmount(long salary) {
        long taxAmount;
        float monthSalary = salary / 12f;

        if (monthSalary <= 3000) {
            taxAmount = salary * 3 / 100;
        } else if (monthSalary <= 12000) {
            taxAmount = salary * 10 / 100 - 210;
        } else if (monthSalary <= 25000) {
            taxAmount = salary * 20 / 100 - 1410;
        } else if (monthSalary <= 35000) {
            taxAmount = salary * 25 / 100 - 2660;
        } else if (monthSalary <= 55000) {
            taxAmount = salary * 30 / 100 - 4410;
        } else if (monthSalary <= 80000) {
            taxAmount = salary * 35 / 100 - 7160;
        } else {
            taxAmount = salary * 45 / 100 - 15160;
        }

        return formatMoney(taxAmount);
    }

    /**
     * Rounds half-up to two places, then always prints two decimals. BigDecimal(double) keeps the
     * exact binary value, so 2.675, stored slightly below, rounds to 2.67.
     */
    public static String formatMoney(double money) {
        BigDecimal bigDecimal = new BigDecimal(money);
        double scaledMoney = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        DecimalFormat formatter = new DecimalFormat("0.00");
        return formatter.format(scaledMoney);
    }

    // 广告 ID
    public static String getAdJson() {
        String defaultGdtId = "YOUR_GDT_APP_ID";
        String defaultTtId = "YOUR_TT_APP_ID";

        String defaultAdJson = "{\n" +
                "\"gdt_id\":\"" + defaultGdtId + "\",\n" +
                "\"gdt_splash_id\":\"\",\n" +
                "\"gdt_video_id\":\"\",\n" +
                "\"gdt_banner_id\":\"\",\n" +
                "\"gdt_insert_id\":\"\",\n" +
                "\"gdt_native_id\":\"\",\n" +
                "\"tt_id\":\"" + defaultTtId + "\",\n" +
                "\"tt_splash_id\":\"\",\n" +
                "\"tt_video_id\":\"\",\n" +
                "\"tt_banner_id\":\"\",\n" +
                "\"tt_insert_id\":\"\",\n" +
                "\"tt_native_id\":\"\"\n" +
                "}";

        return BFYConfig.getOtherParamsForKey("adJson", defaultAdJson);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Uses the device's default time zone; a new formatter per call keeps SimpleDateFormat, which
     * is not thread-safe, from being shared.
     */
    public static String formatDate(long timestamp) {
        Date date = new Date(timestamp);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(date);
    }

    public interface ResultCallback {
        void onResult(boolean success);
    }

    /**
     * 发起请求并处理结果
     * @param callback 回调函数，传入请求结果
     */
    public static void fetchRemoteConfig(ResultCallback callback) {
        // Read before any request, so it tells whether update_version was missing before this
        // refresh; only then is isAudit set to false afterwards.
        boolean empty = BFYConfig.getOtherParamsForKey("update_version", "").equals("");

        // Asks the server for a time stamp first; on success that value seeds the params request,
        // otherwise the device's current epoch seconds do. Both paths pass the last update time
        // and call the callback before writing isAudit.
        BFYRequest.getTimeStamp(new BFYRequestListener.TimeStampResult() {
            @Override
            public void onResult(boolean isSuccess, String data) {
                if (isSuccess) {
                    //请求获取最新的参数
                    BFYRequest.getParams(data, BFYConfig.getLastUpdateTime(), new BFYRequestListener.GetParamsResult() {
                        @Override
                        public void onResult(boolean isSuccess) {
                            Log.e("asfafa0","asd= "+ BFYConfig.getOtherParamsForKey("isNeedAmend", ""));
                            callback.onResult(isSuccess);
                            if (empty) PreferenceUtil.put("isAudit",false);
                        }
                    });
                } else {
                    long curTime = System.currentTimeMillis() / 1000;
                    //请求获取最新的参数
                    BFYRequest.getParams(String.valueOf(curTime), BFYConfig.getLastUpdateTime(), new BFYRequestListener.GetParamsResult() {
                        @Override
                        public void onResult(boolean isSuccess) {
                            callback.onResult(isSuccess);
                            if (empty)
                                PreferenceUtil.put("isAudit",false);
                        }
                    });
                }
            }
        });
    }


}
