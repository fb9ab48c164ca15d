package com.FenraVel;

/**
 * Values that the ringtone screens hand on to SetTone.
 */
public class CONST {

    /**
     * What SetTone sets the tone as: RingtoneManager.TYPE_RINGTONE, TYPE_NOTIFICATION,
     * TYPE_ALARM, or SetTone.CONTACT for a contact's ringtone.
     */
    public static int SELECTED_TYPE;

    /**
     * The raw resource of the tone that PlayRingtone was opened with.
     */
    public static int SELECTED_TONE;
}
