package com.vr9.cv62.tvl;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.request.BFYRequest;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.base.BaseFragment;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;

/** Shared steps of the tests: time, the debounce clock, and the stand-ins' switches. */
final class TestSupport {
    private TestSupport() {
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The debounce uses the wall clock: forget the last click so the next one counts. */
    static void allowClick() {
        try {
            for (Class<?> type : new Class<?>[]{BaseActivity.class, BaseFragment.class}) {
                Field last = type.getDeclaredField("lastClickTime");
                last.setAccessible(true);
                last.setLong(null, 0L);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Ads off and nothing from the config server, as on a fresh start. */
    static void reset() {
        BFYMethod.showAdState = false;
        BFYConfig.params.clear();
        BFYRequest.serverParams.clear();
        BFYAdMethod.rewardWatched = true;
        BFYAdMethod.rewardAnswers = true;
        allowClick();
    }

    /** Ads on: out of review and the ad switch on. */
    static void adsOn() {
        PreferenceUtil.put("isAudit", false);
        BFYMethod.showAdState = true;
    }

    static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }
}
