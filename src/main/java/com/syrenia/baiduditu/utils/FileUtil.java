package com.syrenia.baiduditu.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files for the photos the app takes and uploads.
 */
public class FileUtil {

    /**
     * The one file the camera writes each photo to and the screens read it back from.
     */
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }

    /**
     * Writes a picked picture to a new JPEG in the cache folder; null if it cannot be written.
     */
    public static File getImageGalleryFile(Context context, Bitmap bitmap) {
        File file = new File(context.getCacheDir(), "gallery_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
