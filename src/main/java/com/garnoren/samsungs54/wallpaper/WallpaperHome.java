/*
 * Serves as the wallpaper hub screen. On creation it shows an MREC ad and asks the application
 * object to show an app-open ad when it supports one. Its public methods take a View, so they fit
 * layout onClick handlers; each one either starts a wallpaper screen, shows a short toast, or
 * opens an external link.
 */
package com.garnoren.samsungs54.wallpaper;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garnoren.samsungs54.Ads.AppopenAds;
import com.garnoren.samsungs54.Ads.MrecLoader;
import com.garnoren.samsungs54.R;
import com.garnoren.samsungs54.WallpaperHelpers.WallpaperSet.WallpaperActivity;
import com.garnoren.samsungs54.wallpaper.onlinewallpaper.OnlineWallpapersActivity;

public class WallpaperHome extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_home);
        // Runs after setContentView, so the ad loader is given an activity whose layout already
        // exists.
        MrecLoader.displayAdmob(this);

        Application application = getApplication();
        // If the application is not an instance of AppopenAds, there is no app-open ad to show.

        if (!(application instanceof AppopenAds)) { return; }

            ((AppopenAds) application).showAdIfAvailable(
                    this,
                    new AppopenAds.OnShowAdCompleteListener() {
                        // The completion callback does nothing, so the screen behaves the same
                        // whether or not an ad was shown.
                        @Override
                        public void onShowAdComplete() {
                        }
                    });
    }

    public void offlinewallpapers(View view) {
        // Uses the application context with no extras, so the offline screen starts with no state
        // from this one.
        Intent intent = new Intent(getApplicationContext(), WallpaperActivity.class);
        startActivity(intent);
    }

    public void livewallpaper(View view) {
        Toast.makeText(this, "Comming soon", Toast.LENGTH_SHORT).show();
    }

    public void onlinewallpapers(View view) {
        Intent intent = new Intent(getApplicationContext(), OnlineWallpapersActivity.class);
        startActivity(intent);
    }
    public void tw(View view){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Sends an implicit ACTION_VIEW intent, so the system picks which installed app handles
        // the address.
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.transparentlivewallpaper.transparentwallpaper"));
        startActivity(intent);
    }
}
