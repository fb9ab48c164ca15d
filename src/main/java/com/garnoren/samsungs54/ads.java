package com.garnoren.samsungs54;

import com.garnoren.samsungs54.Ads.AppopenAds;

/**
 * Application subclass, through AppopenAds so that screens can ask it for an app-open ad; adds
 * nothing beyond the default startup.
 */
public class ads extends AppopenAds
{
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
