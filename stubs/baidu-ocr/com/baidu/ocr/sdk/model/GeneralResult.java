// Stand-in for the Baidu OCR SDK's GeneralResult (a cloud service no registry serves): the text
// lines of a general recognition, as the service's JSON text ({"words_result": [...], ...}).
package com.baidu.ocr.sdk.model;

public class GeneralResult extends OcrResponseResult {

    public GeneralResult(String jsonRes) {
        super(jsonRes);
    }
}
