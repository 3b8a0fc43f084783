/*
 * Gates event tracking on the newUser preference, which defaults to false. trackNewUserEvent
 * passes the name to recordEvent, which does nothing, while trackNewUserEventDetail calls
 * logEvent, which writes only the event name and ignores the key and value.
 */
package f.n.a.a.ads;

import android.util.Log;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;

public class EventTracker {
    // 输出事件名日志
    public static void logEvent(String eventName, String paramKey, String paramValue) {
        Log.e("adfwz", eventName);
    }

    // 记录用户行为，仅适用于新用户
    public static void trackNewUserEvent(String eventName) {
        // 检查是否为新用户
        if (!PreferenceUtil.getBoolean("newUser", false)) return;

        // 如果是新用户，记录事件
        recordEvent(eventName);
    }

    // 追踪详细事件，仅适用于新用户
    public static void trackNewUserEventDetail(String eventName, String paramKey, String paramValue) {
        // 检查是否为新用户
        if (!PreferenceUtil.getBoolean("newUser", false)) return;

        // 如果是新用户，记录带详情的事件
        logEvent(eventName, paramKey, paramValue);
    }

    // 记录事件（当前不做任何处理）
    public static void recordEvent(String eventName) {}
}
