/*
 * Runs a two-step car authorisation screen whose mode comes from the "step" extra: step "1"
 * handles a vehicle licence photo and step "2" a driving licence photo. A tap on the camera area
 * first makes sure a Baidu OCR access token exists and the runtime permissions are granted, then
 * opens the SDK camera, which writes the photo to a shared save file. onActivityResult previews
 * that file, runs the recognizer for the current step, stores the recognized fields and uploads
 * the file through the presenter. uploadSuccess records the returned URL for the step, and the
 * submit button checks it: step 1 relaunches this activity as step 2 when the recognized plate
 * matches the expected one, and step 2 sends the application through the presenter.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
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
import com.hwangjr.rxbus.RxBus;
import com.syrenia.baiduditu.App;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.OCRDrivingCardBean;
import com.syrenia.baiduditu.model.OCRXingShiBean;
import com.syrenia.baiduditu.model.OssBean;
import com.syrenia.baiduditu.presenter.ApplyForAuthorisationPresenter;
import com.syrenia.baiduditu.utils.FileUtil;
import com.syrenia.baiduditu.utils.RecognizeService;
import com.syrenia.baiduditu.utils.listener.ProgressListener;
import com.syrenia.baiduditu.view.ApplyForAuthorisationView;
import com.syrenia.baiduditu.widget.CertificationView;
import com.syrenia.baiduditu.widget.OCRInfoView;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

/**
 * Description :申请授权页面
 */
public class ApplyForAuthorisationActivity extends BaseActivity<ApplyForAuthorisationPresenter> implements ApplyForAuthorisationView {

