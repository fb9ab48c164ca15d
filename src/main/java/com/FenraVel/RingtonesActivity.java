package com.FenraVel;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.garnoren.samsungs54.Ads.BannerLoader;
import com.garnoren.samsungs54.R;

/**
 * The app's tones, each with a preview; a tone opens PlayRingtone. PlayRingtone finishes onto this
 * screen, so the permission dialog and the contact pick of SetTone run here.
 */
public class RingtonesActivity extends AppCompatActivity {

    static int[] tones = {R.raw.low_beep, R.raw.high_beep};

    static RingtonesActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ringtones);
        BannerLoader.displayAdmob(this);
        activity = this;

        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(new AdapterRingtone(this, tones));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        iPlayer.stopPlaying();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SetTone.CONTACT && resultCode == RESULT_OK) {
            SetTone.setContactRingtone(this, data.getData());
        }
    }

    /**
     * Explains why setting a tone needs permission; its button opens the write-settings screen for
     * this app and asks for the permissions that PlayRingtone checks.
     */
    public static void openDialogForPermission() {
        new AlertDialog.Builder(activity)
                .setTitle("Permission needed")
                .setMessage("To set a tone, allow this app to modify system settings, storage and contacts.")
                .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                                Uri.parse("package:" + activity.getPackageName())));
                        ActivityCompat.requestPermissions(activity, new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_CONTACTS,
                                Manifest.permission.WRITE_SETTINGS}, 1);
                    }
                })
                .show();
    }
}
