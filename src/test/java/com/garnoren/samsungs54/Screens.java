/*
 * Opens activities the way a user reaches them. It resolves the launcher activity, clicks a view
 * by its text, then builds the screen the click started from that intent.
 */
package com.garnoren.samsungs54;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * Moves through the app as a user does: from the launcher's screen, a click, then what it opens.
 */
public class Screens {

    public static Activity mainMenu() throws ClassNotFoundException {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.garnoren.samsungs54");
        // Takes the first activity of the package that answers a launcher intent.
        return start(RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo.name, launch);
    }

    private static Activity start(String name, Intent intent) throws ClassNotFoundException {
        // setup() takes the activity through creation up to resumed and visible, so its views are
        // ready for clicks.
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
    }

    public static void click(Activity activity, String word) {
        ArrayList<View> views = new ArrayList<>();
        activity.findViewById(android.R.id.content).findViewsWithText(views, word, View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view must match the text; otherwise the assertion fails with the text as its
        // message.
        assertEquals(word, 1, views.size());
        views.get(0).performClick();
    }

    public static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The started intent is reused, so extras such as a position reach the new screen.
        return start(intent.getComponent().getClassName(), intent);
    }

    public static Activity open(Activity from, String word) throws ClassNotFoundException {
        click(from, word);
        return next(from);
    }
}
