/*
 * Fills a list with TITLES through ListsongB and, on a tap, starts the activity in SCREENS at the
 * same position. The two arrays are therefore parallel: entry i of TITLES labels the row that
 * opens SCREENS[i].
 */
package com.elnevan.tafsir_juz1;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.elnevan.tafsir_juz1.Juz1.Common.ListsongB;
import com.elnevan.tafsir_juz1.Juz1.Sura19;
import com.elnevan.tafsir_juz1.Juz1.Sura2;
import com.elnevan.tafsir_juz1.Juz1.Sura26;
import com.elnevan.tafsir_juz1.Juz1.Sura27;
import com.elnevan.tafsir_juz1.Juz1.Sura28;
import com.elnevan.tafsir_juz1.Juz1.Sura29;

/**
 * Lists the six suras under the titles their screens set, and opens the tapped one.
 */
public class Main extends AppCompatActivity {
    /**
     * Order and length must match SCREENS. A title added without a screen would make its row's tap
     * throw ArrayIndexOutOfBoundsException.
     */
    private static final String[] TITLES = {
            "ሱረቱ አል ናዚዓት",
            "ሱረቱ አል ዐለቅ",
            "\u1231\u1228\u1271 \u12a0\u120d \u12d3\u1235\u122d",
            "\u1231\u1228\u1271 \u12a0\u120d \u1201\u1218\u12db\u1205",
            "ሱረቱ አል ፊል",
            "ሱረቱ ቁረይሽ"};
    private static final Class<?>[] SCREENS = {
            Sura2.class, Sura19.class, Sura26.class, Sura27.class, Sura28.class, Sura29.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listor);

        ListView listview = findViewById(R.id.listView);
        listview.setAdapter(new ListsongB(this, TITLES));
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the tapped row's index, e.g. the third row gives 2 and opens Sura26.
                startActivity(new Intent(Main.this, SCREENS[position]));
            }
        });
    }
}
