/*
 * Submits real-name verification through NetEngine's service and uploads one image file as a
 * multipart POST with progress callbacks. authName goes through the inherited requestNormalData
 * and passes the RES reply to authSuccess. uploadFile builds its own OkHttp client that adds the
 * user-agent and bearer-token headers, and hands the raw response text to uploadSuccess. The
 * inherited view may be null after detaching, which the upload callbacks check.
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
import com.syrenia.baiduditu.view.RealNameView;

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

public class RealNamePresenter extends BasePresenter<RealNameView> {
    /**
     * 认证
     * @param name
     * @param cardNo
     * @param phone
     * @param userBankNo
     * @param address
     * @param city
     * @param inviteCode
     */
    public void authName(String name, String cardNo, String phone,String userBankNo,String address,String city,String inviteCode) {
        // Seven strings are forwarded unchanged and in order, so their order must match the
        // service method; the reply is cast to RES for authSuccess.
        requestNormalData(NetEngine.getService().authName(name, cardNo, phone,userBankNo,address,city,inviteCode), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.authSuccess((RES) res);
                return false;
            }
        },true);
    }

    /**
     * 上传oss
     * @param module
     * @param imgFile
     */
    public synchronized void uploadFile(String module, File imgFile, ProgressListener myProgressListener) {
        // Read once here and captured by the header interceptor; the version name is looked up
        // each time the interceptor runs.
        int appVersionCode = PackageUtils.getAppVersionCode(BaseApp.getInstance().getApplicationContext());
        // Each call builds its own client with a 10-second connect and 20-second read limit;
        // synchronized guards only this setup and the enqueue, not the upload, which runs later on
        // OkHttp's dispatcher thread.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Network interceptors run after application interceptors, so the headers
                        // added below are already present; this wraps the body so
                        // myProgressListener sees bytes as they are written, again on each network
                        // attempt.
                        Request request = chain.request();
                        return chain
                                .proceed(request.newBuilder()
                                        .post(new ProgressRequestBody(request.body(), myProgressListener))
                                        .build());
                    }
                })
                .addInterceptor(chain -> {
                    // The token is read from SPUtil at send time; the user-agent comes out like
                    // type/android;app_version_code/12;...;system_version_code/30;system_version_name/11.
                    return chain.proceed(chain.request().newBuilder()
                            .addHeader("User-Agent", "type/android;app_version_code/" + appVersionCode + ";app_version_name/" + PackageUtils.getAppVersionName(BaseApp.getInstance().getApplicationContext()) + ";phone_brand/" + Build.BRAND + ";phone_model/" + Build.MODEL + ";system_version_code/" + Build.VERSION.SDK_INT + ";system_version_name/" + Build.VERSION.RELEASE)
                            .addHeader("Authorization", "Bearer " + SPUtil.getString("token"))
                            .build());
                })
                .build();
        // The part type is multipart/form-data while the enclosing body is FORM; the server gets a
        // module text field and a file field named after the file.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), imgFile);
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("module", module)
                .addFormDataPart("file", imgFile.getName(), requestFile)
                .build();

        // Posted to the base host at /api/file/ossUpload, outside NetEngine's service.
        Request request = new Request.Builder()
                .url(Constants.getBaseHost() + "/api/file/ossUpload")
                .post(requestBody)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The dialog is dismissed and the user told, on the main thread, as BasePresenter
                // does for its requests.
                Dialog.dismissProgressDialog();
                // Taking the view once keeps the null check and the posted toast on the same
                // reference.
                RealNameView v = view;
                if (v != null) new Handler(Looper.getMainLooper()).post(() -> v.toast(R.string.time_out));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx reply or a detached view only dismisses the dialog. The body string can be
                // read only once.
                try {
                    if (response.isSuccessful() && view != null) {
                        // Called on OkHttp's background callback thread with the full body text;
                        // close in finally releases the connection on every branch.
                        view.uploadSuccess(response.body().string());
                    } else {
                        Dialog.dismissProgressDialog();
                    }
                } finally {
                    response.close();
                }
            }
        });
    }
}
