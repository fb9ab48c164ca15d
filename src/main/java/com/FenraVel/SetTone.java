/*
 * Copies a raw tone into the device's audio store off the main thread. Back on the main thread, it
 * either makes the new item the default sound for the chosen type or, for a contact, starts a
 * contact pick on RingtonesActivity. That pick's result reaches
 * RingtonesActivity.onActivityResult, which calls setContactRingtone, so contactTone links the two
 * steps.
 */
package com.FenraVel;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes CONST.SELECTED_TONE into the device's audio store and makes it the default of
 * CONST.SELECTED_TYPE, or, for CONTACT, the ringtone of a contact that the user picks.
 */
public class SetTone extends AsyncTask<Void, Void, Uri> {

    /**
     * Serves both as the type value and as the request code of the contact pick. It differs from
     * RingtoneManager's type constants, so the checks below never mix them up.
     */
    public static final int CONTACT = 104;

    /**
     * The tone stored for a contact, until RingtonesActivity receives the picked contact.
     */
    static Uri contactTone;

    private final Context context;
    /**
     * Both are read from CONST when the task is built, so a later change to CONST does not affect
     * a task already created.
     */
    private final int type = CONST.SELECTED_TYPE;
    private final int tone = CONST.SELECTED_TONE;

    public SetTone(Context context) {
        // The calling screen finishes right away, so the toasts go through the application.
        this.context = context.getApplicationContext();
    }

    @Override
    protected Uri doInBackground(Void... voids) {
        ContentResolver resolver = context.getContentResolver();
        String name = context.getResources().getResourceEntryName(tone);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.TITLE, name);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name + ".wav");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/x-wav");
        // A contact tone gets the ringtone flag just as an ordinary ringtone does; at most one of
        // the three flags is true.
        values.put(MediaStore.Audio.Media.IS_RINGTONE, type == RingtoneManager.TYPE_RINGTONE || type == CONTACT);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, type == RingtoneManager.TYPE_NOTIFICATION);
        values.put(MediaStore.Audio.Media.IS_ALARM, type == RingtoneManager.TYPE_ALARM);
        Uri uri = null;
        try {
            uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
            try (InputStream in = context.getResources().openRawResource(tone);
                 OutputStream out = resolver.openOutputStream(uri)) {
                byte[] buffer = new byte[8192];
                // read returns -1 at the end, which ends the loop, and each pass writes only the n
                // bytes just read.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return uri;
        } catch (Exception e) {
            // uri stays null when insert itself throws, so only an item that was actually created
            // is deleted, leaving no half-written tone.
            if (uri != null) {
                resolver.delete(uri, null, null);
            }
            return null;
        }
    }

    @Override
    protected void onPostExecute(Uri uri) {
        if (uri == null) {
            Toast.makeText(context, "Tone could not be set", Toast.LENGTH_SHORT).show();
        } else if (type == CONTACT) {
            contactTone = uri;
            // Uses the static RingtonesActivity.activity rather than the application context,
            // because the result must come back to that activity's onActivityResult.
            RingtonesActivity.activity.startActivityForResult(
                    new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), CONTACT);
        } else {
            RingtoneManager.setActualDefaultRingtoneUri(context, type, uri);
            Toast.makeText(context, "Tone Set Successfully", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Gives the picked contact the tone stored for it.
     */
    static void setContactRingtone(Context context, Uri contact) {
        ContentValues values = new ContentValues();
        // Needs contactTone from an earlier onPostExecute of a CONTACT task; the column holds the
        // tone's uri as a string.
        values.put(ContactsContract.Contacts.CUSTOM_RINGTONE, contactTone.toString());
        context.getContentResolver().update(contact, values, null, null);
        Toast.makeText(context, "Contact Ringtone Set Successfully", Toast.LENGTH_SHORT).show();
    }
}
