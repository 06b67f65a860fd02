/*
 * Launches Main and checks it lists six rows. It then taps each row in turn and builds the
 * activity from the intent that tap started. Each opened sura screen must take the tapped row's
 * text as its title. It must also list exactly three rows whose texts name that screen's number,
 * the row and column 1.
 */
package com.elnevan.tafsir_juz1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * Simple names in Main's list order; the Juz1 package is prepended before comparing with the
     * started component.
     */
    private static final String[] SCREENS = {"Sura2", "Sura19", "Sura26", "Sura27", "Sura28", "Sura29"};

    /** Each row opens its sura screen, which bears the row's title and lists its own table's rows in order. */
    @Test
    @SuppressWarnings("unchecked")
    public void listsTheSixSurasAndATapOpensEach() throws Exception {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        ListView list = main.findViewById(R.id.listView);
        assertEquals(6, list.getAdapter().getCount());

        for (int i = 0; i < SCREENS.length; i++) {
            // Main's listener reads only the position, so a null view is fine here.
            list.performItemClick(null, i, i);
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals("com.elnevan.tafsir_juz1.Juz1." + SCREENS[i], opened.getComponent().getClassName());

            // Class.forName turns the started component's name back into a class, so Robolectric
            // can build it with that same intent.
            Activity sura = Robolectric.buildActivity(
                    (Class<? extends Activity>) Class.forName(opened.getComponent().getClassName()), opened)
                    .setup().get();
            assertEquals(list.getAdapter().getItem(i), sura.getTitle().toString());
            ListAdapter rows = ((ListView) sura.findViewById(R.id.listView)).getAdapter();
            assertEquals(3, rows.getCount());
            for (int row = 0; row < 3; row++) {
                // substring(4) drops "Sura", e.g. Sura19 expects "sura_19 row 1 column 1" on its
                // first row.
                assertEquals("sura_" + SCREENS[i].substring(4) + " row " + (row + 1) + " column 1", rows.getItem(row));
            }
        }
    }
}
