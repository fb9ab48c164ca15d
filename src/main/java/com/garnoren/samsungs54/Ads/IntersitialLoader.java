/*
 * Starts the given intent directly from the given activity; the static progress dialog field is
 * not read or written here.
 */
package com.garnoren.samsungs54.Ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;

public class IntersitialLoader {

    public static ProgressDialog pg;

    public static void loadandshowAdmob(Activity activity, Intent intent)
    {
        activity.startActivity(intent);

    }
}
