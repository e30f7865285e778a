/*
 * Combines a public totalMoney and generic data list with a private RatioDataBean that is reached
 * only through its getter and setter. The nested class stores four int settings behind plain
 * accessors and does no arithmetic with them.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

import java.util.List;

public class WithDrawBean<T> extends BaseBean {
    public int totalMoney;
    public List<T> data;

    /**
     * Private, unlike the other fields, and null until setRatioData is called.
     */
    private RatioDataBean ratioData;

    public RatioDataBean getRatioData() {
        return ratioData;
    }

    public void setRatioData(RatioDataBean ratioData) {
        this.ratioData = ratioData;
    }

    /**
     * Static, so it can be created without an enclosing WithDrawBean; its four int fields read 0
     * until their setters run.
     */
    public static class RatioDataBean {
        private int cashFeeRate;

        private int goldTranMoney;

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
}
