package com.garnoren.samsungs54;

import android.app.Application;

/**
 * Application subclass; adds nothing beyond the default startup.
 */
public class ads extends Application
{
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
