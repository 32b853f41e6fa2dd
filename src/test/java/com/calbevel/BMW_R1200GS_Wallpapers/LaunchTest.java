/*
 * Launches the gallery activities and SettingsActivity under Robolectric and checks the toolbar,
 * the wallpaper grid, the offline warning and the settings up target. assertGallery is shared by
 * the gallery tests. It checks the grid's column count and item count, and the URLs Glide was
 * asked to load for the first and last items, which pins both the list's content and its order.
 * urlShownBy reads that URL back out of the Glide request kept on the view.
 */
package com.calbevel.BMW_R1200GS_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.SingleRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** The URL that Glide was asked to show in the view. */
    static Object urlShownBy(ImageView view) throws Exception {
        // Reads the private field "model" of Glide's SingleRequest, which holds the object passed
        // to load(). This ties the helper to Glide's internal field name.
        Field model = SingleRequest.class.getDeclaredField("model");
        model.setAccessible(true);
        // Glide keeps its request as a tag under glide_custom_view_target_tag on the target view.
        // A view with no request yields null here, and Field.get then throws.
        return model.get(view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    /** Asserts that the activity shows the whole wallpaper grid, two columns, in list order. */
    static void assertGallery(MainActivity activity) throws Exception {
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        RecyclerView.Adapter adapter = grid.getAdapter();
        assertEquals(97, adapter.getItemCount());
        // At least one cell must already have been laid out, since getChildAt(0) below reads a
        // bound view.
        assertTrue(grid.getChildCount() > 0);
        assertEquals("https://i.pinimg.com/564x/fe/7c/9d/fe7c9d7c4633c8b94df18245ba8841fe.jpg",
                urlShownBy((ImageView) grid.getChildAt(0)));
        // The last item, index 96 of 97, is off screen, so a holder is created and bound by hand
        // instead of scrolled into view.
        RecyclerView.ViewHolder last = adapter.createViewHolder(grid, 0);
        adapter.bindViewHolder(last, 96);
        assertEquals("https://wallpapercave.com/wp/wp5837773.jpg", urlShownBy((ImageView) last.itemView));
    }

    @Test
    public void launchShowsTheGalleryUnderTheToolbar() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActionBar actionBar = activity.getSupportActionBar();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(toolbar.getTitle(), actionBar.getTitle());
        // The home-as-up bit shows the navigation button, which the DrawerArrowDrawable icon
        // checked next marks as the drawer toggle.
        assertTrue((actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertTrue(toolbar.getNavigationIcon() instanceof DrawerArrowDrawable);
        assertGallery(activity);
        // Null means no toast was shown in this test, so there is no offline warning while a
        // network is active.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutNetworkTheUserIsWarnedAndTheGalleryStillShows() throws Exception {
        // With no active network info, the activity sees the device as offline during launch.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
        // The warning must not keep the grid from showing all 97 wallpapers in order.
        assertGallery(activity);
    }

    @Test
    public void everyWallpaperSectionShowsTheGallery() throws Exception {
        // Each section inherits all of MainActivity, so each must show the same gallery.
        for (Class<? extends MainActivity> section : java.util.List.of(MainActivity2.class, MainActivity3.class, MainActivity4.class, List_Main.class)) {
            assertGallery(Robolectric.buildActivity(section).setup().get());
        }
    }

    @Test
    public void settingsShowsItsTitleAndGoesUpToTheGallery() {
        AppCompatActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("Settings", settings.getSupportActionBar().getTitle());
        assertTrue((settings.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // The parent comes from the manifest, and it must be MainActivity.
        Intent up = settings.getSupportParentActivityIntent();
        assertEquals(MainActivity.class.getName(), up.getComponent().getClassName());
    }
}
