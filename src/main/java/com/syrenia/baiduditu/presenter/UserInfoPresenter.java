/*
 * Uploads one file with a module name as a multipart form POST to the base host's
 * /api/file/ossUpload endpoint, showing a progress dialog while it runs. Each call builds a fresh
 * OkHttpClient whose interceptor adds a User-Agent describing the app and device and a Bearer
 * token read from SPUtil. The call runs asynchronously. On success the response body text goes to
 * the view's uploadSuccess; on failure the view gets a timeout toast. A non-successful HTTP status
 * only dismisses the dialog and closes the response.
 */
package com.syrenia.baiduditu.presenter;

import android.os.Handler;
import android.os.Looper;

import com.cloud.common.BaseApp;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.cons.Constants;
import com.cloud.utils.PackageUtils;
import com.cloud.utils.SPUtil;
import com.cloud.widget.Dialog;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.view.UserInfoView;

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

public class UserInfoPresenter extends BasePresenter<UserInfoView> {

    /**
     * synchronized covers only building and enqueueing the request. The callbacks run later on
     * OkHttp's threads, so two uploads can still be in flight at once.
     */
    public synchronized void uploadFile(String module, File file) {
        Dialog.showProgressingDialog(view.getContext());
        // Read once here and captured by the interceptor, while the version name and token are
        // read again for each request the interceptor handles.
        final int version_code = PackageUtils.getAppVersionCode(BaseApp.getInstance().getApplicationContext());
        OkHttpClient okHttpClient;
        //添加请求头信息
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // The header takes the form
                    // "type/android;app_version_code/12;app_version_name/1.2;phone_brand/…". The
                    // token is read from SPUtil at send time, so a token saved after this client
                    // was built is still used.
                    Request request = chain.request().newBuilder()
                            .addHeader("User-Agent", "type/android;app_version_code/" + version_code +
                                    ";app_version_name/" + PackageUtils.getAppVersionName(BaseApp.getInstance().getApplicationContext()) +
                                    ";phone_brand/" + android.os.Build.BRAND +
                                    ";phone_model/" + android.os.Build.MODEL +
                                    ";system_version_code/" + android.os.Build.VERSION.SDK_INT +
                                    ";system_version_name/" + android.os.Build.VERSION.RELEASE)
                            .addHeader("Authorization","Bearer " + SPUtil.getString("token"))
                            .build();
                    return chain.proceed(request);
                })
                .build();

        //创建 请求体
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //设置参数
        RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("module", module)
                .addFormDataPart("file", file.getName(), fileRequestBody)
                .build();

        //创建请求
        Request request = new Request.Builder()
                .url(Constants.getBaseHost() + "/api/file/ossUpload")
                .post(requestBody)
                .build();

        // enqueue returns at once, and both callbacks below run off the main thread.
        okHttpClient.newCall(request).enqueue(new Callback() {


            @Override
            public void onFailure(Call call, IOException e) {
                // The dialog is dismissed and the user told, on the main thread, as BasePresenter
                // does for its requests.
                Dialog.dismissProgressDialog();
                // view is copied to a local first, so the null check and the posted lambda use the
                // same reference.
                UserInfoView v = view;
                if (v != null) new Handler(Looper.getMainLooper()).post(() -> v.toast(R.string.time_out));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                Dialog.dismissProgressDialog();
                // string() reads the whole body and closes it. uploadSuccess is called on the
                // OkHttp callback thread, unlike the failure toast, which is posted to the main
                // looper.
                if (response.isSuccessful()) {

                    if (view != null)
                        view.uploadSuccess(response.body().string());
                    else
                        response.close();
                } else {
                    // For a non-2xx status the view is not notified; only the progress dialog is
                    // dismissed.
                    response.close();
                }
            }
        });

    }
}
