package com.cloud.utils.glide;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cloud.utils.UiUtils;

/**
 * Image loads through Glide, with a grey placeholder while loading and on failure.
 */
public class GlideUtils {

    private static RequestOptions base() {
        ColorDrawable grey = new ColorDrawable(Color.parseColor("#EEEEEE"));
        return new RequestOptions().placeholder(grey).error(grey);
    }

    public static void lImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(base().centerCrop()).into(imageView);
    }

    /**
     * An avatar or icon, shown whole.
     */
    public static void lAvatar(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(base().fitCenter()).into(imageView);
    }

    /**
     * An avatar cropped to a circle.
     */
    public static void lAvatar2(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(base().circleCrop()).into(imageView);
    }

    public static void insuranceImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(base().fitCenter()).into(imageView);
    }

    /**
     * An image in a row of count items that share the screen width less marginDp.
     */
    public static void lImgAdapter(Context context, String url, ImageView imageView, int count, int marginDp) {
        if (count > 0) {
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            if (params != null) {
                params.width = (UiUtils.getScreenWidthPixels(context) - UiUtils.dp2Px(context, marginDp)) / count;
                imageView.setLayoutParams(params);
            }
        }
        lImg(context, url, imageView);
    }
}
