/*
 * Registers Logger's Android log adapter at start-up and keeps the running Application in a static
 * field that getInstance returns, null before onCreate.
 */
package com.melnetec.sxttpjc;

import android.app.Application;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * The Application named in the manifest.
 */
public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override public void onCreate() {
        super.onCreate();
        instance = this;
        Logger.addLogAdapter(new AndroidLogAdapter());
    }
}
