// Stand-in for the maker's SDK request callbacks (com.bafenyi.zh.bafenyilib, not served).
package com.bafenyi.zh.bafenyilib.request;

public interface BFYRequestListener {
    interface TimeStampResult {
        void onResult(boolean isSuccess, String data);
    }

    interface GetParamsResult {
        void onResult(boolean isSuccess);
    }
}
