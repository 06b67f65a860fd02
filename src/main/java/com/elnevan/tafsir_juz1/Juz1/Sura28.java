/*
 * Shows one sura as a list and opens a detail screen for the tapped row. On creation it prepares
 * the database through the helper and reads table sura_28 three times, taking columns 1, 2 and 3
 * in turn. It passes every value through Encrypto_AM.decryptAmharic into three arrays indexed by
 * row. The column-1 array feeds the list adapter, and a tap sends the row position with all three
 * arrays to Actors. After layout an adaptive banner ad is sized and loaded, and it is paused,
 * resumed and destroyed with the activity. The options menu opens info screens, external links or
 * a share chooser.
 */
package com.elnevan.tafsir_juz1.Juz1;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.elnevan.tafsir_juz1.About;
import com.elnevan.tafsir_juz1.Juz1.Common.DB_05;
import com.elnevan.tafsir_juz1.Juz1.Common.Encrypto_AM;
import com.elnevan.tafsir_juz1.Juz1.Common.ListsongB;
import com.elnevan.tafsir_juz1.Privacy_P;
import com.elnevan.tafsir_juz1.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class Sura28 extends AppCompatActivity {
    private SimpleCursorAdapter dataAdapter;
    private DB_05 dbHelper;

    private ListView listview;
    ArrayList<String> list;
    /**
     * Adapter over the decrypted column-1 texts, created once in onCreate.
     */
    private ListsongB  myad0;
    /**
     * Stays null until the posted loadBanner runs, so each lifecycle method checks it before use.
     */
    private AdView adView;
    /**
     * Holds the banner; its measured width decides the banner width in getAdSize.
     */
    private FrameLayout adContainerView;
    AlertDialog.Builder dialogBuilder;
    AlertDialog alertDialog;
    private InterstitialAd mInterstitialAd;
    /**
     * Ad unit given to every AdView that loadBanner creates.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listor layout must contain the listView and ad_view_container ids looked up further
        // down.
        setContentView(R.layout.listor);
        setTitle("ሱረቱ አል ፊል");

        // If copying the database fails, the error is printed and the screen closes before the
        // queries below.
        dbHelper = new DB_05(this);
        try {
            dbHelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
            finish();
            return;
        }

        // Create the array list of to hold the data value
        ArrayList<String> seuraRu_list = new ArrayList<String>();
        String[] ra = new String[18];
        //populate the array from the database
        String sql = String.format("SELECT * FROM sura_28");
        // Takes every row of sura_28 with no filter or ordering; an empty table gives zero-length
        // arrays and an empty list.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cur = db.rawQuery(sql,null);
        int k=0;
        while (cur.moveToNext()) {
            // Column 1 is read by position, so the table must keep this column order.
            String que_d =cur.getString(1);
            seuraRu_list.add(que_d);
            if(k<18){
                ra[k]=que_d;
                k++;}
        }
        cur.close();
        // Decryption keeps row order, so index i of this array belongs to row i.
        String[] s_seura_rukuu = new String[seuraRu_list.size()];
        for(int i=0;i<seuraRu_list.size();i++){
            s_seura_rukuu[i] =Encrypto_AM.decryptAmharic(seuraRu_list.get(i));
        }

        // Create the array list of to hold the data value
        ArrayList<String> seuraArb_list = new ArrayList<String>();
        String[] ar = new String[8];
        //populate the array from the database
        String sql1 = String.format("SELECT * FROM sura_28");
        SQLiteDatabase dbArb = dbHelper.getReadableDatabase();
        Cursor curArb = dbArb.rawQuery(sql1,null);
        int j=0;
        while (curArb.moveToNext()) {
            // Second pass over the same table, reading column 2 into the array sent as
            // post_array2.
            String que_r =curArb.getString(2);
            seuraArb_list.add(que_r);
            if(j<8){
                ar[j]=que_r ;
                j++;}
        }
        curArb.close();
        String[] s_seura_arb = new String[seuraArb_list.size()];
        for(int i=0;i<seuraArb_list.size();i++){
            s_seura_arb[i] =Encrypto_AM.decryptAmharic(seuraArb_list.get(i));
        }

        // Create the array list of to hold the data value
        ArrayList<String> seuraAmh_list = new ArrayList<String>();
        String[] am = new String[8];
        //populate the array from the database
        String sql2 = String.format("SELECT * FROM sura_28");
        SQLiteDatabase dbAmh = dbHelper.getReadableDatabase();
        Cursor curAmh = dbAmh.rawQuery(sql2,null);
        int l=0;
        while (curAmh.moveToNext()) {
            // Third pass, column 3, for post_array3; every array gets one entry per row, so one
            // index names the same row in all three as long as each query returns rows in the same
            // order.
            String que_a =curAmh.getString(3);
            seuraAmh_list.add(que_a);
            if(l<8){
                am[l]=que_a ;
                l++;}
        }
        curAmh.close();
        String[] s_seura_amh = new String[seuraAmh_list.size()];
        for(int i=0;i<seuraAmh_list.size();i++){
            s_seura_amh[i] =Encrypto_AM.decryptAmharic(seuraAmh_list.get(i));
        }

        listview =  findViewById(R.id.listView);

        // Only the column-1 texts are displayed, so a list position is also the row index into all
        // three arrays.
        myad0 = new ListsongB(this, s_seura_rukuu);
        listview.setAdapter(myad0);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int position, long arg3) {

                // Each tap builds a new bundle holding the tapped position, a fixed post_cat of 1
                // and the three arrays captured from onCreate.
                Intent myIntent = new Intent(getApplicationContext(), Actors.class);
                Bundle extras = new Bundle();
                extras.putInt("post", position  );
                extras.putInt("post_cat",1);
                extras.putStringArray("post_array1",s_seura_rukuu );
                extras.putStringArray("post_array2",s_seura_arb );
                extras.putStringArray("post_array3",s_seura_amh );
                myIntent.putExtras( extras );
                startActivity(myIntent);
            }
        });

        // The completion callback is empty, so the banner request does not wait for initialization
        // to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Set during onCreate, before the posted loadBanner runs, so this configuration is in
        // place for the banner's request.
        RequestConfiguration configuration =
                new RequestConfiguration.Builder()
                        .setTestDeviceIds(Arrays.asList("ABCDEF012345"))
                        .build();
        MobileAds.setRequestConfiguration(configuration);
        adContainerView = findViewById(R.id.ad_view_container);

        // Load the banner once the container has been laid out, so its width is known.
        adContainerView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        loadBanner();
                    }
                });

    }

    /** Called when leaving the activity */
    @Override
    public void onPause() {
        // Pauses the banner before the superclass call; the null check covers a pause that comes
        // before loadBanner has run.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        // The superclass resumes first, then the banner.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (adView != null) {
            // adView is still null here when onCreate returned early after the database error,
            // because no banner load was posted then.
            adView.destroy();
        }
        super.onDestroy();
    }

