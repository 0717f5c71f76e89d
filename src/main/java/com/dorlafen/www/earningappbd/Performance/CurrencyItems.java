/*
 * Holds one currency row's two display strings, a country name and a coin value, set by the
 * constructor and read by CurrencyAdapter when it binds a row.
 */
package com.dorlafen.www.earningappbd.Performance;

public class CurrencyItems {
    String currencyCountryname,currencyCoinValue;

    public CurrencyItems(String currencyCountryname, String currencyCoinValue) {
        this.currencyCountryname = currencyCountryname;
        this.currencyCoinValue = currencyCoinValue;
    }

    public String getCurrencyCountryname() {
        return currencyCountryname;
    }

    public String getCurrencyCoinValue() {
        return currencyCoinValue;
    }
}
