/*
 * Holds one ticket purchase option: its number, tickets, icons and prices.
 */
package com.syrenia.baiduditu.model;

public class TicketBuyBean {

    public String buyNo;
    public String rechargeTicket;
    public String giftTicket;
    public String icons;
    public String marketPrice;
    public String price;
}
