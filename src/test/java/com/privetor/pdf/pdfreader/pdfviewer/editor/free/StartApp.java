package com.privetor.pdf.pdfreader.pdfviewer.editor.free;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.welcome.WelcomeScreen;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in Robolectric as the launcher does (or, with -Dapp.file=PATH, as another app opening
 * that file with a VIEW intent), lets the main looper run, follows each activity that starts and prints
 * its class and the texts on its screen. Not part of the test suite: run it with
 * {@code mvn -q test -Dtest=StartApp [-Dapp.file=PATH] [-Dapp.documents=DIR] [-Dapp.returning=true]}.
 * The device's storage is the emulated external storage with a MediaStore (MediaStoreFixture);
 * app.documents copies the files of DIR into it, app.returning starts the app as on a later run
 * (the language screen was seen), which leads to Home.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, WelcomeScreen.class.getName());
        String path = System.getProperty("app.file");
        if (path != null && !path.isEmpty()) {
            File file = new File(path).getAbsoluteFile();
            String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), mime)
                    .setClassName(app, WelcomeScreen.class.getName());
        }
        File storage = MediaStoreFixture.register();
        File[] documents = new File(System.getProperty("app.documents", "-")).listFiles();
        for (int i = 0; documents != null && i < documents.length; i++) {
            try {
                Files.copy(documents[i].toPath(), new File(storage, documents[i].getName()).toPath(),
                        StandardCopyOption.COPY_ATTRIBUTES);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        if (Boolean.getBoolean("app.returning")) {
            app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit()
                    .putBoolean("IS_LANG_SCREEN_SHOWN", true).commit();
        }
        int steps = Integer.getInteger("app.steps", 6);
        for (int i = 0; i < steps && intent != null; i++) {
            Activity activity = start(intent);
            System.out.println("== " + activity.getClass().getName());
            printTexts(activity.getWindow().getDecorView(), "   ");
            intent = nextStarted(app);
        }
    }

    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // what the screen loads on background threads (Home's lists) has 3 s to show
            for (int i = 0; i < 150; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(20);
            }
            return activity;
        } catch (ClassNotFoundException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    // Lets the main looper run for up to 30 s of app time, until an activity is started.
    private static Intent nextStarted(Application app) {
        for (int second = 0; second < 30; second++) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        return null;
    }

    private static void printTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println(indent + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            PagerAdapter pages = view instanceof ViewPager ? ((ViewPager) view).getAdapter() : null;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (pages != null && i < pages.getCount()) {
                    System.out.println(indent + "[" + pages.getPageTitle(i) + "]");
                }
                printTexts(group.getChildAt(i), indent);
            }
        }
    }
}
