package app.map.util;

import android.content.Context;
import android.widget.ImageView;

import b.b.a.b_2;
import b.b.a.k.j.h_2;
import b.b.a.o.e_2;
import base.library.app.transform.RoundCornerTransform;

import com.bumptech.glide.Priority;
import com.qyjiuzuoshou.weixingdituo.R;

public class ImageLoader {
    public static void loadImage(Context context, String url, ImageView imageView){
        // Uses a default corner radius of 10.
        loadImageWithRadius(context,url,imageView,10);
    }
    public static void loadImageWithRadius(Context context,String url, ImageView imageView, int radius) {
        e_2 options = new e_2()
                .c()
                .T(R.mipmap.loading)
                .i(R.mipmap.loading)
                .U(Priority.HIGH)
                .g(h_2.a)
                .d0(new RoundCornerTransform(radius));
        b_2.t(context)
                .r(url)
                .a(options).t0(imageView);
    }
}
