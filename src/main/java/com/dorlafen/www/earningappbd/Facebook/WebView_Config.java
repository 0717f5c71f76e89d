/*
 * Static settings for the app's web views: the group and channel page URLs, plus flags for
 * JavaScript, saved passwords and form data, DOM storage, zoom, swipe refresh and app cache. Every
 * method returns a constant, so changing a setting means editing its return value here.
 */
package com.dorlafen.www.earningappbd.Facebook;

public class WebView_Config {

    //WebView Home URL
    public static String FacebookWebView() {
        return "https://www.facebook.com/groups/000000000000000/";
    }

    public static String VideoView() {
        return "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID";
    }

    //WebView Boolean
    //JavaScript True or False
    public static boolean JavaScriptEnable() {
        return true;
    }

    //Save Password True or False
    public static boolean SavePassword() {
        return true;
    }

    //Save Form Data True or False
    public static boolean SaveFormData() {
        return true;
    }

    //DOM Storage True or False
    public static boolean DomStorageEnabled() {
        return true;
    }

    //Support Zoom True or False
    public static boolean SupportZoom() {
        return true;
    }

    //Swip Refreshing True or False
    public static boolean SwipRefreshing() {
        return true;
    }

    //App Cache True or False
    public static boolean AppCache() {
        // App cache is the only flag that is turned off.
        return false;
    }

}
