package com.vr9.cv62.tvl;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.request.BFYRequest;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.base.BaseFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/** Shared steps of the tests: time, the debounce clock, and the stand-ins' switches. */
final class TestSupport {
    private TestSupport() {
    }

    static void idle(long millis) {
        // Advances the main looper's clock and runs every task due within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The debounce uses the wall clock: forget the last click so the next one counts. */
    static void allowClick() {
        try {
            for (Class<?> type : new Class<?>[]{BaseActivity.class, BaseFragment.class}) {
                // Both fields are static, hence null as the target; a renamed field fails the test
                // here instead of leaving the debounce in place.
                Field last = type.getDeclaredField("lastClickTime");
                last.setAccessible(true);
                last.setLong(null, 0L);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The latest toast's text: a plain toast's own, or the message in ToastUtils' view. */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // ToastUtils toasts carry their own view, so the plain text is read only when there is
        // none.
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Ads off and nothing from the config server, as on a fresh start. Each test has a new
     * Application, and the utility library, started once per process, is pointed at it.
     */
    static void reset() {
        // Runs before the clear, so the preferences cleared are this Application's.
        Utils.init(App.getInstance());
        SPStaticUtils.clear();
        BFYMethod.showAdState = false;
        BFYConfig.params.clear();
        BFYRequest.serverParams.clear();
        // A test may have turned these off; both go back to an SDK that answers and a video
        // watched to the end.
        BFYAdMethod.rewardWatched = true;
        BFYAdMethod.rewardAnswers = true;
        // So that the first click of each test is not taken as a repeat.
        allowClick();
    }

    /** Ads on: out of review and the ad switch on. */
    static void adsOn() {
        // isReviewState defaults to true while isAudit is unset, so review stays on until this is
        // written.
        PreferenceUtil.put("isAudit", false);
        BFYMethod.showAdState = true;
    }

    static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }
}
