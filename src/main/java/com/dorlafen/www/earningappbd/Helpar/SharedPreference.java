package com.dorlafen.www.earningappbd.Helpar;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPreference {
    static Context c;
    public static void countClick(Context context){
        if (loadCountclick(context) != 0 && loadCountclick(context) < 25) {
            int clickCount = loadCountclick(context);
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("counter", clickCount + 1);
            editor.commit();
        }
        else {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("counter", 1);
            editor.commit();
        }
    }
    public static int loadCountclick(Context context){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getInt("counter", 0);
    }
    public static void ResetCount(Context context){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("counter", 0);
        editor.commit();
    }
    public static void WrongClickCount(Context context){
        if(WrongloadClickCount(context)==0){
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("WrongCount", 1);
            editor.commit();
        }else{
            int WrongloadClickCount = WrongloadClickCount(context);
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("WrongCount", WrongloadClickCount + 1);
            editor.commit();
        }
    }
    public static int WrongloadClickCount(Context context){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getInt("WrongCount", 0);
    }
}
