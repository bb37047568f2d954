package com.privetor.pdf.pdfreader.pdfviewer.editor.free;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.convert.FileMenuSheet;
import app.data.FileIndex;
import app.model.HomeItem;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.exceptions.BadPasswordException;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.search.SearchScreen;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The file menu's actions, locking PDFs, multi-select and search, each run from Home's list
 * as a user does (the All tab, its rows' menu button, the dialogs), checked on disk, in the Room
 * table `home`, in the list and in the toasts.
 */
@RunWith(RobolectricTestRunner.class)
public class FileActionsTest {
    private File dir;
    private HomeScreen home;
    private ActivityController<HomeScreen> controller;

    @Before
    public void startHome() throws Exception {
        // FileProvider keeps each authority's roots in a static map: forget the storage of an earlier test
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        ShadowEnvironment.addExternalDir("sdcard");
        dir = MediaStoreFixture.register();
        for (String name : new String[]{"Alpha Report", "report card", "beta notes"}) {
            Document document = new Document();
            PdfWriter.getInstance(document, new FileOutputStream(new File(dir, name + ".pdf")));
            document.open();
            document.add(new Paragraph(name));
            document.close();
        }
        java.nio.file.Files.write(new File(dir, "slides.pptx").toPath(), new byte[64]);
        File recent = new File(dir, "Alpha Report.pdf");
        db(() -> {
            dao().addItem(new HomeItem(0, "PDF", "Alpha Report", recent.getPath(), (double) recent.length(),
                    recent.lastModified(), System.currentTimeMillis(), false, 0, true, false, false, false, false));
            return null;
        });
        TestApp.forgetEarlierTests();
        controller = Robolectric.buildActivity(HomeScreen.class, new Intent(TestApp.app(), HomeScreen.class)).setup();
        home = controller.get();
        until(() -> row(list(home), "beta notes") != null);
    }

    @Test
    public void renameGivesTheFileItsNewNameOnDiskInRoomAndInTheList() throws Exception {
        Dialog dialog = menu("Alpha Report", R.id.llRename);
        ((TextView) dialog.findViewById(R.id.fileEditText)).setText("Omega");
        dialog.findViewById(R.id.yes_txt).performClick();
        until(() -> row(list(home), "Omega") != null);
        assertTrue(new File(dir, "Omega.pdf").exists());
        assertFalse(new File(dir, "Alpha Report.pdf").exists());
        assertEquals("Omega", db(() -> dao().find(new File(dir, "Omega.pdf").getPath())).fileName);
        assertEquals(home.getString(R.string.file_renamed_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteAsksFirstThenRemovesTheFileItsRowAndItsRoomEntry() throws Exception {
        Dialog dialog = menu("Alpha Report", R.id.llDelete);
        dialog.findViewById(R.id.yes_txt).performClick();
        until(() -> row(list(home), "Alpha Report") == null);
        assertFalse(new File(dir, "Alpha Report.pdf").exists());
        assertNull(db(() -> dao().find(new File(dir, "Alpha Report.pdf").getPath())));
        assertEquals(home.getString(R.string.file_deleted_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theStarTurnsFavouriteOnAndOff() throws Exception {
        String path = new File(dir, "beta notes.pdf").getPath();
        menu("beta notes", R.id.favouriteIcon);
        until(() -> star("beta notes"));
        assertTrue(db(() -> dao().find(path)).isFavourite);
        assertEquals(home.getString(R.string.add_to_favorites), ShadowToast.getTextOfLatestToast());

        menu("beta notes", R.id.favouriteIcon);
        until(() -> !star("beta notes"));
        assertFalse(db(() -> dao().find(path)).isFavourite);
        assertEquals(home.getString(R.string.removed_from_favorites), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theStarInRecentAddsNoRowAndUnstarringInFavouritesTakesTheRowAway() throws Exception {
        com.google.android.material.bottomnavigation.BottomNavigationView bar = home.findViewById(R.id.bottomBar);
        bar.setSelectedItemId(R.id.recent);
        until(() -> row(list(home), "beta notes") == null);
        menu("Alpha Report", R.id.favouriteIcon);
        until(() -> star("Alpha Report"));
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) list(home)).getAdapter().getItemCount());

        bar.setSelectedItemId(R.id.favourite);
        until(() -> row(list(home), "Alpha Report") != null);
        menu("Alpha Report", R.id.favouriteIcon);
        until(() -> row(list(home), "Alpha Report") == null);
        assertFalse(db(() -> dao().find(new File(dir, "Alpha Report.pdf").getPath())).isFavourite);
    }

    @Test
    public void removeFromRecentTakesTheFileOffTheRecentList() throws Exception {
        ((com.google.android.material.bottomnavigation.BottomNavigationView) home.findViewById(R.id.bottomBar))
                .setSelectedItemId(R.id.recent);
        until(() -> row(list(home), "beta notes") == null);
        menu("Alpha Report", R.id.llRemoveRecent);
        until(() -> row(list(home), "Alpha Report") == null);
        assertFalse(db(() -> dao().find(new File(dir, "Alpha Report.pdf").getPath())).isRecent);
        assertEquals(home.getString(R.string.removed_from_recent), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailsShowNameLocationSizeAndDate() {
        Dialog dialog = menu("beta notes", R.id.llDetails);
        File file = new File(dir, "beta notes.pdf");
        assertEquals("beta notes", text(dialog, R.id.popupFilename_txt));
        assertEquals(file.getPath(), text(dialog, R.id.popupLocation_txt));
        assertEquals(file.length() + " B", text(dialog, R.id.popupFileSize_txt));
        assertEquals(app.ads.AppUtils.formatDate(file.lastModified()), text(dialog, R.id.popupFileDetails_txt));
    }

    @Test
    public void shareSendsTheFileThroughTheFileProvider() {
        menu("beta notes", R.id.llShare);
        Intent sent = shadowOf(TestApp.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("content://" + TestApp.app().getPackageName() + ".providers/external/beta%20notes.pdf",
                sent.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }

    @Test
    public void aLockedPdfIsEncryptedAsksForItsPasswordWhenOpenedAndUnlocks() throws Exception {
        String path = new File(dir, "beta notes.pdf").getPath();
        password("beta notes", "secret");
        until(() -> home.getString(R.string.pdf_locked_successfully).equals(ShadowToast.getTextOfLatestToast()));
        assertOpensOnlyWith(path, "secret");
        until(() -> shadowOf(((ImageView) row(list(home), "beta notes").findViewById(R.id.fileIcon)).getDrawable())
                .getCreatedFromResId() == R.drawable.ic_lock_svg);

        row(list(home), "beta notes").findViewById(R.id.fileContainer).performClick();
        Intent open = TestApp.nextStarted(2);
        Activity viewer = TestApp.start(open);
        TestApp.idle(1);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertEquals(viewer.getString(R.string.enter_password), text(ask, R.id.tvTitle));
        controller.pause().resume();

        password("beta notes", "secret");
        until(() -> home.getString(R.string.pdf_unlocked_successfully).equals(ShadowToast.getTextOfLatestToast()));
        new PdfReader(path).close();
    }

    @Test
    public void unlockingWithAWrongPasswordIsRefused() throws Exception {
        String path = new File(dir, "beta notes.pdf").getPath();
        password("beta notes", "secret");
        until(() -> home.getString(R.string.pdf_locked_successfully).equals(ShadowToast.getTextOfLatestToast()));
        Dialog dialog = password("beta notes", "guess");
        until(() -> home.getString(R.string.wrong_password).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
        assertOpensOnlyWith(path, "secret");
    }

    @Test
    public void theMenuWorksFromTheOtherTabsToo() {
        View slides = list(home, app.home.HomeFragment.class);
        Dialog dialog = menu(home, slides, "slides", R.id.llRename);
        ((TextView) dialog.findViewById(R.id.fileEditText)).setText("deck");
        dialog.findViewById(R.id.yes_txt).performClick();
        until(() -> row(slides, "deck") != null);
        assertTrue(new File(dir, "deck.pptx").exists());
    }

    @Test
    public void renameRefusesAnEmptyUnchangedOrTakenName() {
        Dialog dialog = menu("beta notes", R.id.llRename);
        ((TextView) dialog.findViewById(R.id.fileEditText)).setText("");
        dialog.findViewById(R.id.yes_txt).performClick();
        TestApp.idle(1);
        assertEquals(home.getString(R.string.please_enter_file_name), ShadowToast.getTextOfLatestToast());
        ((TextView) dialog.findViewById(R.id.fileEditText)).setText("beta notes");
        dialog.findViewById(R.id.yes_txt).performClick();
        TestApp.idle(1);
        assertEquals(home.getString(R.string.please_enter_valid_name), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.fileEditText)).setText("report card");
        dialog.findViewById(R.id.yes_txt).performClick();
        until(() -> !home.getString(R.string.please_enter_valid_name).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, dir.list().length);
        assertTrue(new File(dir, "beta notes.pdf").exists());
        assertNotNull(row(list(home), "beta notes"));
        assertEquals(home.getString(R.string.file_renaming_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void selectionModeSelectsAllSharesAndDeletesAndBackLeavesIt() {
        row(list(home), "beta notes").findViewById(R.id.fileContainer).performLongClick();
        TestApp.idle(0);
        assertEquals("1 " + home.getString(R.string.selected), text(home, R.id.title));
        home.onBackPressed();
        TestApp.idle(0);
        assertEquals(View.GONE, home.findViewById(R.id.checkBox).getVisibility());
        assertEquals(View.GONE, row(list(home), "beta notes").findViewById(R.id.checkBox).getVisibility());

        row(list(home), "beta notes").findViewById(R.id.fileContainer).performLongClick();
        TestApp.idle(0);
        // the boxes show, and a ticked box looks unlike an empty one
        Drawable ticked = ((CompoundButton) row(list(home), "beta notes").findViewById(R.id.checkBox)).getButtonDrawable().getCurrent();
        Drawable empty = ((CompoundButton) row(list(home), "slides").findViewById(R.id.checkBox)).getButtonDrawable().getCurrent();
        CompoundButton selectAll = home.findViewById(R.id.checkBox);
        Drawable allBefore = selectAll.getButtonDrawable().getCurrent();
        assertTrue(ticked.getIntrinsicWidth() > 0 && allBefore.getIntrinsicWidth() > 0);
        assertNotEquals(ticked.getConstantState(), empty.getConstantState());
        selectAll.performClick();
        TestApp.idle(0);
        assertNotEquals(allBefore.getConstantState(), selectAll.getButtonDrawable().getCurrent().getConstantState());
        assertEquals("4 " + home.getString(R.string.selected), text(home, R.id.title));
        home.findViewById(R.id.shareIcon).performClick();
        Intent sent = shadowOf(TestApp.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.getAction());
        assertEquals(4, sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        home.findViewById(R.id.deleteIcon).performClick();
        TestApp.idle(0);
        assertEquals("Are you sure you want to delete 4 files?", text(ShadowDialog.getLatestDialog(), R.id.loading_txt));
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_txt).performClick();
        until(() -> dir.list().length == 0);
        until(() -> row(list(home), "beta notes") == null);
        assertFalse(home.getSelectionMode());
    }

    @Test
    public void searchFindsNamesIgnoringCaseAndHomeAppliesARenameMadeThere() {
        ShadowActivity.IntentForResult opened = search();
        FragmentActivity search = Robolectric.buildActivity(SearchScreen.class, opened.intent).setup().get();
        ((TextView) search.findViewById(R.id.et_search_bar)).setText("rEpOrT");
        View results = search.findViewById(R.id.rv_convert_search);
        until(() -> row(results, "Alpha Report") != null && row(results, "beta notes") == null);
        assertNotNull(row(results, "report card"));

        Dialog dialog = menu(search, results, "report card", R.id.llRename);
        ((TextView) dialog.findViewById(R.id.fileEditText)).setText("Zeta");
        dialog.findViewById(R.id.yes_txt).performClick();
        until(() -> row(results, "Zeta") != null);
        assertTrue(new File(dir, "Zeta.pdf").exists());
        back(search, opened);
        until(() -> row(list(home), "Zeta") != null);
        assertNull(row(list(home), "report card"));
    }

    @Test
    public void detailsFromASearchResultShowTheFilesDetails() {
        ShadowActivity.IntentForResult opened = search();
        FragmentActivity search = Robolectric.buildActivity(SearchScreen.class, opened.intent).setup().get();
        View results = search.findViewById(R.id.rv_convert_search);
        until(() -> row(results, "beta notes") != null);
        Dialog details = menu(search, results, "beta notes", R.id.llDetails);
        assertEquals(new File(dir, "beta notes.pdf").getPath(), text(details, R.id.popupLocation_txt));
    }

    @Test
    public void homeAppliesDeletesAndFavouritesMadeInSearch() {
        ShadowActivity.IntentForResult opened = search();
        FragmentActivity search = Robolectric.buildActivity(SearchScreen.class, opened.intent).setup().get();
        View results = search.findViewById(R.id.rv_convert_search);
        until(() -> row(results, "beta notes") != null);
        menu(search, results, "Alpha Report", R.id.favouriteIcon);
        until(() -> home.getString(R.string.add_to_favorites).equals(ShadowToast.getTextOfLatestToast()));
        menu(search, results, "beta notes", R.id.llDelete).findViewById(R.id.yes_txt).performClick();
        until(() -> row(results, "beta notes") == null);
        back(search, opened);
        until(() -> row(list(home), "beta notes") == null);
        assertTrue(star("Alpha Report"));
    }

    // ---- the screens as a user works them ----

    private ShadowActivity.IntentForResult search() {
        home.findViewById(R.id.searchIcon).performClick();
        TestApp.idle(0);
        return shadowOf(home).getNextStartedActivityForResult();
    }

    private void back(Activity search, ShadowActivity.IntentForResult opened) {
        search.findViewById(R.id.iv_back).performClick();
        assertTrue(search.isFinishing());
        shadowOf(home).receiveResult(opened.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }

    private Dialog password(String title, String password) {
        Dialog dialog = menu(title, R.id.llSetPassword);
        ((TextView) dialog.findViewById(R.id.passwordEditText)).setText(password);
        dialog.findViewById(R.id.save_btn).performClick();
        return dialog;
    }

    private Dialog menu(String title, int button) {
        return menu(home, list(home), title, button);
    }

    /** Taps the row's menu button, then the sheet's button; returns the dialog that opened, if any. */
    private static Dialog menu(FragmentActivity screen, View list, String title, int button) {
        Dialog before = ShadowDialog.getLatestDialog();
        row(list, title).findViewById(R.id.actionView).performClick();
        TestApp.idle(0);
        FileMenuSheet sheet = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child instanceof FileMenuSheet) sheet = (FileMenuSheet) child;
            }
            if (fragment instanceof FileMenuSheet) sheet = (FileMenuSheet) fragment;
        }
        sheet.requireView().findViewById(button).performClick();
        TestApp.idle(0);
        if (sheet.isAdded()) sheet.dismiss();
        TestApp.idle(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != before && dialog.isShowing() ? dialog : null;
    }

    /** The All tab's list. */
    private static View list(HomeScreen home) {
        return list(home, app.home.ListFragment.class);
    }

    private static View list(HomeScreen home, Class<?> tab) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == tab) return fragment.requireView().findViewById(R.id.rvFileList);
        }
        throw new AssertionError("no tab " + tab);
    }

    /** The row of the list showing this title, laid out as on a phone screen, or null. */
    private static View row(View list, String title) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ViewGroup rows = (ViewGroup) list;
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.tvTitle);
            if (name != null && title.equals(name.getText().toString())) return rows.getChildAt(i);
        }
        return null;
    }

    private boolean star(String title) {
        return row(list(home), title).findViewById(R.id.iconView).getVisibility() == View.VISIBLE;
    }

    private static String text(Object parent, int id) {
        View view = parent instanceof Dialog ? ((Dialog) parent).findViewById(id)
                : parent instanceof Activity ? ((Activity) parent).findViewById(id) : ((View) parent).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    private static void assertOpensOnlyWith(String path, String password) throws Exception {
        try {
            new PdfReader(path).close();
            fail("the PDF opens without its password");
        } catch (BadPasswordException expected) {
            new PdfReader(path, password.getBytes()).close();
        }
    }

    // ---- the Room table and waiting for the app's background work ----

    private static FileIndex dao() {
        return KoinJavaComponent.get(FileIndex.class);
    }

    /** Runs a query off the main thread, as Room requires. */
    private static <T> T db(Callable<T> query) throws Exception {
        return Executors.newSingleThreadExecutor().submit(query).get();
    }

    /** Lets the main looper and the app's IO work run until the condition holds (at most 10 s). */
    private static void until(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out");
    }
}
