/*
 * Sends a licence photo to the OCR SDK's driving or vehicle licence recognition and always hands
 * back one JSON string: the SDK's answer on success, or an object built here on error.
 */
package com.syrenia.baiduditu.utils;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.google.gson.JsonObject;

import java.io.File;

/**
 * Licence recognition through the OCR SDK. The listener gets the JSON answer; a failure gives
 * JSON with only error_msg, so no words_result.
 */
public class RecognizeService {

    public interface ServiceListener {
        void onResult(String result);
    }

    /**
     * 驾驶证识别
     */
    public static void recDrivingLicense(Context ctx, String filePath, final ServiceListener listener) {
        OCR.getInstance(ctx).recognizeDrivingLicense(params(filePath), resultListener(listener));
    }

    /**
     * 行驶证识别
     */
    public static void recVehicleLicense(Context ctx, String filePath, final ServiceListener listener) {
        OCR.getInstance(ctx).recognizeVehicleLicense(params(filePath), resultListener(listener));
    }

    /**
     * Both recognitions share these parameters: the image file and a request to detect rotation.
     */
    private static OcrRequestParams params(String filePath) {
        OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(new File(filePath));
        param.putParam("detect_direction", true);
        return param;
    }

    /**
     * Adapts the SDK's two callbacks to the single-method listener, so the caller must tell
     * success from failure by the JSON it parses.
     */
    private static OnResultListener<OcrResponseResult> resultListener(final ServiceListener listener) {
        return new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                listener.onResult(result.getJsonRes());
            }

            @Override
            public void onError(OCRError error) {
                // Gson escapes the message when writing, so quotes in it still give valid JSON; a
                // null message is written as JSON null.
                JsonObject json = new JsonObject();
                json.addProperty("error_msg", error.getMessage());
                listener.onResult(json.toString());
            }
        };
    }
}
