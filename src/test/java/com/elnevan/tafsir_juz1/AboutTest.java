/*
 * Launches About, checks the description text and that the banner container's first child is an
 * AdView, then taps the back image twice and counts InterstitialAd log entries. Two entries mean
 * both taps found a loaded ad, so the request each tap makes must be ready by the next tap.
 */
package com.elnevan.tafsir_juz1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    @Test
    public void showsTheDescriptionAndBannerAndATapOnBackShowsAnInterstitial() {
        About about = Robolectric.buildActivity(About.class).setup().get();
        String description = ((TextView) about.findViewById(R.id.description)).getText().toString();
        assertTrue(description.contains("Quran Tafseer Juzz 1"));
        FrameLayout banner = about.findViewById(R.id.adViewContainer);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        about.findViewById(R.id.imageView6).performClick();
        about.findViewById(R.id.imageView6).performClick();
        assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());
    }
}
