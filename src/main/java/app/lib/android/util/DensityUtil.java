/*
 * Converts dp to whole pixels with the display density, rounded to nearest; 10 dp at density 2.75
 * gives 27.5, which rounds to 28.
 */
package app.lib.android.util;

import android.content.Context;

public class DensityUtil {

    public static int dp2px(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
