/*
 * Each test runs over all six sura screens in turn. The first taps the second list row, follows
 * the started intent into Actors, and expects texts "sura_N row 2 column 1" to "column 3", where N
 * is the screen's number. The second clicks every options-menu item and inspects what it starts or
 * leaves. Two items open About and one opens Privacy_P. Three open web links whose targets differ
 * for Sura26 and Sura27. Share wraps a plain-text send in a chooser, and exit finishes the screen.
 */
package com.elnevan.tafsir_juz1.Juz1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.elnevan.tafsir_juz1.About;
import com.elnevan.tafsir_juz1.Privacy_P;
import com.elnevan.tafsir_juz1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SuraTest {
    /**
     * Same order as Main's SCREENS array.
     */
    private static final List<Class<? extends Activity>> SCREENS = Arrays.asList(
            Sura2.class, Sura19.class, Sura26.class, Sura27.class, Sura28.class, Sura29.class);

    private static String table(Class<?> screen) {
        // substring(4) strips "Sura" from the simple name, e.g. Sura26 gives "sura_26".
        return "sura_" + screen.getSimpleName().substring(4);
    }

    @Test
    public void aTapOpensActorsWithThatRowsThreeTexts() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity sura = Robolectric.buildActivity(screen).setup().get();
            ((ListView) sura.findViewById(R.id.listView)).performItemClick(null, 1, 1);
            Intent opened = shadowOf(sura).getNextStartedActivity();
            assertEquals(Actors.class.getName(), opened.getComponent().getClassName());

            // Built with the captured intent so Actors receives the extras the sura screen put in
            // it.
            Actors actors = Robolectric.buildActivity(Actors.class, opened).setup().get();
            int[] views = {R.id.text1, R.id.text2, R.id.text3};
            // column counts from 1 to match the expected text, while views is indexed from 0.
            for (int column = 1; column <= 3; column++) {
                assertEquals(table(screen) + " row 2 column " + column,
                        ((TextView) actors.findViewById(views[column - 1])).getText().toString());
            }
        }
    }

    @Test
    public void menuItemsDoTheirJobs() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity sura = Robolectric.buildActivity(screen).setup().get();
            ShadowActivity shadow = shadowOf(sura);
            // Sura26 and Sura27 expect different Facebook and developer-page links from the other
            // four screens.
            boolean sample = screen == Sura26.class || screen == Sura27.class;

            // clickMenuItem returns whether the activity handled the item, so true means the sura
            // screen consumed it.
            assertTrue(shadow.clickMenuItem(R.id.aboutmenu));
            assertEquals(About.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
            assertTrue(shadow.clickMenuItem(R.id.topinfo));
            assertEquals(About.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
            assertTrue(shadow.clickMenuItem(R.id.privacy));
            assertEquals(Privacy_P.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

            // The return value is not asserted for the link items; assertView checks the intent
            // each one started instead.
            shadow.clickMenuItem(R.id.fb);
            assertView(shadow, sample ? "https://facebook.com/samplestudio" : "https://facebook.com/exampledeveloper");
            shadow.clickMenuItem(R.id.rateapp);
            assertView(shadow, "https://play.google.com/store/apps/details?id=com.elnevan.tafsir_juz1");
            shadow.clickMenuItem(R.id.moreapp);
            assertView(shadow, "https://play.google.com/store/apps/developer?id="
                    + (sample ? "Sample+Studio" : "Example+Developer"));

            assertTrue(shadow.clickMenuItem(R.id.shareapp));
            // Expects the send intent to be wrapped by Intent.createChooser, which puts its title
            // in EXTRA_TITLE and the wrapped intent in EXTRA_INTENT.
            Intent chooser = shadow.getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("Quran Tafseer Juzz 1", chooser.getStringExtra(Intent.EXTRA_TITLE));
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
            assertEquals("Quran Tafseer Juzz 1", share.getStringExtra(Intent.EXTRA_SUBJECT));
            assertEquals("Download Islamic App:\nhttps://play.google.com/store/apps/details?id=com.elnevan.tafsir_juz1",
                    share.getStringExtra(Intent.EXTRA_TEXT));

            assertTrue(shadow.clickMenuItem(R.id.exitmenu));
            // isFinishing becomes true once finish has been called, even before the activity is
            // destroyed.
            assertTrue(sura.isFinishing());
        }
    }

    private static void assertView(ShadowActivity shadow, String url) {
        // getNextStartedActivity removes the intent it returns, so successive calls see started
        // intents in order. It gives null when none is left, which makes the next line throw.
        Intent view = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
    }
}
