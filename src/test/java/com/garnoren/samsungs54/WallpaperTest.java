/*
 * Covers the built-in wallpaper grid and its large view, the themes, and the online grid with its
 * pager, each reached from the main menu through Screens. Stored images are checked by decoding
 * them back and comparing one pixel with the source drawable. Failures are forced by making the
 * content resolver refuse the next image.
 */
package com.garnoren.samsungs54;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garnoren.samsungs54.WallpaperHelpers.WallpaperSet.AdapterWallpaper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    /**
     * Main menu, wallpaper home, the built-in grid, then a tap on the wallpaper at that position.
     */
    private static Activity largeView(int position) throws Exception {
        Activity grid = Screens.open(Screens.open(Screens.mainMenu(), "Wallpapers"), "Offline Wallpapers");
        GridView gridView = grid.findViewById(R.id.gridview);
        // The grid must show every entry of AdapterWallpaper.list.
        assertEquals(AdapterWallpaper.list.length, gridView.getCount());
        // performItemClick fires the grid's item listener for that position and id without a real
        // touch.
        gridView.performItemClick(null, position, position);
        return Screens.next(grid);
    }

    private static void assertJpegOf(Activity activity, int drawable, Uri stored) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoding the stream also fills options.outMimeType, which is checked next.
        int pixel = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(stored), null, options).getPixel(5, 5);
        assertEquals("image/jpeg", options.outMimeType);
        // Only the red channel at (5, 5) is compared, with a tolerance of 3, because JPEG
        // compression alters pixels slightly.
        assertEquals(Color.red(BitmapFactory.decodeResource(activity.getResources(), drawable).getPixel(5, 5)), Color.red(pixel), 3);
    }

    /**
     * The store refuses the next image, as it does without the storage permission.
     */
    private static void refuseNextImage(Activity activity) {
        // Item 2 is the second image inserted in a test, so the first Share or Save succeeds and
        // only the repeat fails.
        shadowOf(activity.getContentResolver()).registerOutputStreamSupplier(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 2), () -> {
            throw new SecurityException();
        });
    }

    @Test
    public void gridOpensTheTappedWallpaper() throws Exception {
        ImageView image = largeView(2).findViewById(R.id.imageView);
        // Position 2 must open wallpaper3, the third entry of the list.
        assertEquals(R.drawable.wallpaper3, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void setMakesItTheDeviceWallpaper() throws Exception {
        Activity large = largeView(1);
        Screens.click(large, "Set");
        // Position 1 maps to wallpaper2, which is set by resource.
        assertTrue(WallpaperManager.getInstance(large).hasResourceWallpaper(R.drawable.wallpaper2));
        assertEquals("Wallpaper Set Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheStoredImage() throws Exception {
        Activity large = largeView(0);
        Screens.click(large, "Share");
        // The started intent is a chooser, and the send intent sits in its EXTRA_INTENT.
        Intent send = shadowOf(large).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        // The shared stream must be a JPEG of the tapped wallpaper.
        assertJpegOf(large, R.drawable.wallpaper1, send.getParcelableExtra(Intent.EXTRA_STREAM));

        refuseNextImage(large);
        Screens.click(large, "Share");
        assertEquals("Share Failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveStoresTheImageUnderTheAppsTitle() throws Exception {
        Activity large = largeView(2);
        Screens.click(large, "Save");
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor saved = large.getContentResolver().query(images, new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.TITLE}, null, null, null);
        // Exactly one image is stored after one save.
        assertEquals(1, saved.getCount());
        saved.moveToFirst();
        // The title only has to end with the app's name, so any prefix is accepted.
        assertTrue(saved.getString(1).endsWith(large.getString(R.string.app_name)));
        assertJpegOf(large, R.drawable.wallpaper3, ContentUris.withAppendedId(images, saved.getLong(0)));

        refuseNextImage(large);
        Screens.click(large, "Save");
        assertEquals("Save Failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void themesShowEveryThemeAndATapAppliesIt() throws Exception {
        Activity themes = Screens.open(Screens.mainMenu(), "Themes");
        GridView gridView = themes.findViewById(R.id.gridview);
        assertEquals(3, gridView.getCount());
        // Position 2 must apply theme3, the third theme.
        gridView.performItemClick(null, 2, 2);
        assertTrue(WallpaperManager.getInstance(themes).hasResourceWallpaper(R.drawable.theme3));
        assertEquals("Theme Applied Successfully", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Main menu, wallpaper home, online wallpapers, then a tap on the image at that position.
     */
    private static Activity tapOnline(int position) throws Exception {
        Activity grid = Screens.open(Screens.open(Screens.mainMenu(), "Wallpapers"), "Online Wallpapers");
        RecyclerView rcvMain = grid.findViewById(R.id.rcvMain);
        // The online list must hold 32 URLs laid out in 3 columns.
        assertEquals(32, rcvMain.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) rcvMain.getLayoutManager()).getSpanCount());
        // findViewHolderForAdapterPosition returns a holder only for a cell that is laid out, so
        // the position must be on screen.
        rcvMain.findViewHolderForAdapterPosition(position).itemView.performClick();
        return grid;
    }

    @Test
    public void onlineTapOpensThePagerAtThatImageOfTheList() throws Exception {
        Activity grid = tapOnline(5);
        // peek leaves the intent queued, so Screens.next can still launch it.
        Intent pager = shadowOf(grid).peekNextStartedActivity();
        assertEquals(5, pager.getIntExtra("pos", -1));
        assertEquals(32, pager.getStringArrayListExtra("list").size());
        ViewPager viewPager = Screens.next(grid).findViewById(R.id.viewPager);
        // The pager opens on the tapped position.
        assertEquals(5, viewPager.getCurrentItem());
        assertEquals(32, viewPager.getAdapter().getCount());
        // Jumping to index 31, the last of 32, checks that the whole list reached the pager.
        viewPager.setCurrentItem(31, false);
        assertEquals(31, viewPager.getCurrentItem());
    }
}
