/*
 * Shows one sura's entries as a list read from the sura_27 table, and opens a detail screen for
 * the tapped entry. onCreate first starts loading an interstitial that shows itself by chance when
 * loading finishes. It then prepares the database through DB_05 and reads columns 1, 2 and 3 of
 * every row in three passes. Each value is run through Encrypto_AM.decryptAmharic into three
 * row-aligned arrays, and a tap hands its position plus all three arrays to Actors. A width-fitted
 * banner loads after layout, and the lifecycle callbacks pause, resume and destroy it once it
 * exists.
 */
package com.elnevan.tafsir_juz1.Juz1;

import android.content.Intent;
import android.database.Cursor;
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
import com.google.android.gms.ads.AdListener;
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
import java.util.List;

/**
 * The list contents and the three decoded arrays are built only in onCreate and are not kept in
 * fields.
 */
public class Sura27 extends AppCompatActivity {
    private SimpleCursorAdapter dataAdapter;
    private DB_05 dbHelper;
    /**
     * Adapter over the decoded column-1 strings, in the row order that every other array also
     * follows.
     */
    private ListsongB myad0;
    private ListView listview;
    ArrayList<String> list;
    AlertDialog.Builder dialogBuilder;
    AlertDialog alertDialog;

    //admob
    private AdView adView;
    private InterstitialAd mInterstitialAd;

    /* ADMOB BANNER */
    private FrameLayout adContainerView;

    /**
     * Unit id used for the banner only; the interstitial takes its id from a string resource.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listor);

        // This local interstitial is the one loaded and shown; the listener refers to it, not to
        // the mInterstitialAd field.
        final InterstitialAd mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

        AdRequest.Builder builder = new AdRequest.Builder();
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Math.random() * 100 truncated to int gives 0 to 99, and only 81 to 99 pass, so
                // about 19 loads in 100 show the ad, right as loading completes.
                if ((int) (Math.random() * 100) > 80) {
                    mInterstitialAd.show();
                }
            }

            // Nothing happens on close, so no further interstitial is loaded after one is
            // dismissed.
            @Override
            public void onAdClosed() {

            }
        });

        // The request is issued before the database work, so it is already under way even when a
        // database IOException leads to finish().
        mInterstitialAd.loadAd(builder.build());
        setTitle("\u1231\u1228\u1271 \u12a0\u120d \u1201\u1218\u12db\u1205");
        dbHelper = new DB_05(this);
        try {
            // An IOException here is logged, and the screen closes before any query runs.
            dbHelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
            finish();
            return;
        }
        // list1 takes one entry per row, while data keeps at most the first 18; the i < 18 guard
        // keeps a longer table from overflowing it.
        final ArrayList<String> list1 = new ArrayList<String>();
        final String[] data = new String[18];
        int i = 0;
        // No format specifiers, so the query text passes through String.format unchanged.
        String query = String.format("SELECT * FROM sura_27");
        // An empty table leaves every list empty, giving zero-length arrays and an empty list
        // view.
        final Cursor Mycursor = dbHelper.getReadableDatabase().rawQuery(query,
                null);
        while (Mycursor.moveToNext()) {
            // Getting all data from column 1
            String data1 = Mycursor.getString(1);
            list1.add(data1);
            if (i < 18) {
                // populate the array
                data[i] = data1;
                i++;
            }
        }
        Mycursor.close();

        // txt_s[k] holds the decoded column-1 text of row k, one slot per row read.
        final String[] txt_s = new String[list1.size()];
        for (int k = 0; k < list1.size(); k++) {
            txt_s[k] = Encrypto_AM.decryptAmharic(list1.get(k));
        }
        // Second pass reopens the same table to read column 2, with data2 holding only the first 8
        // values.
        ArrayList<String> list2 = new ArrayList<String>();
        final String[] data2 = new String[8];
        int j = 0;
        String query1 = String.format("SELECT * FROM sura_27");

        final Cursor Mycursor1 = dbHelper.getReadableDatabase().rawQuery(query1,
                null);
        while (Mycursor1.moveToNext()) {
            // Getting all data from column 2
            String value2 = Mycursor1.getString(2);
            list2.add(value2);
            if (j < 8) {
                data2[j] = value2;
                j++;
            }
        }
        Mycursor1.close();
        // Matches txt_s in length as long as the table is unchanged between the two queries.
        final String[] txt_s2 = new String[list2.size()];
        for (int k = 0; k < list2.size(); k++) {
            txt_s2[k] = Encrypto_AM.decryptAmharic(list2.get(k));
        }
        // Third pass reads column 3, again with an 8-slot prefix array.
        ArrayList<String> list4 = new ArrayList<String>();
        final String[] data4 = new String[8];
        int r = 0;
        String query2 = String.format("SELECT * FROM sura_27");

        final Cursor Mycursor2 = dbHelper.getReadableDatabase().rawQuery(query2,
                null);
        while (Mycursor2.moveToNext()) {
            // Getting all data from column 3
            String value4 = Mycursor2.getString(3);
            list4.add(value4);
            if (r < 8) {
                data4[r] = value4;
                r++;
            }
        }
        Mycursor2.close();

        // txt_s3 is the last of the three row-aligned arrays sent to Actors.
        final String[] txt_s3 = new String[list4.size()];
        for (int k = 0; k < list4.size(); k++) {
            txt_s3[k] = Encrypto_AM.decryptAmharic(list4.get(k));
        }
        listview = findViewById(R.id.listView);
        myad0 = new ListsongB(Sura27.this, txt_s);
        listview.setAdapter(myad0);
        listview
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {


                        // The tap position indexes all three arrays; tapping the first item sends
                        // post = 0, naming row 0 in each array.
                        Intent userintent = new Intent(getApplicationContext(),
                                Actors.class);
                        Bundle b = new Bundle();
                        b.putInt("post", position);
                        // post_cat is sent as 1 on every tap from this screen.
                        b.putInt("post_cat", 1);
                        b.putStringArray("post_array1", txt_s);
                        b.putStringArray("post_array2", txt_s2);
                        b.putStringArray("post_array3", txt_s3);

                        userintent.putExtras(b);
                        startActivity(userintent);

                    }

                });


        //smart addmob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Every ad request made after this call treats the listed id as a test device.
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        adContainerView = findViewById(R.id.ad_view_container);

        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        loadBanner();

                    }
                });

    }
    @Override
    public void onPause() {
        // Skips the call while the banner has not been created yet.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        // The banner is released before the activity's own teardown; the check covers screens
        // closed before loadBanner ran.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    /**
     * Each call replaces the container's children with a new AdView and sizes it before the load
     * request.
     */
    private void loadBanner() {
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
    }

