/*
 * Lists wallpapers in a grid filled by AdapterWallpaper and opens WallpaperLargeView for a tapped
 * cell. The cell's position is passed as the "id" extra, and the large view uses it as an index
 * into AdapterWallpaper.list. A banner hook is called before the grid is set up.
 */
package com.garnoren.samsungs54.WallpaperHelpers.WallpaperSet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.garnoren.samsungs54.Ads.BannerLoader;
import com.garnoren.samsungs54.R;

public class WallpaperActivity extends AppCompatActivity {

    GridView gridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpapers);


        BannerLoader.displayAdmob(this);

        gridView = findViewById(R.id.gridview);
        getSupportActionBar().hide();
        gridView.setAdapter(new AdapterWallpaper(this));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(getApplicationContext(), WallpaperLargeView.class);
                // Sends the grid position, not the row id; for example, tapping the third cell
                // sends 2, which selects AdapterWallpaper.list[2].
                i.putExtra("id", position);
                startActivity(i);
            }
        });

    }

}
