// Stand-in for the Baidu OCR SDK's OcrResponseResult (a cloud service no registry serves): the
// recognised fields as the service's JSON text.
package com.baidu.ocr.sdk.model;

public class OcrResponseResult {

    private final String jsonRes;

    public OcrResponseResult(String jsonRes) {
        this.jsonRes = jsonRes;
    }

    public String getJsonRes() {
        return jsonRes;
    }
}
