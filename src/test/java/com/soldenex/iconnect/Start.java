package com.soldenex.iconnect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start (the README's start command; surefire leaves it out of the tests): the stand-in server on
 * free ports with the app's settings pointing at it (AppTest), then the launcher activity that the manifest
 * declares, created under Robolectric through IConnectApplication as Android would. Prints the texts on the
 * screen and writes a PNG screenshot. With -Dstart.user and -Dstart.password it logs in through the form and
 * shows the next screen (the dashboard) too.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start extends AppTest {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Stand-in server: " + server.baseUrl() + " (chat " + server.chatUrl() + ")");
        System.out.println("Application: " + app.getClass().getName());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        launcher.setClassName(app, info.activityInfo.name);
        Activity first = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher)
                .setup().get();
        show(first, "start-1.png");

        String user = System.getProperty("start.user");
        if (user == null) return;
        ((EditText) first.findViewById(R.id.login_user_id)).setText(user);
        ((EditText) first.findViewById(R.id.login_user_password)).setText(System.getProperty("start.password", ""));
        first.findViewById(R.id.login_button).performClick();
        waitUntil(() -> shadowOf(first).peekNextStartedActivity() != null || snackbarText(first) != null);
        Intent next = shadowOf(first).getNextStartedActivity();
        if (next == null) {
            show(first, "start-2.png");
            return;
        }
        Activity second = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        waitUntil(() -> ((TextView) second.findViewById(R.id.greeting_message)).length() > 0);
        show(second, "start-2.png");
    }

    /** Lets the images arrive, prints the screen's texts and writes its screenshot to target/. */
    private static void show(Activity activity, String png) throws Exception {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        View screen = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(screen);
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        File file = new File("target", png);
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.length() > 0) System.out.println("  " + text.getText());
            else if (text.getHint() != null) System.out.println("  [" + text.getHint() + "]");
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
