/*
 * Maps 1-based card background ids to drawable resources and falls back to the first drawable for
 * any id outside the table.
 */
package com.zenveria.feature.device.nfc;

import com.zenveria.feature.device.R;

/**
 * The twelve card backgrounds; background ids run from 1 to 12.
 */
final class CardBgs {
    static final int[] RES = {
            R.drawable.ic_card_color1, R.drawable.ic_card_color2, R.drawable.ic_card_color3,
            R.drawable.ic_card_color4, R.drawable.ic_card_color5, R.drawable.ic_card_color6,
            R.drawable.ic_card_color7, R.drawable.ic_card_color8, R.drawable.ic_card_color9,
            R.drawable.ic_card_color10, R.drawable.ic_card_color11, R.drawable.ic_card_color12};

    private CardBgs() {
    }

    /**
     * For example, of(3) gives RES[2], while of(0) and of(13) both give RES[0].
     */
    static int of(int bgID) {
        return bgID >= 1 && bgID <= RES.length ? RES[bgID - 1] : RES[0];
    }
}
