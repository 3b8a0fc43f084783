// Plain stand-in for the maker's config server (com.bafenyi.zh.bafenyilib, not served): it answers
// with this device's time, and a params fetch succeeds with the params it holds (none unless a
// test puts some in serverParams).
package com.bafenyi.zh.bafenyilib.request;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;

import java.util.HashMap;
import java.util.Map;

public class BFYRequest {
    public static final Map<String, String> serverParams = new HashMap<>();

    public static void getTimeStamp(BFYRequestListener.TimeStampResult listener) {
        listener.onResult(true, String.valueOf(System.currentTimeMillis() / 1000));
    }

    public static void getParams(String timeStamp, String lastUpdateTime, BFYRequestListener.GetParamsResult listener) {
        BFYConfig.params.putAll(serverParams);
        BFYConfig.lastUpdateTime = timeStamp;
        listener.onResult(true);
    }
}
