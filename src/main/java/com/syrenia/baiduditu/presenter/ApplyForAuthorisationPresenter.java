/*
 * Uploads a file to the backend's upload endpoint and submits a car authorisation application.
 * uploadFile builds its own OkHttp client for each call. An application interceptor stamps a
 * User-Agent built from app and device details, plus a bearer token. A network interceptor wraps
 * the body in ProgressRequestBody with the caller's listener. The result reaches
 * view.uploadSuccess as raw response text on an OkHttp worker thread. carAuthApply goes through
 * BasePresenter's requestNormalData instead.
 */
package com.syrenia.baiduditu.presenter;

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
import com.syrenia.baiduditu.utils.ProgressRequestBody;
import com.syrenia.baiduditu.utils.listener.ProgressListener;
import com.syrenia.baiduditu.view.ApplyForAuthorisationView;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ApplyForAuthorisationPresenter extends BasePresenter<ApplyForAuthorisationView> {


    /**
     * The lock covers only building the client and enqueuing the call. enqueue returns at once, so
     * the transfer runs after the lock is released, and two uploads can be in flight together.
     * module is sent as a plain form field beside the file.
     */
    public synchronized void uploadFile(String module, final File file, final ProgressListener myProgressListener) {
        // This is read once per upload and captured by the header interceptor. The version name,
        // by contrast, is looked up again on every request that interceptor handles.
        int appVersionCode = PackageUtils.getAppVersionCode(BaseApp.getInstance().getApplicationContext());

        // This is registered with addNetworkInterceptor, so it runs after interceptor1 and sees a
        // request that already carries its headers. newBuilder keeps those headers and only the
        // POST body is swapped.
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Response response = chain.proceed(request.newBuilder()
                        .post(new ProgressRequestBody(request.body(), myProgressListener))//在这里将请求体重写，用我们自定义的请求提来替换原来的
                        .build());
                return response;
            }
        };
        // This is an application interceptor, so it runs once per call, before the network
        // interceptor. Fields are joined with ';', giving a value shaped like
        // type/android;app_version_code/12;app_version_name/...;phone_brand/...
        Interceptor interceptor1 = chain -> {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            // 设置UA
            StringBuilder ua = new StringBuilder();
            ua.append("type/").append("android")
                    .append(";")
                    .append("app_version_code/").append(appVersionCode)
                    .append(";")
                    .append("app_version_name/").append(PackageUtils.getAppVersionName(BaseApp.getInstance().getApplicationContext()))
                    .append(";")
                    .append("phone_brand/").append(Build.BRAND)
                    .append(";")
                    .append("phone_model/").append(Build.MODEL)
                    .append(";")
                    .append("system_version_code/").append(Build.VERSION.SDK_INT)
                    .append(";")
                    .append("system_version_name/").append(Build.VERSION.RELEASE);
            // addHeader appends rather than replaces. The token for the next header is read from
            // SPUtil when the request is sent, not when uploadFile is called.
            builder.addHeader("User-Agent", ua.toString());
            // 设置Token
            builder.addHeader("Authorization", "Bearer " + SPUtil.getString("token"));
            return chain.proceed(builder.build());
        };
        // A fresh client is built per upload, with 10 s to connect and 20 s allowed between reads.
        // These timeouts apply only to uploads made here.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addNetworkInterceptor(interceptor)
                .addInterceptor(interceptor1)
                .build();

        // This labels only the file part's own content type. The outer body's FORM type is what
        // sets the request's multipart content type.
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("module", module)
                //后台接受图片流的参数名
                .addFormDataPart("file", file.getName(), requestBody)
                .build();

        // The URL is rebuilt from Constants.getBaseHost() on each call, so a changed host applies
        // to the next upload.
        final Request request = new Request.Builder()
                .url(Constants.getBaseHost() + "/api/file/ossUpload")
                .post(body)
                .build();


        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The dialog is dismissed and the user told, on the main thread, as BasePresenter
                // does for its requests.
                Dialog.dismissProgressDialog();
                ApplyForAuthorisationView v = view;
                // The view is read once into a local, so the null check and the posted call use
                // the same reference. Only the toast is posted to the main looper; the dismiss
                // above is called directly from the callback thread.
                if (v != null) new Handler(Looper.getMainLooper()).post(() -> v.toast(R.string.time_out));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // There are three outcomes. A success with a view delivers the whole body as a
                    // string. A failure status dismisses the progress dialog without telling the
                    // view. A success with no view drops the body.
                    if (response.isSuccessful() && view != null) {
                        //回调的方法执行在子线程。
                        view.uploadSuccess(response.body().string());
                    } else if (!response.isSuccessful()) {
                        Dialog.dismissProgressDialog();
                    }
                } finally {
                    // Closing in finally releases the response on every path, including when the
                    // body was never read or uploadSuccess throws.
                    response.close();
                }
            }
        });

    }

    /**
     * Sends the six application fields as given and passes the whole response, cast to RES, to the
     * view.
     */
    public void carAuthApply(String carNo, String carType, String ownerName, String idCard, String phone, String licenseImage) {

        requestNormalData(NetEngine.getService().carAuthApply(carNo, carType, ownerName, idCard, phone, licenseImage), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.carAuthApply((RES) res);
                return false;
            }
        }, true);
    }
}
