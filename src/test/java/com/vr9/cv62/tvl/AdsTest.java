/*
 * Robolectric tests of the ad-gated and lifecycle flows. They cover the reward video before the
 * bonus result, the offline and timeout paths, the remote back-dialog flag, the splash ad on
 * return to the app, the close-all event, the device id lookup and the remote config. Each test
 * starts from TestSupport.reset with ads switched on, and registers this instance on EventBus so
 * that MessageEvent types are recorded. Tests steer the ad library by setting its static fields
 * before acting, and drive time with idle.
 */
package com.vr9.cv62.tvl;

import static com.vr9.cv62.tvl.TestSupport.allowClick;
import static com.vr9.cv62.tvl.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.request.BFYRequest;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.blankj.utilcode.util.SPStaticUtils;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.fragment.GzFragment;

import app.module.core.common.ads.event.MessageEvent;
import f.n.a.a.ads.AdUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Every MessageEvent type posted while a test runs, in order; the lifecycle test reads the
     * last one.
     */
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event.getType());
    }

    @Before
    public void setUp() {
        // Clears state shared across tests before each one; tearDown repeats it so nothing leaks
        // into the next class.
        TestSupport.reset();
        TestSupport.adsOn();
        // Registration is what makes onEvent receive posts; tearDown must unregister, or the
        // default bus would keep this instance.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        TestSupport.reset();
    }

    /**
     * Opens the main screen, enters 120000 as the yearly amount on the salary fragment and taps
     * the calculate control, which starts the ad flow.
     */
    private MainActivity askBonus() {
        MainActivity main = TestSupport.startMain();
        GzFragment gz = main.gzFragment;
        gz.edt_year_money.setText("120000");
        // Clears the click debounce, so the tap below is not swallowed as a fast second tap.
        allowClick();
        main.findViewById(R.id.rtl_calculation).performClick();
        return main;
    }

    @Test
    public void rewardVideoWatchedGoesOnAfterItCloses() {
        MainActivity main = askBonus();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // 200 ms is enough for the ad to play and close: the loading dialog is gone and the bonus
        // screen has started.
        idle(200);
        assertFalse(loading.isShowing());
        assertEquals(YearEdnBonusActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Running far past the timeout shows that no late failure toast follows a success.
        idle(7000);
        assertNull(TestSupport.lastToast());
    }

    @Test
    public void rewardVideoNotWatchedGivesNothing() {
        // The video closes unwatched: the user gets a toast and no result screen.
        BFYAdMethod.rewardWatched = false;
        MainActivity main = askBonus();
        idle(200);
        assertEquals("未看完，不能获得奖励！", TestSupport.lastToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void offlineGivesNoResult() {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // Without an active network the flow stops before showing the loading dialog.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity main = askBonus();
        idle(7000);
        assertEquals("网络未连接，请连接网络！", TestSupport.lastToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void silentAdSdkTimesOut() {
        // The ad library never calls back, so only the timeout ends the wait.
        BFYAdMethod.rewardAnswers = false;
        MainActivity main = askBonus();
        // Still loading at 5 s but gone by 6.5 s, so the timeout falls between the two.
        idle(5000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle(1500);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("加载失败，请重试！", TestSupport.lastToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void backDialogFollowsTheRemoteFlag() {
        // fetchRemoteConfig is called with this server value set before the screens are built.
        BFYRequest.serverParams.put("isShowBackDialog", "true");
        AdUtils.fetchRemoteConfig(success -> { });
        YearEdnBonusActivity bonus = Robolectric.buildActivity(YearEdnBonusActivity.class).setup().get();
        int[] buttons = {R.id.tvCancle, R.id.tvClose};
        // tvCancle closes the dialog and keeps the screen; tvClose closes it and finishes the
        // screen.
        for (int button : buttons) {
            bonus.findViewById(R.id.rtl_top).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(button == R.id.tvClose, bonus.isFinishing());
        }
        // A fresh screen, because the first one is already finishing after tvClose.
        YearEdnBonusActivity other = Robolectric.buildActivity(YearEdnBonusActivity.class).setup().get();
        other.findViewById(R.id.rtl_top).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSure).performClick();
        assertTrue(other.isFinishing());

        // Changing BFYConfig.params directly, without another fetch, is enough to turn the dialog
        // off for a newly built screen.
        BFYConfig.params.put("isShowBackDialog", "false");
        YearEdnBonusActivity plain = Robolectric.buildActivity(YearEdnBonusActivity.class).setup().get();
        Dialog last = ShadowDialog.getLatestDialog();
        plain.findViewById(R.id.rtl_top).performClick();
        assertTrue(plain.isFinishing());
        // The latest dialog is unchanged, so no dialog opened on back.
        assertEquals(last, ShadowDialog.getLatestDialog());
    }

    @Test
    public void returningToTheAppShowsTheSplashAdWithItsRules() throws Exception {
        // The splash ad is only considered when the app reports ads as ready.
        App.getInstance().adReady = true;
        ActivityController<YearEdnBonusActivity> screen = Robolectric.buildActivity(YearEdnBonusActivity.class).setup();
        // Going to the background posts type 3, and coming back posts type 2.
        screen.pause().stop();
        assertEquals(Integer.valueOf(3), events.get(events.size() - 1));
        screen.restart().resume();
        idle(100);
        assertEquals(Integer.valueOf(2), events.get(events.size() - 1));
        // The first return follows setup at once, inside the cooldown.
        assertNull("within the cooldown", shadowOf(screen.get()).getNextStartedActivity());

        // banAd suppresses exactly one return; the third return below shows the ad again.
        PreferenceUtil.put("banAd", true);
        screen.pause().stop();
        // Real sleeps, not idle: the test relies on a 700 ms wall-clock wait being longer than the
        // cooldown.
        Thread.sleep(700);
        screen.restart().resume();
        idle(100);
        assertNull("banAd skips one return", shadowOf(screen.get()).getNextStartedActivity());

        screen.pause().stop();
        Thread.sleep(700);
        screen.restart().resume();
        idle(100);
        Intent ad = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(SplashAdActivity.class.getName(), ad.getComponent().getClassName());

        // Built from the intent the app started, to check the container binding and that the
        // screen finishes when no ad shows.
        SplashAdActivity splashAd = Robolectric.buildActivity(SplashAdActivity.class, ad).setup().get();
        assertEquals(R.id.splash_container, splashAd.container.getId());
        assertTrue(splashAd.isFinishing()); // the stand-in has no ad and skips
        App.getInstance().adReady = false;
        // With ads not ready, the screen finishes at once even without an intent.
        assertTrue(Robolectric.buildActivity(SplashAdActivity.class).setup().get().isFinishing());
    }

    @Test
    public void eventOneClosesScreens() {
        MainActivity main = TestSupport.startMain();
        Item1Activity item = Robolectric.buildActivity(Item1Activity.class).setup().get();
        // Type 1 finishes every open screen, not only the one that posts it.
        main.postEventBus(1, null);
        assertTrue(main.isFinishing());
        assertTrue(item.isFinishing());
    }

    @Test
    public void deviceIdLookupAndAdSetUp() {
        App app = App.getInstance();
        app.fetchOaid();
        // With no stored id, the lookup stores "error" and marks ads ready only once the main
        // looper runs.
        assertEquals("error", SPStaticUtils.getString("oaid_", ""));
        assertFalse(app.adReady);
        idle(0);
        assertTrue(app.adReady);
        // Reset first, so the assertion shows that initAd does not pass "error" on as the id.
        BFYAdMethod.oaid = "";
        app.initAd();
        assertEquals("", BFYAdMethod.oaid);

        // With a stored id, fetchOaid marks ads ready at once and initAd hands that id to
        // BFYAdMethod.
        SPStaticUtils.put("oaid_", "device-1");
        app.adReady = false;
        app.fetchOaid();
        assertTrue(app.adReady);
        app.initAd();
        assertEquals("device-1", BFYAdMethod.oaid);
    }

    @Test
    public void remoteConfigClearsReviewOnlyWithoutAKnownVersion() {
        // A set update_version keeps the stored audit flag after the fetch; clearing the params
        // and fetching again clears it.
        PreferenceUtil.put("isAudit", true);
        BFYConfig.params.put("update_version", "2");
        boolean[] result = new boolean[1];
        AdUtils.fetchRemoteConfig(success -> result[0] = success);
        assertTrue(result[0]);
        assertTrue(BFYMethod.isReviewState());
        BFYConfig.params.clear();
        AdUtils.fetchRemoteConfig(success -> { });
        assertFalse(BFYMethod.isReviewState());
    }
}
