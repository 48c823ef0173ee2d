/*
 * Guides ID-card certification through OCR, upload and submit. initThings requests an OCR access
 * token, and only with it does a photo tap, after permissions, open the SDK camera, which writes
 * to FileUtil.getSaveFile. onActivityResult reads that same file, shows it, runs accurate OCR, and
 * fills the form and the hidden fields from the lines. It then uploads the file, and uploadSuccess
 * stores ossUrl. Submit needs ossUrl, a name and a number. The views and the two click targets are
 * wired by RealNameActivity_ViewBinding.
 */
package com.syrenia.baiduditu.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.cloud.utils.GsonUtil;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.cloud.widget.Dialog;
import com.cloud.widget.RxToast;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.OCRIdCardBean;
import com.syrenia.baiduditu.model.OssBean;
import com.syrenia.baiduditu.presenter.RealNamePresenter;
import com.syrenia.baiduditu.utils.FileUtil;
import com.syrenia.baiduditu.utils.OCRManager;
import com.syrenia.baiduditu.utils.listener.ProgressListener;
import com.syrenia.baiduditu.view.RealNameView;

/**
 * Real-name certification: a photo of the ID card's front is read by OCR and uploaded (module
 * "auth"); the checked name and number are then submitted. RESULT_OK tells the starter it passed.
 */
public class RealNameActivity extends BaseActivity<RealNamePresenter> implements RealNameView {

    /**
     * Checked in onActivityResult to tell the camera's result from others.
     */
    private static final int REQUEST_ID_CARD_PHOTO = 100;

    /**
     * Package-private so the binding class can assign them; they are null again after unbind.
     */
    ImageView ivPhoto;
    EditText edtName;
    EditText edtIdNum;

    /**
     * Set only by the token success callback; until then a photo tap retries the token instead of
     * opening the camera.
     */
    private boolean hasGotToken;
    /**
     * URL of the uploaded card image; stays empty until an upload succeeds, and submit refuses
     * while it is empty.
     */
    private String ossUrl;
    /**
     * sex, address, birth and nation are filled only from OCR lines; a card without that line
     * leaves the value null and it is submitted as it is.
     */
    private String sex;
    private String address;
    private String birth;
    private String nation;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_real_name;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        initOcrToken();
    }

    /**
     * Runs at start and again on each tap made without a token; a failure is only logged, so
     * hasGotToken stays false.
     */
    private void initOcrToken() {
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                Log.e(TAG, error.toString());
            }
        }, getApplicationContext(), "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
    }

    @Override
    public void initListeners() {
    }

    @Override
    public RealNamePresenter createPresenter() {
        return new RealNamePresenter();
    }

    /**
     * Reached through the binding's debounced listener for iv_photo and tv_submit.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_photo:
                if (!hasGotToken) {
                    initOcrToken();
                    RxToast.normal("token还未成功获取");
                    return;
                }
                // The camera needs the camera permission, and its output file is written and then
                // read back from storage; a denial does nothing.
                checkPer(this, new OnPermissionCallBack() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(RealNameActivity.this, CameraActivity.class);
                        // Must name the same file that onActivityResult decodes, recognizes and
                        // uploads.
                        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                        startActivityForResult(intent, REQUEST_ID_CARD_PHOTO);
                    }

                    @Override
                    public void onDenyed() {
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.tv_submit:
                String name = edtName.getText().toString().trim();
                String idNum = edtIdNum.getText().toString().trim();
                if (TextUtils.isEmpty(ossUrl)) {
                    RxToast.normal("请上传身份证人像面照片");
                } else if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idNum)) {
                    RxToast.normal("请填写姓名和身份证号");
                } else {
                    // Sent in the service's order: image, name, number, sex, address, birthday, nation.
                    presenter.authName(ossUrl, name, idNum, sex, address, birth, nation);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Another request code or a cancelled capture leaves the photo and the fields unchanged.
        if (requestCode != REQUEST_ID_CARD_PHOTO || resultCode != RESULT_OK) {
            return;
        }
        String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
        ivPhoto.setImageBitmap(BitmapFactory.decodeFile(filePath));
        OCRManager.recognizeAccurateBasic(this, filePath, new OCRManager.OCRCallBack<GeneralResult>() {
            @Override
            public void succeed(GeneralResult result) {
                // The OCR result is parsed as JSON lines; unparsable or empty output stops here,
                // before any upload.
                OCRIdCardBean bean = GsonUtil.fromJson(OCRManager.getResult(result), OCRIdCardBean.class);
                if (bean == null || bean.words_result == null || bean.words_result.isEmpty()) {
                    RxToast.normal("识别失败");
                    return;
                }
                readIdCard(bean);
                // The non-cancelable progress dialog stays up until uploadSuccess dismisses it;
                // the upload listener does nothing with progress.
                Dialog.showProgressingDialog(RealNameActivity.this, false);
                presenter.uploadFile("auth", FileUtil.getSaveFile(getApplicationContext()), new ProgressListener() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onDone(long total) {
                    }
                });
            }

            @Override
            public void failed(OCRError error) {
                RxToast.normal("识别失败");
            }
        });
    }

    /**
     * The lines of an ID card's front, each led by its label (姓名, 性别…民族…, 出生, 住址, 公民身份号码).
     */
    private void readIdCard(OCRIdCardBean bean) {
        try {
            // Each line fills at most one field, and the first matching label in the chain wins.
            // The number's label is six characters, hence substring(6); the others are two, hence
            // substring(2).
            for (OCRIdCardBean.WordsResultBean line : bean.words_result) {
                String words = line.words;
                if (words.contains("公民身份号码")) {
                    edtIdNum.setText(words.substring(6));
                } else if (words.contains("姓名")) {
                    edtName.setText(words.substring(2));
                } else if (words.contains("性别")) {
                    // Sex is the single character after its label, and nation is everything after
                    // "民族" on the same line.
                    sex = words.substring(2, 3);
                    if (words.contains("民族")) {
                        nation = words.substring(words.indexOf("民族") + 2);
                    }
                } else if (words.contains("出生")) {
                    birth = words.substring(2);
                } else if (words.contains("住址")) {
                    address = words.substring(2);
                }
            }
        } catch (Exception e) {
            RxToast.normal("识别失败");
        }
    }

    @Override
    public void uploadSuccess(String data) {
        // Called on OkHttp's thread.
        OssBean ossBean = new Gson().fromJson(data, OssBean.class);
        runOnUiThread(() -> {
            Dialog.dismissProgressDialog();
            // Only code "0" with a non-empty list stores a URL (the first); otherwise the server's
            // message is shown and ossUrl keeps its earlier value.
            if (TextUtils.equals("0", ossBean.code) && ossBean.data != null && ossBean.data.size() > 0) {
                ossUrl = ossBean.data.get(0);
            } else {
                RxToast.normal(ossBean.msg);
            }
        });
    }

    @Override
    public void authSuccess(RES bean) {
        // Posts "user_refresh" so its subscribers reload the user, then returns RESULT_OK and
        // closes.
        RxBus.get().post("user_refresh", "");
        setResult(Activity.RESULT_OK);
        finish();
    }
}
