/*
 * Builds Privacy_P through onCreate only. It checks ten heading and body TextViews, looked up by
 * resource names built from an index, against the matching string resources. The banner container
 * must be empty right after onCreate. It must hold one AdView only after the activity is started,
 * resumed and made visible and the main looper has run its pending tasks, so the banner is
 * attached later than creation.
 */
package com.elnevan.tafsir_juz1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Privacy_PTest {
    @Test
    public void showsTenHeadingsWithTheirBodiesAndTheBannerOnceLaidOut() {
        ActivityController<Privacy_P> controller = Robolectric.buildActivity(Privacy_P.class).create();
        Privacy_P privacy = controller.get();
        Resources res = privacy.getResources();
        String pkg = privacy.getPackageName();
        // e.g. i = 3 pairs ids title3 and title_pt3 with strings privacyt3 and privacyt3cont.
        // getIdentifier returns 0 for a missing name, which leaves findViewById with null.
        for (int i = 1; i <= 10; i++) {
            TextView heading = privacy.findViewById(res.getIdentifier("title" + i, "id", pkg));
            TextView body = privacy.findViewById(res.getIdentifier("title_pt" + i, "id", pkg));
            assertEquals(res.getString(res.getIdentifier("privacyt" + i, "string", pkg)), heading.getText().toString());
            assertEquals(res.getString(res.getIdentifier("privacyt" + i + "cont", "string", pkg)), body.getText().toString());
        }

        FrameLayout banner = privacy.findViewById(R.id.ad_view_container);
        assertEquals(0, banner.getChildCount());
        controller.start().resume().visible();
        // idle runs the tasks posted to the main looper, where the banner is expected to be
        // attached.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }
}
