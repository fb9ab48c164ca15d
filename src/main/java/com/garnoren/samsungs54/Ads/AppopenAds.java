package com.garnoren.samsungs54.Ads;

import android.app.Activity;
import android.app.Application;

/**
 * Stand-in for an ad SDK's app-open ad, which this build does not have: there is never an ad to
 * show, so showAdIfAvailable reports the ad as complete at once.
 */
public class AppopenAds extends Application {

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
        onShowAdCompleteListener.onShowAdComplete();
    }
}
