/*
 * Shows the amount passed in the "number" extra, prefixed with a yuan sign, and lets a tap on the
 * top bar open the back dialog, which is given finish as its callback.
 */
package com.vr9.cv62.tvl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.vr9.cv62.tvl.base.BaseActivity;

import f.n.a.a.ads.BackDialog;

public class YearEdnBonusActivity extends BaseActivity {

    @Override
    public void initView(Bundle savedInstanceState) {
        findViewById(R.id.rtl_top).setOnClickListener(v -> BackDialog.showBackDialog(YearEdnBonusActivity.this, YearEdnBonusActivity.this::finish));
        TextView text = findViewById(R.id.tv_money);
        // The extra is shown as passed, with no formatting; startActivity below is what sets it.
        text.setText("¥ " + getIntent().getStringExtra("number"));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_year_ednbonus;
    }

    /**
     * number is put under the same "number" key that initView reads.
     */
    public static void startActivity(Context context, String number) {
        Intent intent = new Intent(context, YearEdnBonusActivity.class);
        intent.putExtra("number", number);
        context.startActivity(intent);
    }
}
