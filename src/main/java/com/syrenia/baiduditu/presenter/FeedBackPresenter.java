/*
 * Handles a feedback form. uploadFile posts one picked file straight to the upload endpoint with
 * OkHttp, outside NetEngine, and hands the raw response text to the view. feedBack submits the
 * text, the contact, an images string and an order id through the shared request path. The two are
 * separate calls, and the images argument of feedBack is a plain string the caller supplies.
 */
package com.syrenia.baiduditu.presenter;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.cloud.common.BaseApp;
import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.cons.Constants;
import com.cloud.utils.PackageUtils;
import com.cloud.utils.SPUtil;
import com.cloud.widget.Dialog;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.FeedBackView;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FeedBackPresenter extends BasePresenter<FeedBackView> {

    public void feedBack(String content, String contact, String images, String orderId) {
        requestNormalData(NetEngine.getService().feedback(content, contact, images, orderId),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.feedBack((RES) res);
                        return false;
                    }
                }, true);
    }

    /**
     * synchronized only guards building and enqueuing the call. The upload itself runs on OkHttp's
     * threads, so two uploads can still be in flight together, each one showing and later
     * dismissing the progress dialog.
     */
    public synchronized void uploadFile(Context context, String module, File file) {
        // The version code is read once per upload and captured by the interceptor below. The
        // version name is read inside the interceptor each time a request passes through.
        final int versionCode = PackageUtils.getAppVersionCode(BaseApp.getInstance().getApplicationContext());
        Dialog.showProgressingDialog(context);
        // A new client is built for each upload, with a 10 s connect timeout, a 20 s read timeout
        // and an interceptor. The interceptor adds a User-Agent describing the app and the device,
        // plus an Authorization header carrying the stored token.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request origin = chain.request();
                    // The token is read from SPUtil when the request is sent, not when uploadFile
                    // is called.
                    Request request = origin.newBuilder()
                            .addHeader("User-Agent", "type/android;app_version_code/" + versionCode
                                    + ";app_version_name/" + PackageUtils.getAppVersionName(BaseApp.getInstance().getApplicationContext())
                                    + ";phone_brand/" + Build.BRAND
                                    + ";phone_model/" + Build.MODEL
                                    + ";system_version_code/" + Build.VERSION.SDK_INT
                                    + ";system_version_name/" + Build.VERSION.RELEASE)
                            .addHeader("Authorization", "Bearer " + SPUtil.getString("token"))
                            .build();
                    return chain.proceed(request);
                })
                .build();

        MediaType mediaType = MediaType.parse("multipart/form-data");
        // RequestBody.create with a File reads the file from disk when OkHttp writes the body, not
        // at this point.
        RequestBody body = RequestBody.create(mediaType, file);

        // The form has two parts: the module name, and the file under the field name "file" with
        // its own file name.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("module", module)
                .addFormDataPart("file", file.getName(), body)
                .build();

        Request request = new Request.Builder()
                .url(Constants.getBaseHost() + "/api/file/ossUpload")
                .post(requestBody)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The dialog is dismissed and the user told, on the main thread, as BasePresenter
                // does for its requests.
                Dialog.dismissProgressDialog();
                FeedBackView v = view;
                if (v != null) new Handler(Looper.getMainLooper()).post(() -> v.toast(R.string.time_out));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The dialog is closed before the body is read, whatever the status code. A
                // non-2xx reply ends here without any view call.
                Dialog.dismissProgressDialog();
                try {
                    if (response.isSuccessful() && view != null) {
                        // string() reads the whole body into memory, and uploadSuccess runs on
                        // OkHttp's callback thread rather than the main thread.
                        view.uploadSuccess(response.body().string());
                    }
                } finally {
                    // Closing in finally releases the response even if string() or the view
                    // callback throws.
                    response.close();
                }
            }
        });
    }

}
