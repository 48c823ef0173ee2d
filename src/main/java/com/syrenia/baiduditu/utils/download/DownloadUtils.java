/*
 * Downloads a URL to a local file with OkHttp, reporting percentage progress and completion
 * through a listener. An interceptor wraps the response body to emit progress, and the call is
 * enqueued asynchronously. On success a new thread copies the body to disk and then calls
 * onFileSaved. An empty URL, an HTTP error or an I/O failure ends with a toast or a log and no
 * listener call.
 */
package com.syrenia.baiduditu.utils.download;

import android.text.TextUtils;
import android.util.Log;

import com.cloud.utils.ProgressResponseBody;
import com.cloud.widget.RxToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtils {
    public static void download(String url, final String filePath, final DownloadListener downloadListener) {
        // A null or empty URL shows a toast and returns without calling the listener.
        if (TextUtils.isEmpty(url)){
            RxToast.normal("下载地址失效");
            return;
        }

        Interceptor interceptor = chain -> {
            Response orginalResponse = chain.proceed(chain.request());
            return orginalResponse.newBuilder()
                    .body(new ProgressResponseBody(orginalResponse.body(), (bytesRead, contentLength, done) -> {
                        Log.e("down","总得大小"+contentLength+"==当前大小:"+bytesRead);
                        // Percent of bytes read: for example, 512000 of 2048000 bytes gives 0.25 *
                        // 100 = 25. The double math keeps integer division from truncating to 0.
                        downloadListener.onProgress((int) (((double) bytesRead / (double) contentLength) * 100));
                    }))
                    .build();
        };

        //创建一个Request
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        Request request = builder.build();
        //创建一个OkHttpClient对象
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.addInterceptor(interceptor);
        OkHttpClient okHttpClient = client.build();
        //发送下载请求
        okHttpClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // Transport errors end here with a printed stack trace, and the listener receives
                // nothing.
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (!response.isSuccessful()) {
                    Log.d("DownloadUtils", "download failed: " + response.code());
                    response.close();
                    return;
                }
                // The copy runs on its own thread, so onResponse returns at once. The response
                // must stay open here because it is closed in the finally block below.
                new Thread(() -> {
                    byte[] buffer = new byte[2048];
                    int len;
                    InputStream inputStream = response.body().byteStream();
                    File file = new File(filePath);
                    Log.e("version", "自定义路径:" + file);
                    FileOutputStream fileOutputStream = null;
                    try {
                        // Opens without append, so an existing file at filePath is overwritten.
                        fileOutputStream = new FileOutputStream(file);
                        while ((len = inputStream.read(buffer)) != -1) {
                            fileOutputStream.write(buffer, 0, len);
                        }
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        inputStream.close();
                        // Reached only after every byte is written and both streams are closed.
                        // onFileSaved runs on this background thread.
                        downloadListener.onFileSaved(file);
                    } catch (IOException e) {
                        Log.d("DownloadUtils", e.getMessage());
                        e.printStackTrace();
                    } finally {
                        // This second close covers the exception path; closing a stream that is
                        // already closed has no effect.
                        if (fileOutputStream != null) {
                            try {
                                fileOutputStream.close();
                            } catch (IOException ignored) {
                            }
                        }
                        response.close();
                    }
                }).start();
            }
        });
    }

    public interface DownloadListener {

        public void onProgress(int progress);

        public void onFileSaved(File filePath);
    }


}
