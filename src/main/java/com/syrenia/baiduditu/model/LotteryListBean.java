/*
 * Holds one lottery entry's fields as Strings. It turns the start and end timestamps into the gap
 * from DateUtil.timeStamp(), clamping that gap at zero and logging each result.
 */
package com.syrenia.baiduditu.model;

import android.util.Log;

import com.syrenia.baiduditu.utils.DateUtil;

public class LotteryListBean {

    public String month;
    public String day;
    //开奖号码
    public String luckyNum;
    //开奖时间
    public String luckyTime;
    //奖品名称
    public String prizeName;
    //奖品图标
    public String prizeIcon;
    //奖品价值
    public String prizeValue;
    //中奖电话
    public String luckyPhone;
    //是否中奖
    public String isPrize;
    //需要点数
    public String point;
    public String startTime;
    public String endTime;
    //已完成次数
    public String finishNum;
    public String targetNum;
    public String status;
    public String lotteryId;
    //奖项期
    public String prizePeriod;
    public String frequency;
    public String alreadyFrequency;
    public String isOpen;

    /**
     * Scratch value shared by both methods; each call overwrites it, even with a negative gap that
     * is not returned.
     */
    private long valTime;

    //转换 预告开始时间
    public long startTime() {
        try {
            valTime = Long.parseLong(startTime) - DateUtil.timeStamp();
            Log.e("AAA预告开始时间", "" + valTime);
            if (valTime > 0) return valTime;
        } catch (Exception e) {
            Log.e("AAA", e.toString());
        }
        return 0;
    }

    //转换 进行中剩余时间
    public long endTime() {
        try {
            valTime = Long.parseLong(endTime) - DateUtil.timeStamp();
            Log.e("AAA进行中剩余时间", "" + valTime);
            if (valTime > 0) return valTime;
        } catch (Exception e) {
            Log.e("AAA", e.toString());
        }
        return 0;
    }

}
