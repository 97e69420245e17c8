/*
 * Test-only, empty: Robolectric 4.18.1's own shadow of WallpaperManager names this class, which
 * Android SDK 35 lacks, so WallpaperManager fails to load without it. Nothing uses its members.
 */
package android.app.wallpaper;

/**
 * It sits in android.app.wallpaper so that its full name matches the one the shadow refers to.
 */
public class WallpaperDescription {
}
