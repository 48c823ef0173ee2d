/*
 * Summary of a group-buy goods item. Stock and points are ints and price is a double, so unset
 * values default to 0.
 */
package com.syrenia.baiduditu.model;

public class GroupGoodsBean {
    public String goodsUnit;
    public String goodsTitle;
    public String groupNo;
    public int maxStock;
    public double price;
    public String imgUrl;
    public int point;
}