/**
 * Creates a fresh AdView on each call, and removeAllViews leaves only that one in the container;
 * the unit id and size are set before loadAd, as the Mobile Ads SDK requires.
 */
private void loadBanner() {
    adView = new AdView(this);
    adView.setAdUnitId(AD_UNIT_ID);
    adContainerView.removeAllViews();
    adContainerView.addView(adView);

    // getAdSize reads the container's measured width, which is why this method is called from the
    // posted runnable.
    AdSize adSize = getAdSize();

    // Set the adaptive ad size to the ad view.
    adView.setAdSize(adSize);

    // Create an ad request .
    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
    AdRequest adRequest = adRequestBuilder.build();

    // Start loading the ad in the background.
    adView.loadAd(adRequest);
}

    /**
     * Converts the container width from pixels to density-independent units for the adaptive
     * banner: a 1080-pixel container at density 2.75 gives 1080 / 2.75 = 392.7, which the cast
     * truncates to 392.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);


        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    //OPTION MENU

    public boolean onCreateOptionsMenu( Menu menu) {

        // Fills the action bar from the nav_main menu resource; returning true makes the menu
        // appear.
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.nav_main, menu);
        return true;

    }
    // Handle presses on the action bar items
    public boolean onOptionsItemSelected( MenuItem item) {
        // aboutmenu and topinfo both open About; an id that no branch matches goes to the
        // superclass handler.
        int id = item.getItemId();


        if (id == R.id.aboutmenu) {
            Intent myintent = new Intent(getApplicationContext(), About.class);
            startActivity(myintent);
            return true;
        }
        if (id == R.id.topinfo) {
            Intent myintent = new Intent(getApplicationContext(), About.class);
            startActivity(myintent);
            return true;
        }
        else if (id == R.id.privacy) {
            Intent myintent = new Intent(getApplicationContext(), Privacy_P.class);
            startActivity(myintent);
            return true;
        }else if (id == R.id.fb) {
            Uri uriUrl = Uri.parse("https://facebook.com/exampledeveloper");
            Intent myintent = new Intent( Intent.ACTION_VIEW, uriUrl);
            startActivity(myintent);
            return true;
        }
        else if (id == R.id.exitmenu) {
            // Ends only this activity.
            finish();
            return true;
        }else if (id == R.id.rateapp) {
            // The store link uses the running package name, so it follows whatever id the app is
            // installed under.
            Uri uriUrl = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
            Intent myintent = new Intent(Intent.ACTION_VIEW, uriUrl);
            startActivity(myintent);
            return true;
        }else if (id == R.id.moreapp) {
            Uri uriUrl = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer");
            Intent myintent = new Intent(Intent.ACTION_VIEW, uriUrl);
            startActivity(myintent);
        }
        else if (id == R.id.shareapp) {
            // The chooser lets the user pick the receiving app; the subject and chooser title come
            // from app_name, and the text appends the short_url string resource.
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT,  getText(R.string.app_name));
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "Download Islamic App:\n" + getString(R.string.short_url));
            sharingIntent.setType("text/plain");
            startActivity(Intent.createChooser(sharingIntent, getText(R.string.app_name)));
            return true;
        }
        return super.onOptionsItemSelected(item);

    }
}