    /**
     * Pixel width divided by density gives the dp width; for a 720 px container at density 2.0
     * that is (int)(720 / 2.0) = 360.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // Get adaptive ad size and return for setting on the ad view.
        float initialAdWidth = adContainerView.getWidth();
        // If the ad hasn't been laid out, default to the full screen width.
        if (initialAdWidth == 0) {
            initialAdWidth = outMetrics.widthPixels;
        }
        int adWidth = (int) (initialAdWidth / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds menus to the action bar if it is present.
        getMenuInflater().inflate(R.menu.nav_main, menu);
        // True lets the nav_main items appear in the menu.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item1) {
        // Handle item selection
        int item=item1.getItemId();

        if(item==R.id.aboutmenu){
            Intent about =new Intent(getApplicationContext(),About.class);

            startActivity(about);
            return true;
        }else if (item==R.id.topinfo) {
            Intent about = new Intent(getApplicationContext(), About.class);
            startActivity(about);

            return true;

        }else if(item==R.id.privacy){
            // The privacy item is the only one that opens Privacy_P.
            Intent about1 =new Intent(getApplicationContext(),Privacy_P.class);

            startActivity(about1);
            return true;
        }else if(item==R.id.fb){

            Uri uri = Uri.parse("https://facebook.com/samplestudio");
            Intent mylike1= new Intent(Intent.ACTION_VIEW, uri);
            startActivity(mylike1);
            return true;
        }else if(item==R.id.exitmenu){

            // Finishes just this screen; the rest of the back stack remains.
            finish();
            return true;
        }else if(item==R.id.rateapp){

            //Rate us

            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id="
                    + getPackageName());
            Intent mylike2= new Intent(Intent.ACTION_VIEW, uri);
            startActivity(mylike2);

            return true;
        }else if(item==R.id.moreapp){

            Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio");
            Intent mylike3= new Intent(Intent.ACTION_VIEW, uri);
            startActivity(mylike3);
        }else if(item==R.id.shareapp){

            //Share app
            Intent i = new Intent();
            i.setAction(Intent.ACTION_SEND);
            i.putExtra(Intent.EXTRA_SUBJECT, getText(R.string.app_name));
            i.putExtra(Intent.EXTRA_TEXT, "Download Islamic App:\n"
                    + getString(R.string.short_url));
            i.setType("text/plain");
            startActivity(Intent.createChooser(i, getText(R.string.app_name)));
            return true;

        }
        // Unmatched ids, and any branch above that does not return, fall through to the default
        // handler.
        return super.onOptionsItemSelected(item1);
    }

}
