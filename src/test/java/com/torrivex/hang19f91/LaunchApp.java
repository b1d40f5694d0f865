package com.torrivex.hang19f91;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import server.MapServer;

/**
 * Starts the app as a user does, Robolectric doing the host's part: the replacement server on a free
 * loopback port (the "server_url" preference points at it), then MainActivity. Prints the texts of the
 * first screen (the consent) and, after agreeing, of the main screen, and saves each as a PNG under
 * target/launch/. Its name matches no test pattern, so only  mvn -B -q test -Dtest=LaunchApp  runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // Port 0 lets the system choose a free port, and server.url() then carries the chosen one.
        MapServer server = MapServer.start(0);
        try {
            // commit() rather than apply(), so the URL is written before the activity reads it at
            // start.
            PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance()).edit()
                    .putString("server_url", server.url()).commit();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Runs posted work so that the consent dialog is showing before it is captured.
            shadowOf(Looper.getMainLooper()).idle();
            // Taken before screen() so that the click below goes to the consent dialog.
            Dialog consent = ShadowDialog.getLatestDialog();
            screen("consent", activity);
            consent.findViewById(R.id.tvClickYes).performClick();
            // Lets the work triggered by agreeing finish before the main screen is captured.
            shadowOf(Looper.getMainLooper()).idle();
            screen("main", activity);
        } finally {
            // Stopped even when a step fails, so the port is released.
            server.stop();
        }
    }

    /** Prints the texts on the screen, the activity's and then those of each dialog over it, and draws them in that order. */
    private static void screen(String name, MainActivity activity) throws Exception {
        System.out.println("== " + name + " screen:");
        View root = activity.getWindow().getDecorView();
        // Sized to the decor view that setup() laid out. A zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        printTexts(root);
        root.draw(canvas);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View view = dialog.getWindow().getDecorView();
            // getShownDialogs also returns dialogs that have since closed, so those and any not
            // yet laid out are skipped.
            if (dialog.isShowing() && view.getWidth() > 0) {
                System.out.println("  -- dialog:");
                printTexts(view);
                // Alpha 100 of 255 black dims the activity beneath each dialog.
                canvas.drawARGB(100, 0, 0, 0);
                canvas.save();
                // Centres the dialog. For example, a 720 px wide screen (360 dp at xhdpi) and a
                // 600 px dialog give a left offset of 60.
                canvas.translate((root.getWidth() - view.getWidth()) / 2f, (root.getHeight() - view.getHeight()) / 2f);
                view.draw(canvas);
                canvas.restore();
            }
        }
        File file = new File("target/launch/" + name + ".png");
        // Creates target/launch on the first run. The path is relative to the working directory.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A hidden view hides its whole subtree, so nothing below it is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Prints only non-empty texts that have some part on screen.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            System.out.println("    " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
