// Stand-in for the maker's SDK switches (com.bafenyi.zh.bafenyilib, not served). The review state
// follows the "isAudit" preference that AdUtils.fetchRemoteConfig clears; the ad switch is off
// unless a test turns it on here.
package com.bafenyi.zh.bafenyilib;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;

public class BFYMethod {
    public static boolean showAdState = false;

    public static boolean isReviewState() {
        return PreferenceUtil.getBoolean("isAudit", true);
    }

    public static boolean isShowAdState() {
        return showAdState;
    }
}
