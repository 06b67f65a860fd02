/*
 * onCreate sets the layout, fills the description view, adds an AdView sized by getAdSize to
 * adViewContainer, and requests the first interstitial. From then on, each tap on imageView6 shows
 * the interstitial held in mInterstitialAd if it has loaded, then swaps in a freshly requested
 * one. The banner stays in adView from bindAdaptiveBanner until onDestroy releases it. A tap never
 * leaves the screen, because the listener only shows and requests ads.
 */
package com.elnevan.tafsir_juz1;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows a fixed description text with a full-width adaptive banner, and offers an interstitial
 * each time the back image is tapped.
 */
public class About extends AppCompatActivity {
    /**
     * Always the most recently requested interstitial. The tap listener reads this field at tap
     * time, so it sees each replacement.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Assigned only in bindAdaptiveBanner, which onCreate always calls, so it is non-null by the
     * time onDestroy uses it.
     */
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before every findViewById below; without the layout they return null and the
        // setText call throws.
        setContentView(R.layout.describe);

        // The text is a literal set straight onto the view; it is not read from string resources.
        String sb = "\u1235\u1208 \u1218\u1270\u130d\u1260\u122a\u12eb\u12cd \u12a0\u132d\u122d \u1218\u130d\u1208\u132b\n\n" +
                "\u12e8\u1241\u122d\u12d3\u1295 \u1270\u134d\u1232\u122d \u1301\u12dd 1 \u2013 Quran Tafseer Juzz 1\n\n" +
                "\u12ed\u1205 \u1218\u1270\u130d\u1260\u122a\u12eb \u1260\u12e8\u1301\u12d1\u12d9 \u12eb\u1209\u1275\u1295 \u12e8\u1231\u122b\u12ce\u127d \u1260\u12a0\u121b\u122d\u129b \u1275\u122d\u1309\u121d \u12eb\u12ab\u1270\u1275 \u1290\u12cd\u1361\u1361 \u12ed\u1205 \u12a0\u1355 \u12e8\u1218\u1300\u1218\u122a\u12eb\u12cd\u1295 \u1301\u12dd \u1201\u1209\u1295\u121d \u1231\u122b\u12ce\u127d \u1275\u122d\u1309\u121d \u1208\u1218\u120b\u12cd \u1219\u1235\u120a\u121d \u121b\u122b\u12aa \u1260\u1206\u1290 \u12a0\u1240\u122b\u1228\u1265 \u1208\u121b\u1245\u1228\u1265 \u1270\u121e\u12ad\u1228\u12cb\u120d\u1361\u1361\n\n" +
                "\u12a8\u1231\u1228\u1271\u120d \u12a0\u120d \u1290\u1260\u12d5 \u12a5\u1235\u12a8 \u1218\u1328\u1228\u123b\u12cd \u1231\u1228\u1271\u120d \u12a0\u120d \u1293\u1235 \u12f5\u1228\u1235 \u1260\u12e8\u1231\u122b\u12ce\u1279 \u12a8\u134b\u134d\u120e \u1208\u1270\u1320\u1243\u121a\u12cd \u12a0\u1245\u122d\u1260\u1293\u120d\u1361\u1361 \u12e8\u121a\u1348\u120d\u1309\u1275\u1295 \u121d\u12d5\u122b\u134d \u1208\u120c\u120e\u127d \u1208\u121b\u130b\u122b\u1275 \u12e8\u121a\u12eb\u1235\u127d\u120d \u1218\u1270\u130d\u1260\u122a\u12eb \u12a0\u1208\u12cd\u1361\u1361\n" +
                "\u1218\u120d\u12ab\u121d \u12e8\u1228\u1218\u12f3\u1295 \u12c8\u122d!\n" +
                "Example Apps\n\n" +
                "Thanks for downloading and Rate us on PlayStore\n" +
                "Example Apps\n";

        TextView description = findViewById(R.id.description);
        description.setText(sb);
        // A tap here never finishes the activity, because the listener below only shows and
        // requests ads.
        ImageView back = findViewById(R.id.imageView6);
        //google ads
        bindAdaptiveBanner();

        // Requested before the listener is set, so the first tap can already find a loaded ad.
        loadInterstitialAd();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An ad that has not finished loading is skipped rather than waited for.
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }
                // A new interstitial is requested after every tap, whether or not one was shown,
                // so the next tap has a fresh ad.
                loadInterstitialAd();
            }
        });
    }


    /**
     * Each call builds a new InterstitialAd and replaces the one held in mInterstitialAd.
     */
    private void loadInterstitialAd(){
        // The new instance starts unloaded, so a tap that comes before its load finishes shows
        // nothing.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");  // production ad unit id.

        // The request is sent before setAdListener, so the listener cannot see events that happen
        // during this call.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Every callback only delegates to the base AdListener, so no ad event changes this
        // activity's state.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }
        });


    }


    //google ads
    private void bindAdaptiveBanner() {
        // The banner is added to the container first and then loaded; its width comes from the
        // whole screen, not the container.
        FrameLayout adContainerView = findViewById(R.id.adViewContainer);
        // Built in code, not in the layout, with a size computed from the screen at runtime.
        adView = new AdView(this);

        // set the ad size and ad unit ID. {Adaptive banner}
        adView.setAdSize(getAdSize());
        adView.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
        adContainerView.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


    }


    //google ads
    private  AdSize getAdSize(){
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getMetrics fills outMetrics with the default display's size in pixels and its density.
        display.getMetrics(outMetrics);

        float denityScalePixcel = outMetrics.density;
        float adwidthPixcel = outMetrics.widthPixels;
        // Pixels are converted to dp and truncated, e.g. 1080 px at density 2.625 gives 411 dp.
        int adwidthDP = (int) (adwidthPixcel / denityScalePixcel);

        // The SDK chooses the height for this width in the current orientation. getAdSize runs
        // once per onCreate, so a rotation that recreates the activity sizes a new banner.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adwidthDP);
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        // The banner is destroyed before super.onDestroy, while the activity it was built with
        // still exists.
        adView.destroy();
        super.onDestroy();
    }
}
