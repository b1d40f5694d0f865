/*
 * Runs GlideRectRound's transform on a 60×40 solid red bitmap. With radius 10 the corner pixels
 * come out fully transparent while the centre stays red; with radius 0 the corners stay red too.
 * BitmapPoolAdapter keeps no bitmaps, so each transform makes its own output.
 */
package com.torrivex.hang19f91.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.robolectric.RuntimeEnvironment;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlideRectRoundTest {

    @Test
    public void cutsTheCornersAndKeepsTheMiddle() {
        Bitmap source = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        GlideRectRound rounded = new GlideRectRound(RuntimeEnvironment.getApplication(), 10);
        GlideRectRound square = new GlideRectRound(RuntimeEnvironment.getApplication(), 0);
        Bitmap out = rounded.transform(new BitmapPoolAdapter(), source, 60, 40);
        assertEquals(60, out.getWidth());
        assertEquals(0, Color.alpha(out.getPixel(0, 0)));
        assertEquals(0, Color.alpha(out.getPixel(59, 39)));
        assertEquals(Color.RED, out.getPixel(30, 20));
        // The middle of the top edge lies outside both corner curves, so rounding leaves it red.
        assertEquals(Color.RED, out.getPixel(30, 0));
        assertEquals(Color.RED, square.transform(new BitmapPoolAdapter(), source, 60, 40).getPixel(0, 0));
    }
}
