/*
 * Shows a swipeable, full-page pager of image addresses that the launching intent passes in. It
 * reads a start index ("pos") and an ArrayList of Strings ("list"), builds a PagerAdapter over
 * that list, and then jumps to the start index.
 */
package com.garnoren.samsungs54.wallpaper.onlinewallpaper;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.garnoren.samsungs54.Ads.BannerLoader;
import com.garnoren.samsungs54.R;
import com.garnoren.samsungs54.WallpaperHelpers.onlinewallpaper.PagerAdapter;

import java.util.ArrayList;

public class WallpaperPagerActivity extends AppCompatActivity {

    ViewPager viewpager;
    int pos;
    ArrayList<String> allImageList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onlinewallpaer);
        BannerLoader.displayAdmob(this);

        getSupportActionBar().hide();

        // With no "pos" extra, the default of 1 opens the second page, not the first.
        pos = getIntent().getIntExtra("pos",1);
        // Replaces the empty initial list; getStringArrayListExtra returns null when the intent
        // has no "list" extra.
        allImageList = getIntent().getStringArrayListExtra("list");
        viewpager = findViewById(R.id.viewPager);
        viewpager.setAdapter(new PagerAdapter(this, allImageList));
        // Comes after setAdapter so that the pages exist when the pager moves to pos.
        viewpager.setCurrentItem(pos);


    }

}
