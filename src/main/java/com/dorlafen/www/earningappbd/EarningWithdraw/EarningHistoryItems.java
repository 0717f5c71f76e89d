/*
 * Immutable record of one history entry, holding date, name, value and status as display strings
 * for EarningHistoryAdapter. Nothing is parsed or checked, so null values reach the text views
 * unchanged.
 */
package com.dorlafen.www.earningappbd.EarningWithdraw;

public class EarningHistoryItems {

    private String coinDate,coinName,coinValue,coinStatus;

    public EarningHistoryItems(String coinDate, String coinName, String coinValue, String coinStatus) {
        this.coinDate = coinDate;
        this.coinName = coinName;
        this.coinValue = coinValue;
        this.coinStatus = coinStatus;
    }

    public String getCoinDate() {
        return coinDate;
    }

    public String getCoinName() {
        return coinName;
    }

    public String getCoinValue() {
        return coinValue;
    }

    public String getCoinStatus() {
        return coinStatus;
    }
}
