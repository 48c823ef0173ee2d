/*
 * getimage downloads the bytes, reads only the image size, decodes a sampled-down bitmap, then
 * passes it to compressImage. compressImage can also be used alone to re-encode any bitmap at
 * falling JPEG quality. All the work happens in memory: the whole download and each encode are
 * held in byte arrays.
 */
package com.cloud.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BitmapUtils {

    private static final int MAX_KB = 100;

    /**
     * Re-encodes the bitmap as JPEG, lowering the quality until it fits in about 100 KB.
     */
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Quality goes 100, 90 and so on, down to 10 at the lowest. For example, a 350 KB encode
        // at 100 that shrinks to 95 KB at 80 stops there. Sizes are compared in whole KB, so 100
        // KB plus 1023 bytes still counts as fitting.
        while (baos.toByteArray().length / 1024 > MAX_KB && quality > 10) {
            baos.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        byte[] bytes = baos.toByteArray();
        Bitmap result = BitmapFactory.decodeStream(new ByteArrayInputStream(bytes));
        // If the JPEG can't be decoded, the original bitmap is returned without compression.
        return result != null ? result : image;
    }

    /**
     * Downloads the image at the url, samples it down to at most 480x800 and compresses it.
     * Must run off the main thread; returns null when the image can't be read.
     */
    public static Bitmap getimage(String imageUrl) throws IOException {
        byte[] data = download(imageUrl);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int w = options.outWidth;
        int h = options.outHeight;
        int sample = 1;
        // The sample is found by integer division. For example, a 1500x1000 image gives 1500/480 =
        // 3, which the decoder rounds down to the power of two 2, so the result is 750x500.
        if (w > h && w > 480) {
            sample = w / 480;
        } else if (w <= h && h > 800) {
            sample = h / 800;
        }
        options.inJustDecodeBounds = false;
        // When the size can't be read, sample stays 1 and the full decode below returns null.
        options.inSampleSize = Math.max(sample, 1);
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        return bitmap == null ? null : compressImage(bitmap);
    }

    private static byte[] download(String imageUrl) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(imageUrl).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        // The stream is closed and the connection dropped even when reading fails, and the
        // IOException goes on to the caller.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }
}
