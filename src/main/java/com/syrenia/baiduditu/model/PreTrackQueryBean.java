/*
 * Holds a notice, trade number, int preAmount and DeductTicketsBean.ListBean entries.
 */
package com.syrenia.baiduditu.model;

import java.util.List;

public class PreTrackQueryBean {
    public String notice;
    public int preAmount;
    public String tradeNo;
    public List<DeductTicketsBean.ListBean> list;
}
