package android.app.wallpaper;

/**
 * Stand-in for an Android 16 class that SDK 35's framework lacks: Robolectric's
 * ShadowWallpaperManager names it in methods for that version, and cannot load without it. Nothing
 * on SDK 35 calls those methods.
 */
public final class WallpaperDescription {
}
