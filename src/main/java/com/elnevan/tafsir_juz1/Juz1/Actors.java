/*
 * Reads an index and three string arrays from the launching intent's extras, and puts entry "post"
 * of each array into text1, text2 and text3.
 */
package com.elnevan.tafsir_juz1.Juz1;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elnevan.tafsir_juz1.R;

/**
 * Shows the three texts of the row that was tapped in a sura screen: entry "post" of each of
 * post_array1, post_array2 and post_array3.
 */
public class Actors extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actors);

        Bundle extras = getIntent().getExtras();
        // getInt gives 0 when "post" is absent. Missing extras, a missing array or an index past
        // an array's end make the lines below throw.
        int post = extras.getInt("post");
        ((TextView) findViewById(R.id.text1)).setText(extras.getStringArray("post_array1")[post]);
        ((TextView) findViewById(R.id.text2)).setText(extras.getStringArray("post_array2")[post]);
        ((TextView) findViewById(R.id.text3)).setText(extras.getStringArray("post_array3")[post]);
    }
}
