/*
 * Shows the theme images in a grid through AdapterWallpaper. A tap sets the tapped theme's
 * drawable as the device wallpaper and shows a toast for success or failure.
 */
package com.garnoren.samsungs54.themes;

import android.app.WallpaperManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garnoren.samsungs54.Ads.MrecLoader;
import com.garnoren.samsungs54.R;
import com.garnoren.samsungs54.WallpaperHelpers.WallpaperSet.AdapterWallpaper;

import java.io.IOException;

/**
 * The app's themes as a grid of previews; a tap applies that theme's image as the wallpaper.
 */
public class ThemesHome extends AppCompatActivity {

    static int[] themes = {R.drawable.theme1, R.drawable.theme2, R.drawable.theme3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_themes_home);
        MrecLoader.displayAdmob(this);

        GridView gridView = findViewById(R.id.gridview);
        // The adapter gets the same array that the click handler indexes, so a cell's position
        // picks its own theme.
        gridView.setAdapter(new AdapterWallpaper(this, themes));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // setResource throws IOException when the wallpaper cannot be set, and that
                    // case shows the failure toast instead.
                    WallpaperManager.getInstance(getApplicationContext()).setResource(themes[position]);
                    Toast.makeText(ThemesHome.this, "Theme Applied Successfully", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    Toast.makeText(ThemesHome.this, "Theme could not be applied", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
