/*
 * Shows a privacy policy screen. onCreate fills ten heading views and ten body views from string
 * resources and starts loading an interstitial ad that is shown on only some loads. It also sets
 * up mobile ads and posts the banner load to run after layout. The banner lives in adView, which
 * loadBanner creates and the pause, resume and destroy callbacks then forward to. getAdSize reads
 * adContainerView's width, so loadBanner has to run after the container has been measured.
 */
package com.elnevan.tafsir_juz1;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;
import java.util.List;

public class Privacy_P extends AppCompatActivity {
    private InterstitialAd mInterstitialAd;

    private AdView adView;


    private FrameLayout adContainerView;

    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/2222222222";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy);

        // The listener below calls show on this local instance, which is the same object whose
        // loadAd call starts the request.
        InterstitialAd mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(this.getString(R.string.interstitial_ad_unit_id));
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest interstitial = builder.build();
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // show the interstitial only part of the time
                double r = Math.random()*100;
                int r2 = (int) r;
                // Math.random returns a value in [0,1), so r2 is 0 to 99 and only 61 to 99 pass,
                // which is about 39 loads in 100; for example, r = 72.4 gives r2 = 72 and the ad
                // is shown.
                if(r2 > 60){
                    mInterstitialAd.show();
                }

            }

            // Nothing happens when the interstitial is closed, so the user simply returns to the
            // privacy text.
            @Override
            public void onAdClosed() {

            }
        });
        mInterstitialAd.loadAd(interstitial);


        // Each titleN view gets privacytN and each title_ptN view gets privacytNcont, which pairs
        // each heading with its body text by number.
        TextView title1 = findViewById(R.id.title1);
        title1.setText(this.getString(R.string.privacyt1));
        TextView title2 = findViewById(R.id.title2);
        title2.setText(this.getString(R.string.privacyt2));
        TextView title3 = findViewById(R.id.title3);
        title3.setText(this.getString(R.string.privacyt3));
        TextView title4 = findViewById(R.id.title4);
        title4.setText(this.getString(R.string.privacyt4));
        TextView title5 = findViewById(R.id.title5);
        title5.setText(this.getString(R.string.privacyt5));
        TextView title6 = findViewById(R.id.title6);
        title6.setText(this.getString(R.string.privacyt6));
        TextView title7 = findViewById(R.id.title7);
        title7.setText(this.getString(R.string.privacyt7));
        TextView title8 = findViewById(R.id.title8);
        title8.setText(this.getString(R.string.privacyt8));
        TextView title9 = findViewById(R.id.title9);
        title9.setText(this.getString(R.string.privacyt9));
        TextView title10 = findViewById(R.id.title10);
        title10.setText(this.getString(R.string.privacyt10));

        TextView title_pt1 = findViewById(R.id.title_pt1);
        title_pt1.setText(this.getString(R.string.privacyt1cont));
        TextView title_pt2 = findViewById(R.id.title_pt2);
        title_pt2.setText(this.getString(R.string.privacyt2cont));
        TextView title_pt3 = findViewById(R.id.title_pt3);
        title_pt3.setText(this.getString(R.string.privacyt3cont));
        TextView title_pt4 = findViewById(R.id.title_pt4);
        title_pt4.setText(this.getString(R.string.privacyt4cont));
        TextView title_pt5 = findViewById(R.id.title_pt5);
        title_pt5.setText(this.getString(R.string.privacyt5cont));
        TextView title_pt6 = findViewById(R.id.title_pt6);
        title_pt6.setText(this.getString(R.string.privacyt6cont));
        TextView title_pt7 = findViewById(R.id.title_pt7);
        title_pt7.setText(this.getString(R.string.privacyt7cont));
        TextView title_pt8 = findViewById(R.id.title_pt8);
        title_pt8.setText(this.getString(R.string.privacyt8cont));
        TextView title_pt9 = findViewById(R.id.title_pt9);
        title_pt9.setText(this.getString(R.string.privacyt9cont));
        TextView title_pt10 = findViewById(R.id.title_pt10);
        title_pt10.setText(this.getString(R.string.privacyt10cont));
        // The completion callback is empty, so nothing waits for initialization before the banner
        // is requested.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // These ids are registered as test devices in the global request configuration that later
        // ad requests use.
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);
        adContainerView = findViewById(R.id.ad_view_container);

        // Since we're loading the banner based on the adContainerView size, we need to wait
        // until after the layout pass to load the advertisement, i.e., defer loading
        // by calling loadBanner in a new Runnable posted to the container's queue

        adContainerView.post(new Runnable() {
            @Override
            public void run(){
                loadBanner();
            }
        });
    }

    @Override
    public void onPause(){
        // adView stays null until the posted loadBanner has run, so lifecycle calls that arrive
        // earlier skip the banner instead of throwing.
        if(adView != null){
            adView.pause();
        }
        // The banner is paused before the superclass pause, and it is resumed only after
        // super.onResume.
        super.onPause();
    }

    @Override
    public void onResume(){
        super.onResume();
        if(adView != null){
            adView.resume();
        }
    }

    @Override
    public void onDestroy(){
        // Destroying the banner here releases the ad view when the activity goes away.
        if(adView != null){
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Clears the container first, so any earlier banner is replaced rather than stacked; the size
     * must be set before loadAd is called.
     */
    private void loadBanner(){
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // dynamically determine the size
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
    }

    private AdSize getAdSize(){
        // determine the screen width (px) and density
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outpMetrics = new DisplayMetrics();
        display.getMetrics(outpMetrics);
        float density = outpMetrics.density;
        // getWidth is 0 until the container has been laid out, which is why the screen-width
        // fallback below exists.
        float adWidthPixels = adContainerView.getWidth();

        // fall back to the screen width if the container has no width yet
        if (adWidthPixels ==0){
            adWidthPixels = outpMetrics.widthPixels;
        }
        // Converts pixels to dp for the adaptive size call; for example, a 1080 px width at
        // density 2.75 gives 392 dp.
        int addwidth = (int)(adWidthPixels/density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, addwidth);

    }


}
