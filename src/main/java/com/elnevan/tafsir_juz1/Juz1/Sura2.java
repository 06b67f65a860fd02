/*
 * Builds a list screen from the rows of table sura_2. After DB_05.createDataBase succeeds,
 * onCreate reads columns 1, 2 and 3 of every row in three separate cursor passes and decodes each
 * with Encrypto_AM.decryptAmharic. The first column fills a ListView through ListsongB. A tap
 * sends the position and all three decoded arrays to Actors. A banner sized to the laid-out
 * container is loaded after layout, and the lifecycle callbacks pause, resume and destroy it. The
 * options menu opens info pages or external links, shares the app, or finishes the activity.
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

public class Sura2 extends AppCompatActivity {
    private ListView listview;
    private SimpleCursorAdapter dataAdapter;
    private ListsongB myad0;
    private DB_05 dbHelper;

    ArrayList<String> list;

    AlertDialog.Builder dialogBuilder;
    AlertDialog alertDialog;

    // Admob
    private FrameLayout adContainerView;

    private AdView adView;

    /**
     * Ad unit assigned to every AdView built in loadBanner.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listor);

        setTitle("ሱረቱ አል ናዚዓት");

        // The three reads below all get their database from this helper, so it is created first
        // and createDataBase runs before any query.
        dbHelper = new DB_05(this);

        try {
            // On IOException the trace is printed and the screen closes before any query runs.
            dbHelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
            finish();
            return;
        }

        String cd;
        int ii = 0;
        String[] items = new String[18];
        ArrayList<String> list = new ArrayList<String>();

        // No filter, so the list gets one entry per row; reading indexes 1, 2 and 3 relies on the
        // table's column order, and index 0 is never used.
        String query = String.format("SELECT * FROM sura_2");


        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor crs = db.rawQuery(query, null);

        // On an empty table the loop never runs, list stays empty and txt_s has length 0, giving
        // an empty ListView.
        while (crs.moveToNext()) {
            cd = crs.getString(1);

            list.add(cd);

            // The guard stops writes past items' 18 slots; every row, including those after the
            // 18th, still goes into list.
            if (ii < 18) {
                items[ii] = cd;
                ii++;
            }

        }
        crs.close();

        // One slot per row read, e.g. 40 rows give indexes 0 to 39.
        String[] txt_s = new String[list.size()];

        // Must unscramble real-data
        for (int i = 0; i < list.size(); i++) {
            // Decoding keeps the order of list, so txt_s[i] matches the i-th row of the cursor.
            txt_s[i] = Encrypto_AM.decryptAmharic(list.get(i));
        }


        // second column
        ArrayList<String> list1 = new ArrayList<String>();

        String cd1;
        int ii1 = 0;

        String[] items1 = new String[8];

        String query1 = String.format("SELECT * FROM sura_2");
        SQLiteDatabase db1 = dbHelper.getReadableDatabase();
        Cursor crs1 = db1.rawQuery(query1, null);

        while (crs1.moveToNext()) {
            // Second pass, reading column 2; items1 holds at most 8 values, but list1 keeps all
            // rows.
            cd1 = crs1.getString(2);
            list1.add(cd1);

            if (ii1 < 8) {
                items1[ii1] = cd1;
                ii1++;
            }

        }
        crs1.close();

        String[] txt_s2 = new String[list1.size()];

        for (int j = 0; j < list1.size(); j++) {
            txt_s2[j] = Encrypto_AM.decryptAmharic(list1.get(j));
        }

        // third column
        ArrayList<String> list2 = new ArrayList<String>();

        String cd2;
        int ii2 = 0;

        String[] items2 = new String[8];

        String query2 = String.format("SELECT * FROM sura_2");
        SQLiteDatabase db2 = dbHelper.getReadableDatabase();
        Cursor crs2 = db2.rawQuery(query2, null);

        while (crs2.moveToNext()) {
            // Third pass, reading column 3 into list2 in cursor order.
            cd2 = crs2.getString(3);
            list2.add(cd2);

            if (ii2 < 8) {
                items2[ii2] = cd2;
                ii2++;
            }

        }
        crs2.close();

        String[] txt_s3 = new String[list2.size()];

        for (int k = 0; k < list2.size(); k++) {
            txt_s3[k] = Encrypto_AM.decryptAmharic(list2.get(k));
        }


        // Only first-column text is shown; positions in the list line up with indexes of txt_s,
        // txt_s2 and txt_s3.
        listview = findViewById(R.id.listView);
        myad0 = new ListsongB(this, txt_s);
        listview.setAdapter(myad0);


        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent theIntent = new Intent(getApplicationContext(), Actors.class);

                Bundle bundle = new Bundle();
                // Sending the position with all three arrays lets one index pick the matching
                // entry of each; post_cat is fixed at 1.
                bundle.putInt("post", position);
                bundle.putInt("post_cat", 1);
                bundle.putStringArray("post_array1", txt_s);
                bundle.putStringArray("post_array2", txt_s2);
                bundle.putStringArray("post_array3", txt_s3);

                theIntent.putExtras(bundle);
                startActivity(theIntent);

            }
        });

        // Start Admob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        // Registers the given test device id before the banner request is built.
        RequestConfiguration requestConfiguration =
                new RequestConfiguration.Builder()
                        .setTestDeviceIds(Arrays.asList("ABCDEF012345"))
                        .build();
        MobileAds.setRequestConfiguration(requestConfiguration);

        // Looked up here so the posted runnable and getAdSize can read the container after layout.
        adContainerView = findViewById(R.id.ad_view_container);

        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView
                .post(
                        new Runnable() {
                            @Override
                            public void run() {
                                loadBanner();
                            }
                        });
        // end of admob

    } // end of oncreate



    @Override
    public void onPause() {
        // adView is null until loadBanner has run from the posted runnable, hence the check in
        // each lifecycle callback.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }


    /**
     * Creates a new AdView per call and clears the container first so only one banner is attached;
     * the size must be set before loadAd.
     */
    private void loadBanner() {
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Pixel width is divided by density to get dp, e.g. 720 px at density 2.0 gives 360 dp; the
     * int cast drops any fraction.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // Returns 0 if the container has not been laid out yet, which triggers the
        // full-screen-width fallback below.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    // end for admob


    @Override

    public boolean onCreateOptionsMenu(Menu menu)

    {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.nav_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handled items start their target and return true; any other id goes to the superclass
        // handler.
        int id = item.getItemId();


        if (id == R.id.aboutmenu) {
            Intent showContentPage = new Intent(getApplicationContext(), About.class);
            startActivity(showContentPage);

            return true;
        }

        // Leads to the same About screen as aboutmenu.
        if (id == R.id.topinfo) {
            Intent showContentPage = new Intent(getApplicationContext(), About.class);
            startActivity(showContentPage);

            return true;
        }

        if (id == R.id.privacy) {
            Intent showContentPage = new Intent(getApplicationContext(), Privacy_P.class);
            startActivity(showContentPage);

            return true;
        }

        if (id == R.id.fb) {
            String     url = "https://facebook.com/exampledeveloper";
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(i);
            return true;
        }

        // Finishes only this screen, returning to the previous activity.
        if (id == R.id.exitmenu) {
            finish();
            return true;
        }

        if (id == R.id.rateapp) {
            // Appending the package name makes the store link point at this app's listing.
            final String appName = getPackageName();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
                    + appName));
            startActivity(intent);
            return true;
        }

        if (id == R.id.moreapp) {
            String     url = "https://play.google.com/store/apps/developer?id=Example+Developer";
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(i);
        } else if (id == R.id.shareapp) {
            // Sends plain text with the app name as subject and short_url in the body, through a
            // chooser so the user picks the app.
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getText(R.string.app_name));
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Download Islamic App:\n"+getString(R.string.short_url));
            shareIntent.setType("text/plain");
            startActivity(Intent.createChooser(shareIntent, getText(R.string.app_name)));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }



}
