/*
 * Launches the app through AppHost after granting permissions, then prints which activity ended up
 * in front. When one exists, it renders that activity's decor view into an ARGB_8888 bitmap and
 * saves it as a PNG. The host is always stopped in the finally block, even when launching or
 * drawing throws.
 */
package com.telravan.ksdr;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start command (README): Robolectric creates ProjectApplication, and the host starts the
 * manifest's launcher activity with the server's stand-in running, lets the app run until it
 * settles, prints the screen it reached and saves a picture of it to target/screen.png.
 * Not a test: it runs only when named, mvn test -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppHost host = new AppHost();
        try {
            host.grantPermissions();
            host.launch();
            Activity screen = host.current();
            // A null current activity means every screen has finished, so the name falls back to a
            // fixed message and no picture is drawn.
            String name = screen == null ? "none (the app closed)" : screen.getClass().getName();
            System.out.println("Screen reached: " + name);
            if (screen != null) {
                View root = screen.getWindow().getDecorView();
                // The bitmap takes the decor view's laid-out width and height, and draw paints the
                // whole window hierarchy into it.
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                // The path is relative, so the file lands under target in whatever directory the
                // run starts from; try-with-resources closes the stream even if compress fails.
                try (OutputStream out = new FileOutputStream("target/screen.png")) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("Picture of it: target/screen.png");
            }
        } finally {
            host.stop();
        }
    }
}
