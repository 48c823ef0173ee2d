// Stand-in for the Baidu OCR SDK's OCR (a cloud recognition service no registry serves, reached
// through keys this build does not hold). It recognises nothing: each recognition answers with the
// JSON stored beside the image, in "<image path>.json" (the camera stand-in copies it there with
// the picture), or fails with OCRError.NO_RESULT when there is none. Answers come on the main
// thread, as the real SDK's do.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

public class OCR {

    private static OCR instance;
    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) instance = new OCR();
        return instance;
    }

    /** Hands out a token for the key pair; empty keys are refused. */
    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        main.post(() -> {
            if (ak == null || ak.isEmpty() || sk == null || sk.isEmpty()) {
                listener.onError(new OCRError(110, "no API key or secret key"));
                return;
            }
            listener.onResult(new AccessToken(UUID.randomUUID().toString()));
        });
    }

    public void recognizeAccurateBasic(GeneralBasicParams params, OnResultListener<GeneralResult> listener) {
        answer(params, listener, true);
    }

    public void recognizeDrivingLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        answer(params, listener, false);
    }

    public void recognizeVehicleLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        answer(params, listener, false);
    }

    @SuppressWarnings("unchecked")
    private <T> void answer(OcrRequestParams params, OnResultListener<T> listener, boolean general) {
        main.post(() -> {
            File image = params.getImageFile();
            File data = image == null ? null : new File(image.getPath() + ".json");
            if (data == null || !data.isFile()) {
                listener.onError(new OCRError(OCRError.NO_RESULT, "no recognition data beside " + image));
                return;
            }
            String json;
            try {
                json = new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8);
            } catch (Exception e) {
                listener.onError(new OCRError(OCRError.NO_RESULT, e.toString()));
                return;
            }
            listener.onResult((T) (general ? new GeneralResult(json) : new OcrResponseResult(json)));
        });
    }

    /** Nothing is held between calls in this stand-in. */
    public void release() {
    }
}
