package com.privetor.pdf.pdfreader.pdfviewer.editor.free;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import app.convert.AppInfoDialogFragment;
import app.convert.DefaultReaderPromptSheet;
import app.convert.DefaultReaderSheet;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.subscriptions.SubscriptionScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings, subscription and the default reader prompt, from Home's settings and crown buttons. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private HomeScreen home;
    private Intent request;

    /** Stands in for the system document picker's provider: the picked file's type and path. */
    public static class Picker extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{new File(Environment.getExternalStorageDirectory(), uri.getLastPathSegment()).getPath()});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "application/pdf"; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        ShadowEnvironment.addExternalDir("sdcard");
        FirebaseAnalytics.clearLoggedEvents();
        TestApp.forgetEarlierTests();
    }

    /** Leaves the app's night mode as the next test's start sets it, with no activity of this test to recreate. */
    @After
    public void tearDown() {
        TestApp.forgetEarlierTests();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private void startHome() {
        home = (HomeScreen) TestApp.start(new Intent(TestApp.app(), HomeScreen.class));
    }

    /** Clicks a Home button and starts the screen it opens for a result. */
    private Activity open(int button) {
        home.findViewById(button).performClick();
        request = TestApp.nextStarted(2);
        return TestApp.start(request);
    }

    /** The finished screen's result goes back to Home, as the system hands it. */
    private void back(Activity screen) {
        assertTrue(screen.isFinishing());
        shadowOf(home).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        TestApp.idle(1);
    }

    private static Dialog dialog() {
        TestApp.idle(0);
        return ShadowDialog.getLatestDialog();
    }

    private static Intent started() {
        return shadowOf(TestApp.app()).getNextStartedActivity();
    }

    private static void assertLogged(String... events) {
        assertTrue(FirebaseAnalytics.getLoggedEventNames().containsAll(Arrays.asList(events)));
    }

    private Activity chooseLanguage(int row) {
        Activity settings = open(R.id.settings);
        settings.findViewById(R.id.languageButton).performClick();
        Dialog dialog = dialog();
        dialog.findViewById(row).performClick();
        dialog.findViewById(R.id.applyButton).performClick();
        return settings;
    }

    @Test
    public void languageChosenInSettingsRestartsHomeInIt() {
        startHome();
        back(chooseLanguage(R.id.llSpanish));
        Intent restart = TestApp.nextStarted(1);
        assertEquals(HomeScreen.class.getName(), restart.getComponent().getClassName());
        home = (HomeScreen) TestApp.start(restart);
        Activity settings = open(R.id.settings);
        assertEquals("Ajustes", ((TextView) settings.findViewById(R.id.tvSettingsTitle)).getText().toString());
        assertLogged("HOME_SETTING", "SETTINGS_LANGUAGE");
    }

    @Test
    public void languageDialogChecksTheSavedLanguageAndSavesTheChosenOne() {
        startHome();
        home.getPreferences().putString("LANGUAGE_CODE", "cs");
        Activity settings = open(R.id.settings);
        settings.findViewById(R.id.languageButton).performClick();
        Dialog dialog = dialog();
        assertTrue(((RadioButton) dialog.findViewById(R.id.rbCzech)).isChecked());
        dialog.findViewById(R.id.llBasque).performClick();
        dialog.findViewById(R.id.applyButton).performClick();
        assertEquals("eu", home.getPreferences().getString("LANGUAGE_CODE", "en"));
    }

    @Test
    public void darkThemeIsSavedAndApplied() {
        startHome();
        Activity settings = open(R.id.settings);
        settings.findViewById(R.id.themeButton).performClick();
        Dialog dialog = dialog();
        dialog.findViewById(R.id.llDark).performClick();
        dialog.findViewById(R.id.applyButton).performClick();
        TestApp.idle(1);
        assertEquals("DARK", home.getPreferences().getString("THEME_MODE", ""));
        assertEquals(Configuration.UI_MODE_NIGHT_YES, home.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        assertLogged("SETTINGS_THEME");
    }

    @Test
    public void savedThemeIsAppliedWhenTheAppStarts() {
        String[] modes = {"DARK", "LIGHT", "DEFAULT"};
        int[] nightModes = {AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM};
        for (int i = 0; i < modes.length; i++) {
            TestApp.app().getSharedPreferences(TestApp.app().getPackageName() + "_preferences", 0).edit()
                    .putString("THEME_MODE", modes[i]).commit();
            TestApp.app().onCreate();
            assertEquals(modes[i], nightModes[i], AppCompatDelegate.getDefaultNightMode());
        }
    }

    private Dialog rate(float stars) {
        Activity settings = open(R.id.settings);
        settings.findViewById(R.id.rateButton).performClick();
        Dialog dialog = dialog();
        RatingBar bar = dialog.findViewById(R.id.ratingBar);
        bar.setRating(stars);
        bar.getOnRatingBarChangeListener().onRatingChanged(bar, stars, true);
        dialog.findViewById(R.id.submitButton).performClick();
        assertFalse(dialog.isShowing());
        return dialog();
    }

    @Test
    public void ratingSubmitOpensTheStorePage() {
        startHome();
        rate(5);
        assertEquals(Uri.parse("market://details?id=" + TestApp.app().getPackageName()), started().getData());
        assertLogged("SETTINGS_RATE");
    }

    @Test
    public void lowRatingAsksForFeedbackWhichRefusesAnEmptyText() {
        startHome();
        Dialog feedback = rate(2);
        assertTrue(feedback.isShowing());
        feedback.findViewById(R.id.mDialogOkButton).performClick();
        assertTrue(feedback.isShowing());
        assertNull(started());
    }

    @Test
    public void feedbackIsSentByMail() {
        startHome();
        open(R.id.settings).findViewById(R.id.feedbackButton).performClick();
        Dialog dialog = dialog();
        ((TextView) dialog.findViewById(R.id.mNoteItemText)).setText("Works well");
        dialog.findViewById(R.id.mDialogOkButton).performClick();
        Intent mail = started();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Works well", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(dialog.isShowing());
        assertLogged("SETTINGS_FEEDBACK");
    }

    @Test
    public void shareAppOffersTheAppText() {
        startHome();
        open(R.id.settings).findViewById(R.id.shareButton).performClick();
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertLogged("SETTINGS_SHARE");
    }

    @Test
    public void privacyAndTermsOpenTheirOwnPages() {
        startHome();
        Activity settings = open(R.id.settings);
        settings.findViewById(R.id.privacyPolicyButton).performClick();
        assertEquals("https://legal.example/policy", started().getDataString());
        settings.findViewById(R.id.termsButton).performClick();
        assertEquals("https://legal.example/termsofuse", started().getDataString());
        assertLogged("SETTINGS_POLICY", "SETTINGS_TERMS");
    }

    @Test
    public void fileManagerOpensThePickedFileInItsViewer() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "Picked.pdf");
        Document document = new Document();
        PdfWriter.getInstance(document, new FileOutputStream(file));
        document.open();
        document.add(new Paragraph("one"));
        document.newPage();
        document.add(new Paragraph("two"));
        document.close();
        Robolectric.setupContentProvider(Picker.class, "picker");
        startHome();
        Activity settings = open(R.id.settings);
        settings.findViewById(R.id.fileContainer).performClick();
        back(settings);
        Intent picker = started();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picker/Picked.pdf")));
        TestApp.idle(1);
        Activity viewer = TestApp.start(TestApp.nextStarted(1));
        assertEquals(PdfViewerScreen.class, viewer.getClass());
        assertEquals("1 / 2", ((TextView) viewer.findViewById(R.id.tvPageCount)).getText().toString());
        assertLogged("SETTINGS_FILE_MANGER");
    }

    @Test
    public void subscriptionStaysUnpaidAndOpensItsOwnLinks() {
        startHome();
        Activity subscription = open(R.id.crown);
        subscription.findViewById(R.id.container_yearly).performClick();
        assertEquals(R.drawable.btn_subscription_monthly_select,
                shadowOf(subscription.findViewById(R.id.container_yearly).getBackground()).getCreatedFromResId());
        subscription.findViewById(R.id.privacy_policy).performClick();
        assertEquals("https://legal.example/privacy-policy", started().getDataString());
        subscription.findViewById(R.id.terms_of_use).performClick();
        assertEquals("https://legal.example/terms-of-use", started().getDataString());
        subscription.findViewById(R.id.purchaseButton).performClick();
        assertNull(started());
        assertFalse(subscription.isFinishing());
        TestApp.idle(2);
        subscription.findViewById(R.id.close_button).performClick();
        back(subscription);
        assertFalse(shadowOf(subscription).getResultIntent().getBooleanExtra("isSubscribed", true));
        assertFalse(home.isSubscribed);
        assertLogged("HOME_CROWN");
    }

    @Test
    public void onlyAPaidSubscriptionResultUnlocksHome() {
        startHome();
        Activity subscription = open(R.id.crown);
        subscription.setResult(Activity.RESULT_OK, new Intent().putExtra("isSubscribed", true));
        subscription.finish();
        back(subscription);
        assertTrue(home.isSubscribed);
    }

    @Test
    public void closingTheSubscriptionAfterTheSplashOpensHome() {
        Activity subscription = TestApp.start(new Intent(TestApp.app(), SubscriptionScreen.class).putExtra("isAfterSplash", true));
        TestApp.idle(2);
        subscription.findViewById(R.id.close_button).performClick();
        assertEquals(HomeScreen.class.getName(), TestApp.nextStarted(0).getComponent().getClassName());
        assertTrue(subscription.isFinishing());
    }

    /** Another installed app is the default PDF reader. */
    private static ComponentName otherDefaultReader() throws Exception {
        ComponentName other = new ComponentName("com.other.reader", "com.other.reader.View");
        shadowOf(TestApp.app().getPackageManager()).addActivityIfNotPresent(other);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("content");
        filter.addDataType("application/pdf");
        filter.setPriority(100);
        shadowOf(TestApp.app().getPackageManager()).addIntentFilterForActivity(other, filter);
        return other;
    }

    private Fragment sheet(Class<?> type) {
        TestApp.idle(0);
        return home.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    /** The prompt's button, then the Set as default sheet's. */
    private void setAsDefault() {
        sheet(DefaultReaderPromptSheet.class).getView().findViewById(R.id.openButton).performClick();
        sheet(DefaultReaderSheet.class).getView().findViewById(R.id.openButton).performClick();
        TestApp.idle(0);
    }

    @Test
    public void setAsDefaultLeadsToClearingTheOtherAppsDefaultThenOpensAPdfWithThisApp() throws Exception {
        ComponentName other = otherDefaultReader();
        startHome();
        setAsDefault();
        assertNull(started());
        sheet(AppInfoDialogFragment.class).getView().findViewById(R.id.openSettings).performClick();
        Intent settings = started();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals(Uri.parse("package:com.other.reader"), settings.getData());
        shadowOf(home).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertTrue("still another default: asked again", sheet(DefaultReaderPromptSheet.class) != null);

        shadowOf(TestApp.app().getPackageManager()).removeActivity(other);
        setAsDefault();
        Intent view = started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals(Uri.parse("content://" + TestApp.app().getPackageName() + ".providers/cache/dummy.pdf"), view.getData());
        assertTrue(view.getBooleanExtra("isDefaultReader", false));
        shadowOf(home).receiveResult(view, Activity.RESULT_OK, null);
        assertEquals(home.getString(2131952264), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void defaultReaderPromptShowsOncePerDay() throws Exception {
        otherDefaultReader();
        startHome();
        assertTrue(sheet(DefaultReaderPromptSheet.class) != null);
        assertFalse(home.getPreferences().getString("DEFAULT_READER_SHEET_SHOWN", "").isEmpty());
        startHome();
        assertNull(sheet(DefaultReaderPromptSheet.class));
    }
}
