/*
 * A Glide transformation that redraws a bitmap with rounded corners, painting the source through a
 * BitmapShader into a bitmap of the same size. outWidth and outHeight are ignored, so the result
 * keeps the source dimensions. The corner radius is fixed in the constructor in pixels.
 */
package com.torrivex.hang19f91.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class GlideRectRound extends BitmapTransformation {
    /**
     * Corner radius in pixels, set once by the constructor.
     */
    private final float radius;

    /**
     * 默认圆角半径 5dp
     */
    public GlideRectRound(Context context) {
        this(context, 5);
    }

    /**
     * 自定义圆角半径
     *
     * @param dp 半径 int
     */
    public GlideRectRound(Context context, int dp) {
        // Converts dp using the system display density. For example, 5dp at density 3 becomes
        // 15px.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return rectRoundCrop(pool, toTransform);
    }

    private Bitmap rectRoundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        // Reuses a pooled ARGB_8888 bitmap of the source size when the pool has one; otherwise a
        // new bitmap is allocated.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // Because the rectangle matches the source size, the shader maps source pixels one-to-one,
        // and CLAMP never comes into play inside it.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // Only the rounded rectangle is painted. The corner areas outside it keep whatever the
        // result bitmap already held.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
