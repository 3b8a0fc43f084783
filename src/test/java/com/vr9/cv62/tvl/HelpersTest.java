/*
 * Plain checks of the AdUtils helpers and the dependency list under Robolectric. They cover bonus
 * tax brackets, money rounding, bitmap scaling and rotation, and the fallback of the ad JSON to
 * built-in ids when no remote value is set.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;

import app.tax.GradleDependencies;
import f.n.a.a.ads.AdUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void bonusTaxBracketIsPickedFromTheMonthlyShare() {
        // The bracket comes from amount / 12 on the monthly table, but the rate applies to the
        // whole amount. The results show whole numbers: 36012 × 10% − 210 = 3391.2 is expected as
        // "3391.00".
        assertEquals("1080.00", AdUtils.formatTaxAmount(36000));    // 3000 a month: 3%
        assertEquals("3391.00", AdUtils.formatTaxAmount(36012));    // 3001 a month: 10% - 210
        assertEquals("14190.00", AdUtils.formatTaxAmount(144000));  // 12000 a month: still 10%
        assertEquals("27392.00", AdUtils.formatTaxAmount(144012));  // 12001 a month: 20% - 1410
        assertEquals("435740.00", AdUtils.formatTaxAmount(1002000)); // 83500 a month: 45% - 15160
    }

    @Test
    public void moneyRoundsHalfUpToTwoPlaces() {
        assertEquals("3.00", AdUtils.formatMoney(3));
        // 2.125 is exact in binary, so this really tests half-up rather than half-even (which
        // would give 2.12).
        assertEquals("2.13", AdUtils.formatMoney(2.125));
        assertEquals("2.12", AdUtils.formatMoney(2.124));
    }

    @Test
    public void bitmapsKeepTheirShapeAndTurn() {
        Bitmap wide = Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888);
        // Fits within 1000 × 1000 while keeping the 2:1 shape: 2000 × 1000 becomes 1000 × 500.
        Bitmap scaled = AdUtils.scaleBitmap(wide, 1000, 1000);
        assertEquals(1000, scaled.getWidth());
        assertEquals(500, scaled.getHeight());
        Bitmap turned = AdUtils.scaleBitmapWithRotation(wide, 1000, 1000, 90);
        assertEquals(500, turned.getWidth());  // the whole picture, not its top-left part
        assertEquals(1000, turned.getHeight());
    }

    @Test
    public void dependencyListHoldsOnlyDependencyLines() {
        for (String line : GradleDependencies.dependencies) {
            // Four spaces then "implementation ", the form a Gradle dependencies block uses.
            assertTrue(line, line.startsWith("    implementation "));
        }
    }

    @Test
    public void adJsonFallsBackToTheBuiltInIds() {
        // With no remote value, getAdJson returns the built-in JSON. The params are cleared again
        // at the end so later tests see no remote value.
        BFYConfig.params.clear();
        assertTrue(AdUtils.getAdJson().contains("\"gdt_id\":\"YOUR_GDT_APP_ID\""));
        BFYConfig.params.put("adJson", "{\"tt_id\":\"remote\"}");
        assertEquals("{\"tt_id\":\"remote\"}", AdUtils.getAdJson());
        BFYConfig.params.clear();
    }
}
