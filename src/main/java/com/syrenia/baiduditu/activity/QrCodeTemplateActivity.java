/*
 * Reads the extras in initThings and sets the title, name and tip by "type". It then renders
 * "qrCode" as a 600-pixel square through createQrCode. createQrCode turns ZXing's BitMatrix into a
 * row-major pixel array and builds an ARGB_8888 bitmap from it.
 */
package com.syrenia.baiduditu.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.cloud.widget.TitleBar;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.presenter.QrCodeTemplatePresenter;
import com.syrenia.baiduditu.view.QrCodeTemplateView;

/**
 * Shows the "qrCode" extra as a QR image: with "type" "1" the user's own code under "nickName",
 * with "2" a send template's code for another user to scan.
 */
public class QrCodeTemplateActivity extends BaseActivity<QrCodeTemplatePresenter> implements QrCodeTemplateView {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_qr_code_template;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.title_bar);
        TextView tvName = findViewById(R.id.tv_name);
        TextView tvTips = findViewById(R.id.tv_tips);
        Bundle bundle = getIntent().getExtras();
        // With no extras the screen keeps the layout's default texts and shows no code.
        if (bundle == null) {
            return;
        }
        String qrCode = bundle.getString("qrCode");
        // Any "type" other than "1", a missing one included, takes the template branch.
        if (TextUtils.equals("1", bundle.getString("type"))) {
            titleBar.setTitle("我的二维码");
            tvName.setText(bundle.getString("nickName"));
            tvTips.setText("扫一扫上面的二维码，使用我的发货模板");
        } else {
            titleBar.setTitle("模板二维码");
            tvName.setText("");
            tvTips.setText("扫一扫上面的二维码，使用该发货模板");
        }
        // An empty or missing qrCode leaves the image view as the layout set it.
        if (!TextUtils.isEmpty(qrCode)) {
            ((ImageView) findViewById(R.id.iv_qr_code)).setImageBitmap(createQrCode(qrCode, 600));
        }
    }

    /**
     * Draws the content as a black-on-white QR code of size × size pixels; null if it can't be
     * encoded.
     */
    public static Bitmap createQrCode(String content, int size) {
        try {
            // ZXing returns a matrix at least size × size; only its top-left size × size area is
            // read below.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size);
            // One int per pixel, row by row: for size 600 that is 360,000 ints.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // The array index is row-major while matrix.get takes the column first: x=5,
                    // y=2 with size 600 fills index 1205.
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            // Only WriterException is caught; the caller then passes null to setImageBitmap.
            return null;
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public QrCodeTemplatePresenter createPresenter() {
        return new QrCodeTemplatePresenter();
    }
}
