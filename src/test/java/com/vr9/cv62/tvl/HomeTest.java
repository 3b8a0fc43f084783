/*
 * Robolectric tests of the home fragment. They check tab switching of the article list, the
 * sliding panel's height and fade, rows opening their asset pages, the cards opening their screens
 * and the tap debounce. A fixed screen size keeps pixel sizes predictable, and setUp idles 500 ms
 * so that the list is laid out before rows are read.
 */
package com.vr9.cv62.tvl;

import static com.vr9.cv62.tvl.TestSupport.allowClick;
import static com.vr9.cv62.tvl.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.vr9.cv62.tvl.bean.DataBean;
import com.vr9.cv62.tvl.fragment.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-mdpi")
public class HomeTest {
    private MainActivity main;
    private HomeFragment home;

    @Before
    public void setUp() {
        TestSupport.reset();
        main = TestSupport.startMain();
        home = main.homeFragment;
        idle(500);
    }

    /**
     * Reads row 0 through the layout manager, which returns null for a row not yet laid out; the
     * idles before each call prevent that.
     */
    private String firstRowTitle() {
        View row = home.rvList.getLayoutManager().findViewByPosition(0);
        return ((TextView) row.findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void tabsSwitchTheList() {
        assertEquals(DataBean.getData(1).get(0).getTitle(), firstRowTitle());
        View firstRow = home.rvList.getLayoutManager().findViewByPosition(0);
        assertEquals(View.GONE, firstRow.findViewById(R.id.ivAd).getVisibility());
        assertEquals(DataBean.getData(1).get(0).getTip()[1],
                ((TextView) firstRow.findViewById(R.id.tvTip2)).getText().toString());

        // Each pair is a tab view and the DataBean tab it should load. Ending on tab 1 also checks
        // the way back to the first list.
        int[][] tabs = {{R.id.llItem5, 2}, {R.id.llItem6, 3}, {R.id.llItem4, 1}};
        View[] markers = {home.ivItem4, home.ivItem5, home.ivItem6};
        View[] items = {home.llItem4, home.llItem5, home.llItem6};
        for (int[] tab : tabs) {
            main.findViewById(tab[0]).performClick();
            idle(100);
            assertEquals(DataBean.getData(tab[1]).size(), home.listAdapter.getItemCount());
            assertEquals(DataBean.getData(tab[1]).get(0).getTitle(), firstRowTitle());
            for (int i = 0; i < 3; i++) {
                boolean chosen = i == tab[1] - 1;
                // The chosen tab is fully opaque with its marker visible; the others are at 0.6
                // with their markers INVISIBLE, not GONE.
                assertEquals(chosen ? 1f : 0.6f, items[i].getAlpha(), 0);
                assertEquals(chosen ? View.VISIBLE : View.INVISIBLE, markers[i].getVisibility());
            }
        }
    }

    @Test
    public void panelHeightKeepsTheCardShapeAndSlidingFadesTheCards() {
        // 800 - notch 10 - 36 - card (360 - 32) * 188 / 343 = 179 - (360 - 56) / 3 = 101 - 175
        assertEquals(299, home.mLayout.getPanelHeight());

        home.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        // Each step advances the clock 16 ms and calls computeScroll, which moves the panel; 100
        // steps give 1.6 s to settle fully expanded.
        for (int i = 0; i < 100; i++) {
            idle(16);
            home.mLayout.computeScroll();
        }
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, home.mLayout.getPanelState());
        // Fully expanded, the cards above the panel are faded to alpha 0.
        assertEquals(0f, home.llItems.getAlpha(), 0.01);
    }

    @Test
    public void rowOpensItsArticlePage() {
        // Row 1 of the default tab 1, so the expected address is
        // DataBean.getData(1).get(1).getDetail().
        home.rvList.getLayoutManager().findViewByPosition(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ItemLIstActivity.class.getName(), intent.getComponent().getClassName());
        String url = DataBean.getData(1).get(1).getDetail();
        assertEquals(url, intent.getStringExtra("url"));

        ItemLIstActivity page = Robolectric.buildActivity(ItemLIstActivity.class, intent).setup().get();
        WebView webView = page.findViewById(R.id.webView);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        page.findViewById(R.id.ivBack).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void articlePagesShipWithTheApp() throws Exception {
        for (int tab = 1; tab <= 3; tab++) {
            for (DataBean bean : DataBean.getData(tab)) {
                String asset = bean.getDetail().replace("file:///android_asset/", "");
                // open throws if the asset is missing, which fails the test; close releases the
                // stream.
                main.getAssets().open(asset).close();
            }
        }
    }

    @Test
    public void cardsOpenTheirScreens() {
        int[] cards = {R.id.clItem1, R.id.clItem2, R.id.clItem3};
        Class<?>[] screens = {Item1Activity.class, Item2Activity.class, Item3Activity.class};
        int[] titles = {R.string.item1_title, R.string.item2_title, R.string.item3_title};
        int[] badges = {R.id.ivAdItem1, R.id.ivAdItem2, R.id.ivAdItem3};
        for (int i = 0; i < cards.length; i++) {
            // Ad badges stay hidden on all three cards.
            assertEquals(View.GONE, main.findViewById(badges[i]).getVisibility()); // no ad behind a card
            // Needed before each tap, or the debounce would swallow every tap after the first.
            allowClick();
            main.findViewById(cards[i]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Built from the captured intent, so the screen shows what the card actually asked
            // for.
            Item1Activity screen = (Item1Activity) Robolectric.buildActivity(screens[i].asSubclass(Item1Activity.class), intent).setup().get();
            assertEquals(main.getString(titles[i]), ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
            screen.findViewById(R.id.ivBack).performClick();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void secondTapWithinHalfASecondOpensNothing() {
        // Only this first tap has the debounce cleared; the second, 100 ms later, must start
        // nothing.
        allowClick();
        main.findViewById(R.id.clItem1).performClick();
        assertEquals(Item1Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        idle(100); // lets ButterKnife's own debounce re-enable clicks
        main.findViewById(R.id.clItem2).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
