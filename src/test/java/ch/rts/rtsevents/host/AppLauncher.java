package ch.rts.rtsevents.host;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ch.rts.rtsevents.R;
import ch.rts.rtsevents.view.main.MainActivity;
import ch.rts.standin.ApiStandInServer;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * Starts the app as a phone would, under Robolectric (the app's host here): the stand-in API server on
 * 127.0.0.1, the manifest's application (BaseApplication), then MainActivity, with the app's log on
 * the console. It runs the main looper
 * until the main screen shows, prints what the screen shows and saves it as target/main-screen.png.
 * Not a test: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @BeforeClass
    public static void startServer() throws Exception {
        ShadowLog.stream = System.out;
        System.out.println("Stand-in API server: " + ApiStandInServer.start().getBaseUrl());
    }

    @Test
    public void start() throws Exception {
        PhoneHost.setUp();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation);
        PhoneHost.idleUntil(() -> tabs.getMenu().size() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View screen = activity.getWindow().getDecorView();
        System.out.println("Tabs:");
        Menu menu = tabs.getMenu();
        for (int index = 0; index < menu.size(); index++) {
            System.out.println("  " + activity.getResources().getResourceEntryName(menu.getItem(index).getItemId())
                    + (menu.getItem(index).isChecked() ? " (selected)" : ""));
        }
        System.out.println("Visible texts:");
        printTexts(screen);

        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/main-screen.png");
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                printTexts(((ViewGroup) view).getChildAt(index));
            }
        }
    }
}
