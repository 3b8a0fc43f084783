/*
 * Hosts the home and salary fragments in one container and switches between them from two tab
 * buttons. Both fragments are created and added once at start, with the salary one hidden. Each
 * tap then shows one fragment, hides the other and moves the selected state to the tapped tab. The
 * tests read homeFragment and gzFragment straight after start, which is why they are public.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.fragment.GzFragment;
import com.vr9.cv62.tvl.fragment.HomeFragment;

/**
 * Main screen: the home tab and the salary tab, one shown at a time.
 */
public class MainActivity extends BaseActivity {
    public HomeFragment homeFragment;
    public GzFragment gzFragment;

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        homeFragment = new HomeFragment();
        gzFragment = new GzFragment();
        // commitNow rather than commit, so both fragments exist as soon as initView returns.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, homeFragment)
                .add(R.id.fl_content, gzFragment)
                .hide(gzFragment)
                .commitNow();
        // Both tab ids go to selectTab, which tells them apart by the clicked view's id.
        addClick(new int[]{R.id.tv_tab_home, R.id.tv_tab_salary}, this::selectTab);
        // Marks the home tab selected to match the fragment left visible above.
        findViewById(R.id.tv_tab_home).setSelected(true);
    }

    /**
     * Uses show and hide rather than replace, so each fragment keeps its views and entered values
     * across switches. Any id other than the home tab counts as the salary tab.
     */
    private void selectTab(View tab) {
        boolean home = tab.getId() == R.id.tv_tab_home;
        Fragment shown = home ? homeFragment : gzFragment;
        Fragment hidden = home ? gzFragment : homeFragment;
        getSupportFragmentManager().beginTransaction().show(shown).hide(hidden).commit();
        findViewById(R.id.tv_tab_home).setSelected(home);
        findViewById(R.id.tv_tab_salary).setSelected(!home);
    }
}
