/*
 * Checks under Robolectric that the launcher screen opens each section and link, and that
 * wallpaper home opens each kind of wallpaper screen. The first test also draws the menu into a
 * bitmap with native graphics, so that a picture of the real layout is saved.
 */
package com.garnoren.samsungs54;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.FenraVel.RingtonesActivity;
import com.garnoren.samsungs54.WallpaperHelpers.WallpaperSet.WallpaperActivity;
import com.garnoren.samsungs54.themes.ThemesHome;
import com.garnoren.samsungs54.wallpaper.WallpaperHome;
import com.garnoren.samsungs54.wallpaper.onlinewallpaper.OnlineWallpapersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * The README's start command: also saves a picture of the main menu as target/screen.png.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void mainMenuOpensEachScreen() throws Exception {
        Activity menu = Screens.mainMenu();
        // The app's Application must be of the ads class.
        assertTrue(menu.getApplication() instanceof ads);
        View screen = menu.getWindow().getDecorView();
        // At w360dp-h640dp and xhdpi, which is a density of 2, the decor view is 720 by 1280
        // pixels, and that sizes the bitmap.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The target directory must already exist, or opening the file fails.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        assertTrue(Screens.open(menu, "Wallpapers") instanceof WallpaperHome);
        assertTrue(Screens.open(menu, "Themes") instanceof ThemesHome);
        assertTrue(Screens.open(menu, "Ringtones") instanceof RingtonesActivity);
        Screens.click(menu, "More Apps");
        // More Apps starts an intent whose data is the exact address checked here.
        assertEquals("https://play.google.com/store/apps/developer?id=SampleStudio", shadowOf(menu).getNextStartedActivity().getDataString());
    }

    @Test
    public void wallpaperHomeOpensEachKind() throws Exception {
        Activity home = Screens.open(Screens.mainMenu(), "Wallpapers");
        assertTrue(Screens.open(home, "Offline Wallpapers") instanceof WallpaperActivity);
        assertTrue(Screens.open(home, "Online Wallpapers") instanceof OnlineWallpapersActivity);
        Screens.click(home, "Live Wallpapers");
        // Live Wallpapers opens nothing and only shows a toast.
        assertEquals("Comming soon", ShadowToast.getTextOfLatestToast());
        Screens.click(home, "Transparent Wallpaper");
        // Transparent Wallpaper starts an intent whose address ends with a query naming that app's
        // id.
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().endsWith("?id=com.transparentlivewallpaper.transparentwallpaper"));
    }
}
