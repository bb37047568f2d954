package com.privetor.pdf.pdfreader.pdfviewer.editor.free;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.convert.ToolsSheet;
import app.convert.ViewerBottomSheet;
import app.model.HomeItem;

import com.lowagie.text.pdf.PdfReader;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.welcome.WelcomeScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.widgets.InvertFrameLayout;
import com.wxiwei.office.pg.control.Presentation;
import com.wxiwei.office.ss.control.ExcelView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Office viewer, and Word, Excel and PowerPoint to PDF. */
@RunWith(RobolectricTestRunner.class)
public class OfficeTest {
    private static final String DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
    private ActivityController<HomeScreen> homeScreen;
    private HomeScreen home;

    /** The system file manager's provider: the picked document's name, path and type. */
    public static class Picker extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            File file = new File(Environment.getExternalStorageDirectory(), uri.getLastPathSegment());
            MatrixCursor cursor = new MatrixCursor(new String[]{"_display_name", "_data"});
            cursor.addRow(new Object[]{file.getName(), file.getPath()});
            return cursor;
        }
        @Override public String getType(Uri uri) { return DOCX; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        MediaStoreFixture.register();
        TestApp.forgetEarlierTests();
        File[] written = app.ads.AppUtils.outputDirectory.listFiles();
        for (File file : written == null ? new File[0] : written) file.delete();
    }

    // Office files as the smallest OOXML packages: the parts the counts are read from
    private static File docx(String name, int pages) throws Exception {
        return zip(name, "word/document.xml", "<w:document/>", "docProps/app.xml", "<Properties><Pages>" + pages + "</Pages></Properties>");
    }

    private static File pptx(String name, int slides) throws Exception {
        List<String> parts = new ArrayList<>(List.of("ppt/presentation.xml", "<p:presentation/>"));
        for (int i = 1; i <= slides; i++) parts.addAll(List.of("ppt/slides/slide" + i + ".xml", "<p:sld/>"));
        return zip(name, parts.toArray(new String[0]));
    }

    private static File xlsx(String name, int sheets) throws Exception {
        List<String> parts = new ArrayList<>(List.of("xl/workbook.xml", "<workbook/>"));
        for (int i = 1; i <= sheets; i++) parts.addAll(List.of("xl/worksheets/sheet" + i + ".xml", "<worksheet/>"));
        return zip(name, parts.toArray(new String[0]));
    }

    private static File zip(String name, String... parts) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("[Content_Types].xml"));
            zip.write("<Types/>".getBytes(StandardCharsets.UTF_8));
            for (int i = 0; i < parts.length; i += 2) {
                zip.putNextEntry(new ZipEntry(parts[i]));
                zip.write(parts[i + 1].getBytes(StandardCharsets.UTF_8));
            }
        }
        return file;
    }

    /** Runs the main looper while the screens' background work (real threads) finishes. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            TestApp.idle(0);
            Thread.sleep(60);
            TestApp.idle(1);
        }
    }

    /** The network is up: the system tells the callbacks the screens registered. */
    private static void online() {
        ConnectivityManager cm = (ConnectivityManager) TestApp.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(cm.getActiveNetwork());
        }
    }

    /** Reads what the app keeps in its database, off the main thread as Room requires. */
    private static <T> T onIo(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        return task.get();
    }

    private void startHome() throws Exception {
        homeScreen = Robolectric.buildActivity(HomeScreen.class, new Intent(TestApp.app(), HomeScreen.class)).setup();
        home = homeScreen.get();
        settle();
    }

    /** Taps the row whose name starts with prefix in the screen's list and starts what the tap asks for. */
    private static Activity tap(Activity screen, String prefix) throws Exception {
        View row = find(screen.getWindow().getDecorView(), prefix);
        assertNotNull(prefix + " is listed", row);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        settle();
        IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
        return TestApp.start(next.intent);
    }

    private static View find(View view, String prefix) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().startsWith(prefix)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), prefix);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the file in Home's list; Home goes to the background behind the viewer. */
    private OfficeViewerScreen openFromHome(String name) throws Exception {
        OfficeViewerScreen viewer = (OfficeViewerScreen) tap(home, name);
        homeScreen.pause().stop();
        settle();
        return viewer;
    }

    /** The screen closed: Home comes back with its result, as the system hands it. */
    private void back(Activity screen) throws Exception {
        assertTrue(screen.isFinishing());
        homeScreen.restart();
        shadowOf(home).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        homeScreen.resume();
        settle();
    }

    private static String counter(Activity viewer) {
        return ((TextView) viewer.findViewById(R.id.titleText)).getText().toString();
    }

    private static void menu(OfficeViewerScreen viewer, int row) throws Exception {
        viewer.findViewById(R.id.menuVert).performClick();
        settle();
        DialogFragment sheet = (DialogFragment) viewer.getSupportFragmentManager().findFragmentByTag(ViewerBottomSheet.class.getName());
        sheet.getDialog().findViewById(row).performClick();
        settle();
    }

    /** The rows of Home's lists (all tabs) with this name. */
    private static int rows(View view, String name) {
        int rows = view.getId() == R.id.tvTitle && view.isShown() && name.equals(((TextView) view).getText().toString()) ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) rows += rows(((ViewGroup) view).getChildAt(i), name);
        return rows;
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static int pages(File pdf) throws Exception {
        PdfReader reader = new PdfReader(pdf.getPath());
        int pages = reader.getNumberOfPages();
        reader.close();
        return pages;
    }

    // Job 1: what the viewer was set to (colours inverted, single-page scroll) is restored when it opens again
    @Test
    public void viewStateIsRestoredWhenTheFileOpensAgain() throws Exception {
        docx("report.docx", 3);
        startHome();
        OfficeViewerScreen viewer = openFromHome("report");
        viewer.findViewById(R.id.menuInvert).performClick();
        menu(viewer, R.id.llSwipe);
        viewer.findViewById(R.id.backView).performClick();
        back(viewer);
        OfficeViewerScreen again = openFromHome("report");
        assertTrue(((InvertFrameLayout) again.findViewById(R.id.invertFrame)).getInvertColors());
        assertTrue(again.isHorizontal());
    }

    // Job 1: another app opens a Word file with the app (a returning user): WelcomeScreen hands it to the viewer
    @Test
    public void fileFromAnotherAppOpensThroughWelcomeScreen() throws Exception {
        File report = docx("report.docx", 2);
        TestApp.app().getSharedPreferences(TestApp.app().getPackageName() + "_preferences", 0).edit()
                .putBoolean("IS_LANG_SCREEN_SHOWN", true).commit();
        TestApp.start(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(report), DOCX)
                .setClassName(TestApp.app(), WelcomeScreen.class.getName()));
        Intent next = TestApp.nextStarted(20);
        assertEquals(OfficeViewerScreen.class.getName(), next.getComponent().getClassName());
        Activity viewer = TestApp.start(next);
        settle();
        assertEquals("1 / 2", counter(viewer));
    }

    // Job 1: a file picked in the file manager (Settings' file manager row) opens in the viewer; the PDF its
    // Convert makes reaches Home's lists
    @Test
    public void fileChosenInTheFileManagerOpensAndHomeListsThePdfItsViewerMakes() throws Exception {
        docx("report.docx", 4);
        Robolectric.setupContentProvider(Picker.class, "picked");
        startHome();
        home.findViewById(R.id.settings).performClick();
        Activity settings = TestApp.start(shadowOf(home).getNextStartedActivityForResult().intent);
        homeScreen.pause().stop();
        settings.findViewById(R.id.fileContainer).performClick();
        back(settings);
        Intent picker = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked/report.docx")));
        settle();
        Activity viewer = TestApp.start(shadowOf(home).getNextStartedActivityForResult().intent);
        homeScreen.pause().stop();
        settle();
        assertEquals("1 / 4", counter(viewer));
        online();
        viewer.findViewById(R.id.menuConvert).performClick();
        settle();
        IntentForResult opened = shadowOf(viewer).getNextStartedActivityForResult();
        Activity pdfViewer = TestApp.start(opened.intent);
        settle();
        pdfViewer.findViewById(R.id.backView).performClick();
        settle();
        shadowOf(viewer).receiveResult(opened.intent, shadowOf(pdfViewer).getResultCode(), shadowOf(pdfViewer).getResultIntent());
        settle();
        back(viewer);
        assertEquals(4, rows(home.getWindow().getDecorView(), "report"));
    }

    // Job 2: the toolbar: a page thumbnail, go to page, rotate, invert colours, share
    @Test
    public void toolbarGoesToPagesRotatesInvertsAndShares() throws Exception {
        docx("report.docx", 5);
        startHome();
        OfficeViewerScreen viewer = openFromHome("report");
        RecyclerView strip = viewer.findViewById(R.id.pageList);
        strip.getChildAt(2).findViewById(R.id.fl_thumb).performClick();
        assertEquals("3 / 5", counter(viewer));
        menu(viewer, R.id.llGoToPage);
        ((TextView) dialog().findViewById(R.id.editText)).setText("5");
        dialog().findViewById(R.id.yes_txt).performClick();
        settle();
        assertEquals("5 / 5", counter(viewer));
        viewer.findViewById(R.id.menuRotate).performClick();
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, viewer.getRequestedOrientation());
        viewer.findViewById(R.id.menuInvert).performClick();
        assertTrue(((InvertFrameLayout) viewer.findViewById(R.id.invertFrame)).getInvertColors());
        assertEquals(viewer.getString(2131951712), ShadowToast.getTextOfLatestToast());
        viewer.findViewById(R.id.menuShare).performClick();
        Intent share = shadowOf(TestApp.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    // Job 2: the menu sheet: favourite on and off, details, rename; back hands the renamed file to Home's list
    @Test
    public void menuSheetFavouritesShowsDetailsRenamesAndHomeListsTheNewName() throws Exception {
        File report = docx("report.docx", 2);
        startHome();
        OfficeViewerScreen viewer = openFromHome("report");
        menu(viewer, R.id.favouriteIcon);
        assertTrue(onIo(() -> viewer.getFileIndex().find(report.getPath()).isFavourite));
        menu(viewer, R.id.favouriteIcon);
        assertFalse(onIo(() -> viewer.getFileIndex().find(report.getPath()).isFavourite));
        menu(viewer, R.id.llDetails);
        assertEquals("report", ((TextView) dialog().findViewById(R.id.popupFilename_txt)).getText().toString());
        dialog().dismiss();
        menu(viewer, R.id.llRename);
        ((TextView) dialog().findViewById(R.id.fileEditText)).setText("summary");
        dialog().findViewById(R.id.yes_txt).performClick();
        settle();
        assertTrue(new File(report.getParent(), "summary.docx").exists());
        viewer.findViewById(R.id.backView).performClick();
        back(viewer);
        assertNotNull(find(home.getWindow().getDecorView(), "summary"));
        assertNull(find(home.getWindow().getDecorView(), "report"));
    }

    // Job 2: delete from the menu sheet: the file goes, the viewer closes and Home drops the row
    @Test
    public void deleteFromTheMenuSheetRemovesTheFileAndHomesRow() throws Exception {
        File report = docx("report.docx", 2);
        startHome();
        OfficeViewerScreen viewer = openFromHome("report");
        menu(viewer, R.id.llDelete);
        dialog().findViewById(R.id.yes_txt).performClick();
        settle();
        assertFalse(report.exists());
        back(viewer);
        assertNull(find(home.getWindow().getDecorView(), "report"));
    }

    // Jobs 1 and 3: a Word file tapped in Home opens at its first page with its thumbnails and becomes recent;
    // Convert writes the PDF to the output folder, opens it in the PDF viewer, and Home lists it
    @Test
    public void wordFileOpensFromHomeConvertsAndHomeListsThePdf() throws Exception {
        File report = docx("report.docx", 3);
        startHome();
        OfficeViewerScreen viewer = openFromHome("report");
        assertEquals("1 / 3", counter(viewer));
        assertEquals(View.GONE, viewer.findViewById(R.id.pageProgress).getVisibility());
        assertEquals(3, ((RecyclerView) viewer.findViewById(R.id.pageList)).getChildCount());
        assertTrue(onIo(() -> viewer.getFileIndex().find(report.getPath()).isRecent));
        online();
        viewer.findViewById(R.id.menuConvert).performClick();
        settle();
        File pdf = new File(app.ads.AppUtils.outputDirectory, "report.pdf");
        assertEquals(3, pages(pdf));
        IntentForResult opened = shadowOf(viewer).getNextStartedActivityForResult();
        assertEquals(PdfViewerScreen.class.getName(), opened.intent.getComponent().getClassName());
        Activity pdfViewer = TestApp.start(opened.intent);
        settle();
        assertEquals("1 / 3", ((TextView) pdfViewer.findViewById(R.id.tvPageCount)).getText().toString());
        pdfViewer.findViewById(R.id.backView).performClick();
        settle();
        shadowOf(viewer).receiveResult(opened.intent, shadowOf(pdfViewer).getResultCode(), shadowOf(pdfViewer).getResultIntent());
        settle();
        back(viewer);
        assertEquals("the PDF joins the All and PDF tabs beside the document", 4, rows(home.getWindow().getDecorView(), "report"));
    }

    // Job 4: Home's plus -> Tools -> Word -> the Word files -> OfficeToPdfScreen, whose Convert writes the PDF for Home
    @Test
    public void wordToPdfFromToolsWritesThePdfAndHandsItToHome() throws Exception {
        docx("report.docx", 2);
        pptx("deck.pptx", 2);
        startHome();
        home.findViewById(R.id.plusIcon).performClick();
        settle();
        DialogFragment tools = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(ToolsSheet.class.getName());
        tools.getDialog().findViewById(R.id.layout_word).performClick();
        settle();
        Intent selectionRequest = shadowOf(home).getNextStartedActivityForResult().intent;
        FragmentActivity selection = (FragmentActivity) TestApp.start(selectionRequest);
        settle();
        assertNull(find(selection.getWindow().getDecorView(), "deck"));
        Activity converter = tap(selection, "report");
        settle();
        assertEquals("1 / 2", ((TextView) converter.findViewById(R.id.tvPageCount)).getText().toString());
        online();
        converter.findViewById(R.id.btnConvert).performClick();
        settle();
        assertEquals(2, pages(new File(app.ads.AppUtils.outputDirectory, "report.pdf")));
        assertTrue(converter.isFinishing());
        HomeItem made = shadowOf(converter).getResultIntent().getParcelableExtra("con_item");
        assertEquals("report", made.fileName);
        shadowOf(selection).receiveResult(converter.getIntent(), shadowOf(converter).getResultCode(), shadowOf(converter).getResultIntent());
        assertTrue(selection.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(selection).getResultCode());
        shadowOf(home).receiveResult(selectionRequest, Activity.RESULT_OK, shadowOf(selection).getResultIntent());
        settle();
        assertEquals("the PDF joins the All and PDF tabs beside the document", 4, rows(home.getWindow().getDecorView(), "report"));
    }

    // Rules: slide and sheet counts are the file's own and become the PDF's pages (the PowerPoint and Excel
    // converters); the PDF takes the document's name, when taken the next free "name(n)"
    @Test
    public void slidesAndSheetsAreCountedFromTheFile() throws Exception {
        pptx("deck.pptx", 4);
        xlsx("book.xlsx", 3);
        app.ads.AppUtils.outputDirectory.mkdirs();
        new File(app.ads.AppUtils.outputDirectory, "book.pdf").createNewFile();
        new File(app.ads.AppUtils.outputDirectory, "book(1).pdf").createNewFile();
        startHome();
        OfficeViewerScreen deck = openFromHome("deck");
        assertEquals("1 / 4", counter(deck));
        assertEquals(4, ((Presentation) ((ViewGroup) deck.findViewById(R.id.documentContainer)).getChildAt(0)).getSlideCount());
        online();
        deck.findViewById(R.id.menuConvert).performClick();
        settle();
        assertEquals(4, pages(new File(app.ads.AppUtils.outputDirectory, "deck.pdf")));
        deck.findViewById(R.id.backView).performClick();
        back(deck);
        OfficeViewerScreen book = openFromHome("book");
        ExcelView sheets = (ExcelView) ((ViewGroup) book.findViewById(R.id.documentContainer)).getChildAt(0);
        assertEquals(3, sheets.getSpreadsheet().getSheetCount());
        online();
        book.findViewById(R.id.menuConvert).performClick();
        settle();
        assertEquals(3, pages(new File(app.ads.AppUtils.outputDirectory, "book(2).pdf")));
    }

    // Rule: a file the engine cannot read reaches the error callback: the code's message, then the viewer closes
    @Test
    public void brokenFileShowsTheLoadErrorAndCloses() throws Exception {
        File broken = new File(Environment.getExternalStorageDirectory(), "broken.docx");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            out.write("not a zip".getBytes(StandardCharsets.UTF_8));
        }
        startHome();
        OfficeViewerScreen viewer = openFromHome("broken");
        assertEquals(viewer.getString(R.string.failed_to_load_this_document),
                ((TextView) dialog().findViewById(R.id.loading_txt)).getText().toString());
        dialog().findViewById(R.id.yes_txt).performClick();
        settle();
        assertTrue(viewer.isFinishing());
    }
}
