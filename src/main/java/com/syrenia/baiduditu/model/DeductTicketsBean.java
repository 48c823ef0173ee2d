/*
 * Plain holder of two strings, an int preAmount, and entries that pair a carPlate with their own
 * preAmount.
 */
package com.syrenia.baiduditu.model;

import java.util.List;

public class DeductTicketsBean {

    public String notice;
    public String tradeNo;
    public int preAmount;
    public List<ListBean> list;

    public static class ListBean {

        public int preAmount;
        public String carPlate;
    }
}
