/*
 * Screen that photographs one of three documents, an ID card front, a driving licence or a vehicle
 * licence, chosen by the "type" extra, and recognises it with Baidu OCR. initThings sets the
 * prompt for that type and requests an OCR access token. A tap on the camera area checks the token
 * and permissions, then starts CameraActivity. onActivityResult decodes the saved photo,
 * recognises it, fills the form fields and starts the image upload through the presenter.
 * uploadSuccess keeps the returned URL that the submit button requires, and authSuccess closes the
 * screen with RESULT_OK.
 */
package com.syrenia.baiduditu.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.cloud.utils.BUN;
import com.cloud.utils.GsonUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.cloud.widget.Dialog;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.google.gson.Gson;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.OCRDrivingCardBean;
import com.syrenia.baiduditu.model.OCRIdCardBean;
import com.syrenia.baiduditu.model.OCRXingShiBean;
import com.syrenia.baiduditu.model.OssBean;
import com.syrenia.baiduditu.presenter.PhotoCertificationPresenter;
import com.syrenia.baiduditu.utils.FileUtil;
import com.syrenia.baiduditu.utils.OCRManager;
import com.syrenia.baiduditu.utils.RecognizeService;
import com.syrenia.baiduditu.utils.listener.ProgressListener;
import com.syrenia.baiduditu.view.PhotoCertificationView;
import com.syrenia.baiduditu.widget.CertificationView;
import com.syrenia.baiduditu.widget.OCRInfoView;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * 功能：图片认证
 */
