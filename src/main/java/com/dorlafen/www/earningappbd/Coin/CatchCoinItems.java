/*
 * Immutable holder for one catchable coin's image file name, name, value, date and ID, all kept as
 * strings. CoinAdapter reads these to fill a card and to save the coin that was tapped.
 */
package com.dorlafen.www.earningappbd.Coin;

public class CatchCoinItems {

    private String imageUrl,coinName,coinValue,coinDate,coinID;

    public CatchCoinItems(String imageUrl, String coinName, String coinValue, String coinDate, String coinID) {
        this.imageUrl = imageUrl;
        this.coinName = coinName;
        this.coinValue = coinValue;
        this.coinDate = coinDate;
        this.coinID = coinID;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCoinName() {
        return coinName;
    }

    public String getCoinValue() {
        return coinValue;
    }

    public String getCoinDate() {
        return coinDate;
    }

    public String getCoinID() {
        return coinID;
    }
}
