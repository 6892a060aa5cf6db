/*
 * Runs MainActivity in Robolectric with native graphics, started by the launch intent, and saves a
 * PNG of its window. main runs that one test through JUnitCore and exits with 0 on success and 1
 * otherwise.
 */
package com.solrira.unitedsocial;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host as the launcher would and writes a PNG of its window.
 */
public class Start {

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(Launch.class).wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {
        @Test
        public void launch() throws Exception {
            // The package manager resolves the launch intent for this package, so the activity
            // starts as it would from the launcher.
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage("com.solrira.unitedsocial");
            Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            // Idling first lets the first social's page transaction run before drawing.
            shadowOf(Looper.getMainLooper()).idle();
            View decor = activity.getWindow().getDecorView();
            // Sized to the laid-out decor view; ARGB_8888 keeps full colour and alpha.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            // The NATIVE graphics mode makes this drawing produce real pixels.
            decor.draw(new Canvas(bitmap));
            // The path is relative to the working directory; the absolute path is printed.
            File file = new File("target/start.png").getAbsoluteFile();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen written to " + file);
        }
    }
}
