package com.lormevan.consumer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README, "Start the program"): runs the app under Robolectric from the
 * manifest's launcher, or from a deep link given as -Dstart.uri, follows the activities that the
 * app starts, prints the screen it ends on and saves its screenshot (-Dstart.png, default
 * target/start/screen.png). Not a test: surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void start() throws Exception {
        // The phone has a SIM card of the stand-in's default country (Robolectric's has none).
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("in");
        String uri = System.getProperty("start.uri", "");
        Intent intent = uri.isEmpty()
                ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.lormevan.consumer")
                : new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage("com.lormevan.consumer");
        Activity activity = null;
        // Each screen may start the next one; ten hops is more than any start takes.
        for (int hop = 0; hop < 10 && intent != null; hop++) {
            Activity next = launch(intent);
            if (next == null) {
                break;
            }
            activity = next;
            intent = shadowOf(activity).getNextStartedActivity();
        }
        if (activity == null) {
            throw new AssertionError("no screen of the app could be started");
        }
        System.out.println("Screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        File png = new File(System.getProperty("start.png", "target/start/screen.png"));
        png.getAbsoluteFile().getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /** Starts the activity that the intent names or resolves to; null when it is not built. */
    private static Activity launch(Intent intent) {
        ComponentName component = intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
        if (component == null) {
            System.out.println("No activity handles " + intent);
            return null;
        }
        Class<? extends Activity> activityClass;
        try {
            activityClass = Class.forName(component.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("Started " + intent + ", but " + component.getClassName()
                    + " is not built yet (tools/source-excludes.txt)");
            return null;
        }
        System.out.println("Start: " + component.getClassName() + (intent.getData() != null ? " " + intent.getData() : ""));
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        // Lets posted work and short delays (the launch flow's coroutines) run before looking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return activity;
    }

    /** Texts that a Compose screen shows. */
    private static void printTexts(SemanticsNode node) {
        Object texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) {
            System.out.println("  text: " + ((List<?>) texts).stream().map(String::valueOf).collect(Collectors.joining(" ")));
        }
        for (SemanticsNode child : node.getChildren()) {
            printTexts(child);
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewRootForTest) {
            printTexts(((ViewRootForTest) view).getSemanticsOwner().getRootSemanticsNode());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
