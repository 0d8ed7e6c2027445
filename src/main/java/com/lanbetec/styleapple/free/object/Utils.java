/*
 * Logs an int or a String at error level under one fixed tag; joining with "" turns a null String
 * into the text null.
 */
package com.lanbetec.styleapple.free.object;

import android.util.Log;

public class Utils {
    public static void LogUtils(int s) {
        Log.e("BINH", "" + s);
    }
    public  static void LogUtils(String s) {
        Log.e("BINH", "" + s);
    }
}
