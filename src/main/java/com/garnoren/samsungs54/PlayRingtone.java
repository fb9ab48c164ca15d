/*
 * Previews one raw audio resource, named by the "file" extra, and applies it as a ringtone, alarm,
 * notification or contact tone. Each cons handler first writes its type into the shared
 * CONST.SELECTED_TYPE. It then calls setAsDefault, which either runs a SetTone task or asks
 * RingtonesActivity for the permission dialog. Finally it finishes the screen. The player belongs
 * to this activity and is released in onDestroy.
 */
package com.garnoren.samsungs54;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.FenraVel.CONST;
import com.FenraVel.RingtonesActivity;
import com.FenraVel.SetTone;

public class PlayRingtone extends AppCompatActivity {
    ImageView play;
    MediaPlayer mediaPlayer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_ringtone);

        String file = getIntent().getStringExtra("file");
        // Resolves the extra's name to a raw resource id in this package; for example, a "file"
        // value of x maps to R.raw.x.
        mediaPlayer = MediaPlayer.create(this, getResources().getIdentifier(file, "raw", getPackageName()));

        play = findViewById(R.id.play);
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works as a toggle. Tapping while the tone plays pauses it and shows the play
                // icon; otherwise the tone starts, resuming from the paused position, and the
                // pause icon is shown. The icon always shows what the next tap will do.
                if (mediaPlayer.isPlaying()){
                    mediaPlayer.pause();
                    play.setImageResource(R.drawable.ic_play_btn);
                }
                else {
                    mediaPlayer.start();
                    play.setImageResource(R.drawable.ic_pause_btn);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing here frees the player's native resources when the screen goes away.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    public void cons1(View view) {
        // The type is stored before setAsDefault runs, so the shared constant already holds the
        // choice when the tone task starts.
        CONST.SELECTED_TYPE = RingtoneManager.TYPE_RINGTONE;
        setAsDefault();
        // Called as soon as setAsDefault returns, so the screen closes whether the task was
        // started or the permission dialog was requested.
        finish();
    }

    private void setAsDefault() {
        // Below API 23, or when the app may already write system settings, SetTone runs at once.
        // Otherwise it runs only if storage, contacts and settings write permissions are all
        // granted; if any one is missing, the permission dialog is requested instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(this)) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_SETTINGS) == PackageManager.PERMISSION_GRANTED) {
                    new SetTone(this).execute();
                } else {
                    RingtonesActivity.openDialogForPermission();
                }
            } else {
                new SetTone(this).execute();
            }
        } else {
            new SetTone(this).execute();
        }
    }

    public void cons2(View view) {
        CONST.SELECTED_TYPE = RingtoneManager.TYPE_ALARM;
        setAsDefault();
        finish();
    }


    public void cons3(View view) {
        CONST.SELECTED_TYPE = RingtoneManager.TYPE_NOTIFICATION;
        setAsDefault();
        finish();
    }

    public void cons4(View view) {
        // Uses SetTone's own CONTACT value rather than a RingtoneManager type.
        CONST.SELECTED_TYPE = SetTone.CONTACT;
        setAsDefault();
        finish();
    }

}
