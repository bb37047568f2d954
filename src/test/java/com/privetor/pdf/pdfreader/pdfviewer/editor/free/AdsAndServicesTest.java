package com.privetor.pdf.pdfreader.pdfviewer.editor.free;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.language.LanguageActivity;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.welcome.WelcomeScreen;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ad, consent, analytics and remote config paths through their stand-ins (ads never fill), from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AdsAndServicesTest {

    /** MediaStore for the test: the PDFs on the emulated storage. */
    public static class Media extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"mime_type", "date_modified", "_size", "_data"});
            for (File f : Environment.getExternalStorageDirectory().listFiles()) {
                String mime = f.getName().endsWith(".pdf") ? "application/pdf" : "application/vnd.ms-excel";
                c.addRow(new Object[]{mime, f.lastModified() / 1000, f.length(), f.getAbsolutePath()});
            }
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** A splash interstitial that has filled (a test's own): shown, it is closed at once. */
    static class ClosedAd extends InterstitialAd {
        FullScreenContentCallback callback;
        @Override public ResponseInfo getResponseInfo() { return null; }
        @Override public void setFullScreenContentCallback(FullScreenContentCallback c) { callback = c; }
        @Override public void show(Activity activity) { callback.onAdDismissedFullScreenContent(); }
    }

    @Before
    public void online() {
        ShadowLog.clear();
        FirebaseAnalytics.clearLoggedEvents();
        ConnectivityManager cm = (ConnectivityManager) TestApp.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // The remote switches as the server would answer them: every ad on
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("NEW_IS_INTER_SPLASH_ON", true,
                "NEW_IS_NATIVE_LANGUAGE_ON", true, "NEW_IS_INTER_TAP_ON", true, "NEW_IS_BANNER_VIEWER_ON", true));
    }

    @After
    public void defaults() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of());
    }

    static SharedPreferences prefs() {
        return TestApp.app().getSharedPreferences(TestApp.app().getPackageName() + "_preferences", 0);
    }

    static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).setClassName(TestApp.app(), WelcomeScreen.class.getName());
    }

    static String log(String tag) {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    // Lets the main looper and the app's background work run for a while.
    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        }
    }

    // A second start with five PDFs and a sheet on the device: the splash (or, without it, the launcher) leads to
    // Home, whose network comes up.
    static ActivityController<HomeScreen> home() throws Exception {
        return home(true);
    }

    static ActivityController<HomeScreen> home(boolean splash) throws Exception {
        ShadowEnvironment.addExternalDir("sdcard");
        for (String name : new String[]{"a", "b", "c", "d", "e"}) {
            Document document = new Document();
            PdfWriter.getInstance(document, new FileOutputStream(new File(Environment.getExternalStorageDirectory(), name + ".pdf")));
            document.open();
            document.add(new Paragraph(name));
            document.close();
        }
        new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "sheet.xls")).close();
        Robolectric.setupContentProvider(Media.class, "media");
        prefs().edit().putBoolean("IS_LANG_SCREEN_SHOWN", true).putBoolean("IS_PERMISSION_SCREEN_SHOWN_10", true).commit();
        Intent next = new Intent(TestApp.app(), HomeScreen.class);
        if (splash) {
            TestApp.start(launcher());
            next = TestApp.nextStarted(20);
            assertEquals(HomeScreen.class.getName(), next.getComponent().getClassName());
        }
        ActivityController<HomeScreen> home = Robolectric.buildActivity(HomeScreen.class, next).setup();
        ConnectivityManager cm = (ConnectivityManager) TestApp.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(cm.getActiveNetwork());
        }
        settle();
        while (shadowOf(TestApp.app()).getNextStartedActivity() != null) {
            // the screens started so far are left behind
        }
        return home;
    }

    static Fragment allTab(HomeScreen home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof app.home.ListFragment) {
                return fragment;
            }
        }
        throw new AssertionError("no All tab");
    }

    // The row of the named file in the All tab.
    static View row(HomeScreen home, String title) {
        RecyclerView list = allFiles(home);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tvTitle);
            if (name != null && name.getText().toString().equals(title)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + title);
    }

    // The All tab's list, laid out on a phone-sized screen.
    static RecyclerView allFiles(HomeScreen home) {
        View view = allTab(home).getView();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view.findViewById(R.id.rvFileList);
    }

    @Test
    public void firstStartWaitsForTheSplashAdsThenOpensTheLanguageScreen() throws Exception {
        Activity splash = TestApp.start(launcher());
        // Consent is not required: the SDK starts, the splash asks for its ads and waits for them
        settle();
        assertNull(shadowOf(TestApp.app()).getNextStartedActivity());
        assertTrue(log("Inter Splash").contains("No fill."));
        Intent next = TestApp.nextStarted(15);
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aSplashAdThatIsClosedLeadsToTheLanguageScreen() {
        WelcomeScreen splash = (WelcomeScreen) TestApp.start(launcher());
        splash.getAppState().splashAd = new ClosedAd();
        Intent next = TestApp.nextStarted(3);
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(prefs().getBoolean("IS_INTER_SHOWING", true));
        assertNull(splash.getAppState().splashAd);
    }

    @Test
    public void homeListsTheFilesWithoutAnAdRowWhenTheNativeAdFails() throws Exception {
        HomeScreen home = home().get();
        RecyclerView list = allFiles(home);
        assertEquals(app.model.LoadState.FAILED, home.getAdViewModel().getStatus());
        assertEquals(6, list.getAdapter().getItemCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            assertNotNull(list.getChildAt(i).findViewById(R.id.tvTitle));
        }
    }

    @Test
    public void aTapWithAnOddCounterOpensTheViewerAndBackLeavesItWithoutAnAd() throws Exception {
        HomeScreen home = home().get();
        row(home, "a").findViewById(R.id.fileContainer).performClick();
        Intent viewer = TestApp.nextStarted(2);
        assertEquals(PdfViewerScreen.class.getName(), viewer.getComponent().getClassName());
        assertTrue(viewer.getBooleanExtra("isViaTap", false));
        assertEquals(1, prefs().getInt("FILE_TAP_COUNTER", 0));
        assertTrue(FirebaseAnalytics.getLoggedEventNames().contains("HOME_FILE_TAP"));
        assertTrue(log("Inter Tap").contains("No fill."));

        Activity screen = TestApp.start(viewer);
        settle();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aViewerBannerThatFailsHidesItsPlaceholder() throws Exception {
        HomeScreen home = home().get();
        row(home, "sheet").findViewById(R.id.fileContainer).performClick();
        Activity screen = TestApp.start(TestApp.nextStarted(2));
        settle();
        assertTrue(log("AdLoad").contains("Shimmer Visible"));
        assertEquals(View.GONE, screen.findViewById(R.id.shimmerLayout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.adContainer).getVisibility());
    }

    @Test
    public void theAppOpenAdIsAskedForOnReturnUnlessTheAppSentTheUserOut() throws Exception {
        // The process lifecycle as the library's start-up provider sets it up (not merged into this build's manifest)
        java.lang.reflect.Method init = ProcessLifecycleOwner.class.getDeclaredMethod("init", Context.class);
        init.setAccessible(true);
        init.invoke(null, TestApp.app());
        ActivityController<HomeScreen> home = home(false);
        AppClass.AppOpenManager appOpen = ((AppClass) TestApp.app()).getAppOpenManager();
        TestApp.idle(1);
        // The user shared a file: the return from that app asks for no app-open ad, and the next one will
        prefs().edit().putBoolean("SHOULD_SHOW_APP_OPEN", false).commit();
        home.pause().stop();
        TestApp.idle(2);
        home.restart().resume();
        assertFalse(appOpen.isLoadingAd());
        assertTrue(prefs().getBoolean("SHOULD_SHOW_APP_OPEN", false));
        // The next return asks for one; none fills and Home stays in front
        home.pause().stop();
        TestApp.idle(2);
        home.restart().resume();
        assertTrue(appOpen.isLoadingAd());
        TestApp.idle(1);
        assertFalse(appOpen.isLoadingAd());
        assertFalse(home.get().isFinishing());
    }

    @Test
    public void starringAnExcelFileShowsTheToastHelpersToast() throws Exception {
        HomeScreen home = home().get();
        Fragment excelTab = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof app.home.HomeFragment2) excelTab = fragment;
        }
        View view = excelTab.getView();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        RecyclerView list = view.findViewById(R.id.rvFileList);
        list.getChildAt(0).findViewById(R.id.actionView).performClick();
        settle();
        app.convert.FileMenuSheet sheet = null;
        for (Fragment f : excelTab.getChildFragmentManager().getFragments()) {
            if (f instanceof app.convert.FileMenuSheet) sheet = (app.convert.FileMenuSheet) f;
        }
        sheet.getView().findViewById(R.id.favouriteIcon).performClick();
        settle();
        // com.mbridge.msdk.advanced.signal.c_2.r is the app's own toast helper
        assertEquals(home.getString(R.string.add_to_favorites), ShadowToast.getTextOfLatestToast());
    }
}
