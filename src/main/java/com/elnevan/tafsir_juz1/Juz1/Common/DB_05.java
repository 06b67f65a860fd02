/*
 * SQLiteOpenHelper for tafsir_juz1.db whose createDataBase must run before the helper first opens
 * the database. Opening first would create an empty file there, and createDataBase would then skip
 * the copy. The copy streams the asset of the same name to getDatabasePath in 8 KB chunks. Because
 * onCreate and onUpgrade are empty, all tables come from that copied file.
 */
package com.elnevan.tafsir_juz1.Juz1.Common;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the sura database that ships in the app's assets. createDataBase copies it to the app's
 * database path the first time; its user_version matches VERSION, so it is never re-created.
 */
public class DB_05 extends SQLiteOpenHelper {
    private static final String DB_NAME = "tafsir_juz1.db";
    private static final int VERSION = 1;
    private final Context context;

    public DB_05(Context context) {
        super(context, DB_NAME, null, VERSION);
        this.context = context;
    }

    /** Copies the bundled database unless a copy is already there. */
    public void createDataBase() throws IOException {
        File db = context.getDatabasePath(DB_NAME);
        if (db.exists()) {
            return;
        }
        // The databases folder may not exist yet on a fresh install, and FileOutputStream does not
        // create parent folders.
        db.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DB_NAME);
             OutputStream out = new FileOutputStream(db)) {
            byte[] buffer = new byte[8192];
            int n;
            // Copies until read returns -1. Try-with-resources closes both streams even if a read
            // or write throws.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The tables come with the bundled copy.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
