package com.privetor.pdf.pdfreader.pdfviewer.editor.free;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.language.LanguageActivity;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.permission.PermissionScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.welcome.WelcomeScreen;

import java.util.ArrayList;
import java.util.List;

import app.ads.LanguageCodes;
import app.convert.SortSheetFragment;
import app.convert.ToolsSheet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first run (language, storage access) and Home opening, each from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    @Before
    public void noFileAccessYet() {
        ShadowEnvironment.addExternalDir("sdcard");
        setAllFilesAccess(AppOpsManager.MODE_IGNORED);
    }

    private static SharedPreferences prefs() {
        return TestApp.app().getSharedPreferences(TestApp.app().getPackageName() + "_preferences", 0);
    }

    // What the system's all-files access page sets (Environment.isExternalStorageManager reads it)
    private static void setAllFilesAccess(int mode) {
        shadowOf(TestApp.app().getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_MANAGE_EXTERNAL_STORAGE,
                TestApp.app().getApplicationInfo().uid, TestApp.app().getPackageName(), mode);
    }

    /** Starts the app as the launcher does and returns the screen the splash goes on to. */
    private static Intent launch() {
        TestApp.start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(TestApp.app(), WelcomeScreen.class.getName()));
        return TestApp.nextStarted(20);
    }

    private static String screen(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static void click(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
        TestApp.idle(1);
    }

    @Test
    public void firstRunChoosesTheLanguage() {
        Intent next = launch();
        assertEquals(LanguageActivity.class.getName(), screen(next));
        LanguageActivity language = (LanguageActivity) TestApp.start(next);
        assertEquals(24, language.layouts.length);
        for (View row : language.layouts) {
            assertEquals(View.VISIBLE, row.getVisibility());
        }
        assertTrue(((RadioButton) language.findViewById(R.id.rbEnglish)).isChecked());

        click(language, R.id.llSpanish);
        assertTrue(((RadioButton) language.findViewById(R.id.rbSpanish)).isChecked());
        assertFalse(((RadioButton) language.findViewById(R.id.rbEnglish)).isChecked());
        click(language, R.id.btnDone);

        assertEquals("es", prefs().getString("LANGUAGE_CODE", null));
        assertTrue(prefs().getBoolean("IS_LANG_SCREEN_SHOWN", false));
        assertTrue(language.isFinishing());
        next = TestApp.nextStarted(1);
        assertEquals(PermissionScreen.class.getName(), screen(next));
        Activity permission = TestApp.start(next);
        assertEquals("Permitir", ((TextView) permission.findViewById(R.id.allowButton)).getText().toString());
    }

    @Test
    public void backOnTheLanguageScreenLeavesWithoutSaving() {
        Activity language = TestApp.start(launch());
        language.onBackPressed();
        TestApp.idle(1);
        assertTrue("the screen's own back handler ran", FirebaseAnalytics.getLoggedEventNames().contains("LANGUAGE_BACK"));
        assertTrue(language.isFinishing());
        assertNull(TestApp.nextStarted(1));
        assertFalse(prefs().getBoolean("IS_LANG_SCREEN_SHOWN", false));
    }

    @Test
    public void permissionScreenAsksForAccessWritesItsFlagAndOpensHome() {
        prefs().edit().putBoolean("IS_LANG_SCREEN_SHOWN", true).commit();
        Intent next = launch();
        assertEquals(PermissionScreen.class.getName(), screen(next));
        Activity permission = TestApp.start(next);

        click(permission, R.id.allowButton);
        Intent settings = shadowOf(permission).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", settings.getAction());
        assertFalse(prefs().getBoolean("IS_PERMISSION_SCREEN_SHOWN_10", false));
        setAllFilesAccess(AppOpsManager.MODE_ALLOWED);
        shadowOf(permission).receiveResult(settings, Activity.RESULT_OK, null);
        TestApp.idle(1);

        assertTrue(prefs().getBoolean("IS_PERMISSION_SCREEN_SHOWN_10", false));
        assertTrue(permission.isFinishing());
        assertEquals(HomeScreen.class.getName(), screen(TestApp.nextStarted(1)));
    }

    @Test
    public void secondStartWithAccessSkipsTheLanguageScreenAndOpensHome() {
        setAllFilesAccess(AppOpsManager.MODE_ALLOWED);
        Activity language = TestApp.start(launch());
        click(language, R.id.btnDone);
        assertEquals("with access, Done opens Home", HomeScreen.class.getName(), screen(TestApp.nextStarted(1)));

        Intent next = launch();
        assertEquals(HomeScreen.class.getName(), screen(next));
        FragmentActivity home = (FragmentActivity) TestApp.start(next);
        TabLayout tabs = home.findViewById(R.id.tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        assertEquals(List.of("All", "PDF", "Word", "Excel", "PPT"), titles);
        BottomNavigationView bar = home.findViewById(R.id.bottomBar);
        assertEquals("Home", bar.getMenu().findItem(R.id.home).getTitle().toString());
        assertEquals("Recent", bar.getMenu().findItem(R.id.recent).getTitle().toString());
        assertEquals("Favourites", bar.getMenu().findItem(R.id.favourite).getTitle().toString());
        for (int id : new int[]{R.id.sortIcon, R.id.searchIcon, R.id.settings, R.id.crown, R.id.plusIcon}) {
            assertEquals(View.VISIBLE, home.findViewById(id).getVisibility());
        }

        click(home, R.id.sortIcon);
        sheet(home, SortSheetFragment.class, R.id.nameOption, R.id.dateOption, R.id.sizeOption, R.id.okButton).dismiss();
        TestApp.idle(1);
        click(home, R.id.plusIcon);
        sheet(home, ToolsSheet.class, R.id.layout_word, R.id.layout_excel, R.id.layout_ppt, R.id.layout_image, R.id.layout_scan);
    }

    // The sheet of that type that is showing, with those buttons on it
    private static DialogFragment sheet(FragmentActivity activity, Class<? extends DialogFragment> type, int... buttons) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog().isShowing()) {
                for (int id : buttons) {
                    assertEquals(View.VISIBLE, fragment.requireView().findViewById(id).getVisibility());
                }
                return (DialogFragment) fragment;
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not showing");
    }

    @Test
    public void languageIndexesAndCodesMapBothWays() {
        String[] codes = "en ar es pt de fr it hi in ru ko cs fa tr pl ja zh nl uk bn ta th vi eu".split(" ");
        for (int i = 0; i < codes.length; i++) {
            assertEquals(codes[i], LanguageCodes.indexToLanguage(i));
            assertEquals(i, LanguageCodes.languageToIndex(codes[i]));
        }
        assertEquals("en", LanguageCodes.indexToLanguage(24));
        assertEquals(0, LanguageCodes.languageToIndex("xx"));
    }

    @Test
    public void splashOpensHomeWithoutAccessOnceThePermissionScreenWasShown() {
        prefs().edit().putBoolean("IS_LANG_SCREEN_SHOWN", true).putBoolean("IS_PERMISSION_SCREEN_SHOWN_10", true).commit();
        assertEquals(HomeScreen.class.getName(), screen(launch()));
    }

    @Test
    public void languageDoneGoesOnToTheFileAnotherAppOpenedOrHomeOnceThePermissionScreenWasShown() {
        String[][] cases = {{"application/pdf", PdfViewerScreen.class.getName()},
                {"application/vnd.openxmlformats-officedocument.wordprocessingml.document", OfficeViewerScreen.class.getName()}};
        for (String[] mimeAndViewer : cases) {
            // what the splash hands on when another app opened a file on the first run
            Activity language = TestApp.start(new Intent(Intent.ACTION_VIEW).setClass(TestApp.app(), LanguageActivity.class)
                    .putExtra("uri_of_file", Uri.parse("file:///sdcard/doc")).putExtra("mime_type", mimeAndViewer[0])
                    .putExtra("real_path_of_file", "/sdcard/doc"));
            click(language, R.id.btnDone);
            Intent next = TestApp.nextStarted(1);
            assertEquals(mimeAndViewer[1], screen(next));
            assertEquals(Uri.parse("file:///sdcard/doc"), next.getParcelableExtra("uri_of_file"));
            assertEquals("/sdcard/doc", next.getStringExtra("real_path_of_file"));
        }

        prefs().edit().putBoolean("IS_PERMISSION_SCREEN_SHOWN_10", true).commit();
        Activity language = TestApp.start(new Intent(TestApp.app(), LanguageActivity.class));
        click(language, R.id.btnDone);
        assertEquals(HomeScreen.class.getName(), screen(TestApp.nextStarted(1)));
    }
}
