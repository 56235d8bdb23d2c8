/*
 * Returns the App instance as a Context; null before App.onCreate runs.
 */
package com.melnetec.sxttpjc.utils;

import android.content.Context;

import com.melnetec.sxttpjc.App;

public class AppContext {

    public static Context getContext() {
        return App.getInstance();
    }
}
