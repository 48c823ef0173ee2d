// Stand-in for the Baidu OCR SDK's OnResultListener (a cloud service no registry serves): the
// answer of an OCR call, or its error.
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

public interface OnResultListener<T> {

    void onResult(T result);

    void onError(OCRError error);
}
