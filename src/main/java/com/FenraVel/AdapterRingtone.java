/*
 * Fills a list with one row per raw tone resource and gives each row two taps. The icon tap
 * previews the tone through iPlayer's static calls. The adapter remembers the icon of the last
 * started row, so starting another tone first resets that icon. The row tap records the tone in
 * CONST.SELECTED_TONE and passes an intent for PlayRingtone, carrying the tone's entry name, to
 * IntersitialLoader.
 */
package com.FenraVel;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnoren.samsungs54.Ads.IntersitialLoader;
import com.garnoren.samsungs54.PlayRingtone;
import com.garnoren.samsungs54.R;

/**
 * A row per raw tone with its name and a play/pause icon that previews it through iPlayer; a tap
 * on the row opens PlayRingtone for that tone.
 */
public class AdapterRingtone extends BaseAdapter {

    private final Activity activity;
    private final int[] tones;

    /**
     * The icon of the row whose tone was started last.
     */
    private ImageView playingIcon;

    public AdapterRingtone(Activity activity, int[] tones) {
        this.activity = activity;
        this.tones = tones;
        new iPlayer(this);
    }

    @Override
    public int getCount() {
        return tones.length;
    }

    @Override
    public Object getItem(int position) {
        return tones[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.item_ringtone, parent, false);
        // getResourceEntryName drops the package and type, so R.raw.low_beep shows as low_beep;
        // the same name goes out as the "file" extra.
        final String file = activity.getResources().getResourceEntryName(tones[position]);
        ((TextView) view.findViewById(R.id.name)).setText(file);

        final ImageView play = view.findViewById(R.id.play);
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is decided before the reset below. A second tap on the icon that is playing
                // stops it. A tap on another row's icon, or on this icon after its tone has
                // stopped, starts a tone.
                boolean stop = play == playingIcon && iPlayer.isPlaying();
                if (playingIcon != null) {
                    playingIcon.setImageResource(R.drawable.ic_play_btn);
                }
                playingIcon = null;
                // Stopping returns before playingIcon is set again, so no row is marked and the
                // next tap on any icon starts a tone.
                if (stop) {
                    iPlayer.stopPlaying();
                    return;
                }
                iPlayer.createPath(activity, tones[position]);
                iPlayer.requestAudioFocus();
                iPlayer.startPlayer();
                iPlayer.notifyOnCompleteChangeSetRingtoneActivity(play);
                play.setImageResource(R.drawable.ic_pause_btn);
                playingIcon = play;
            }
        });

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tone itself travels through CONST.SELECTED_TONE, while the intent carries
                // only its name.
                CONST.SELECTED_TONE = tones[position];
                Intent intent = new Intent(activity, PlayRingtone.class);
                intent.putExtra("file", file);
                IntersitialLoader.loadandshowAdmob(activity, intent);
            }
        });
        return view;
    }
}
