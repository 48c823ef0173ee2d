/*
 * Holds one product's code, name, price note, image URL and remark.
 */
package com.syrenia.baiduditu.model;

public class ProductBean {
    public String productCode;
    public String priceNote;
    public String productName;
    public String imgUrl;
    public String remark;
}
