// Stand-in for the Baidu OCR SDK's GeneralBasicParams (a cloud service no registry serves): the
// image a general text recognition reads.
package com.baidu.ocr.sdk.model;

public class GeneralBasicParams extends OcrRequestParams {
}
