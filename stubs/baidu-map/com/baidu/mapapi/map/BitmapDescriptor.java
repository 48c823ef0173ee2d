// Stand-in for the Baidu map SDK's BitmapDescriptor (no registry serves the SDK): the picture of a
// marker or info window - a drawable resource, an asset or a ready bitmap, loaded when first drawn.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.io.InputStream;

public class BitmapDescriptor {

    private final int resId;
    private final String asset;
    private Bitmap bitmap;

    BitmapDescriptor(int resId, String asset, Bitmap bitmap) {
        this.resId = resId;
        this.asset = asset;
        this.bitmap = bitmap;
    }

    /** The picture, or null when its resource or asset cannot be read. */
    public Bitmap getBitmap(Context context) {
        if (bitmap != null || context == null) return bitmap;
        try {
            if (asset != null) {
                try (InputStream in = context.getAssets().open(asset)) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            } else if (resId != 0) {
                Drawable d = context.getDrawable(resId);
                int w = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : 48;
                int h = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : 48;
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                d.setBounds(0, 0, w, h);
                d.draw(new Canvas(bitmap));
            }
        } catch (Exception e) {
            bitmap = null;
        }
        return bitmap;
    }

    public void recycle() {
        if (bitmap != null && (resId != 0 || asset != null)) bitmap.recycle();
        bitmap = null;
    }
}
