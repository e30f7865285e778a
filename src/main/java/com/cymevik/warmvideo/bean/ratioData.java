/*
 * Standalone holder for the same four int settings as the nested WithDrawBean.RatioDataBean, but
 * this one extends BaseBean. Each field has a plain getter and setter with no range checks, so
 * zero or negative values pass through unchanged.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class ratioData extends BaseBean {
    private int goldTranMoney;

    private int cashFeeRate;

    private int minCashGold;

    private int systemRate;

    public int getGoldTranMoney() {
        return goldTranMoney;
    }

    public void setGoldTranMoney(int goldTranMoney) {
        this.goldTranMoney = goldTranMoney;
    }

    public int getCashFeeRate() {
        return cashFeeRate;
    }

    public void setCashFeeRate(int cashFeeRate) {
        this.cashFeeRate = cashFeeRate;
    }

    public int getMinCashGold() {
        return minCashGold;
    }

    public void setMinCashGold(int minCashGold) {
        this.minCashGold = minCashGold;
    }

    public int getSystemRate() {
        return systemRate;
    }

    public void setSystemRate(int systemRate) {
        this.systemRate = systemRate;
    }
}
