// Stand-in for the maker's SDK configuration (com.bafenyi.zh.bafenyilib, not served). The remote
// params are those the config server stand-in (BFYRequest) last returned; none by default.
package com.bafenyi.zh.bafenyilib.config;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

public class BFYConfig {
    public static final Map<String, String> params = new HashMap<>();
    public static String lastUpdateTime = "";
    private static Application app;

    public static void setApp(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }

    public static void init(String appName, String packageName, String appId, String appSecret,
                            String versionName, String versionCode, String channel, Application application) {
        app = application;
    }

    public static void init(String appName, String packageName, String appId, String appSecret,
                            String versionName, String versionCode, String channel, String deviceOaid,
                            Application application) {
        app = application;
    }

    public static String getOtherParamsForKey(String key, String defaultValue) {
        String value = params.get(key);
        return value == null ? defaultValue : value;
    }

    public static String getAdServer() {
        return getOtherParamsForKey("adServer", "");
    }

    public static String getLastUpdateTime() {
        return lastUpdateTime;
    }
}
