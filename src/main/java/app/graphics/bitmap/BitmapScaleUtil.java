/*
 * Returns a copy of the bitmap scaled to the given width and height, filtered while scaling.
 */
package app.graphics.bitmap;

import android.graphics.Bitmap;

public class BitmapScaleUtil {

    public static Bitmap scale(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