    /**
     * These fields are filled by ApplyForAuthorisationActivity_ViewBinding from the layout ids,
     * and they are set back to null by its unbind.
     */
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_apply_step)
    ImageView ivApplyStep;
    /**
     * cv holds the camera tap target, the preview image, the upload progress and the tip texts
     * that initThings rewrites for each step.
     */
    @BindView(R.id.cv)
    CertificationView cv;
    /**
     * In step 1 this shows the recognized plate; in step 2 it is retitled and shows the recognized
     * licence class instead.
     */
    @BindView(R.id.ocr_xs_car_plate)
    OCRInfoView ocrXsCarPlate;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Made visible only after a recognition has assigned every field it reads.
     */
    @BindView(R.id.ll_ocr)
    LinearLayout llOcr;

    /**
     * Only "1" and "2" select behaviour; any other non-null value keeps the layout defaults and
     * makes each switch on it do nothing, and a null step returns from initThings before the OCR
     * token request.
     */
    private String step;//第几步
    /**
     * Expected plate from the extras; step 1 compares the recognized 号牌号码 against it, and in step
     * 2 it holds the recognized plate passed on by step 1 and is submitted.
     */
    private String carPlate;//车牌号
    /**
     * In step 1 it is set by uploadSuccess; in step 2 it arrives in the extras, so the step-2
     * submit has both URLs.
     */
    private String xingshiUrl;//行驶证地址
    private String jiashiUrl;//驾驶证地址
    /**
     * Recognition results: step 1 fills 号牌号码 through 发证日期 from the vehicle licence, and step 2
     * fills 证号, 姓名 and 准驾车型 from the driving licence.
     */
    private String 有效期限;
    private String 号牌号码;
    private String 车辆类型;
    private String 所有人;
    private String 住址;
    private String 使用性质;
    private String 品牌型号;
    private String 车辆识别代号;
    private String 发动机号码;
    private String 注册日期;
    private String 发证日期;
    private String 证号;
    private String 至;
    private String 姓名;
    private String 国籍;
    private String 性别;
    private String 出生日期;
    private String 初次领证日期;
    private String 准驾车型;
    private String 住址1;

    @Override
    public void initListeners() {
        // The token is checked before permissions, so the camera opens only once a token exists
        // and all three permissions are granted; a denial does nothing.
        cv.getLlCamera().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a tap without a token, this starts an asynchronous token request and returns
                // false at once, so the user has to tap again after the request succeeds.
                if (!checkTokenStatus()) {
                    return;
                }
                checkPer(ApplyForAuthorisationActivity.this, new OnPermissionCallBack() {
                    @Override
                    public void onGranted() {
                        ocrClick();
                    }

                    @Override
                    public void onDenyed() {
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
    }

    /**
     * Ties the camera result back to onActivityResult; only results with this code trigger
     * recognition.
     */
    private final int REQUEST_NORMAL_PHOTO = 101;

    /**
     * The same save file path is given to the camera as output and later read back for the
     * preview, recognition and upload, so each capture overwrites the previous one.
     */
    public void ocrClick() {
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtil.getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL);
        startActivityForResult(intent, REQUEST_NORMAL_PHOTO);
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // "carPlate" and "xingshiUrl" are the extras that the step-1 submit supplies when it
        // relaunches this activity for step 2.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            step = bundle.getString("step");
            carPlate = bundle.getString("carPlate");
            xingshiUrl = bundle.getString("xingshiUrl");
            if (step == null) return;
            // Step 1 keeps the layout's step indicator image and only sets the vehicle licence
            // texts; step 2 also swaps the indicator and relabels the OCR result field.
            switch (step) {
                case "1":
                    cv.getTvPhoto().setText("点击上传目标授权车辆的行驶证");
                    cv.getIvPhoto().setImageResource(R.drawable.ic_xingshi_card_bg);
                    cv.getTvTip2().setText("拍摄时，请确保行驶证边框完整，字体清晰，亮度均匀");
                    tvSubmit.setText("下一步");
                    break;
                case "2":
                    ivApplyStep.setImageResource(R.drawable.ic_apply_step_2);
                    ocrXsCarPlate.getTvTitle().setText("准驾车型");
                    cv.getTvPhoto().setText("点击上传驾驶证照片");
                    cv.getTvTip2().setText("拍摄时，请确保驾驶证边框完整，字体清晰，亮度均匀\n提示：请提交A1、A2、B1、B2的驾驶证");
                    cv.getIvPhoto().setImageResource(R.drawable.ic_jiashi_card_bg);
                    tvSubmit.setText("提交审核");
                    break;
            }
        }


        // 用ak，sk获取token，释放代码在onDestroy中
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                // The returned token string is not kept; hasGotToken alone records the success for
                // checkTokenStatus.
                result.getAccessToken();
                hasGotToken = true;
                Log.e(TAG, result.toString());
            }

            @Override
            public void onError(OCRError error) {
                // On failure hasGotToken stays false, so the next camera tap tries again through
                // checkTokenStatus.
                Log.e(TAG, error.toString());
            }
        }, getApplicationContext(), "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
    }

    /**
     * Written from the SDK callbacks and read on each camera tap; this class only ever sets it to
     * true.
     */
    private boolean hasGotToken = false;

    /**
     * Returns the flag as it stood at the call. When the flag is false it also fires a new request
     * whose result only affects later calls, and that request shows a toast if it fails.
     */
    private boolean checkTokenStatus() {
        if (!hasGotToken) {
            OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
                @Override
                public void onResult(AccessToken result) {
                    result.getAccessToken();
                    hasGotToken = true;
                    Log.e(TAG, result.toString());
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
    public ApplyForAuthorisationPresenter createPresenter() {
        return new ApplyForAuthorisationPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bm;
        // Any successful result refreshes the preview from the save file, whatever the request
        // code; a cancelled capture changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            bm = getLocalBitmap(FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath());

            cv.getIvPhoto().setImageBitmap(bm);
            // Clears the progress on the preview image; the upload progress is later reported to
            // cv itself.
            cv.getIvPhoto().setProgress(0);
            if (requestCode == REQUEST_NORMAL_PHOTO) {
                switch (step) {
                    case "1":
                        // Step 1 uses the vehicle licence recognizer and step 2 the driving
                        // licence recognizer; both read the same save file.
                        RecognizeService.recVehicleLicense(ApplyForAuthorisationActivity.this,
                                FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath(),
                                new RecognizeService.ServiceListener() {
                                    @Override
                                    public void onResult(String result) {
                                        Log.e(TAG, result + "");
                                        OCRXingShiBean ocrXingShiBean = GsonUtil.fromJson(result, OCRXingShiBean.class);
                                        // If either the parsed bean or its words_result is null,
                                        // the failure toast is shown and no field is touched.
                                        if (ocrXingShiBean != null && ocrXingShiBean.words_result != null) {
                                            // Each .words access throws if its entry is missing,
                                            // which lands in the catch. The fields are assigned in
                                            // order, so a missing 所有人, for example, leaves 号牌号码
                                            // and 车辆类型 already updated while the plate view, the
                                            // visibility change and the upload are skipped.
                                            try {
                                                号牌号码 = ocrXingShiBean.words_result.号牌号码.words;
                                                车辆类型 = ocrXingShiBean.words_result.车辆类型.words;
                                                所有人 = ocrXingShiBean.words_result.所有人.words;
                                                住址 = ocrXingShiBean.words_result.住址.words;
                                                使用性质 = ocrXingShiBean.words_result.使用性质.words;
                                                品牌型号 = ocrXingShiBean.words_result.品牌型号.words;
                                                车辆识别代号 = ocrXingShiBean.words_result.车辆识别代号.words;
                                                发动机号码 = ocrXingShiBean.words_result.发动机号码.words;
                                                注册日期 = ocrXingShiBean.words_result.注册日期.words;
                                                发证日期 = ocrXingShiBean.words_result.发证日期.words;
                                                ocrXsCarPlate.getEdtContent().setText(ocrXingShiBean.words_result.号牌号码.words);
                                                llOcr.setVisibility(View.VISIBLE);
                                                // This progress dialog is closed in uploadSuccess;
                                                // the upload is tagged "license" here and "driver"
                                                // in step 2.
                                                Dialog.showProgressingDialog(ApplyForAuthorisationActivity.this, false);
                                                presenter.uploadFile("license", FileUtil.getSaveFile(getApplicationContext()), new ProgressListener() {
                                                    @Override
                                                    public void onProgress(int progress) {
                                                        cv.setProgress(progress);
                                                        Log.e("进度1", progress + "");
                                                    }

                                                    @Override
                                                    public void onDone(long id) {
                                                    }
                                                });
                                            } catch (Exception e) {
                                                RxToast.normal("识别失败");
                                            }
                                        } else {
                                            RxToast.normal("识别失败");

                                        }
                                    }
                                });
                        break;
                    case "2":
                        RecognizeService.recDrivingLicense(ApplyForAuthorisationActivity.this,
                                FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath(),
                                new RecognizeService.ServiceListener() {
                                    @Override
                                    public void onResult(String result) {
                                        Log.e(TAG, result + "");
                                        OCRDrivingCardBean ocrDrivingCardBean = GsonUtil.fromJson(result, OCRDrivingCardBean.class);
                                        if (ocrDrivingCardBean != null && ocrDrivingCardBean.words_result != null) {
                                            try {
                                                // Only the licence number, name and licence class
                                                // are taken; 准驾车型 is the value the step-2 submit
                                                // checks for A or B.
                                                证号 = ocrDrivingCardBean.words_result.证号.words;
                                                姓名 = ocrDrivingCardBean.words_result.姓名.words;
                                                准驾车型 = ocrDrivingCardBean.words_result.准驾车型.words;
                                                ocrXsCarPlate.getEdtContent().setText(ocrDrivingCardBean.words_result.准驾车型.words);
                                                llOcr.setVisibility(View.VISIBLE);
                                                Dialog.showProgressingDialog(ApplyForAuthorisationActivity.this, false);
                                                presenter.uploadFile("driver", FileUtil.getSaveFile(getApplicationContext()), new ProgressListener() {
                                                    @Override
                                                    public void onProgress(int progress) {
                                                        cv.setProgress(progress);
                                                    }

                                                    @Override
                                                    public void onDone(long id) {
                                                    }
                                                });
                                            } catch (Exception e) {
                                                RxToast.normal("识别失败");

                                            }
                                        } else {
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
        // Exceptions from getInstance or release are swallowed so that super.onDestroy still runs.
        try {
            if (OCR.getInstance(this) != null) {
                OCR.getInstance(this).release();
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    /**
     * Returns null when the file is missing, and BitmapFactory.decodeStream also returns null for
     * data it cannot decode; the finally block closes the stream on every path.
     */
    public Bitmap getLocalBitmap(String url) {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(url);
            return BitmapFactory.decodeStream(fis);  ///把流转化为Bitmap图片

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 申请授权
     *
     * @param res
     */
    @Override
    public void carAuthApply(RES res) {
        // Posts the "my_author_refresh" event, opens the success screen and asks App to remove
        // activities of this class; res is not read.
        RxBus.get().post("my_author_refresh", "");
        UiSwitch.single(this, ApplyAuthorSuccessActivity.class);
        App.getInstance().removeActivity(ApplyForAuthorisationActivity.class);
    }

    /**
     * 上传成功
     *
     * @param result
     */
    @Override
    public void uploadSuccess(String result) {
        // The dialog from onActivityResult closes before the response is parsed, for both success
        // and error codes.
        Dialog.dismissProgressDialog();
        OssBean bean = new Gson().fromJson(result, OssBean.class);
        Log.e(TAG, result);
        // Code "0" counts as success. The first entry of data becomes the URL for the current
        // step, and an empty or null list leaves the URL unset, so submit still reports that no
        // image has been uploaded.
        if (TextUtils.equals("0", bean.code)) {
            List<String> data = bean.data;
            if (data != null && data.size() > 0) {
                switch (step) {
                    case "1":
                        xingshiUrl = data.get(0);
                        break;
                    case "2":
                        jiashiUrl = data.get(0);
                        break;
                }
            }
        } else {
            // The error toast goes through runOnUiThread, so it is shown on the UI thread
            // whichever thread delivers this callback.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RxToast.normal(bean.msg);
                }
            });
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_apply_for_authorisation;
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        switch (step) {
            case "1":
                // An upload that is still running or that failed leaves the URL empty, so submit
                // is blocked with a toast.
                if (TextUtils.isEmpty(xingshiUrl)) {
                    RxToast.normal("请先上传图片");
                } else if (TextUtils.equals(carPlate, 号牌号码)) {
                    UiSwitch.bundle(ApplyForAuthorisationActivity.this, ApplyForAuthorisationActivity.class,
                            new BUN().putString("carPlate", 号牌号码).putString("xingshiUrl", xingshiUrl).putString("step", "2").ok());
                } else {
                    // A mismatch shows a single-button dialog that back and outside taps cannot
                    // dismiss; the button's handler is empty.
                    new DialogHelper().init(ApplyForAuthorisationActivity.this, Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_content, "您提交的行驶证车牌号与被授权车辆车\n牌号不符，请重新上传")
                            .setVisible(R.id.ll_cancel, false)
                            .setVisible(R.id.tv_sure_single, true)
                            .setCancle(false)
                            .cancelOutside(false)
                            .setOnClickListener(R.id.tv_sure_single, v -> {
                            })
                            .show();
                }
                break;
            case "2":
                if (TextUtils.isEmpty(jiashiUrl)) {
                    RxToast.normal("请先上传图片");
                } else if (!准驾车型.contains("A") && !准驾车型.contains("B")) {
                    new DialogHelper().init(ApplyForAuthorisationActivity.this, Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_content, "您提交的驾驶证准驾类型不是规定的类\n型，请重新上传！")
                            .setVisible(R.id.ll_cancel, false)
                            .setVisible(R.id.tv_sure_single, true)
                            .setCancle(false)
                            .cancelOutside(false)
                            .setOnClickListener(R.id.tv_sure_single, v -> {
                            })
                            .show();
                } else {
                    // Submits the plate carried from step 1, both URLs and the recognized name,
                    // licence number and class.
                    presenter.carAuthApply(carPlate, xingshiUrl, jiashiUrl, 姓名, 证号, 准驾车型);
                }
                break;
        }

    }
}
