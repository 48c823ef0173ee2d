// Stand-in for the Baidu OCR SDK's OCRError (a cloud service no registry serves): why an OCR call
// failed.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {

    /** The recognition data of the image cannot be found or read. */
    public static final int NO_RESULT = 216630;

    public OCRError(int errorCode, String message) {
        super("[" + errorCode + "] " + message);
    }
}
