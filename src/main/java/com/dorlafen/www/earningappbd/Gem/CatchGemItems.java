package com.dorlafen.www.earningappbd.Gem;

public class CatchGemItems {
    private String imageUrl;
    private String gemName, gemValue, gemDate, gemID;

    public CatchGemItems(String imageUrl, String gemName, String gemValue, String gemDate, String gemID) {
        this.imageUrl = imageUrl;
        this.gemName = gemName;
        this.gemValue = gemValue;
        this.gemDate = gemDate;
        this.gemID = gemID;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getGemName() {
        return gemName;
    }

    public String getGemValue() {
        return gemValue;
    }

    public String getGemDate() {
        return gemDate;
    }

    public String getGemID() {
        return gemID;
    }
}
