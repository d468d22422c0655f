/*
 * Runs the app's launch path under Robolectric from a JUnit entry point. After Stand.fresh it
 * builds and sets up MainActivity and gives start-up work about a second. It then walks the
 * window's view tree and prints the text of each TextView with text in a visible subtree, and does
 * the same for a dialog if one is showing. When the graphics mode property is NATIVE, the same
 * view trees are drawn to PNG files under target.
 */
package com.landavo.world;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (tools/start.sh, see README), not a test: starts the server stand-in, launches the launcher
 * activity as Android would, and prints the texts of the first screen; with native graphics (x86) it also saves
 * screenshots.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Stand.fresh();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fifty rounds with a 20 ms sleep give asynchronous start-up work roughly a second to
        // land; the condition is always true, so no round waits on anything in particular.
        for (int i = 0; i < 50; i++) {
            Stand.until(() -> true);
            Thread.sleep(20);
        }
        System.out.println("== first screen: " + main.getClass().getSimpleName());
        print(main.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog over it");
            print(dialog.getWindow().getDecorView());
        }
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            save(main.getWindow().getDecorView(), "start-screen.png");
            if (dialog != null && dialog.isShowing()) save(dialog.getWindow().getDecorView(), "start-dialog.png");
        }
        Stand.settle();   // in the suite, as after every test
    }

    private static void print(View view) {
        // A hidden or gone view is skipped with its whole subtree, so only what could be seen on
        // screen is printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }

    private static void save(View view, String name) throws Exception {
        // Width and height are raised to at least 1 because createBitmap rejects a zero size, as a
        // view that was never laid out would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target", name).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + file);
    }
}
