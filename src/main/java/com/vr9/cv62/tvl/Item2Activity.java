package com.vr9.cv62.tvl;

/**
 * The home screen's card 2: the same plain screen with its own title and text.
 */
public class Item2Activity extends Item1Activity {

    /**
     * Only the two strings differ; layout and back handling come from Item1Activity.
     */
    @Override
    protected int getTitleRes() {
        return R.string.item2_title;
    }

    @Override
    protected int getTextRes() {
        return R.string.item2_text;
    }
}
