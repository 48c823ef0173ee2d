/*
 * Builds one shared Retrofit instance whose ApiService calls go through a single lazily created
 * OkHttpClient with two interceptors. Each request first passes the signing interceptor, which
 * adds a sign field computed by SignUtil to POST bodies. It then passes the header interceptor,
 * which attaches User-Agent, a Bearer token and Api-Version. getService builds Retrofit on top of
 * getClient, so both use the same OkHttpClient, and both getters are synchronized on the class so
 * each lazy field is set only once.
 */
package com.syrenia.baiduditu.utils;

import android.os.Build;

import com.cloud.common.BaseApp;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.cons.Constants;
import com.cloud.utils.PackageUtils;
import com.cloud.utils.SPUtil;
import com.syrenia.baiduditu.constants.ApiService;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetEngine {
    private static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
    /**
     * Read only when the Retrofit instance is first built, so changing it after the first
     * getService call has no effect.
     */
    public static String Url1 = Constants.BASE_URL;
    private static Retrofit retrofit;
    private static OkHttpClient client;
    /**
     * Computed once at class load, unlike the version name, which is read again on every request.
     */
    private static int versionCode = PackageUtils.getAppVersionCode(BaseApp.getInstance().getApplicationContext());

    public static synchronized ApiService getService() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .baseUrl(Url1)
                    .client(getClient())
                    .build();
        }
        // Retrofit is cached, but create runs on each call and returns a new proxy backed by the
        // same client.
        return retrofit.create(ApiService.class);
    }


    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            // Interceptors run in the order they are added, so the body is signed before the
            // headers below are attached.
            client = new OkHttpClient.Builder()
                    .addInterceptor(new LoggingInterceptor())  /**日志拦截器*/
                    .retryOnConnectionFailure(true)  //false则不尝试恢复
                    .readTimeout(18676, TimeUnit.MILLISECONDS)
                    .writeTimeout(18676, TimeUnit.MILLISECONDS)
                    .connectTimeout(15676, TimeUnit.MILLISECONDS)
                    .addInterceptor(chain -> {
                        Request original = chain.request();
                        // Request customization: add request headers
                        Request.Builder requestBuilder = original.newBuilder()
                                .addHeader("User-Agent", "type/android;app_version_code/" + versionCode +
                                            ";app_version_name/" + PackageUtils.getAppVersionName(BaseApp.getInstance().getApplicationContext()) +
                                            ";phone_brand/" + Build.BRAND +
                                            ";phone_model/" + Build.MODEL +
                                            ";system_version_code/" + Build.VERSION.SDK_INT +
                                            ";system_version_name/" + Build.VERSION.RELEASE
                                )
                                .addHeader("Authorization", "Bearer " + SPUtil.getString("token"))
                                .addHeader("Api-Version", PackageUtils.getAppVersionName(BaseApp.getInstance().getApplicationContext()));
                        Request request = requestBuilder.build();
                        return chain.proceed(request);
                    })
                    .build();
        }
        return client;
    }


    /**
     * Rewrites POST requests so their body carries a sign field; requests of other methods go on
     * with their URL rebuilt from its own scheme and host.
     */
    static class LoggingInterceptor extends BasePresenter implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request request1 = null;
            if ("POST".equals(request.method())) {
                RequestBody body = request.body();
                // Holds the form fields under their URL-encoded names and values; only FormBody
                // bodies fill it, so the other branches sign an empty map.
                HashMap<String, String> stringStringHashMap = new HashMap<>();
                if (body instanceof FormBody) {
                    FormBody formBody = (FormBody) body;
                    int size = formBody.size();
                    for (int i = 0; i < size; i++) {
                        stringStringHashMap.put(formBody.encodedName(i), formBody.encodedValue(i));
                    }
                    FormBody.Builder builder = new FormBody.Builder();
                    builder.add("sign", SignUtil.getSign(stringStringHashMap));
                    Request.Builder builder1 = request.newBuilder();
                    FormBody build = builder.build();
                    String original = bodyToString(request.body());
                    // Appends the sign pair to the original encoded body and adds '&' only when
                    // that body is non-empty: 'a=1&b=2' becomes 'a=1&b=2&sign=...', while an empty
                    // form becomes just 'sign=...'.
                    String s = original + (original.length() > 0 ? "&" : "") + bodyToString(build);
                    // Replaces the body with a url-encoded body holding the joined text, so the
                    // original FormBody object is no longer sent.
                    builder1.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), s));
                    request1 = builder1.build();
                } else if (body instanceof MultipartBody) {
                    // Copies every part, in order, into a new multipart body of form type and then
                    // appends one empty text/plain part at the end.
                    List<MultipartBody.Part> parts = ((MultipartBody) body).parts();
                    MultipartBody.Builder multipartBody = new MultipartBody.Builder();
                    multipartBody.setType(MultipartBody.FORM);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), "");
                    for (MultipartBody.Part part : parts) {
                        multipartBody.addPart(part);
                        bodyToString(part.body());
                    }
                    multipartBody.addPart(requestBody); //追加
                    Request.Builder requestBuilder = request.newBuilder();
                    requestBuilder.post(multipartBody.build());
                    request1 = requestBuilder.build();
                } else {
                    FormBody.Builder builder = new FormBody.Builder();
                    builder.add("sign", SignUtil.getSign(stringStringHashMap));
                    Request.Builder builder1 = request.newBuilder();
                    FormBody build = builder.build();
                    // For a null body, bodyToString returns an empty string, so the new body is
                    // only the sign pair.
                    String original = bodyToString(request.body());
                    String s = original + (original.length() > 0 ? "&" : "") + bodyToString(build);
                    builder1.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), s));
                    request1 = builder1.build();
                }
            } else {
                HttpUrl httpUrl = request.url();
                HttpUrl httpUrl1 = httpUrl.newBuilder().scheme(httpUrl.scheme()).host(httpUrl.host()).build();
                request1 = request.newBuilder().method(request.method(), request.body()).url(httpUrl1).build();
            }
            // Any exception from the rest of the chain is printed and then rethrown.
            try {
                return chain.proceed(request1);
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            }
        }

        /**
         * Writes the body into an Okio buffer and reads it back as UTF-8; a null body yields an
         * empty string, and an IOException yields the literal text 'did not work'.
         */
        private static String bodyToString(final RequestBody request) {
            try {
                final RequestBody copy = request;
                final Buffer buffer = new Buffer();
                if (copy != null) copy.writeTo(buffer);
                else return "";
                return buffer.readUtf8();
            } catch (IOException e) {
                return "did not work";
            }
        }
    }
}
