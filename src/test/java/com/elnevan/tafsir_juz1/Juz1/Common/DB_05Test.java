/*
 * Checks both branches of createDataBase. With no file at the database path it must produce a
 * byte-for-byte copy of the asset, and once a file exists a second call must leave it untouched.
 */
package com.elnevan.tafsir_juz1.Juz1.Common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DB_05Test {
    @Test
    public void createDataBaseCopiesTheBundledDatabaseOnlyWhenAbsent() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File copy = context.getDatabasePath("tafsir_juz1.db");
        assertFalse(copy.exists());

        new DB_05(context).createDataBase();
        try (InputStream bundled = context.getAssets().open("tafsir_juz1.db")) {
            assertArrayEquals(bundled.readAllBytes(), Files.readAllBytes(copy.toPath()));
        }

        // Known bytes make a skipped copy observable: had createDataBase copied again, the
        // read-back would not be "kept".
        Files.write(copy.toPath(), "kept".getBytes(StandardCharsets.UTF_8));
        new DB_05(context).createDataBase();
        assertEquals("kept", new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8));
    }
}
