/*
 * Drives MainActivity's drawer, toolbar menu and back button under Robolectric and checks the
 * intents, dialogs, toasts and finishing they cause. JUnit builds a new test instance per test, so
 * each test gets a fresh activity and drawer from the field initializers. tapDrawerItem opens the
 * drawer at once, fires a menu item as a tap in the NavigationView would, and uses settle() to let
 * the close run to its end before asserting it. Started activities are then read back in order
 * with next().
 */
package com.calbevel.BMW_R1200GS_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * Host and path of the app's store page, without scheme. The share text uses it with https and
     * the rate-us web page with http.
     */
    private static final String STORE_PAGE = "play.google.com/store/apps/details?id=com.calbevel.BMW_R1200GS_Wallpapers";

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    /**
     * Declared after activity because field initializers run in order and this one reads from it.
     */
    private final DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);

    /** Lets the drawer's slide run to its end, as the frames drawn on a device would. */
    private void settle() {
        // idleFor moves the paused main looper's clock past the slide. computeScroll lets the
        // drawer apply the slide's end, and the second idle runs what that step posted, which is
        // when the drawer counts as closed.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(activity.getMainLooper()).idle();
    }

    /** Opens the drawer, taps the item, and asserts that the drawer has closed. */
    private void tapDrawerItem(int id) {
        // false skips the animation, so the drawer is open before the tap.
        drawer.openDrawer(GravityCompat.START, false);
        // performIdentifierAction returns true only when the item was found and handled.
        assertTrue(((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0));
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    /**
     * Static and taking an activity, because one test also taps on a second, offline activity.
     */
    private static void tapMenuItem(MainActivity activity, int id) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
    }

    private Intent next() {
        // Removes and returns the oldest started intent not yet read, so successive calls follow
        // the order of the taps.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        // Each pair is a drawer item id and the activity it must start. wallpaper2 starts
        // MainActivity itself.
        Object[][] screens = {{R.id.wallpaper, MainActivity2.class}, {R.id.wallpaper2, MainActivity.class},
                {R.id.wallpaper3, MainActivity3.class}, {R.id.wallpaper4, MainActivity4.class},
                {R.id.wallpaper5, List_Main.class}, {R.id.Settings, SettingsActivity.class}};
        for (Object[] screen : screens) {
            tapDrawerItem((Integer) screen[0]);
            assertEquals(((Class<?>) screen[1]).getName(), next().getComponent().getClassName());
        }
        // favorites starts no activity; it must put a new adapter on the grid with the same item
        // count.
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        RecyclerView.Adapter<?> before = grid.getAdapter();
        tapDrawerItem(R.id.favorites);
        assertNotSame(before, grid.getAdapter());
        assertEquals(before.getItemCount(), grid.getAdapter().getItemCount());
    }

    @Test
    public void rateUsAndMoreAppsOpenTheStoreOrElseItsWebPages() {
        // Until checkActivities(true), Robolectric lets any intent start, so the market: addresses
        // are what go out.
        tapDrawerItem(R.id.rate_us);
        assertEquals("market://details?id=com.calbevel.BMW_R1200GS_Wallpapers", next().getDataString());
        tapDrawerItem(R.id.more_app);
        assertEquals("market://developer?id=calbevel", next().getDataString());

        // Only the web pages have an app to open them now.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // From here an intent that no activity resolves fails to start. Only these two web pages
        // get a resolver, so the taps below must fall back to them.
        String[] pages = {"http://" + STORE_PAGE, "https://play.google.com/store/apps/developer?id=calbevel"};
        for (String page : pages) {
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), new ResolveInfo());
        }
        tapDrawerItem(R.id.rate_us);
        assertEquals(pages[0], next().getDataString());
        tapDrawerItem(R.id.more_app);
        assertEquals(pages[1], next().getDataString());
    }

    @Test
    public void shareOffersTheStoreLinkThroughAChooser() {
        // The drawer item's id is shere, as declared.
        tapDrawerItem(R.id.shere);
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("shere Using", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("Wallpapers", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text is the https form of the store page.
        assertEquals("https://" + STORE_PAGE, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void exitAsksFirstFromTheMenuAndTheDrawer() {
        tapMenuItem(activity, R.id.action_exit);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to Exit?", shadowOf(dialog).getMessage());
        // The negative button must dismiss the dialog. The idle lets the dismissal run, and the
        // activity must keep running.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        tapDrawerItem(R.id.exit);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to Exit?", shadowOf(dialog).getMessage());
        // The positive button must finish the activity.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsFromTheMenuOpensTheSettingsScreen() {
        tapMenuItem(activity, R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void searchRestartsTheGalleryAndWarnsWhenItWasLaunchedOffline() {
        // Search must finish this activity and start an intent that filterEquals its own,
        // restarting the gallery. Online, it shows no toast.
        tapMenuItem(activity, R.id.action_search);
        assertTrue(activity.isFinishing());
        assertTrue(activity.getIntent().filterEquals(next()));
        assertNull(ShadowToast.getTextOfLatestToast());

        // An offline launch already toasts its launch warning, so the latest toast being the
        // search's own message shows that search added a warning of its own.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MainActivity offline = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapMenuItem(offline, R.id.action_search);
        assertEquals("Internet Not Connected!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesAnOpenDrawerBeforeLeaving() {
        drawer.openDrawer(GravityCompat.START, false);
        // The first back must only close the open drawer. Once the drawer has closed, the second
        // back finishes the activity.
        activity.onBackPressed();
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
