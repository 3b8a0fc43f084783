package com.vr9.cv62.tvl;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;

import f.n.a.a.ads.AppUtils;
import f.n.a.a.ads.BackDialog;

import java.util.Calendar;

/**
 * Final step that shows the computed tax result for the previous year.
 */
public class TaxDoneAvtivity extends BFYBaseActivity {
    public TextView titleView;
    public TextView resultView;
    public TextView tipsView;


    /**
     * Opens the result screen and finishes the caller, so back does not return to the input step.
     */
    public static void startActivity(BFYBaseActivity context) {
        Intent intent = new Intent(context, TaxDoneAvtivity.class);
        context.startActivity(intent);
        context.finish();
    }

    @Override
    public int getBaseLayout() {
        return R.layout.activity_tax_done;
    }

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        AppUtils.adjustNotch(this, findViewById(R.id.ivNotch));
        titleView = findViewById(R.id.tv_result_title);
        // The title uses the previous calendar year, e.g. 2024 yields 2023.
        titleView.setText(getString(R.string.tax_result_title, Calendar.getInstance().get(Calendar.YEAR) - 1));
        resultView = findViewById(R.id.tv_result);
        // Concatenating with "" turns whatever getTaxResult returns into text, including a null,
        // which shows as "null".
        resultView.setText("" + AppUtils.getTaxResult());
        tipsView = findViewById(R.id.tv_tips);
        // The tips text uses the current year, one more than the title's year.
        tipsView.setText(getString(R.string.tax_tips, Calendar.getInstance().get(Calendar.YEAR)));

        // Both buttons close only after the back dialog confirms.
        findViewById(R.id.tv_pop).setOnClickListener(v -> {
            if (AppUtils.isFastClick()) return;
            BackDialog.showBackDialog(TaxDoneAvtivity.this, () -> finish());
        });
        findViewById(R.id.tv_done).setOnClickListener(v -> {
            if (AppUtils.isFastClick()) return;
            BackDialog.showBackDialog(TaxDoneAvtivity.this, () -> finish());
        });
    }

    @Override
    public void initAnylayerShow() {

    }
}
