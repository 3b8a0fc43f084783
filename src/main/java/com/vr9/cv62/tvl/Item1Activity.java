/*
 * Shows a title and a text from string resources on the activity_item layout, with a back control.
 * Subclasses swap only the two resource ids, so every card screen shares this layout and behavior.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.widget.TextView;

import com.vr9.cv62.tvl.base.BaseActivity;

/**
 * The home screen's first card: a title, a short text and a back control.
 */
public class Item1Activity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_item;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(getTitleRes());
        ((TextView) findViewById(R.id.tv_content)).setText(getTextRes());
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
    }

    /**
     * Read once in initView. Item2Activity and Item3Activity override this and getTextRes to show
     * their own card.
     */
    protected int getTitleRes() {
        return R.string.item1_title;
    }

    protected int getTextRes() {
        return R.string.item1_text;
    }
}
