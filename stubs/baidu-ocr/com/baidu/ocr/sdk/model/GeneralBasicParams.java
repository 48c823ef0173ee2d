// Stand-in for the Baidu OCR SDK's GeneralBasicParams (a cloud service no registry serves): the
// image a general text recognition reads, and its options.
package com.baidu.ocr.sdk.model;

public class GeneralBasicParams extends OcrRequestParams {

    /** Whether the service should turn a rotated image upright first. */
    public void setDetectDirection(boolean detect) {
        putParam("detect_direction", detect);
    }
}
