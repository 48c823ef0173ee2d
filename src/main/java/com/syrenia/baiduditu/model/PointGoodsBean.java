/*
 * Holds one goods entry's type, point, titles, number and image URL as strings.
 */
package com.syrenia.baiduditu.model;

public class PointGoodsBean {
    public String type;
    public String point;
    public String goodsTitle;
    public String goodsNo;
    public String imgUrl;
    public String goodsSubtitle;
}
