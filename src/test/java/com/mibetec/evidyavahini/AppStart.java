package com.mibetec.evidyavahini;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mibetec.evidyavahini.stubs.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: does the launcher's part under Robolectric and no more. Starts the stand-in server,
 * launches SplashScreen, lets the looper run and follows the screens the app itself opens, printing
 * each and saving it as a PNG under target/screens/. Run it with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void startsAndFollowsTheScreensTheAppOpens() throws Exception {
        StubServer.start();
        Activity screen = Robolectric.buildActivity(SplashScreen.class).setup().get();
        List<String> seen = new ArrayList<>();
        for (int i = 0; screen != null && i < 10; i++) {
            Ui.settle(3000);
            show(screen, i);
            seen.add(screen.getClass().getSimpleName());
            Intent next = shadowOf(screen).getNextStartedActivity();
            screen = next == null ? null : Ui.start(next);
        }
        System.out.println("screens reached: " + seen);
        assertTrue(seen.size() > 1);
    }

    private static void show(Activity a, int n) throws Exception {
        View root = a.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== screen " + n + ": " + a.getClass().getSimpleName() + " ==" + texts);
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(b));
            File dir = new File("target/screens");
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(dir, n + "-" + a.getClass().getSimpleName() + ".png"))) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append("\n  ").append(v.getClass().getSimpleName()).append(": ").append(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
