/*
 * Holds AppLovin banner, interstitial and MREC unit ids as static strings that can be reassigned.
 */
package com.garnoren.samsungs54.Ads;

public class Constant
{

    public static String ApplovinBanner="YOUR_APPLOVIN_BANNER_ID";
    public static String ApplovinIntersitial="YOUR_APPLOVIN_INTERSTITIAL_ID";
    public static String ApplovinMrec="YOUR_APPLOVIN_MREC_ID";
}
