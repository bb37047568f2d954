package com.privetor.pdf.pdfreader.pdfviewer.editor.free;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.FileIndex;
import app.model.HomeItem;
import pdf.annotation.PageRenderer;
import pdfcore.SearchState;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfArray;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.TextField;
import com.pdfseven.viewer.PdfView;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.language.LanguageActivity;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.welcome.WelcomeScreen;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The PDF viewer opens, pages, searches, annotates, and its menu works. */
@RunWith(RobolectricTestRunner.class)
public class PdfViewerTest {
    private File root;

    @Before
    public void storage() {
        TestApp.forgetEarlierTests();
        ShadowEnvironment.addExternalDir("sdcard");
        root = MediaStoreFixture.register();
    }

    // ---- 1. open

    @Test
    public void anOpenedPdfShowsItsPagesAndIsReopenedAtItsPageNightModeAndDirection() throws Exception {
        File file = pdf("two", null);
        PdfViewerScreen viewer = open(file);
        assertEquals("1 / 2", text(viewer, R.id.tvPageCount));
        RecyclerView thumbs = viewer.findViewById(R.id.rvThumbnails);
        assertEquals(2, thumbs.getAdapter().getItemCount());
        await(() -> thumbs.getChildCount() == 2);

        thumbs.getChildAt(1).findViewById(R.id.fl_thumb).performClick();
        await(() -> text(viewer, R.id.tvPageCount).equals("2 / 2"));
        click(viewer, R.id.menuInvert);
        assertEquals(viewer.getString(R.string.color_inversion_on), ShadowToast.getTextOfLatestToast());
        sheet(viewer, R.id.llSwipe);
        await(() -> saved(file).isHorizontal && saved(file).isColorInverted && saved(file).page == 1);
        viewer.onBackPressed();
        assertTrue(viewer.isFinishing());
        assertEquals(3, shadowOf(viewer).getResultCode());
        Intent result = shadowOf(viewer).getResultIntent();
        assertEquals(file.getPath(), result.getStringExtra("old_path"));
        assertEquals(4, result.getIntExtra("position", -1));
        assertEquals(file.getPath(), ((HomeItem) result.getParcelableExtra("home_item")).filePath);

        PdfViewerScreen again = open(file);
        assertEquals("2 / 2", text(again, R.id.tvPageCount));
        assertTrue(PdfViewerScreen.getBinding(again).invertLayout.getInvertColors());
        assertTrue(PdfViewerScreen.getBinding(again).pdfView.horizontalScrolling);
        assertTrue(saved(file).isRecent);
    }

    @Test
    public void aFileAnotherAppOpensGoesThroughTheSplashToTheViewer() throws Exception {
        languageChosen();
        File file = pdf("view", null);
        TestApp.start(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/pdf")
                .setClassName(TestApp.app(), WelcomeScreen.class.getName()));
        Intent next = started();
        assertEquals(PdfViewerScreen.class.getName(), next.getComponent().getClassName());
        assertEquals("1 / 2", text(TestApp.start(next), R.id.tvPageCount));
    }

