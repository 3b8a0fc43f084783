/*
 * Shows the home screen: a sliding-up panel holding a RecyclerView whose rows come from one of
 * three DataBean lists chosen by three tabs, plus entry cards that open other activities.
 * finishCreateView registers a notch-height callback that sizes the panel and fades the tab row as
 * the panel slides. It also attaches the adapter with the first list and draws the first tab as
 * selected. onViewClicked then swaps the adapter's data and the tab highlighting, or starts
 * Item1Activity, Item2Activity, Item3Activity or TaxAvtivity.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.vr9.cv62.tvl.Item1Activity;
import com.vr9.cv62.tvl.Item2Activity;
import com.vr9.cv62.tvl.Item3Activity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.TaxAvtivity;
import com.vr9.cv62.tvl.adapter.HomeListAdapter;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.base.BaseFragment;
import com.vr9.cv62.tvl.bean.DataBean;

import f.n.a.a.ads.EventTracker;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class HomeFragment extends BaseFragment {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.mLayout)
    public SlidingUpPanelLayout mLayout;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.llItems)
    public LinearLayout llItems;
    @BindView(R.id.llItem4)
    public LinearLayout llItem4;
    @BindView(R.id.llItem5)
    public LinearLayout llItem5;
    @BindView(R.id.llItem6)
    public LinearLayout llItem6;
    @BindView(R.id.ivItem4)
    public ImageView ivItem4;
    @BindView(R.id.ivItem5)
    public ImageView ivItem5;
    @BindView(R.id.ivItem6)
    public ImageView ivItem6;
    @BindView(R.id.ivAdItem1)
    public ImageView ivAdItem1;
    @BindView(R.id.ivAdItem2)
    public ImageView ivAdItem2;
    @BindView(R.id.ivAdItem3)
    public ImageView ivAdItem3;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    public HomeListAdapter listAdapter;
    /**
     * All three lists are built once when the fragment is constructed. Tab taps only hand one of
     * them to the adapter, so the same instances are reused on every switch.
     */
    public ArrayList<DataBean> firstData = DataBean.getData(1);
    public ArrayList<DataBean> secondData = DataBean.getData(2);
    public ArrayList<DataBean> thirdData = DataBean.getData(3);

    @Override
    public void finishCreateView(Bundle state) {

        // Panel height is set 200 ms after the notch height is reported, from the screen height
        // minus the notch height and fixed offsets; the card height (screen width - 32 dp) * 188
        // / 343 keeps the card's 343:188 shape, multiplying first so the int division does not
        // cut it.
        notchHeightCallback = notchHeight -> new Handler().postDelayed(() -> mLayout.setPanelHeight(ScreenUtils.getScreenHeight() - notchHeight - SizeUtils.dp2px(36F) - (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32F)) * 188 / 343 - (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(56F)) / 3 - SizeUtils.dp2px(175F)), 200);
        setStatusHeight(iv_screen);
        mLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                //动态上滑时的属性
                llItems.setAlpha(1 - slideOffset);
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {

            }
        });


        // The initial state must agree with the llItem4 branch of onViewClicked. That means
        // firstData in the adapter, llItem4 at full alpha with its indicator visible, and the
        // other two tabs at 0.6 with indicators hidden.
        listAdapter = new HomeListAdapter((BaseActivity) mActivity, firstData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(listAdapter);
        llItem4.setAlpha(1.0f);
        llItem5.setAlpha(0.6f);
        llItem6.setAlpha(0.6f);
        ivItem4.setVisibility(View.VISIBLE);
        ivItem5.setVisibility(View.INVISIBLE);
        ivItem6.setVisibility(View.INVISIBLE);

    }

    @OnClick({R.id.llItem4, R.id.llItem5, R.id.llItem6, R.id.clItem1, R.id.clItem2, R.id.clItem3,R.id.tvAssessment})
    public void onViewClicked(View view) {
        // Tab taps skip the fast-click check, so a repeated tap just reapplies the same state.
        // Each tab case sets all three alphas and indicators, so exactly one tab looks selected.
        switch (view.getId()) {
            case R.id.llItem4:
                llItem4.setAlpha(1.0f);
                llItem5.setAlpha(0.6f);
                llItem6.setAlpha(0.6f);
                ivItem4.setVisibility(View.VISIBLE);
                ivItem5.setVisibility(View.INVISIBLE);
                ivItem6.setVisibility(View.INVISIBLE);
                listAdapter.setData(firstData);
                break;
            case R.id.llItem5:
                llItem4.setAlpha(0.6f);
                llItem5.setAlpha(1.0f);
                llItem6.setAlpha(0.6f);
                ivItem4.setVisibility(View.INVISIBLE);
                ivItem5.setVisibility(View.VISIBLE);
                ivItem6.setVisibility(View.INVISIBLE);
                listAdapter.setData(secondData);
                break;
            case R.id.llItem6:
                llItem4.setAlpha(0.6f);
                llItem5.setAlpha(0.6f);
                llItem6.setAlpha(1.0f);
                ivItem4.setVisibility(View.INVISIBLE);
                ivItem5.setVisibility(View.INVISIBLE);
                ivItem6.setVisibility(View.VISIBLE);
                listAdapter.setData(thirdData);
                break;
            case R.id.clItem1:
                // Screen launches return early when isFastClick reports a repeat tap, on top of
                // the binder's debouncing listener.
                if (isFastClick()) {
                    return;
                }
                startActivity(new Intent(mActivity, Item1Activity.class));
                break;
            case R.id.clItem2:
                if (isFastClick()) {
                    return;
                }
                startActivity(new Intent(mActivity, Item2Activity.class));
                break;
            case R.id.clItem3:
                if (isFastClick()) {
                    return;
                }
                startActivity(new Intent(mActivity, Item3Activity.class));
                break;
            case R.id.tvAssessment:
                if (isFastClick()) {
                    return;
                }
                // Uses the same event id as the bonus calculation in GzFragment; only the value
                // string tells them apart.
                EventTracker.trackNewUserEventDetail("008-1.30600.0-new4",
                        "类型", "参与年度汇缴");
                TaxAvtivity.startActivity(mActivity);
                break;
        }
    }


}
