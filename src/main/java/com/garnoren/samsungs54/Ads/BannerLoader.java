/*
 * Provides a banner-ad hook for activities; its method body is empty.
 */
package com.garnoren.samsungs54.Ads;

import android.app.Activity;

public class BannerLoader
{


    public static void displayAdmob(Activity activity) {
    }
}
