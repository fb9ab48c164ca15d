/*
 * Drives the ringtone screens under Robolectric, starting from the main menu: list previews, the
 * PlayRingtone player, each set button and the permission dialog. Setup gives every media item a
 * 500 ms length and records the last source played and the last player created, so tests can check
 * what played and what state a player ended in. Running AsyncTask work inline makes SetTone's
 * background step happen at once, while its result still waits on the main looper until the test
 * idles it.
 */
package com.FenraVel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.garnoren.samsungs54.PlayRingtone;
import com.garnoren.samsungs54.R;
import com.garnoren.samsungs54.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RingtoneTest {

    private DataSource lastPlayed;
    private Activity ringtones;
    private ShadowMediaPlayer player;

    @Before
    public void openRingtones() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> {
            lastPlayed = dataSource;
            // The second argument is the preparation delay; at zero, playback starts without
            // waiting.
            return new ShadowMediaPlayer.MediaInfo(500, 0);
        });
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ringtones = Screens.open(Screens.mainMenu(), "Ringtones");
    }

    private void assertShows(int icon, ImageView view) {
        assertEquals(icon, shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    private void assertPlayed(int tone) {
        // A raw tone is played from an android.resource URI built from the package and the
        // resource id.
        assertEquals(DataSource.toDataSource("android.resource://com.garnoren.samsungs54/" + tone), lastPlayed);
    }

    private PlayRingtone playScreen(int position) throws Exception {
        ((ListView) ringtones.findViewById(R.id.listView)).getChildAt(position).performClick();
        return (PlayRingtone) Screens.next(ringtones);
    }

    private void allowWriteSettings(int mode) {
        // Sets the app-op that decides whether the app may write system settings; MODE_ALLOWED or
        // MODE_ERRORED picks the path each set test takes.
        shadowOf(ringtones.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), ringtones.getPackageName(), mode);
    }

    @Test
    public void listPreviewsEachToneWithPlayAndPause() {
        ListView list = ringtones.findViewById(R.id.listView);
        // There are two rows, one per entry of RingtonesActivity.tones.
        assertEquals(2, list.getChildCount());
        ImageView play = list.getChildAt(1).findViewById(R.id.play);
        play.performClick();
        assertPlayed(R.raw.high_beep);
        assertShows(R.drawable.ic_pause_btn, play);
        play.performClick();
        assertFalse(iPlayer.isPlaying());
        assertShows(R.drawable.ic_play_btn, play);

        play.performClick();
        // 600 ms passes the 500 ms tone length, so the completion callback has run and the icon
        // shows play again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertShows(R.drawable.ic_play_btn, play);

        play.performClick();
        ShadowMediaPlayer preview = player;
        // Recreating the list screen runs its onDestroy, which stops the preview that is playing.
        ringtones.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.STOPPED, preview.getState());
    }

    @Test
    public void ringtoneScreenPlaysAndPausesTheChosenTone() throws Exception {
        PlayRingtone screen = playScreen(0);
        ImageView play = screen.findViewById(R.id.play);
        play.performClick();
        assertPlayed(R.raw.low_beep);
        assertShows(R.drawable.ic_pause_btn, play);
        play.performClick();
        assertShows(R.drawable.ic_play_btn, play);

        play.performClick();
        ShadowMediaPlayer tone = player;
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Unlike the list's preview, which is stopped, PlayRingtone's player is expected to be
        // released and so reach END.
        assertEquals(ShadowMediaPlayer.State.END, tone.getState());
    }

    @Test
    public void eachButtonSetsTheTone() throws Exception {
        allowWriteSettings(AppOpsManager.MODE_ALLOWED);
        ContentResolver resolver = ringtones.getContentResolver();
        // Each row holds the button text, the system setting it should change, and the media flag
        // the stored tone should carry.
        String[][] buttons = {
                {"Set as Ringtone", Settings.System.RINGTONE, MediaStore.Audio.Media.IS_RINGTONE},
                {"Set as Alarm", Settings.System.ALARM_ALERT, MediaStore.Audio.Media.IS_ALARM},
                {"Set as Notification", Settings.System.NOTIFICATION_SOUND, MediaStore.Audio.Media.IS_NOTIFICATION}};
        for (String[] button : buttons) {
            // A fresh PlayRingtone for tone 1 is opened for each button.
            Screens.click(playScreen(1), button[0]);
            // Runs SetTone's onPostExecute, which was posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Tone Set Successfully", ShadowToast.getTextOfLatestToast());
            Uri tone = Uri.parse(Settings.System.getString(resolver, button[1]));
            // The stored item is read back in full, showing that the raw tone was copied
            // completely.
            assertEquals(8044, resolver.openInputStream(tone).readAllBytes().length);
            Cursor flag = resolver.query(tone, new String[]{button[2]}, null, null, null);
            flag.moveToFirst();
            assertEquals(1, flag.getInt(0));
        }

        Screens.click(playScreen(0), "Set as Contact Ringtone");
        shadowOf(Looper.getMainLooper()).idle();
        // For a contact, the task starts a pick for a result on RingtonesActivity instead of
        // setting a default.
        Intent pick = shadowOf(ringtones).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri contact = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7");
        // Delivering the result runs onActivityResult, which writes the tone into the picked
        // contact as the first recorded update.
        shadowOf(ringtones).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(contact));
        ShadowContentResolver.UpdateStatement update = shadowOf(resolver).getUpdateStatements().get(0);
        assertEquals(contact, update.getUri());
        assertEquals(8044, resolver.openInputStream(Uri.parse(update.getContentValues().getAsString(ContactsContract.Contacts.CUSTOM_RINGTONE))).readAllBytes().length);
    }

    @Test
    public void withoutPermissionTheDialogLeadsToWriteSettings() throws Exception {
        allowWriteSettings(AppOpsManager.MODE_ERRORED);
        Screens.click(playScreen(0), "Set as Alarm");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(ringtones).getNextStartedActivity().getAction());
        Intent settings = shadowOf(ringtones).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        assertEquals("package:com.garnoren.samsungs54", settings.getDataString());
        // The alarm setting stays empty, so nothing was set without permission.
        assertEquals(null, Settings.System.getString(ringtones.getContentResolver(), Settings.System.ALARM_ALERT));
    }
}
