/*
 * Robolectric tests that drive the app's screens against the test server: after an SMS login, they
 * scan a generated QR image from the home tab into the PC-login confirmation screen, and they
 * submit ID card, driving licence and vehicle licence photos. Photo tests run the same chain of
 * helpers. photo() writes an image and, beside it, the JSON recognition answer. takePhoto() runs
 * the requested camera screen and returns its result. submitOnceUploaded() retries submit until
 * the upload is done. certify() strings all three together for a given certificate type. State
 * shared between tests lives in SPUtil's token and in system properties, so each test logs in with
 * its own phone number.
 */
package com.syrenia.baiduditu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.cloud.utils.SPUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.syrenia.baiduditu.activity.CertificationActivity;
import com.syrenia.baiduditu.activity.EnsurePcLoginActivity;
import com.syrenia.baiduditu.activity.MainActivity;
import com.syrenia.baiduditu.activity.PhotoCertificationActivity;
import com.syrenia.baiduditu.activity.QrScanActivity;
import com.syrenia.baiduditu.activity.RealNameActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Confirming a PC login by its QR code, and certification with photos. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanAndCertifyJobTest extends JobTestBase {

    @Before
    public void loggedOut() {
        // Dropping the stored token means every test starts logged out and its own loginBySms
        // decides the user.
        SPUtil.remove("token");
        // The camera, location and storage permissions are granted up front so the screens never
        // stop at a system permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The PC login page's QR code, as the camera sees it. */
    private static Bitmap qrImage(String text) throws Exception {
        // The bitmap is sized from the matrix rather than from the 240 requested, so the pixel
        // loop never reads outside it.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap b = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                // Set modules become black and the rest white, giving the scanner dark-on-light
                // modules.
                b.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return b;
    }

    /** Scans the code with the home tab's scan button. */
    private EnsurePcLoginActivity scan(String code) throws Exception {
        MainActivity main = open(MainActivity.class, new Intent());
        // Once the home tab shows its scan button, the loop below empties every activity start
        // recorded so far, so that next() afterwards returns the scan screen rather than an
        // earlier screen.
        waitUntil("the home tab", () -> main.findViewById(R.id.ic_scan) != null);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // With camera_permission false, tapping scan first shows the camera explanation dialog,
        // which the next line finds by its content text and confirms.
        SPUtil.putBoolean("camera_permission", false);
        tap(main, R.id.ic_scan);
        CarSearchJobTest.dialogWith(R.id.tv_content, "摄像头").findViewById(R.id.tv_sure).performClick();
        // Idling the main looper runs the click's work, so the start of QrScanActivity is recorded
        // before next() looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        QrScanActivity scan = next(QrScanActivity.class);
        // The generated QR bitmap is handed to the scan screen as the picture it takes.
        takePicture(scan, qrImage(code));
        // Polls because decoding and the follow-up start are not finished when takePicture
        // returns.
        waitUntil("the confirm screen", () -> shadowOf(scan).peekNextStartedActivity() != null);
        EnsurePcLoginActivity ensure = next(EnsurePcLoginActivity.class);
        // The scanned text must arrive unchanged in the qrCodeNo extra of the confirmation screen.
        assertEquals(code, ensure.getIntent().getStringExtra("qrCodeNo"));
        return ensure;
    }

    @Test
    public void confirmAPcLoginByItsQrCode() throws Exception {
        loginBySms("13811110101");
        EnsurePcLoginActivity ensure = scan(server.newPcLoginCode());
        tap(ensure, R.id.tv_login);
        // A confirmed login ends the confirmation screen, so finishing is the success signal.
        waitUntil("the login confirmed", ensure::isFinishing);
    }

    @Test
    public void anExpiredPcCodeAsksToScanAgain() throws Exception {
        loginBySms("13811110102");
        EnsurePcLoginActivity ensure = scan(server.newPcLoginCode());
        assertEquals(View.GONE, ensure.findViewById(R.id.ll_login_invalid).getVisibility());
        // Moves the server clock six minutes (6 × 60 × 1000 = 360000 ms) ahead so the code is
        // stale when login is tapped.
        server.advanceClock(6 * 60 * 1000);
        tap(ensure, R.id.tv_login);
        waitUntil("the invalid notice", () -> ensure.findViewById(R.id.ll_login_invalid).getVisibility() == View.VISIBLE);
        // The invalid notice replaces the confirm panel rather than showing beside it.
        assertEquals(View.GONE, ensure.findViewById(R.id.ll_login_ensure).getVisibility());
        // The same button now leads back to the scan screen instead of logging in.
        tap(ensure, R.id.tv_login);
        next(QrScanActivity.class);
    }

    /** A photo with the recognition answer the OCR stand-in reads beside it. */
    private static void photo(String ocrJson) throws Exception {
        File img = File.createTempFile("card", ".png");
        Bitmap b = Bitmap.createBitmap(32, 20, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.LTGRAY);
        try (FileOutputStream out = new FileOutputStream(img)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The answer is written next to the image, at its path plus ".json", and the
        // stub.ocr.image property then carries the image path.
        Files.write(new File(img.getPath() + ".json").toPath(), ocrJson.getBytes(StandardCharsets.UTF_8));
        System.setProperty("stub.ocr.image", img.getPath());
    }

    /** Runs the camera the screen asked for and hands its picture back. */
    private static void takePhoto(Activity screen) {
        // Takes the most recent start-for-result and checks that it went to CameraActivity before
        // running it.
        org.robolectric.shadows.ShadowActivity.IntentForResult req = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), req.intent.getComponent().getClassName());
        CameraActivity cam = Robolectric.buildActivity(CameraActivity.class, req.intent).setup().get();
        // The camera screen's result code and intent are delivered back as the screen's activity
        // result; idling then runs its handling.
        shadowOf(screen).receiveResult(req.intent, shadowOf(cam).getResultCode(), shadowOf(cam).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps submit until it no longer asks for the photo upload to finish. */
    private static void submitOnceUploaded(Activity a) {
        // Each poll taps submit. While the upload is pending, the tap shows a toast and the count
        // changes, so the poll repeats. The first tap that adds no toast is the real submit.
        waitUntil("the photo uploaded", () -> {
            int toasts = ShadowToast.shownToastCount();
            tap(a, R.id.tv_submit);
            return ShadowToast.shownToastCount() == toasts;
        });
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void realNameFromAnIdCardPhoto() throws Exception {
        loginBySms("13811110103");
        // The ID-card answer is an array of lines, from which the screen must pick out the name
        // and the 18-digit ID number.
        photo("{\"words_result\":[{\"words\":\"姓名张三\"},{\"words\":\"性别男民族汉\"},"
                + "{\"words\":\"出生19900101\"},{\"words\":\"住址北京市东城区\"},{\"words\":\"公民身份号码110101199001011234\"}]}");
        RealNameActivity real = open(RealNameActivity.class, new Intent());
        tap(real, R.id.iv_photo);
        takePhoto(real);
        assertEquals("张三", text(real, R.id.edt_name));
        assertEquals("110101199001011234", text(real, R.id.edt_id_num));
        submitOnceUploaded(real);
        waitUntil("the certification sent", real::isFinishing);
        // RESULT_OK shows the certification was accepted, not only that the screen closed.
        assertEquals(Activity.RESULT_OK, shadowOf(real).getResultCode());

        CertificationActivity cert = open(CertificationActivity.class, new Intent());
        // The status screen loads asynchronously. Real-name shows certified with the ID number,
        // while the driving licence keeps its uncertified title.
        waitUntil("the states", () -> "已认证".equals(text(cert, R.id.tv_real_name_title)));
        assertEquals("110101199001011234", text(cert, R.id.tv_real_name_content));
        assertEquals("驾驶证认证", text(cert, R.id.tv_jiashi_title));
    }

    private static PhotoCertificationActivity certify(String type, String ocrJson) throws Exception {
        photo(ocrJson);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PhotoCertificationActivity.class)
                .putExtra("title", "证件认证").putExtra("type", type);
        PhotoCertificationActivity a = open(PhotoCertificationActivity.class, i);
        tap(a, R.id.ll_camera);
        takePhoto(a);
        submitOnceUploaded(a);
        // Success is a dialog with a single confirm button. Clicking it and idling lets the screen
        // set RESULT_OK.
        waitUntil("the certification sent", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure_single) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure_single).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        return a;
    }

    private static String words(String... kv) {
        // Builds the keyed-object form, for example words("a","1","b","2") gives
        // {"words_result":{"a":{"words":"1"},"b":{"words":"2"}}}. Arguments pair label with value,
        // and an odd count fails at kv[i + 1].
        StringBuilder sb = new StringBuilder("{\"words_result\":{");
        for (int i = 0; i < kv.length; i += 2) {
            sb.append(i == 0 ? "" : ",").append('"').append(kv[i]).append("\":{\"words\":\"").append(kv[i + 1]).append("\"}");
        }
        return sb.append("}}").toString();
    }

    private static String drivingLicence() {
        // The licence number ending 5678 and the class A2 are what the assertions later look for.
        return words("证号", "110101199001015678", "姓名", "李四",
                "性别", "男", "国籍", "中国", "住址", "北京市", "出生日期", "19900101", "初次领证日期", "20100101",
                "准驾车型", "A2", "有效期限", "20160101", "至", "20260101");
    }

    @Test
    public void drivingAndVehicleLicenceFromPhotos() throws Exception {
        loginBySms("13811110104");
        // Type "2" is the driving licence and type "3" the vehicle licence, each checked on the
        // status screen below.
        PhotoCertificationActivity driving = certify("2", drivingLicence());
        assertEquals("A2", ((TextView) driving.findViewById(R.id.ocr_car_type).findViewById(R.id.edt_content)).getText().toString());
        // only the driving licence's fields show
        assertTrue(driving.findViewById(R.id.ocr_car_type).isShown());
        // The ID card and vehicle plate fields stay hidden for a driving licence.
        assertFalse(driving.findViewById(R.id.ocr_id_card).isShown() || driving.findViewById(R.id.ocr_xs_car_plate).isShown());
        certify("3", words("号牌号码", "京A12345", "车辆类型", "重型半挂牵引车", "所有人", "李四", "住址", "北京市",
                "使用性质", "货运", "品牌型号", "解放", "车辆识别代号", "LFV0000000000001", "发动机号码", "E123",
                "注册日期", "20150101", "发证日期", "20150101"));

        CertificationActivity cert = open(CertificationActivity.class, new Intent());
        waitUntil("the states", () -> "已认证".equals(text(cert, R.id.tv_xingshi_title)));
        assertEquals("京A12345", text(cert, R.id.tv_xingshi_content));
        assertEquals("已认证", text(cert, R.id.tv_jiashi_title));
        assertEquals("110101199001015678", text(cert, R.id.tv_jiashi_content));
        // Certifying the licences leaves real-name certification untouched.
        assertEquals("实名认证", text(cert, R.id.tv_real_name_title));
    }

    @Test
    public void aPhotoThatCannotBeUploadedIsReported() throws Exception {
        loginBySms("13811110105");
        photo(drivingLicence());
        PhotoCertificationActivity a = open(PhotoCertificationActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PhotoCertificationActivity.class).putExtra("title", "证件认证").putExtra("type", "2"));
        tap(a, R.id.ll_camera);
        // the network is down: nothing listens where requests go
        String port = System.getProperty("http.proxyPort");
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        try {
            takePhoto(a);
            // The failed upload must surface as the time_out string in the latest toast.
            waitUntil("the failed upload reported", () -> a.getString(R.string.time_out).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Restoring the port in finally keeps later tests from inheriting the unreachable port
            // even when the wait fails.
            System.setProperty("http.proxyPort", port);
        }
    }
}
