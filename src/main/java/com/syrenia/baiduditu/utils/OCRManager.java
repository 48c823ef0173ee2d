package com.syrenia.baiduditu.utils;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;

import java.io.File;

/**
 * Text recognition of a photo through the OCR SDK.
 */
public class OCRManager {

    public interface OCRCallBack<T> {
        void succeed(T result);

        void failed(OCRError error);
    }

    /**
     * Recognises the text of the picture at filePath (high-accuracy general recognition).
     */
    public static void recognizeAccurateBasic(Context context, String filePath, final OCRCallBack<GeneralResult> callBack) {
        GeneralBasicParams param = new GeneralBasicParams();
        param.setDetectDirection(true);
        param.setImageFile(new File(filePath));
        OCR.getInstance(context).recognizeAccurateBasic(param, new OnResultListener<GeneralResult>() {
            @Override
            public void onResult(GeneralResult result) {
                callBack.succeed(result);
            }

            @Override
            public void onError(OCRError error) {
                callBack.failed(error);
            }
        });
    }

    /**
     * The recognition's JSON answer, with its words_result list.
     */
    public static String getResult(GeneralResult result) {
        return result.getJsonRes();
    }
}
