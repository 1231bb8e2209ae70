/*
 * Holds the photo cache directory path and two parallel arrays of drawable ids for before and
 * after images.
 */
package com.bj.photorepairapp;

import com.solneto.xbqcore.utils.PublicUtils;

public class Constants {
    /**
     * This is evaluated when Constants is first loaded, so BasicApp.getContext must already be set
     * by then. The path ends in a slash, ready for a file name to be appended.
     */
    public static final String PhoteCachePath = BasicApp.getContext().getExternalFilesDir(null) + "/" + PublicUtils.getAppName() + "/mypics/photos/";

    /**
     * Entries line up by position with laterIamges: ic_12 pairs with ic_12_result, and ic_6_1
     * pairs with ic_6_3. Both arrays hold 21 ids, so adding or reordering an entry in one without
     * the other breaks the pairing.
     */
    public static final int[] beforeIamges = new int[]{
            R.drawable.ic_12,
            R.drawable.ic_11,
            R.drawable.ic_10,
            R.drawable.ic_9,
            R.drawable.ic_8,
            R.drawable.ic_7,
            R.drawable.ic_15,
            R.drawable.ic_14,
            R.drawable.ic_13,
            R.drawable.ic_22,
            R.drawable.ic_21,
            R.drawable.ic_20,
            R.drawable.ic_18,
            R.drawable.ic_17,
            R.drawable.ic_16,
            R.drawable.ic_6_1,
            R.drawable.ic_5,
            R.drawable.ic_4,
            R.drawable.ic_3,
            R.drawable.ic_2,
            R.drawable.ic_1
    };

    /**
     * The trailing comma adds no element, so the length stays 21 to match beforeIamges.
     */
    public static final int[] laterIamges = new int[]{
            R.drawable.ic_12_result,
            R.drawable.ic_11_result,
            R.drawable.ic_10_result,
            R.drawable.ic_9_result,
            R.drawable.ic_8_result,
            R.drawable.ic_7_result,
            R.drawable.ic_15_result,
            R.drawable.ic_14_result,
            R.drawable.ic_13_result,
            R.drawable.ic_22_result,
            R.drawable.ic_21_result,
            R.drawable.ic_20_result,
            R.drawable.ic_18_result,
            R.drawable.ic_17_result,
            R.drawable.ic_16_result,
            R.drawable.ic_6_3,
            R.drawable.ic_5_result,
            R.drawable.ic_4_result,
            R.drawable.ic_3_result,
            R.drawable.ic_2_result,
            R.drawable.ic_1_result,
    };
}
