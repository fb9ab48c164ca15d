/*
 * Home screen that shows the main layout, calls the MREC hook once in onCreate, and routes button
 * clicks. Three handlers open the wallpaper, theme and ringtone screens, and the fourth opens a
 * developer page in an app that can view the URL. Each handler takes a View, the signature that
 * layout XML onClick attributes require.
 */
package com.garnoren.samsungs54;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.FenraVel.RingtonesActivity;
import com.garnoren.samsungs54.Ads.MrecLoader;
import com.garnoren.samsungs54.themes.ThemesHome;
import com.garnoren.samsungs54.wallpaper.WallpaperHome;

public class MainActivity extends AppCompatActivity {

    /**
     * Shared by the three navigation handlers; each one overwrites it with a fresh Intent before
     * starting it.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        MrecLoader.displayAdmob(this);
    }

    public void open(View view) {
        intent=new Intent(getApplicationContext(), WallpaperHome.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    public void theme(View view) {
        intent=new Intent(getApplicationContext(), ThemesHome.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void rintone(View view) {
        intent=new Intent(getApplicationContext(), RingtonesActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void more(View view) {
        // An implicit ACTION_VIEW intent, so the system picks which installed app opens the link.
        Intent itnt = new Intent(Intent.ACTION_VIEW);
        itnt.setData(Uri.parse("https://play.google.com/store/apps/developer?id=SampleStudio"));
        startActivity(itnt);
    }

}