public class PhotoCertificationActivity extends BaseActivity<PhotoCertificationPresenter> implements PhotoCertificationView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    /**
     * Card-shaped photo area: its camera container starts capture, and its image view shows the
     * taken photo and the upload progress.
     */
    @BindView(R.id.cv)
    CertificationView cv;
    /**
     * Container of the recognised-field blocks; it is made visible only after a recognition result
     * has been parsed.
     */
    @BindView(R.id.ll_ocr)
    LinearLayout llOcr;

    //身份证
    @BindView(R.id.ocr_id_card)
    OCRInfoView ocrIdCard;
    @BindView(R.id.ocr_name)
    OCRInfoView ocrName;
    @BindView(R.id.ocr_sex)
    OCRInfoView ocrSex;
    @BindView(R.id.ocr_country)
    OCRInfoView ocrCountry;
    @BindView(R.id.ocr_birthday)
    OCRInfoView ocrBirthday;
    @BindView(R.id.ocr_address)
    OCRInfoView ocrAddress;
    @BindView(R.id.tv_feed_back)
    TextView tvFeedBack;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    //驾驶证
    @BindView(R.id.ocr_js_id_card)
    OCRInfoView ocrJsIdCard;
    @BindView(R.id.ocr_js_name)
    OCRInfoView ocrJsName;
    @BindView(R.id.ocr_car_type)
    OCRInfoView ocrCarType;
    @BindView(R.id.ocr_get_card_day)
    OCRInfoView ocrGetCardDay;
    @BindView(R.id.ocr_validity_start)
    OCRInfoView ocrValidityStart;
    @BindView(R.id.ocr_validity_end)
    OCRInfoView ocrValidityEnd;
    //行驶证
    @BindView(R.id.ocr_xs_car_plate)
    OCRInfoView ocrXsCarPlate;
    @BindView(R.id.ocr_xs_car_type)
    OCRInfoView ocrXsCarType;
    @BindView(R.id.ocr_xs_address)
    OCRInfoView ocrXsAddress;
    @BindView(R.id.ocr_xs_use_type)
    OCRInfoView ocrXsUseType;
    @BindView(R.id.ocr_xs_owner)
    OCRInfoView ocrXsOwner;
    @BindView(R.id.ocr_xs_engine_num)
    OCRInfoView ocrXsEngineNum;
    @BindView(R.id.ocr_xs_car_brand)
    OCRInfoView ocrXsCarBrand;
    @BindView(R.id.ocr_xs_car_code)
    OCRInfoView ocrXsCarCode;
    @BindView(R.id.ocr_xs_send_car_date)
    OCRInfoView ocrXsSendCarDate;
    @BindView(R.id.ocr_xs_register_date)
    OCRInfoView ocrXsRegisterDate;
    /**
     * Only one of these three blocks is shown at a time, matching the document that was just
     * recognised.
     */
    @BindView(R.id.ll_id_card)
    LinearLayout llIdCard;
    @BindView(R.id.ll_jiashi_card)
    LinearLayout llJiashiCard;
    @BindView(R.id.ll_xingshi_card)
    LinearLayout llXingshiCard;

    // 拍照
    private final int REQUEST_ID_CARD_PHOTO = 100;
    /**
     * Request codes let onActivityResult tell the ID-card front capture (100) from the general
     * capture, which both licence types share (101).
     */
    private final int REQUEST_NORMAL_PHOTO = 101;

    //识别类型
    private String type = "1";//1-》身份证识别  2-》驾驶证识别  3-》行驶证识别
    /**
     * First URL returned by a successful upload; submit refuses to proceed while it is null or
     * empty.
     */
    private String ossUrl;

    @Override
    public void initListeners() {
        // Without a token the tap stops here, and checkTokenStatus starts a new token request.
        // Otherwise camera and storage permissions are requested, and capture starts only when
        // they are granted; a denial does nothing.
        cv.getLlCamera().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkTokenStatus()) {
                    return;
                }
                checkPer(PhotoCertificationActivity.this, new OnPermissionCallBack() {
                    @Override
                    public void onGranted() {
                        ocrClick(type);
                    }

                    @Override
                    public void onDenyed() {

                    }
                }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Extras supply the title and the document type. Without extras, type keeps its default
        // "1" and the layout's own prompt text and image stay.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String title = bundle.getString("title");
            type = bundle.getString("type");
            (titleBar.getTvTitle()).setText(title);
            // Swaps the prompt text, placeholder image and shooting tip per type; a type outside
            // "1" to "3" leaves them as they are.
            switch (type) {
                case "1": //身份证
                    cv.getTvPhoto().setText("点击上传身份证人像面照片");
                    cv.getIvPhoto().setImageResource(R.drawable.ic_id_card_bg);
                    cv.getTvTip2().setText("拍摄时，请确保身份证边框完整，字体清晰，亮度均匀");
                    break;
                case "2": //驾驶证
                    cv.getTvPhoto().setText("点击上传驾驶证照片");
                    cv.getIvPhoto().setImageResource(R.drawable.ic_jiashi_card_bg);
                    cv.getTvTip2().setText("拍摄时，请确保驾驶证边框完整，字体清晰，亮度均匀");
                    break;
                case "3":  //行驶证
                    cv.getTvPhoto().setText("点击上传行驶证照片");
                    cv.getIvPhoto().setImageResource(R.drawable.ic_xingshi_card_bg);
                    cv.getTvTip2().setText("拍摄时，请确保行驶证边框完整，字体清晰，亮度均匀");
                    break;
            }
        }

        // The token arrives only through this listener, so hasGotToken becomes true later, in
        // onResult. A camera tap before then goes through the retry in checkTokenStatus; errors
        // here are only logged.
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                String token = accessToken.getAccessToken();
                hasGotToken = true;
                Log.e(TAG, accessToken.toString());

            }

            @Override
            public void onError(OCRError error) {
                Log.e(TAG, error.toString());
            }
        }, getApplicationContext(), "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
    }

    /**
     * 检测百度Token是否获取成功
     */
    private boolean checkTokenStatus() {
        // When no token is held yet, a fresh request is fired and its outcome comes back through
        // the listener later. This call therefore returns the flag's current value, false, and the
        // user must tap again once the token arrives; a failed retry shows a toast.
        if (!hasGotToken) {
            OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
                @Override
                public void onResult(AccessToken accessToken) {
                    String token = accessToken.getAccessToken();
                    hasGotToken = true;
                    Log.e(TAG, accessToken.toString());
                }

                @Override
                public void onError(OCRError error) {
                    Log.e(TAG, error.toString());
                    RxToast.normal("token还未成功获取");
                }
            }, getApplicationContext(), "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
        }
        return hasGotToken;
    }

    @Override
    public PhotoCertificationPresenter createPresenter() {
        return new PhotoCertificationPresenter();
    }

    /**
     * 打开相机
     */
    public void ocrClick(String type) {
        switch (type) {
            case "1": //身份证识别
                // The camera writes to the same save file that onActivityResult later reads; the
                // ID-card content type selects the front-side capture mode.
                Intent intent = new Intent(PhotoCertificationActivity.this, CameraActivity.class);
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                startActivityForResult(intent, REQUEST_ID_CARD_PHOTO);
                break;
            case "2": //驾驶证
            case "3":  //行驶证
                // Both licence types use the general capture mode and request 101, so
                // onActivityResult switches on type again to pick the recogniser.
                Intent intent1 = new Intent(PhotoCertificationActivity.this, CameraActivity.class);
                intent1.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent1.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL);
                startActivityForResult(intent1, REQUEST_NORMAL_PHOTO);
                break;
        }
    }

    /**
     * Written by the token listeners in initThings and checkTokenStatus, and read before each
     * capture.
     */
    private boolean hasGotToken = false;  //百度OCR识别token是否获取成功
    private boolean imgUpload = false;  //图片是否上传成功

    int progress = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture leaves the previous photo, fields and upload state untouched.
        if (resultCode != RESULT_OK) {
            //点击取消
        } else {//如果成功
            // Rebuilds the path that was handed to the camera as its output. getLocalBitmap
            // returns null if the file cannot be read, which leaves the preview empty.
            String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
            Bitmap locBitmap = getLocalBitmap(filePath);
            cv.getIvPhoto().setImageBitmap(locBitmap);
            //上传图片
            cv.getIvPhoto().setProgress(0);
            //拿到图片之后
            if (requestCode == REQUEST_ID_CARD_PHOTO) {
                //身份证识别
                OCRManager.recognizeAccurateBasic(PhotoCertificationActivity.this, filePath, new OCRManager.OCRCallBack<GeneralResult>() {
                    @Override
                    public void succeed(GeneralResult result) {
                        // General OCR returns one entry per recognised text line; the parsing
                        // below searches each line for the printed labels.
                        String operationResult = OCRManager.getResult(result);
                        OCRIdCardBean bean = GsonUtil.fromJson(operationResult, OCRIdCardBean.class);
                        // A null parse returns silently, while an empty line list shows a failure
                        // toast; in both cases no upload starts.
                        if (bean == null) return;
                        final int len = bean.words_result.size();
                        if (len == 0) {
                            RxToast.normal("识别失败");
                            return;
                        }
                        llOcr.setVisibility(View.VISIBLE);
                        llIdCard.setVisibility(View.VISIBLE);
                        llJiashiCard.setVisibility(View.GONE);
                        llXingshiCard.setVisibility(View.GONE);
                        //上传图片
                        Dialog.showProgressingDialog(PhotoCertificationActivity.this, false);
                        // The upload starts before the fields are parsed and runs alongside the
                        // parsing. The progress dialog opened just above is dismissed in
                        // uploadSuccess, and the upload progress feeds the photo view.
                        presenter.uploadFile("auth", FileUtil.getSaveFile(getApplicationContext()), new ProgressListener() {
                            @Override
                            public void onProgress(int progress) {
                                cv.setProgress(progress);
                            }

                            @Override
                            public void onDone(long total) {

                            }
                        });
                        // Each check is independent, so one line can fill several fields. The
                        // offsets skip the label: "公民身份号码" is six characters, so substring(6)
                        // leaves the number, and "姓名", "住址" and "出生" are two. Sex and nation share
                        // a line such as "性别男民族汉", where substring(2, 3) gives "男" and
                        // substring(5) gives "汉". Only the number and the name go into form views;
                        // the rest are kept for submit. A line shorter than its offset throws,
                        // which ends in the failure toast and keeps the fields already read.
                        try {
                            for (int i = 0; i < len; i++) {
                                OCRIdCardBean.WordsResultBean wordsResultBean = bean.words_result.get(i);
                                if (wordsResultBean.words.contains("公民身份号码")) {
                                    ocrIdCard.getEdtContent().setText(wordsResultBean.words.substring(6));
                                    idNum = wordsResultBean.words.substring(6);
                                }
                                if (wordsResultBean.words.contains("姓名")) {
                                    ocrName.getEdtContent().setText(wordsResultBean.words.substring(2));
                                    realName = wordsResultBean.words.substring(2);
                                }
                                if (wordsResultBean.words.contains("性别")) {
                                    sex = wordsResultBean.words.substring(2, 3);
                                }
                                if (wordsResultBean.words.contains("住址")) {
                                    address = wordsResultBean.words.substring(2);
                                }
                                if (wordsResultBean.words.contains("出生")) {
                                    birth = wordsResultBean.words.substring(2);
                                }
                                if (wordsResultBean.words.contains("民族")) {
                                    nation = wordsResultBean.words.substring(5);
                                }
                            }
                        } catch (Exception e) {
                            RxToast.normal("识别失败");
                        }
                    }

                    @Override
                    public void failed(OCRError error) {
                        // Recognition errors are only logged: no toast is shown and no upload
                        // starts.
                        Log.e(TAG, "错误信息：" + error.getMessage());
                    }
                });
            } else if (requestCode == REQUEST_NORMAL_PHOTO) {
                // Both licence types come back under request 101, so type chooses between the
                // driving-licence and vehicle-licence recognisers.
                switch (type) {
                    case "2": //驾驶证
                        RecognizeService.recDrivingLicense(PhotoCertificationActivity.this, FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath(), new RecognizeService.ServiceListener() {
                            @Override
                            public void onResult(String result) {
                                Log.e(TAG, "" + result);
                                // The driving-licence result has one named entry per field. A
                                // missing words_result means nothing was recognised, so a toast is
                                // shown and no upload starts.
                                OCRDrivingCardBean bean = GsonUtil.fromJson(result, OCRDrivingCardBean.class);
                                if (bean == null || bean.words_result == null) {
                                    RxToast.normal("识别失败");
                                    return;
                                }
                                //上传图片
                                Dialog.showProgressingDialog(PhotoCertificationActivity.this, false);
                                // Uploaded under the "driver" category, in parallel with the
                                // parsing, just as in the ID-card path.
                                presenter.uploadFile("driver", FileUtil.getSaveFile(getApplicationContext()), new ProgressListener() {
                                    @Override
                                    public void onProgress(int progress) {
                                        cv.setProgress(progress);
                                    }

                                    @Override
                                    public void onDone(long total) {

                                    }
                                });
                                // Each field is first stored for submit and then copied to its
                                // form view. Any absent entry throws, and the catch below shows a
                                // toast. Fields read before the failure stay set, and the result
                                // block stays hidden because the visibility changes come last.
                                try {
                                    licenseNumber = bean.words_result.证号.words;
                                    holderName = bean.words_result.姓名.words;
                                    gender = bean.words_result.性别.words;
                                    nationality = bean.words_result.国籍.words;
                                    licenseAddress = bean.words_result.住址.words;
                                    birthDate = bean.words_result.出生日期.words;
                                    firstIssueDate = bean.words_result.初次领证日期.words;
                                    permittedVehicleType = bean.words_result.准驾车型.words;
                                    validityPeriod = bean.words_result.有效期限.words;
                                    // "有效期限" fills the validity-start view and "至" fills the
                                    // validity-end view.
                                    validityEnd = bean.words_result.至.words;
                                    ocrJsIdCard.getEdtContent().setText(bean.words_result.证号.words);
                                    ocrJsName.getEdtContent().setText(bean.words_result.姓名.words);
                                    ocrSex.getEdtContent().setText(bean.words_result.性别.words);
                                    ocrCountry.getEdtContent().setText(bean.words_result.国籍.words);
                                    ocrAddress.getEdtContent().setText(bean.words_result.住址.words);
                                    ocrBirthday.getEdtContent().setText(bean.words_result.出生日期.words);
                                    ocrGetCardDay.getEdtContent().setText(bean.words_result.初次领证日期.words);
                                    ocrCarType.getEdtContent().setText(bean.words_result.准驾车型.words);
                                    ocrValidityStart.getEdtContent().setText(bean.words_result.有效期限.words);
                                    ocrValidityEnd.getEdtContent().setText(bean.words_result.至.words);
                                    llOcr.setVisibility(View.VISIBLE);
                                    llIdCard.setVisibility(View.GONE);
                                    llJiashiCard.setVisibility(View.VISIBLE);
                                    llXingshiCard.setVisibility(View.GONE);
                                } catch (Exception e) {
                                    RxToast.normal("识别失败");
                                }

                            }
                        });
                        break;
                    case "3":  //行驶证
                        // Vehicle-licence path: it uploads under the "license" category and
                        // follows the same store-then-display pattern. Unlike the other two paths,
                        // it opens no progress dialog before the upload.
                        RecognizeService.recVehicleLicense(this, FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath(), new RecognizeService.ServiceListener() {
                            @Override
                            public void onResult(String result) {
                                Log.e(TAG, "" + result);
                                OCRXingShiBean bean = GsonUtil.fromJson(result, OCRXingShiBean.class);
                                if (bean == null || bean.words_result == null) {
                                    RxToast.normal("识别失败");
                                    return;
                                }
                                //上传图片
                                presenter.uploadFile("license", FileUtil.getSaveFile(getApplicationContext()), new ProgressListener() {
                                    @Override
                                    public void onProgress(int progress) {
                                        cv.setProgress(progress);
                                    }

                                    @Override
                                    public void onDone(long total) {
                                    }
                                });
                                try {

                                    // licenseAddress is also written by the driving-licence path;
                                    // type is set only once in initThings, so a given screen fills
                                    // it from one path.
                                    plateNumber = bean.words_result.号牌号码.words;
                                    vehicleType = bean.words_result.车辆类型.words;
                                    ownerName = bean.words_result.所有人.words;
                                    licenseAddress = bean.words_result.住址.words;
                                    usageType = bean.words_result.使用性质.words;
                                    brandModel = bean.words_result.品牌型号.words;
                                    vehicleIdentCode = bean.words_result.车辆识别代号.words;
                                    engineNumber = bean.words_result.发动机号码.words;
                                    registerDate = bean.words_result.注册日期.words;
                                    // "发证日期" fills issueDate and the send-car-date view, and
                                    // "注册日期" fills the register-date view.
                                    issueDate = bean.words_result.发证日期.words;
                                    ocrXsCarPlate.getEdtContent().setText(bean.words_result.号牌号码.words);
                                    ocrXsCarType.getEdtContent().setText(bean.words_result.车辆类型.words);
                                    ocrXsOwner.getEdtContent().setText(bean.words_result.所有人.words);
                                    ocrXsAddress.getEdtContent().setText(bean.words_result.住址.words);
                                    ocrXsUseType.getEdtContent().setText(bean.words_result.使用性质.words);
                                    ocrXsCarBrand.getEdtContent().setText(bean.words_result.品牌型号.words);
                                    ocrXsCarCode.getEdtContent().setText(bean.words_result.车辆识别代号.words);
                                    ocrXsEngineNum.getEdtContent().setText(bean.words_result.发动机号码.words);
                                    ocrXsRegisterDate.getEdtContent().setText(bean.words_result.注册日期.words);
                                    ocrXsSendCarDate.getEdtContent().setText(bean.words_result.发证日期.words);
                                    llOcr.setVisibility(View.VISIBLE);
                                    llIdCard.setVisibility(View.GONE);
                                    llJiashiCard.setVisibility(View.GONE);
                                    llXingshiCard.setVisibility(View.VISIBLE);
                                } catch (Exception e) {
                                    RxToast.normal("识别失败");
                                }

                            }
                        });
                        break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        //释放内存资源
        try {
            // Releases the OCR singleton when the screen closes. Any exception is ignored so that
            // super.onDestroy still runs.
            if (null != OCR.getInstance(this)) {
                OCR.getInstance(this).release();
            }
        } catch (Exception e) {
            //mute
        }
        super.onDestroy();
    }

    /**
     * Decodes the file at the given path into a Bitmap. It returns null if the file cannot be
     * opened or read, and BitmapFactory also yields null for undecodable data; try-with-resources
     * closes the stream.
     */
    public Bitmap getLocalBitmap(String url) {
        try (FileInputStream fis = new FileInputStream(url)) {
            return BitmapFactory.decodeStream(fis);  ///把流转化为Bitmap图片
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * ID-card values filled by the line parsing in onActivityResult. They stay null until
     * recognised and are submitted as they are.
     */
    private String birth = null;
    private String address = null;
    private String sex = null;
    private String realName = null;
    private String nation = null;
    private String idNum = null;

    @Override
    public void authSuccess(RES res) {
        // Dialog that neither the back key nor an outside tap can close. Its single button returns
        // RESULT_OK to the caller and finishes the screen.
        new DialogHelper().init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_auth)
                .setCancle(false).cancelOutside(false)
                .setOnClickListener(R.id.tv_sure_single, v -> {
                    setResult(Activity.RESULT_OK);
                    finish();
                }).show();
    }

    /**
     * Licence values filled by the two licence paths of onActivityResult and passed to the
     * matching presenter auth call on submit.
     */
    private String licenseAddress;
    private String secondAddress;
    private String usageType;
    private String permittedVehicleType;
    private String nationality;
    private String birthDate;
    private String firstIssueDate;
    private String engineNumber;
    private String issueDate;
    private String plateNumber;
    private String brandModel;
    private String vehicleType;
    private String vehicleIdentCode;
    private String licenseNumber;
    private String holderName;
    private String gender;
    private String ownerName;
    private String validityPeriod;
    private String registerDate;
    private String validityEnd;

    @Override
    public void uploadSuccess(String data) {
        // The dialog is dismissed before the response is parsed, whatever the outcome. Success
        // needs code "0" and at least one URL, of which only the first is kept. Any other code
        // posts the server message as a toast through runOnUiThread.
        Dialog.dismissProgressDialog();
        OssBean ossBean = new Gson().fromJson(data, OssBean.class);
        Log.e(TAG, data);
        if (TextUtils.equals("0", ossBean.code)) {
            if (null != ossBean.data && ossBean.data.size() > 0) {
                ossUrl = ossBean.data.get(0);
                imgUpload = true;
            }
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RxToast.normal(ossBean.msg);
                }
            });
        }
    }

    @OnClick({R.id.tv_feed_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_feed_back:  //反馈
                try {
                    // The feedback screen gets the document type plus one, for example "2" becomes
                    // "3". A non-numeric type throws NumberFormatException, which is swallowed, so
                    // nothing opens.
                    UiSwitch.bundle(this, FeedBackActivity.class, new BUN().putString("type", "" + (Integer.parseInt(type) + 1)).ok());
                } catch (Exception e) {

                }
                break;
            case R.id.tv_submit:  //提交
                // Submit is blocked until an upload has returned a URL, regardless of how many
                // fields were recognised.
                if (TextUtils.isEmpty(ossUrl)) {
                    RxToast.normal("请先上传图片");
                    return;
                }
                // Sends the uploaded image URL with the fields stored by the matching recognition
                // path; fields that were never recognised go as null.
                switch (type) {
                    case "1"://身份认证
                        presenter.authName(ossUrl, realName, idNum, sex, address, birth, nation);
                        break;
                    case "2"://驾驶证认证
                        presenter.authDrive(ossUrl, holderName, licenseNumber, gender, licenseAddress, birthDate
                                , permittedVehicleType, firstIssueDate, validityPeriod, validityEnd);
                        break;
                    case "3": //行驶证认证
                        presenter.authLicense(ossUrl, plateNumber, ownerName, vehicleType, usageType, licenseAddress, brandModel,
                                vehicleIdentCode, engineNumber, issueDate, registerDate);
                        break;
                }
                break;
        }
    }

    @Override
    protected int provideContentViewId() {
        // Layout that holds every view bound above, including all three field blocks.
        return R.layout.activity_photo_certification;
    }

}
