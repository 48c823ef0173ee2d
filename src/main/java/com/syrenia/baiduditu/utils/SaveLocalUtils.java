package com.syrenia.baiduditu.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

/**
 * Pictures of views, for sharing.
 */
public class SaveLocalUtils {

    /**
     * Draws the view as it stands on a white background into a new bitmap (1x1 if not laid out).
     */
    public static Bitmap setCreateBitmap(View view) {
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}
