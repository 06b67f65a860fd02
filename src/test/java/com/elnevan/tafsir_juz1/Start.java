/*
 * Runs as a test but asserts nothing; it fails only if a step throws. NATIVE graphics mode makes
 * Bitmap and Canvas draw real pixels, so the saved picture shows the laid-out screen.
 */
package com.elnevan.tafsir_juz1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: runs the launcher activity as Android would, waits out the splash, follows the
 * intent it starts, saves a picture of that screen to target/screen.png and prints its name.
 * Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // If Splash has not started anything by then, next is null and the following line throws.
        Thread.sleep(2500);
        Intent next = shadowOf(splash).getNextStartedActivity();
        Class<? extends Activity> screen =
                (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(screen, next).setup().get();
        // Runs the posted layout work so the decor view has a size before the bitmap is made.
        shadowOf(Looper.getMainLooper()).idle();

        View decor = shown.getWindow().getDecorView();
        // createBitmap throws if the decor view still has zero width or height.
        Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(picture));
        // The path is relative to the working directory, and the target folder must already exist.
        // PNG is lossless, so quality 100 has no effect.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Showing " + shown.getClass().getSimpleName() + " in target/screen.png");
    }
}
