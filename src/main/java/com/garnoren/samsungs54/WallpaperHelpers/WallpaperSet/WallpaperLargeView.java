/*
 * Shows one wallpaper at full size, chosen by the "id" extra as an index into
 * AdapterWallpaper.list. Layout buttons let the user set it as the system wallpaper, share it or
 * save it. All three actions read the same position field, which intilizeData sets in onCreate.
 */
package com.garnoren.samsungs54.WallpaperHelpers.WallpaperSet;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garnoren.samsungs54.Ads.BannerLoader;
import com.garnoren.samsungs54.R;
import com.garnoren.samsungs54.WallpaperHelpers.WallpaperSet.Utils.CapturePhotoUtils;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

public class WallpaperLargeView extends AppCompatActivity {
    /**
     * Index into AdapterWallpaper.list; it stays 0 until intilizeData reads the extra.
     */
    int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.large_wallpaper_view);
        getSupportActionBar().hide();

        BannerLoader.displayAdmob(this);

        intilizeData();

    }


    private void intilizeData() {
        ImageView imageView = findViewById(R.id.imageView);
        // When the extra is absent this falls back to 0, which shows the first wallpaper.
        position = getIntent().getIntExtra("id", 0);
        imageView.setImageResource(AdapterWallpaper.list[position]);
    }


    public void setWallpaper(View view) throws IOException {
        // setResource can throw IOException, which this method declares, so the success toast
        // appears only when no exception is thrown.
        WallpaperManager.getInstance(getApplicationContext()).setResource(AdapterWallpaper.list[position]);
        Toast.makeText(this, "Wallpaper Set Successfully", Toast.LENGTH_SHORT).show();
    }

    public void shareimage(View view) {
        // Writes the decoded bitmap into the MediaStore as a new image, so every share adds
        // another gallery entry. The method returns the content URI as a string, or null on
        // failure.
        String url = MediaStore.Images.Media.insertImage(getContentResolver(),
                BitmapFactory.decodeResource(getResources(), AdapterWallpaper.list[position]), "Share Via",
                "Hi i am using" + getString(R.string.app_name) + "Its have Beautiful Wallpapers And Ringtones For us");
        if (url == null) {
            Toast.makeText(this, "Share Failed", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent shareintent = new Intent(Intent.ACTION_SEND);
        shareintent.setType("image/jpeg");
        // The MediaStore URI is attached as the stream so the receiving app reads the image
        // through the content resolver.
        shareintent.putExtra(Intent.EXTRA_STREAM, Uri.parse(url));
        startActivity(Intent.createChooser(shareintent, "Share Via"));
    }

    public void SaveImage(View view) {


        Date currentTime = Calendar.getInstance().getTime();

        System.out.println("Current time => " + currentTime);
        // The title is the epoch milliseconds followed by the app name; for example, a time of
        // 1234 and an app name X give 1234X.
        String title = currentTime.getTime() + getString(R.string.app_name);

        String url = CapturePhotoUtils.insertImage(getContentResolver(),
                BitmapFactory.decodeResource(getResources(), AdapterWallpaper.list[position]), title,
                "");
        // A null result from insertImage is treated as a failed save.
        Toast.makeText(this, url == null ? "Save Failed" : "Image Saved", Toast.LENGTH_SHORT).show();
    }
}
