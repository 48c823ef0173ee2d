package com.syrenia.baiduditu.utils.download;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;

import java.io.File;

/**
 * Bound service that downloads the new apk; the listener gets the progress and the saved file.
 */
public class MyService extends Service {

    private final MyBinder binder = new MyBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class MyBinder extends Binder {

        /**
         * Downloads url to app.apk in the external storage folder, which UpdateInter's
         * notification opens.
         */
        public void startDownload(String url, DownloadUtils.DownloadListener listener) {
            File dir = Environment.getExternalStorageDirectory();
            DownloadUtils.download(url, new File(dir, "app.apk").getAbsolutePath(), listener);
        }
    }
}
