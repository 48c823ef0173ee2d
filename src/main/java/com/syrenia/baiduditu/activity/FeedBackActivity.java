/*
 * Collects feedback text, an optional phone number and an optional gallery photo, and submits them
 * through FeedBackPresenter. On submit the input is checked first. Without a photo,
 * presenter.feedBack is called at once. With a photo, the photo is uploaded first, and
 * uploadSuccess reads the returned URL and only then sends the feedback; the feedBack callback
 * finally closes the screen. content, phone, list, photoUri and ossUrl are fields so the values
 * captured at submit time are still there when the upload result arrives.
 */
package com.syrenia.baiduditu.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.SPUtil;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.syrenia.baiduditu.App;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.OssBean;
import com.syrenia.baiduditu.presenter.FeedBackPresenter;
import com.syrenia.baiduditu.utils.FileUtil;
import com.syrenia.baiduditu.utils.GlideEngine;
import com.syrenia.baiduditu.utils.VerifyUtil;
import com.syrenia.baiduditu.view.FeedBackView;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Description :意见反馈界面
 */
public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements FeedBackView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.edt_feedback)
    EditText edtFeedback;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.ll_input)
    LinearLayout llInput;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;

    /**
     * content and phone are captured on submit and read again in uploadSuccess for the delayed
     * send.
     */
    private String content;
    private String phone;
    /**
     * Paths picked in the gallery; only the first entry is displayed and uploaded.
     */
    private ArrayList<String> list;
    /**
     * Feedback category passed unchanged to the presenter. The default survives only when the
     * intent has no extras at all.
     */
    private String type = "1";
    private String photoUri; //本地路径
    /**
     * Stays null for feedback without a photo, and presenter.feedBack then receives that null.
     */
    private String ossUrl; //oss返回路径

    @Override
    public void initListeners() {
        edtFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Submit is enabled only while the trimmed text is non-empty, so three spaces keep
                // it disabled. The 10 to 200 length rule is checked later, on click.
                tvSubmit.setEnabled(!TextUtils.isEmpty(editable.toString().trim()));
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Starts in input mode with submit disabled; llResult is not made visible anywhere in this
        // class.
        llInput.setVisibility(View.VISIBLE);
        llResult.setVisibility(View.GONE);
        tvSubmit.setEnabled(false);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getString returns null when the key is absent, and that null replaces the
            // default "1".
            type = extras.getString("type");
        }
    }

    @Override
    public FeedBackPresenter createPresenter() {
        return new FeedBackPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_feed_back;
    }

    @OnClick({R.id.tv_return, R.id.tv_submit, R.id.iv_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_submit:
                // Both values are trimmed and stored in fields because uploadSuccess reuses them
                // when the photo path is taken.
                content = edtFeedback.getText().toString().trim();
                phone = edtPhone.getText().toString().trim();
                // The phone number is optional. An empty value skips VerifyUtil, and any other
                // value must pass it.
                if (!TextUtils.isEmpty(phone)) {
                    if (!VerifyUtil.phone(phone)) {
                        RxToast.normal("请输入正确手机号");
                        return;
                    }
                }
                // Length counts characters after trimming, so 10 to 200 are accepted. For example,
                // 9 characters is rejected as too short and 201 as too long.
                if (content.length() < 10) {
                    RxToast.normal("请输入最少10个字");
                    return;
                }

                if (content.length() > 200) {
                    RxToast.normal("输入内容过长");
                    return;
                }

                //如果有照片要先上传照片，再本接口
                if (photoUri != null) {
                    // Uploads list.get(0), the same path held in photoUri; the feedback request is
                    // sent later from uploadSuccess.
                    uploadPhoto(list.get(0));
                } else {
                    presenter.feedBack(content, phone, ossUrl, type);
                }
                break;
            case R.id.iv_photo:
                // The stored flag skips the explanation dialog once permission has been granted;
                // it is written only in onGranted.
                boolean photoPermission = SPUtil.getBoolean("photo_permission");
                if (!photoPermission) {
                    new DialogHelper().init(getContext(), Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_title, "定远将访问您的相册")
                            .setText(R.id.tv_content, "应用需要获取您的相册图片进行上传，追踪您反馈的问题")
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, v -> {
                                // Storage read and write permissions are requested only after the
                                // user confirms the dialog. A denial leaves the flag unset, so the
                                // dialog shows again on the next tap.
                                checkPer(getContext(), new OnPermissionCallBack() {
                                    @Override
                                    public void onGranted() {
                                        SPUtil.putBoolean("photo_permission", true);
                                        selectMulti();
                                    }

                                    @Override
                                    public void onDenyed() {
                                        RxToast.normal(getContext().getString(R.string.failed_photo));
                                    }
                                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            }).show();
                } else {
                    selectMulti();
                }
        }
    }

    /**
     * 选择相册
     */
    public void selectMulti() {
        // The result callback replaces list and photoUri with the new pick, so choosing again
        // overwrites the earlier photo instead of adding to it.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(false)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        list = new ArrayList<>();
                        for (int i = 0; i < result.size(); i++) {
                            String path = result.get(i).getAvailablePath();
                            list.add(path);
                        }
                        // The first available path is both remembered for upload and shown in
                        // ivPhoto.
                        photoUri = list.get(0);
                        ivPhoto.setImageURI(Uri.parse(list.get(0)));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    public void uploadPhoto(String path) {
        // From Android 10 (Q) on, the path is opened as a content Uri through the ContentResolver
        // and decoded into a Bitmap. That Bitmap is passed to FileUtil.getImageGalleryFile for the
        // File that is uploaded. Older versions upload the file at photoUri directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                ParcelFileDescriptor parcelFileDescriptor =
                        getContentResolver().openFileDescriptor(Uri.parse(path), "r");
                if (parcelFileDescriptor != null) {
                    FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                    FileInputStream inputStream = new FileInputStream(fileDescriptor);
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                    parcelFileDescriptor.close();
                    File file = FileUtil.getImageGalleryFile(this, bitmap);
                    presenter.uploadFile(this, "feedBack", file);
                }
            } catch (IOException e) {
                // The failure is logged and the user is told. The feedback is not sent.
                e.printStackTrace();
                RxToast.normal(getString(R.string.failed_photo));
            }
        } else {
            File file = new File(photoUri);
            presenter.uploadFile(this, "feedBack", file);
        }
    }

    @Override
    public void feedBack(RES res) {
        // Passes SettingActivity.class to App.removeActivity and finishes this screen; the RES
        // argument is not read.
        App.getInstance().removeActivity(SettingActivity.class);
        finish();
    }

    @Override
    public void uploadSuccess(String result) {
        // The upload response is parsed as JSON into OssBean. Code "0" counts as success, and the
        // first data entry becomes ossUrl.
        OssBean ossBean = new Gson().fromJson(result, OssBean.class);
        if (TextUtils.equals("0", ossBean.code)) {
            List<String> data = ossBean.data;
            if (data != null && data.size() > 0) {
                ossUrl = data.get(0);
                // Only now is the feedback sent, with the content and phone captured at submit
                // time and the uploaded URL.
                presenter.feedBack(content, phone, ossUrl, type);
            }
        } else {
            // The server message is shown through runOnUiThread, so the toast is posted to the
            // main thread whichever thread delivers this callback.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RxToast.normal(ossBean.msg);
                }
            });
        }
    }
}
