/*
 * Runs as a single JUnit test method so Robolectric can stand up the app. launch resolves the
 * launcher activity and passes each class name to show. show builds, renders and reports one
 * activity, and collectTexts walks its view tree depth first.
 */
package com.jalriren.protect;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Not a test: the README's start command runs it (-Dtest=AppLauncher). It starts MyApp and the
 * launcher activity under Robolectric, then the activity named by -Dlaunch.activity if given, and
 * for each prints the activity shown, its visible texts, and saves a screenshot under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        // Limiting the intent to the app's own package makes resolveActivity return this app's
        // launcher entry.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        show(launcher.activityInfo.name);
        String extra = System.getProperty("launch.activity", "");
        if (!extra.isEmpty()) {
            // A name starting with a dot is taken as relative to the app package:
            // ".ui.CameraActivity" becomes "com.jalriren.protect.ui.CameraActivity".
            show(extra.startsWith(".") ? "com.jalriren.protect" + extra : extra);
        }
    }

    @SuppressWarnings("unchecked")
    private static void show(String className) throws Exception {
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A class that cannot be found is reported and skipped, so the run continues instead
            // of failing.
            System.out.println("Activity " + className + " is not in the build yet");
            return;
        }
        // setup drives the activity through create, start and resume. Idling the main looper then
        // runs any posted work, so the view tree has settled before it is read.
        Activity activity = Robolectric.buildActivity(type).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("Activity shown: " + className + (activity.isFinishing() ? " (finishing)" : ""));
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("Visible texts:" + texts);
        // A view that was never laid out has zero size, and a bitmap cannot be created at zero
        // size, so the screenshot is skipped in that case.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The target directory has to exist already, or opening the stream throws.
            File file = new File("target", "screenshot-" + type.getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file.getAbsolutePath());
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A hidden or gone view skips its whole subtree, so texts inside hidden containers are not
        // listed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
