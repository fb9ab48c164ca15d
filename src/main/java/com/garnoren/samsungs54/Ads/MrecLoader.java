/*
 * Exposes MREC ad hooks for AdMob and AppLovin; both methods have empty bodies.
 */
package com.garnoren.samsungs54.Ads;

import android.app.Activity;

public class MrecLoader {
    public static void displayAdmob(Activity activity) {
    }

    public static void displayApplovin(Activity activity)
    {
    }


}
