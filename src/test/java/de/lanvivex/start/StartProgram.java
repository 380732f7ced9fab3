package de.lanvivex.start;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

import stubs.server.chat.ChatServer;
import stubs.server.realtime.RealtimeServer;
import stubs.server.shop.ShopServer;

/**
 * The program's start under Robolectric, the host here (README: the start command). Robolectric creates the
 * manifest's Application (the shop's, the chat's and the realtime socket's server stand-ins run first); this launches the launcher activity, follows the activities it starts, and prints which
 * screen it reached, or where the start stops. What the last screen shows is written to target/start-screen.txt.
 * It asserts nothing: the from-start tests check what the screens do.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    /** The shop's, the chat's and the realtime socket's server stand-ins, on this machine; the app's address settings point at them. */
    @BeforeClass
    public static void startServer() {
        System.setProperty("lanvivex.api.url", ShopServer.start());
        System.out.println("START shop server: " + System.getProperty("lanvivex.api.url"));
        // The chat's gateway and CometD endpoint: the chat server stand-in; the realtime notifications' socket: its
        // stand-in, which takes the shop's realtime tokens.
        String chat = ChatServer.start();
        System.setProperty("lanvivex.chat.url", chat + "2");
        System.setProperty("lanvivex.chat.cometd.url", chat + "cometd");
        System.setProperty("lanvivex.socket.url", RealtimeServer.start(ShopServer.getShop()));
    }

    @Test
    public void start() throws IOException, PackageManager.NameNotFoundException, InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        System.out.println("START application: " + app.getClass().getName());
        // Android creates the manifest's content providers when the process starts (androidx.startup's initializers run
        // in one of them); Robolectric creates one only when it is first resolved, so the start creates them here.
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            try {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            } catch (Throwable e) {
                System.out.println("START provider " + provider.name + " fails: " + e);
            }
        }
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        if (found.isEmpty()) {
            System.out.println("START stops: the manifest has no launcher activity");
            return;
        }
        Intent next = launch.setClassName(app, found.get(0).activityInfo.name);
        Activity shown = null;
        for (int hop = 0; next != null && hop < 5; hop++) {
            String name = next.getComponent() == null ? String.valueOf(next) : next.getComponent().getClassName();
            try {
                Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
                shown = Robolectric.buildActivity(type, next).setup().get();
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            } catch (Throwable e) {
                System.out.println("START stops at " + name + ": " + e);
                for (Throwable c = e.getCause(); c != null; c = c.getCause()) System.out.println("  caused by " + c);
                return;
            }
            System.out.println("START reached " + shown.getClass().getName());
            // A screen may route on a background dispatcher: the start waits up to 10 s for the activity it starts.
            next = Shadows.shadowOf(shown).getNextStartedActivity();
            for (int wait = 0; next == null && wait < 100; wait++) {
                Thread.sleep(100);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                next = Shadows.shadowOf(shown).getNextStartedActivity();
            }
        }
        File out = new File("target/start-screen.txt");
        try (FileWriter w = new FileWriter(out)) {
            dump(shown.getWindow().getDecorView(), "", w);
        }
        System.out.println("START screen: " + shown.getClass().getName() + " (what it shows: " + out.getAbsolutePath() + ")");
    }

    private static void dump(View view, String indent, FileWriter w) throws IOException {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        w.write(indent + view.getClass().getSimpleName() + id + text + "\n");
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), indent + "  ", w);
        }
    }
}
