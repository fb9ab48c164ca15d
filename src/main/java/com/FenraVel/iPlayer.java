/*
 * Wraps one shared MediaPlayer held in static fields, so every instance and every static call
 * drives the same player and adapter. The constructor creates an empty player. createPath must
 * then run before startPlayer or requestAudioFocus: it stops and releases the current player,
 * builds a new one from a raw resource id, and fetches the AudioManager that requestAudioFocus
 * uses. The two completion-listener setters overwrite each other, because a MediaPlayer keeps only
 * one completion listener; the second also resets an image to the play icon.
 */
package com.FenraVel;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.widget.ImageView;

import com.garnoren.samsungs54.R;

public class iPlayer {


    private static AdapterRingtone adapterRingtone;
    private static MediaPlayer mediaPlayer;
    private static AudioAttributes mPlaybackAttributes;
    private static AudioFocusRequest mFocusRequest;
    private static AudioManager audioManager;

    /**
     * Both fields are static, so creating a second instance replaces the player and the adapter
     * for all callers.
     */
    public iPlayer(AdapterRingtone adapterRintone) {
        mediaPlayer=new MediaPlayer();
        adapterRingtone=adapterRintone;
    }

    public static void stopPlaying()
    {
        // Does nothing when there is no player or it is not playing, so callers can invoke it in
        // any state.
        if(mediaPlayer!=null)
            if(mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.stop();
            }
    }

    public static boolean isPlaying()
    {
        return mediaPlayer.isPlaying();
    }



    public static void createPath(Context context, int id)
    {
            stopPlaying();
            // Frees the old player's native resources before the reference is overwritten by the
            // new one.
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(context, id);
       // audioManager is assigned only here, so requestAudioFocus depends on createPath having run
       // first.
       audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

    }

    public static void startPlayer() {
        mediaPlayer.start();
    }

    public static void notifyDataOnCompletionListener() {
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopPlaying();
            }
        });
    }


    public static void requestAudioFocus() {
        // API 26 and up use an AudioFocusRequest built from media/music attributes; older versions
        // use the stream-type overload. Both focus-change callbacks are empty, so losing focus
        // does not pause or stop this player.
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.O) {

            mPlaybackAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            mFocusRequest =
                    new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                            .setAudioAttributes(mPlaybackAttributes)
                            .setAcceptsDelayedFocusGain(true)
                            .setOnAudioFocusChangeListener(
                                    new AudioManager.OnAudioFocusChangeListener() {
                                        @Override
                                        public void onAudioFocusChange(int i) {

                                        }
                                    },
                                    new Handler())
                            .build();
            audioManager.requestAudioFocus(mFocusRequest);
        }
        else
        {
             audioManager.requestAudioFocus(new AudioManager.OnAudioFocusChangeListener() {
                 @Override
                 public void onAudioFocusChange(int i) {

                 }
             }, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    /**
     * Calling this replaces any listener set by notifyDataOnCompletionListener, and the reverse is
     * also true; only the last one called takes effect.
     */
    public static void notifyOnCompleteChangeSetRingtoneActivity(ImageView imageView) {
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopPlaying();
                imageView.setImageResource(R.drawable.ic_play_btn);
            }
        });
    }
}
