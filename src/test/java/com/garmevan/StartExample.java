/*
 * Renders each main tab to a PNG. It starts the launcher as StartTest does, logs in and builds
 * MainActivity from the launcher's intent. For every tab it clicks, lets the UI settle, then draws
 * the window's decor view into a bitmap. NATIVE graphics mode makes drawing real, and the fixed
 * 360x640dp xhdpi configuration fixes the image size.
 */
package com.garmevan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.garmevan.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The start, as Android does it: the stub server runs (AppTestBase), the launcher activity starts,
 * its permissions are granted, it opens MainActivity, and each of the five tabs is written to
 * target/screens/tabN.png. Run it with the README's start command.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartExample extends AppTestBase {

    @Test
    public void start() throws Exception {
        Intent next = StartTest.startLauncher();
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        int[] tabs = {R.id.tvHome, R.id.tvTeaching, R.id.llMessage, R.id.tvMine, R.id.tvDemo};
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            // Runs forty rounds of 50 ms, about two seconds, that both advance the main looper and
            // sleep in real time. This lets posted UI work and background calls finish before the
            // capture.
            for (int wait = 0; wait < 40; wait++) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
                Thread.sleep(50);
            }
            View root = main.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size. ARGB_8888 keeps alpha, and the PNG
            // output is lossless.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File(dir, "tab" + (i + 1) + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("wrote " + png.getAbsolutePath());
        }
    }
}
