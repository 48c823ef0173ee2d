/*
 * initThings prepares a cache file and starts the camera, but only on the activity's first
 * creation. onActivityResult decodes that file to a bitmap and hands it to decode, which runs
 * ZXing over its pixels. handleResult tries the text as QrCodeBean JSON and opens a template
 * screen. Any other text goes to presenter.webScan, whose success callback webScan opens
 * EnsurePcLoginActivity. qrCodeNo carries the scanned text from handleResult to that callback.
 */
package com.syrenia.baiduditu.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.QrCodeBean;
import com.syrenia.baiduditu.presenter.QrScanPresenter;
import com.syrenia.baiduditu.view.QrScanView;

import java.io.File;

/**
 * Scans a QR code: asks the camera (MediaStore.ACTION_IMAGE_CAPTURE) for a picture in a file of
 * the app's and decodes it with ZXing. A template code (QrCodeBean JSON: type "1" a user's
 * templates, "2" one template) opens the template screens; any other code is a PC login code.
 */
public class QrScanActivity extends BaseActivity<QrScanPresenter> implements QrScanView {

    /**
     * Distinguishes the camera's result in onActivityResult; other request codes are ignored.
     */
    private static final int REQUEST_CAMERA = 1;

    /**
     * Set in handleResult just before webScan is requested, and read back when the webScan
     * callback arrives.
     */
    private String qrCodeNo;
    /**
     * A fixed path in the cache dir, so a recreated activity still reads the same file the camera
     * wrote.
     */
    private File picture;
    private TextView tvTip;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_qr_scan;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        tvTip = findViewById(R.id.tv_tip);
        picture = new File(getCacheDir(), "qr_scan.jpg");
        // When the activity is recreated while the camera is open, it neither deletes the file nor
        // starts the camera again, so the pending result still lands in the same file.
        if (savedInstanceState != null) {
            return;
        }
        // Removes an earlier scan's picture, so it cannot be decoded if the camera returns without
        // writing.
        picture.delete();
        // The FileProvider authority is the package name plus ".fileprovider", and the write grant
        // lets the camera app write into the app's file.
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", picture))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(camera, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            tvTip.setText("相机不可用");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        // A cancelled capture closes the screen instead of decoding.
        if (resultCode != RESULT_OK) {
            finish();
            return;
        }
        // Decodes the full-size picture; the result is null if the file is missing or unreadable.
        Bitmap bitmap = BitmapFactory.decodeFile(picture.getPath());
        if (bitmap == null) {
            tvTip.setText("相机不可用");
            return;
        }
        ((ImageView) findViewById(R.id.iv_preview)).setImageBitmap(bitmap);
        String content = decode(bitmap);
        if (TextUtils.isEmpty(content)) {
            tvTip.setText("未识别到二维码");
            return;
        }
        handleResult(content);
    }

    static String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel, so a 4000×3000 photo needs 12,000,000 ints, about 48 MB.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            // HybridBinarizer turns luminance into black and white for QRCodeReader. Any failure,
            // such as no code found or a bad checksum, becomes null, which onActivityResult shows
            // as "未识别到二维码".
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (Exception e) {
            return null;
        }
    }

    private void handleResult(String content) {
        QrCodeBean bean = null;
        try {
            // Text that is not JSON makes Gson throw and leaves bean null. Valid JSON without a
            // uuid also falls through to the PC login path below.
            bean = new Gson().fromJson(content, QrCodeBean.class);
        } catch (Exception ignored) {
            // not JSON: a PC login code
        }
        if (bean != null && !TextUtils.isEmpty(bean.uuid)) {
            // Type "1" opens the user's templates; any other type, "2" or missing included, opens
            // the single-template send screen.
            if (TextUtils.equals("1", bean.type)) {
                UiSwitch.bundle(this, OthersTemplateActivity.class, new BUN().putString("uuid", bean.uuid).ok());
            } else {
                UiSwitch.bundle(this, OneKeySendActivity.class, new BUN().putString("uuid", bean.uuid).ok());
            }
            // RESULT_OK tells the caller the scan was handled before this screen closes.
            setResult(RESULT_OK);
            finish();
            return;
        }
        qrCodeNo = content;
        presenter.webScan(qrCodeNo);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public QrScanPresenter createPresenter() {
        return new QrScanPresenter();
    }

    @Override
    public void webScan(RES bean) {
        // The scanned text goes on as "qrCodeNo" only after the presenter reports success; without
        // that callback the screen stays open.
        UiSwitch.bundle(this, EnsurePcLoginActivity.class, new BUN().putString("qrCodeNo", qrCodeNo).ok());
        setResult(RESULT_OK);
        finish();
    }
}