    @Test
    public void contentAnotherAppSharesIsCopiedIntoTheAppsFilesAndOpened() throws Exception {
        languageChosen();
        File file = pdf("shared", null);
        Uri uri = Uri.parse("content://com.other.app/files/shared.pdf");
        shadowOf(TestApp.app().getContentResolver()).registerInputStreamSupplier(uri, () -> stream(file));
        TestApp.start(new Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, uri)
                .setClassName(TestApp.app(), WelcomeScreen.class.getName()));
        Intent next = started();
        assertEquals(PdfViewerScreen.class.getName(), next.getComponent().getClassName());
        File copy = new File(((Uri) next.getParcelableExtra("uri_of_file")).getPath());
        assertEquals(new File(TestApp.app().getFilesDir(), "shared.pdf").getCanonicalPath(), copy.getCanonicalPath());
        assertArrayEquals(Files.readAllBytes(file.toPath()), Files.readAllBytes(copy.toPath()));
        assertEquals("1 / 2", text(TestApp.start(next), R.id.tvPageCount));
    }

    @Test
    public void onTheFirstRunAnOpenedFileWaitsForTheLanguageScreen() throws Exception {
        File file = pdf("first", null);
        TestApp.start(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/pdf")
                .setClassName(TestApp.app(), WelcomeScreen.class.getName()));
        Intent language = started();
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());
        TestApp.start(language).findViewById(R.id.btnDone).performClick();
        Intent next = started();
        assertEquals(PdfViewerScreen.class.getName(), next.getComponent().getClassName());
        assertEquals("1 / 2", text(TestApp.start(next), R.id.tvPageCount));
    }

    @Test
    public void aPdfPickedInTheFileManagerOpens() throws Exception {
        File file = pdf("picked", null);
        Uri uri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Apicked.pdf");
        // as Home's BackgroundTask kind 1 starts it, with the path FileManager.getPathFromUri finds
        Activity viewer = TestApp.start(new Intent(TestApp.app(), PdfViewerScreen.class).setData(uri)
                .putExtra("file_manager_uri", "").putExtra("real_path_of_file", file.getPath()));
        await(() -> text(viewer, R.id.tvPageCount).equals("1 / 2"));
    }

    // ---- 2. password

    @Test
    public void aLockedPdfRefusesAWrongPasswordAndOpensWithTheRightOne() throws Exception {
        PdfViewerScreen viewer = open(pdf("locked", "secret"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("", text(viewer, R.id.tvPageCount));

        ((EditText) dialog.findViewById(R.id.etPassword)).setText("wrong");
        dialog.findViewById(R.id.tvPasswordAction).performClick();
        await(() -> viewer.getString(R.string.incorrect_password).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
        assertNull(PdfViewerScreen.getBinding(viewer).pdfView.getAdapter());

        ((EditText) dialog.findViewById(R.id.etPassword)).setText("secret");
        dialog.findViewById(R.id.tvPasswordAction).performClick();
        await(() -> !dialog.isShowing());
        assertEquals("1 / 2", text(viewer, R.id.tvPageCount));
        click(viewer, R.id.menuPrint);
        assertEquals("Cannot Print Password Files", ShadowToast.getTextOfLatestToast());
    }

    // ---- 3. pages

    @Test
    public void scrollingGoToPageWithItsRangeCheckAndRotateMoveThroughThePages() throws Exception {
        PdfViewerScreen viewer = open(pdf("pages", null));
        PdfView pages = PdfViewerScreen.getBinding(viewer).pdfView;
        drag(pages, 160, 400, 160, 100);
        drag(pages, 160, 400, 160, 100);
        await(() -> text(viewer, R.id.tvPageCount).equals("2 / 2"));

        sheet(viewer, R.id.llGoToPage);
        Dialog range = ShadowDialog.getLatestDialog();
        ((EditText) range.findViewById(R.id.editText)).setText("3");
        range.findViewById(R.id.yes_txt).performClick();
        assertTrue(range.isShowing());
        assertEquals(viewer.getString(R.string.failed_to_open_pdf), ShadowToast.getTextOfLatestToast());
        ((EditText) range.findViewById(R.id.editText)).setText("1");
        range.findViewById(R.id.yes_txt).performClick();
        assertFalse(range.isShowing());
        await(() -> text(viewer, R.id.tvPageCount).equals("1 / 2"));
        assertEquals(0, pages.getDisplayedViewIndex());

        click(viewer, R.id.menuRotate);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, viewer.getRequestedOrientation());
    }

    // ---- 4. search

    @Test
    public void searchFindsAWordOnItsPageStepsThroughHitsAndSaysWhenAWordIsNotThere() throws Exception {
        PdfViewerScreen viewer = open(pdf("search", null));
        PdfView pages = PdfViewerScreen.getBinding(viewer).pdfView;
        click(viewer, R.id.menuSearch);
        EditText field = viewer.findViewById(R.id.etSearch);
        field.setText("banana");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        await(() -> pages.getDisplayedViewIndex() == 1);
        assertEquals("2 / 2", text(viewer, R.id.tvPageCount));

        field.setText("page"); // a changed word is looked for from the shown page on
        click(viewer, R.id.ivSearchPrevious);
        await(() -> SearchState.lastResult != null && SearchState.lastResult.page == 1);
        click(viewer, R.id.ivSearchPrevious);
        await(() -> pages.getDisplayedViewIndex() == 0);
        click(viewer, R.id.ivSearchNext);
        await(() -> pages.getDisplayedViewIndex() == 1);
        click(viewer, R.id.ivSearchNext);
        assertEquals(viewer.getString(R.string.no_further_occurrences_found), title(ShadowDialog.getLatestDialog()));

        field.setText("cherry");
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && viewer.getString(R.string.text_not_found).equals(title(ShadowDialog.getLatestDialog())));
        assertEquals(1, pages.getDisplayedViewIndex());
    }

    // ---- 5. annotate

    @Test
    public void aHighlightAndAnInkDrawingAreUndoneRedoneAndDoneSavesThemIntoTheFile() throws Exception {
        File file = pdf("marks", null);
        PdfViewerScreen viewer = open(file);
        PdfView pages = PdfViewerScreen.getBinding(viewer).pdfView;
        click(viewer, R.id.ivEditMode);
        click(viewer, R.id.rlHighlight);
        selectFirstLines(pages);
        await(() -> pages.undoStack.size() == 1 && viewer.findViewById(R.id.tvDone).isEnabled()); // the buttons follow on the UI thread
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.rlDone).getVisibility());
        assertTrue(viewer.findViewById(R.id.tvDone).isEnabled());
        click(viewer, R.id.ivUndo);
        await(() -> pages.getHistoryIdle() && pages.redoStack.size() == 1); // the undo has reached the file's core
        click(viewer, R.id.ivRedo);
        await(() -> pages.getHistoryIdle() && pages.undoStack.size() == 1 && pages.redoStack.isEmpty());

        click(viewer, R.id.rlDraw);
        RecyclerView colours = viewer.findViewById(R.id.rvPenColors);
        await(() -> colours.getChildCount() > 2);
        colours.getChildAt(2).performClick(); // FF888888
        SeekBar size = viewer.findViewById(R.id.seekPenSize);
        shadowOf(size).getOnSeekBarChangeListener().onProgressChanged(size, 20, true);
        View page = pages.getDisplayedView();
        drag(pages, page.getLeft() + 20, page.getTop() + 100, page.getLeft() + 120, page.getTop() + 150);
        await(() -> pages.undoStack.size() == 2);

        click(viewer, R.id.tvDone);
        await(() -> viewer.getString(R.string.downloaded_successfully).equals(ShadowToast.getTextOfLatestToast()));
        List<PdfDictionary> saved = annotations(file);
        assertEquals(2, saved.size());
        assertEquals(PdfName.HIGHLIGHT, saved.get(0).get(PdfName.SUBTYPE));
        assertEquals(PdfName.INK, saved.get(1).get(PdfName.SUBTYPE));
        assertEquals(0x88 / 255f, saved.get(1).getAsArray(PdfName.C).getAsNumber(0).floatValue(), 0.001);
    }

    @Test
    public void backWithUnsavedChangesAsksToDiscardOrSaveThem() throws Exception {
        File file = pdf("unsaved", null);
        PdfViewerScreen viewer = open(file);
        PdfView pages = PdfViewerScreen.getBinding(viewer).pdfView;
        click(viewer, R.id.ivEditMode);
        click(viewer, R.id.rlUnderline);
        selectFirstLines(pages);
        await(() -> pages.undoStack.size() == 1);
        viewer.onBackPressed();
        await(() -> inDialog(R.id.tv_password) != null);
        inDialog(R.id.tv_password).performClick(); // Discard
        await(() -> pages.undoStack.isEmpty() && !viewer.pdfCore.hasChanges());
        assertEquals(List.of(), annotations(file));

        click(viewer, R.id.ivEditMode);
        click(viewer, R.id.rlStrikeOut);
        selectFirstLines(pages);
        await(() -> pages.undoStack.size() == 1);
        viewer.onBackPressed();
        await(() -> inDialog(R.id.tv_delete) != null);
        inDialog(R.id.tv_delete).performClick(); // Save
        await(() -> annotations(file).size() == 1);
        assertEquals(PdfName.STRIKEOUT, annotations(file).get(0).get(PdfName.SUBTYPE));
    }

    @Test
    public void anUnsavedHighlightStaysThroughARotationAndBackStillOffersToSaveIt() throws Exception {
        File file = pdf("turn", null);
        ActivityController<PdfViewerScreen> controller = Robolectric.buildActivity(PdfViewerScreen.class,
                new Intent(TestApp.app(), PdfViewerScreen.class).putExtra("home_item", new HomeItem("PDF", "turn",
                        file.getPath(), (double) file.length(), file.lastModified(), null, 64))).setup();
        PdfViewerScreen viewer = controller.get();
        PdfView pages = PdfViewerScreen.getBinding(viewer).pdfView;
        await(() -> !text(viewer, R.id.tvPageCount).isEmpty());
        click(viewer, R.id.ivEditMode);
        click(viewer, R.id.rlHighlight);
        selectFirstLines(pages);
        await(() -> pages.undoStack.size() == 1);

        click(viewer, R.id.menuRotate);
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        TestApp.idle(1);
        assertSame(viewer, controller.get());
        assertEquals(1, pages.undoStack.size());
        assertTrue(viewer.pdfCore.hasChanges());
        assertEquals("1 / 2", text(viewer, R.id.tvPageCount));
        viewer.onBackPressed();
        await(() -> inDialog(R.id.tv_delete) != null);
    }

    // ---- 6. night mode, share, print, menu sheet

    @Test
    public void shareAndPrint() throws Exception { // night mode: the first test
        File file = pdf("tools", null);
        PdfViewerScreen viewer = open(file);
        click(viewer, R.id.menuShare);
        Intent share = shadowOf(TestApp.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/pdf", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertArrayEquals(Files.readAllBytes(file.toPath()), viewer.getContentResolver().openInputStream(stream).readAllBytes());

        click(viewer, R.id.menuPrint);
        assertEquals(file.getPath(), ((adapters.PdfPrintAdapter) viewer.getPrintAdapter().getValue()).filePath);
    }

    @Test
    public void theMenuSheetMarksAFavouriteShowsDetailsAndRenames() throws Exception {
        File file = pdf("menu", null);
        PdfViewerScreen viewer = open(file);
        sheet(viewer, R.id.favouriteIcon);
        assertEquals(viewer.getString(R.string.add_to_favorites), ShadowToast.getTextOfLatestToast());
        await(() -> saved(file).isFavourite);

        sheet(viewer, R.id.llDetails);
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("menu", ((TextView) details.findViewById(R.id.popupFilename_txt)).getText().toString());
        assertEquals(file.getPath(), ((TextView) details.findViewById(R.id.popupLocation_txt)).getText().toString());

        sheet(viewer, R.id.llRename);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.fileEditText)).setText("renamed");
        rename.findViewById(R.id.yes_txt).performClick();
        File renamed = new File(root, "renamed.pdf");
        await(() -> renamed.getPath().equals(viewer.currentItem.filePath));
        assertTrue(renamed.exists() && !file.exists());
        assertTrue(saved(renamed).isFavourite);
        viewer.onBackPressed();
        Intent result = shadowOf(viewer).getResultIntent();
        assertEquals(file.getPath(), result.getStringExtra("old_path"));
        assertEquals(renamed.getPath(), ((HomeItem) result.getParcelableExtra("home_item")).filePath);
    }

    @Test
    public void deleteFromTheMenuClosesTheViewerAndHomeDropsTheRow() throws Exception {
        File file = pdf("gone", null);
        pdf("kept", null);
        ActivityController<HomeScreen> controller = Robolectric.buildActivity(HomeScreen.class,
                new Intent(TestApp.app(), HomeScreen.class)).setup();
        HomeScreen home = controller.get();
        await(() -> titles(home).size() == 2);
        row(home, "gone").findViewById(R.id.fileContainer).performClick();
        TestApp.idle(1);
        Intent open = shadowOf(home).getNextStartedActivity();
        PdfViewerScreen viewer = (PdfViewerScreen) TestApp.start(open);
        await(() -> text(viewer, R.id.tvPageCount).equals("1 / 2"));

        sheet(viewer, R.id.llDelete);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_txt).performClick();
        await(viewer::isFinishing);
        assertFalse(file.exists());
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
        shadowOf(home).receiveResult(open, shadowOf(viewer).getResultCode(), shadowOf(viewer).getResultIntent());
        controller.pause().resume();
        await(() -> titles(home).equals(List.of("kept")));
    }

    // ---- 7. forms

    @Test
    public void aTextFieldAndAChoiceFieldFilledInAreSavedWithTheFile() throws Exception {
        File file = new File(root, "form.pdf");
        Document document = new Document(); // A4: 595 x 842 points
        PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(file));
        document.open();
        document.add(new Paragraph("a form"));
        writer.addAnnotation(new TextField(writer, new Rectangle(100, 700, 300, 730), "name").getTextField());
        TextField colour = new TextField(writer, new Rectangle(100, 600, 300, 630), "colour");
        colour.setChoices(new String[]{"red", "green", "blue"});
        writer.addAnnotation(colour.getComboField());
        document.close();
        PdfViewerScreen viewer = open(file);
        PdfView pages = PdfViewerScreen.getBinding(viewer).pdfView;
        await(() -> pages.getDisplayedView() instanceof PageRenderer && ((PageRenderer) pages.getDisplayedView()).pageRects != null);

        tap(pages, 200, 842 - 715); // the text field
        Dialog text = ShadowDialog.getLatestDialog();
        assertTrue(text.isShowing());
        ((PageRenderer) pages.getDisplayedView()).textInput.setText("Ada Lovelace");
        ((AlertDialog) text).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> viewer.pdfCore.hasChanges());

        tap(pages, 200, 842 - 615); // the choice field
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        await(() -> "blue".equals(viewer.pdfCore.getFocusedWidgetText()));

        click(viewer, R.id.ivEditMode); // back in a tool asks to save the changes
        click(viewer, R.id.rlCopy);
        viewer.onBackPressed();
        await(() -> inDialog(R.id.tv_delete) != null);
        inDialog(R.id.tv_delete).performClick(); // Save
        await(() -> "Ada Lovelace".equals(new PdfReader(file.getPath()).getAcroFields().getField("name")));
        assertEquals("blue", new PdfReader(file.getPath()).getAcroFields().getField("colour"));
    }

    // ---- rules

    @Test
    public void aDamagedFileSaysItCannotBeOpened() throws Exception {
        File file = new File(root, "damaged.pdf");
        Files.write(file.toPath(), "not a pdf".getBytes());
        PdfViewerScreen viewer = open(file);
        assertEquals(viewer.getString(R.string.this_file_is_corrupted),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.loading_txt)).getText().toString());
        assertNull(viewer.pdfCore);
    }

    // ---- helpers

    /** A two-page PDF: "first page apple" / "second page banana"; locked with the password when one is given. */
    private File pdf(String name, String password) throws Exception {
        File file = new File(root, name + ".pdf");
        Document document = new Document();
        PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(file));
        if (password != null) {
            writer.setEncryption(password.getBytes(), "owner".getBytes(), PdfWriter.ALLOW_PRINTING, PdfWriter.STANDARD_ENCRYPTION_128);
        }
        document.open();
        document.add(new Paragraph("first page apple"));
        document.newPage();
        document.add(new Paragraph("second page banana"));
        document.close();
        return file;
    }

    /** The viewer as a tap on a Home row starts it (ActivityNavigator.openFile's intent). */
    private static PdfViewerScreen open(File file) throws Exception {
        HomeItem item = new HomeItem("PDF", file.getName().replace(".pdf", ""), file.getPath(), (double) file.length(),
                file.lastModified(), null, 64);
        PdfViewerScreen viewer = (PdfViewerScreen) TestApp.start(new Intent(TestApp.app(), PdfViewerScreen.class)
                .putExtra("home_item", item).putExtra("position", 4).putExtra("isViaTap", true));
        await(() -> viewer.pdfCore != null ? viewer.pdfCore.needsPassword() || !text(viewer, R.id.tvPageCount).isEmpty()
                : inDialog(R.id.loading_txt) != null);
        return viewer;
    }

    private static void languageChosen() {
        TestApp.app().getSharedPreferences(TestApp.app().getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putBoolean("IS_LANG_SCREEN_SHOWN", true).commit();
    }

    /** Taps a row of the viewer's menu sheet. */
    private static void sheet(PdfViewerScreen viewer, int row) throws Exception {
        click(viewer, R.id.menuVert);
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
        TestApp.idle(1);
    }

    private static void click(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        TestApp.idle(1);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static CharSequence title(Dialog dialog) {
        return shadowOf((AlertDialog) dialog).getTitle();
    }

    /** Drags a finger over the view from (x0, y0) to (x1, y1). */
    private static void drag(View view, float x0, float y0, float x1, float y1) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 5, y0 + (y1 - y0) * i / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, x1, y1, 0));
        TestApp.idle(1);
    }

    /** A tap on the displayed page at the page point (x, y). */
    private static void tap(PdfView pages, float x, float y) {
        PageRenderer page = (PageRenderer) pages.getDisplayedView();
        float vx = page.getLeft() + x * page.getScale();
        float vy = page.getTop() + y * page.getScale();
        long time = SystemClock.uptimeMillis();
        pages.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, vx, vy, 0));
        pages.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, vx, vy, 0));
        TestApp.idle(1);
    }

    /** Selects the text of the top third of the displayed page with the chosen tool. */
    private static void selectFirstLines(PdfView pages) {
        View page = pages.getDisplayedView();
        drag(pages, page.getLeft() + 2, page.getTop() + 2, page.getRight() - 2, page.getTop() + page.getHeight() / 3f);
    }

    /** The annotations of page 1 of the file on disk. */
    private static List<PdfDictionary> annotations(File file) throws Exception {
        List<PdfDictionary> list = new ArrayList<>();
        PdfArray annots = new PdfReader(file.getPath()).getPageN(1).getAsArray(PdfName.ANNOTS);
        for (int i = 0; annots != null && i < annots.size(); i++) {
            list.add(annots.getAsDict(i));
        }
        return list;
    }

    /** The file's row in the table `home` (Room answers off the main thread). */
    private static HomeItem saved(File file) throws Exception {
        FileIndex index = KoinJavaComponent.get(FileIndex.class);
        return Executors.newSingleThreadExecutor().submit(() -> index.find(file.getPath())).get();
    }

    private static FileInputStream stream(File file) {
        try {
            return new FileInputStream(file);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next screen the app starts, letting the splash, background work and the main looper run (60 s). */
    private static Intent started() throws Exception {
        for (int i = 0; i < 60; i++) {
            Intent next = shadowOf(TestApp.app()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            TestApp.idle(1);
            Thread.sleep(50);
        }
        throw new AssertionError("no screen started");
    }

    /** Lets background work and the main looper run until the condition holds (fails after 10 s). */
    private static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; !condition.call(); i++) {
            assertTrue("condition not met in 10 s", i < 200);
            TestApp.idle(1);
            Thread.sleep(50);
        }
    }

    /** The view {@code id} of the latest dialog, if it is showing. */
    private static View inDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
    }

    /** The titles of Home's All tab rows, laid out on a 1080 x 1920 screen. */
    private static List<String> titles(HomeScreen home) {
        View decor = home.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        RecyclerView list = home.firstTabAd.getView().findViewById(R.id.rvFileList);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tvTitle);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    private static View row(HomeScreen home, String title) {
        RecyclerView list = home.firstTabAd.getView().findViewById(R.id.rvFileList);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tvTitle);
            if (text != null && title.equals(text.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }
}
