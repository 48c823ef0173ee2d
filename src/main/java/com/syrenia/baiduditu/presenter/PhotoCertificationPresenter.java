/*
 * Sends three kinds of identity or vehicle verification through NetEngine's service and uploads
 * one image file as a multipart POST with progress reporting. The three auth methods go through
 * the inherited requestNormalData and pass the RES reply to the view's authSuccess. uploadFile
 * bypasses that path: it builds its own OkHttp client, adds the user-agent and bearer-token
 * headers itself, and hands the raw response text to uploadSuccess. The inherited view field may
 * be null once the view detaches, which the upload callbacks check.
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
import com.syrenia.baiduditu.view.PhotoCertificationView;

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

public class PhotoCertificationPresenter extends BasePresenter<PhotoCertificationView> {

    /**
     * 行驶证认证
     * @param name
     * @param idCards
     * @param drivingLicense
     * @param plate
     * @param carType
     * @param carUse
     * @param carFarmeNumber
     * @param carEngineNumber
     * @param carDate
     */
    public void authDrive(String name, String idCards, String drivingLicense,String plate,String carType,String carUse,String carFarmeNumber,String carEngineNumber,String carDate,String drivingCopyUrl) {
        // The ten arguments are forwarded in the order the service method declares them, so a
        // swapped pair of strings still compiles but sends the wrong fields.
        requestNormalData(NetEngine.getService().authDrive(name, idCards, drivingLicense,plate,carType,carUse,carFarmeNumber,carEngineNumber,carDate,drivingCopyUrl), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.authSuccess((RES) res);
                return false;
            }
        },true);
    }
    /**
     * 营业执照认证
     * @param name
     * @param licenseCode
     * @param companyName
     * @param idCard
     * @param idCardUrl
     * @param businessUrl
     */
    public void authLicense(String name, String licenseCode, String companyName,String idCard,String idCardUrl,String businessUrl,String drivingLicense,String plate,String carType,String carUse,String carFarmeNumber) {
        // Eleven strings go through unchanged and in order, including the vehicle fields that
        // authDrive also sends.
        requestNormalData(NetEngine.getService().authLicense(name, licenseCode, companyName,idCard,idCardUrl,businessUrl,drivingLicense,plate,carType,carUse,carFarmeNumber), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.authSuccess((RES) res);
                return false;
            }
        },true);
    }

    /**
     * 认证
     * @param name
     * @param cardNo
     * @param phone
     * @param bankCard
     * @param address
     * @param city
     * @param subsidiaryBank
     */
    public void authName(String name, String cardNo, String phone,String bankCard,String address,String city,String subsidiaryBank) {
        // All three auth methods report through the one authSuccess callback, so the view cannot
        // tell from the callback alone which request finished.
        requestNormalData(NetEngine.getService().authName(name, cardNo, phone,bankCard,address,city,subsidiaryBank), new OnAcceptResListener() {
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
        // Read once per upload and captured by the header interceptor, while the version name is
        // looked up again each time that interceptor runs.
        int appVersionCode = PackageUtils.getAppVersionCode(BaseApp.getInstance().getApplicationContext());
        // A fresh client is built for every upload. synchronized covers only this setup and the
        // enqueue; the transfer runs later on OkHttp's dispatcher thread, so two uploads can still
        // overlap.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // As a network interceptor this runs after the application interceptor
                        // below has added the headers, and once per network attempt, so a retried
                        // request reports progress again from the start.
                        Request request = chain.request();
                        return chain
                                .proceed(request.newBuilder()
                                        .post(new ProgressRequestBody(request.body(), myProgressListener))
                                        .build());
                    }
                })
                .addInterceptor(chain -> {
                    // Yields a value like
                    // type/android;app_version_code/12;app_version_name/1.2;phone_brand/...;system_version_code/30;system_version_name/11.
                    // The token is read from SPUtil when the request is sent.
                    return chain.proceed(chain.request().newBuilder()
                            .addHeader("User-Agent", "type/android;app_version_code/" + appVersionCode + ";app_version_name/" + PackageUtils.getAppVersionName(BaseApp.getInstance().getApplicationContext()) + ";phone_brand/" + Build.BRAND + ";phone_model/" + Build.MODEL + ";system_version_code/" + Build.VERSION.SDK_INT + ";system_version_name/" + Build.VERSION.RELEASE)
                            .addHeader("Authorization", "Bearer " + SPUtil.getString("token"))
                            .build());
                })
                .build();
        // The file part carries the multipart/form-data type while the enclosing body is FORM; the
        // server gets a module text field and a file field named after the file.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), imgFile);
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("module", module)
                .addFormDataPart("file", imgFile.getName(), requestFile)
                .build();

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
                // Copying view once keeps the null check and the later posted toast on the same
                // reference, even if the view detaches in between.
                PhotoCertificationView v = view;
                if (v != null) new Handler(Looper.getMainLooper()).post(() -> v.toast(R.string.time_out));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx reply, or a detached view, produces no callback and only dismisses the
                // dialog. The body can be read only once.
                try {
                    if (response.isSuccessful() && view != null) {
                        // Runs on OkHttp's callback thread; string() reads the whole body into
                        // memory before close releases the connection.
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
