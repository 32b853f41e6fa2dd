/*
 * Shows a two-column grid of remote wallpaper images and connects the drawer navigation, the
 * options menu and the ads for that screen. onCreate checks connectivity once and keeps the result
 * in info, starts banner and interstitial ads through AdsManager, and picks one native ad network
 * from two stored priority strings. It then fills list with image addresses and hands the list to
 * CustomAdapter through getdata. Drawer and menu taps lead to other activities, store pages, a
 * share chooser or an exit confirmation. Both native ad paths render into native_container1: AdMob
 * through loadAdMobNativeAd1 and populateUnifiedNativeAdView, and Facebook through loadNativeAd1
 * and then inflateAd once its load callback fires.
 */
package com.calbevel.BMW_R1200GS_Wallpapers;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Replaced by a new instance on every getdata call, so a reference saved elsewhere only
     * matches the adapter attached most recently.
     */
    public CustomAdapter adapter;

    public AdView mAdView;
    private RecyclerView recyclerView;
    /**
     * Backing data for the grid; built once in onCreate and reused unchanged by every later
     * getdata call.
     */
    private List<Custom_Items> list;

    private Toolbar toolbar;
    private TextView textView;
    ProgressDialog dialog;
    /**
     * Snapshot of the active network taken once in onCreate; null means no network was active at
     * that moment. It is never refreshed, so later checks in this instance read the state from
     * creation time.
     */
    NetworkInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set first, because every findViewById below looks inside it and
        // would return null without it.
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The action bar exists only after setSupportActionBar, so the two getSupportActionBar
        // calls have to come after this line.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        dialog = new ProgressDialog(MainActivity.this);


        ConnectivityManager cm = (ConnectivityManager)getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when no network is active, and that is the only case
        // that shows the toast. A network that is connected but cannot reach the internet still
        // passes, and the screen goes on loading either way.
        info = cm.getActiveNetworkInfo();

        if (info==null){
            Toast.makeText(MainActivity.this, "No Internet Connection!", Toast.LENGTH_LONG).show();
        }

        // AdsManager places the banner inside banner_container and handles the interstitial, so
        // this class keeps no state for either ad.
        AdsManager.BannerAdManager(MainActivity.this, findViewById(R.id.banner_container));
        AdsManager.ShowInterstitialAd(MainActivity.this);

        //native ads
        String admob_priority = PreferenceManager.getPreLoginPreferences(MainActivity.this, "admob_native_priority");
        String facebook_priority = PreferenceManager.getPreLoginPreferences(MainActivity.this, "fb_native_priority");
        // Both values have equals called on them, so the preference lookups must not return null.
        // AdMob wins when both equal "1"; when neither does, no native ad is requested and
        // native_container1 keeps whatever its layout declares.
        if (admob_priority.equals("1")) {
            // admob
            loadAdMobNativeAd1();
        } else if (facebook_priority.equals("1")) {
            // fb
            loadNativeAd1();
        }

        recyclerView = findViewById(R.id.recyclerview);
        // Fixed size tells the RecyclerView that adapter changes never resize the view itself,
        // which lets it skip a relayout of its own bounds on updates.
        recyclerView.setHasFixedSize(true);
        // Span count 2 gives two columns: the 97 entries added below fill 48 full rows plus one
        // row holding a single cell on the left.
        recyclerView.setLayoutManager(new GridLayoutManager(MainActivity.this, 2));

        // Insertion order is display order: index 0 is top left, index 1 top right, index 2 starts
        // the second row.
        list = new ArrayList<>();
        list.add(new Custom_Items("https://i.pinimg.com/564x/fe/7c/9d/fe7c9d7c4633c8b94df18245ba8841fe.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/83/dd/f0/83ddf0a1563be5fce2ef6e42f3cb9cf8.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ac/1a/89/ac1a89f09b7511eeaa3fe10a04013288.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/b7/82/71/b7827181f4ffa3b764aa21e3631fd067.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/3e/e1/8d/3ee18da9592ab53e4734d1d36a5df973.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/48/51/b9/4851b9a8b5266c5be7c71fed8e3c7b19.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/23/87/17/238717ec2b8a24ac31efa67c2f9c9ae6.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/4d/94/98/4d9498f4803ce028f2d46933c4c6a76d.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/83/6a/5e/836a5edf9c95de4ac7d68a2b62728e6b.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/c2/6d/ea/c26dea84693b5cd830c14f3dcd6f3b1a.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/f1/33/4e/f1334e27cad024be6fccd903a077e408.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/b1/1b/4c/b11b4c4999dab40bcc2fae7fdcf81938.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/95/53/3b/95533bc0936bace47d0d627d800ff61d.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/bc/15/e6/bc15e6a1a3aced1b4ecc4589d6a3e3c8.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/a7/e0/cd/a7e0cd96ee6c86ad4a93a2ad6c77d087.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ed/af/11/edaf1137a4adb54f10ed0bafe6ee19ce.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/68/d2/cd/68d2cddb3cd1b1c741dbe6751aa28efe.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/e7/49/91/e74991c1d1e3f001ac21788ccc4fc5b9.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/47/76/60/4776607ac99076eae3de85c49e9d6c94.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/1c/9f/c0/1c9fc00886d913fbaf926bdebe389183.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/99/10/0e/99100ec3a6e5dd05b1cf724354248169.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/2d/86/c2/2d86c2f7f2bb5f348fae81f78082761d.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/85/48/b8/8548b8bf221a644a551a6994ad352871.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/fb/a9/11/fba9114d65f5205c15b034a66e89d988.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/85/9e/72/859e722ff3adb4cba95571f7801daa0d.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/59/54/49/5954498a125b7cf24c237a3e165fc69c.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/5c/11/1f/5c111f83c8219c9fb97df5eea224d49e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/80/57/ad/8057add6ca8be0a670d078c2b4918854.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/bc/98/05/bc9805eb86cc4325bdc14bebbd30b70e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/00/63/ed/0063ed6cc21dc0a49f2f9a6e8a7c43ed.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/b7/57/0e/b7570e6f52d5771edb99e6b3d85f6281.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/5a/70/83/5a7083e6ba9a3574d8d50ffe9021a434.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/4a/0a/32/4a0a3217fff55350623edbe6bb75ecea.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/37/57/47/375747b2452021d2466569ee60dc9c36.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/e1/5e/2e/e15e2e34b7acaffdd5b4dbf0457fafad.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/5d/4e/5c/5d4e5ca51327ef3a0b4203a3d49fca5e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/49/3b/16/493b163e56ced456a27087b502fcb2d0.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/3a/26/e7/3a26e7edbe03496ab74ee6fcd6e1e4b5.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/1a/7c/ba/1a7cba140492a5818286d0df041067fa.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/5c/11/1f/5c111f83c8219c9fb97df5eea224d49e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/84/4e/a2/844ea26cb6835da2c3f8832af03c501a.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/bc/98/05/bc9805eb86cc4325bdc14bebbd30b70e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/db/29/bf/db29bfdd0a3e91c3ac5f951a37decc2c.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/89/dc/f5/89dcf53994acb22c007d04a8c0313345.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/b7/57/0e/b7570e6f52d5771edb99e6b3d85f6281.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/23/94/73/2394734c8d734107aab13964e77a14c1.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/f4/50/43/f450436445a5b056023387839eeea307.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/86/ff/65/86ff655b144f678cfbcaa35c27ec5c38.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ec/58/d8/ec58d8b92a87fe608d1dedec103e1b90.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/6a/92/61/6a92611e34434882ace3b8c48565d145.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3917086.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7432722.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3917089.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7432725.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6484610.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3917224.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5200068.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5959225.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5200049.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3917087.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5200056.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7432733.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3917119.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5200057.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3917214.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5837766.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4498419.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5837768.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5837797.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5837773.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7095630.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7432743.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7432745.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7432766.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5200038.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7432773.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5837793.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5837760.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7432783.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7432785.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7432800.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7432805.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2499217.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5200111.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5837925.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7432821.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4498437.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5837856.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6484737.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4498444.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5837920.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5200070.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4864386.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7432852.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4864390.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7432854.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5837773.jpg"));




        // Must run after the list is filled and after recyclerView is found, because the adapter
        // takes this list and is attached to that view.
        getdata();

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the drawer's open and close state to the navigation icon of the toolbar
        // found at the start of onCreate; the two strings are the accessibility descriptions for
        // each state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState makes the icon match the drawer's current state; without it the icon could
        // show the wrong state on first draw.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // The activity itself handles drawer item taps, through onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this);
    }

    private void getdata() {
        // Builds a new adapter over the same list and attaches it, so the grid drops its old
        // bindings and rebinds from the top without any new data.
        adapter = new CustomAdapter(list, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer; only when the drawer is already closed does the
        // default back handling leave the activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible in the toolbar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each id is tested by a separate if rather than else-if, and every path ends in the
        // superclass call, whose result is returned.
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            startActivity(new Intent(MainActivity.this, SettingsActivity.class));
        }
        if(id == R.id.action_exit){
            // A new confirmation dialog is built on each tap: "yes" finishes the activity and "No"
            // only dismisses the dialog.
            AlertDialog.Builder exit = new AlertDialog.Builder(this);
            exit.setMessage("Are you sure you want to Exit?").setPositiveButton("yes",new DialogInterface.OnClickListener(){
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            AlertDialog exitdialog = exit.create();
            exitdialog.show();
        }
        if(id == R.id.action_search){
            // Finishing and restarting with the same intent gives a fresh instance whose onCreate
            // repeats the network check, the ad loads and the list build.
            finish();
            startActivity(getIntent());
            // This reads the snapshot this instance took in onCreate, not a new check; when that
            // was null, the only effect here is a short toast.
            if (info != null){
                getdata();
            }
            else {
                Toast.makeText(MainActivity.this, "Internet Not Connected!", Toast.LENGTH_SHORT).show();
            }

        }



        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.wallpaper) {
            startActivity( new Intent(MainActivity.this,MainActivity2.class));
        }
        else if (id == R.id.wallpaper2) {
            startActivity( new Intent(MainActivity.this,MainActivity.class));

        } else if (id == R.id.wallpaper3) {
            startActivity( new Intent(MainActivity.this,MainActivity3.class));

        }else if(id == R.id.wallpaper4){
            startActivity( new Intent(MainActivity.this,MainActivity4.class));
        }
        else if (id == R.id.wallpaper5) {
            startActivity( new Intent(MainActivity.this,List_Main.class));


        }  else if (id == R.id.favorites) {
            getdata();

        } else if (id == R.id.Settings) {
            startActivity( new Intent(MainActivity.this, SettingsActivity.class));
        }
        else if (id == R.id.rate_us) {
           rateme();
        }

        else if (id == R.id.more_app) {
            MoreApp();
        }
        else if(id == R.id.shere){
            // Shares plain text: the subject is the app name and the body is a store link built
            // from the running package name, offered through a chooser so the user picks the
            // target app.
            Intent si = new Intent(Intent.ACTION_SEND);
            si.setType("text/plain");
            String apName = getString(R.string.app_name);
            String apLink = "https://play.google.com/store/apps/details?id=" + getPackageName();
            si.putExtra(Intent.EXTRA_SUBJECT, apName);
            si.putExtra(Intent.EXTRA_TEXT, apLink);
            startActivity(Intent.createChooser(si, "shere Using"));
        }

        else if (id == R.id.exit) {
            // Same confirmation as the exit menu item: "yes" finishes this activity and "No"
            // dismisses the dialog.
            AlertDialog.Builder exit = new AlertDialog.Builder(this);
            exit.setMessage("Are you sure you want to Exit?").setPositiveButton("yes",new DialogInterface.OnClickListener(){
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            AlertDialog exitdialog = exit.create();
            exitdialog.show();
        }

        // Reached after every branch, including those that started another activity, so the drawer
        // is closed when the user comes back; returning true marks the item as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * First tries the market: scheme for the developer page; if no installed app handles that
     * scheme, ActivityNotFoundException leads to the web page for the same developer id. A failure
     * of the fallback is not caught here.
     */
    public void MoreApp() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=" + getString(R.string.developer_id))));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.developer_id))));
        }
    }

    /**
     * Same two-step pattern for this app's store page, with the package name taken from a string
     * resource rather than from getPackageName.
     */
    public void rateme(){
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getString(R.string.app_package_name))));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getString(R.string.app_package_name))));
        }
    }

    //native ads
    //admob method---->
    private void loadAdMobNativeAd1() {
        // The ad unit id comes from stored preferences. The container is the same one the Facebook
        // path uses, and only one of the two paths runs per onCreate.
        String ad_unit_id = PreferenceManager.getPreLoginPreferences(MainActivity.this, "admob_native_id");
        LinearLayout frameLayout = findViewById(R.id.native_container1);

        // The forNativeAd callback runs only when an ad arrives: it inflates the AdMob layout
        // without a parent, fills it, then swaps it into the container and makes the container
        // visible.
        AdLoader adLoader = new AdLoader.Builder(MainActivity.this, ad_unit_id)
                .forNativeAd(nativeAd -> {
                    NativeAdView adView = (NativeAdView) getLayoutInflater()
                            .inflate(R.layout.nativ_layout_admob, null);
                    populateUnifiedNativeAdView(nativeAd, adView);
                    Log.e("AdsImplementation", "loadAdMobNativeAd: ");

                    // Clearing the container first keeps repeated successful loads from stacking
                    // several ad views.
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                    frameLayout.setVisibility(View.VISIBLE);
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load is only logged, and the container keeps the visibility its
                        // layout gave it.
                        Log.e("AdsImplementation", "onAdFailedToLoad: " + loadAdError.getMessage());
                    }

                    @Override
                    public void onAdClicked() {

                    }
                }).build();
        // The request is asynchronous, so the container stays untouched until a callback arrives.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Registers each asset view with the NativeAdView by id, then fills it from the ad. The
     * headline is set with no null check, while body, call to action and icon are each checked for
     * absence.
     */
    private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView(adView.findViewById(R.id.media_view));

        adView.setHeadlineView(adView.findViewById(R.id.primary));
        adView.setBodyView(adView.findViewById(R.id.body));
        adView.setCallToActionView(adView.findViewById(R.id.cta));
        adView.setIconView(adView.findViewById(R.id.icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // A missing body leaves its view INVISIBLE, so it keeps its space and the layout does not
        // shift.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            adView.getBodyView().setVisibility(View.VISIBLE);
        }

        // A missing call to action is handled the same way as the body: hidden but still taking up
        // its space.
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            adView.getCallToActionView().setVisibility(View.VISIBLE);
        }
        // A missing icon uses GONE instead, so its space collapses; in a horizontal layout, for
        // example, the views after it move over into the freed space.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Called last so the SDK links the ad to a view whose assets are already filled in and
        // registered.
        adView.setNativeAd(nativeAd);
    }

    //facebook method--->
    private void loadNativeAd1() {
        // The placement id comes from stored preferences. The NativeAdLayout is created now but
        // only joins the container inside onAdLoaded, so nothing appears if the load fails.
        String fb_nat_id = PreferenceManager.getPreLoginPreferences(MainActivity.this, "fb_native_id");
        LinearLayout container = findViewById(R.id.native_container1);
        NativeAdLayout new_nativeAdLayout = new NativeAdLayout(MainActivity.this);
        com.facebook.ads.NativeAd nativeBannerAd = new com.facebook.ads.NativeAd(MainActivity.this, fb_nat_id);
        // Errors are only logged; onAdLoaded is the single callback that changes the screen.
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {}

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.i("CheckAds", adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.i("CheckAds", "Loaded");
                // The layout is attached to the container and the container shown before inflateAd
                // fills the layout with the ad's views.
                container.addView(new_nativeAdLayout);
                container.setVisibility(View.VISIBLE);
                inflateAd(nativeBannerAd, new_nativeAdLayout);
            }

            @Override
            public void onAdClicked(Ad ad) {}

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.e("Impress", "onLoggingImpression: Native");
            }
        };
        // The listener is passed in the load config; loading is asynchronous and the callbacks
        // above fire later.
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());

    }

    private void inflateAd(com.facebook.ads.NativeAd nativeAd, NativeAdLayout adLayout) {
        // Clears any earlier view registration of this ad, so that registerViewForInteraction
        // below can bind it to the newly inflated views.
        nativeAd.unregisterView();

        try {
            LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
            // Add the Ad view into the ad container.
            LinearLayout adView;
            // With attachToRoot false, inflate returns the inflated root itself, which the cast
            // expects to be a LinearLayout. The parent still supplies layout params, and the view
            // is added to adLayout by hand on the next line.
            adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, adLayout, false);
            adLayout.addView(adView);

            // Create native UI using the ad metadata.
            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            // The ad options view is tied to this ad and layout; the slot is cleared first so only
            // one copy sits at index 0.
            AdOptionsView adOptionsView = new AdOptionsView(MainActivity.this, nativeAd, adLayout);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

            // Set the Text.
            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdBody.setText(nativeAd.getAdBodyText());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            // Visibility follows hasCallToAction, but the text is set either way; INVISIBLE keeps
            // the button's space in the layout.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

            // Create a list of clickable views
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);

            // Register the Title and CTA button to listen for clicks.
            nativeAd.registerViewForInteraction(
                    adView,
                    nativeAdMedia,
                    nativeAdIcon,
                    clickableViews);

            Log.i("CheckAds", "Final Shows");

        } catch (Exception e) {
            // Any exception while building the view, such as a missing id or a failed cast, is
            // only printed; views added before the failure stay in the layout.
            e.printStackTrace();
        }
    }
}
