/*
 * Binds each string of the given array, in order, to the platform's one-line simple_list_item_1
 * row, so position i shows items[i].
 */
package com.elnevan.tafsir_juz1.Juz1.Common;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * List adapter showing one text a row.
 */
public class ListsongB extends ArrayAdapter<String> {
    public ListsongB(Context context, String[] items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }
}
