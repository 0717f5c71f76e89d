/*
 * Carries one withdrawal record as four strings: date, mail, coin amount and status. They are
 * fixed at construction, since the fields are private and have no setters, and
 * WithdrawHistoryAdapter reads each one into the matching text view of a row.
 */
package com.dorlafen.www.earningappbd.WithdrawHistory;

public class WithdrawHistoryItemView {
    private String withdrawHisDate,withdrawHisMail,withdrawHisCoin,withdrawHisStatus;

    public WithdrawHistoryItemView(String withdrawHisDate, String withdrawHisMail, String withdrawHisCoin, String withdrawHisStatus) {
        this.withdrawHisDate = withdrawHisDate;
        this.withdrawHisMail = withdrawHisMail;
        this.withdrawHisCoin = withdrawHisCoin;
        this.withdrawHisStatus = withdrawHisStatus;
    }

    public String getWithdrawHisDate() {
        return withdrawHisDate;
    }

    public String getWithdrawHisMail() {
        return withdrawHisMail;
    }

    public String getWithdrawHisCoin() {
        return withdrawHisCoin;
    }

    public String getWithdrawHisStatus() {
        return withdrawHisStatus;
    }
}
