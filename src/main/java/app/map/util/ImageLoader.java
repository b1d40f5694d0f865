/*
 * Loads an image URL into an ImageView through Glide. The image is center-cropped, shows the
 * loading image both while waiting and on error, runs at high priority, caches both the source and
 * the transformed image on disk, and gets a GlideRectRound transform built from the context and
 * radius. loadImage is the same call with a radius of 10.
 */
package app.map.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.view.GlideRectRound;

public class ImageLoader {
    public static void loadImage(Context context, String url, ImageView imageView){
        loadImageWithRadius(context,url,imageView,10);
    }
    public static void loadImageWithRadius(Context context,String url, ImageView imageView, int radius) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.loading)
                .error(R.mipmap.loading)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideRectRound(context, radius));
        Glide.with(context)
                .load(url)
                .apply(options).into(imageView);
    }
}
