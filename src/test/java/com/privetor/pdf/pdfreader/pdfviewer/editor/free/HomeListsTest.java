package com.privetor.pdf.pdfreader.pdfviewer.editor.free;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.BackgroundTask;
import app.ads.FileSorter;
import app.data.FileIndex;
import app.files.FileListViewModel;
import app.model.HomeItem;
import app.model.HomeSection;
import app.model.SortBy;
import app.model.SortOrder;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home lists the device's documents in its tabs; Recent, Favourites, sort, open. */
@RunWith(RobolectricTestRunner.class)
public class HomeListsTest {
    private File root;
    private ActivityController<HomeScreen> controller;

    @Before
    public void storage() {
        root = MediaStoreFixture.register();
    }

    @Test
    public void documentsAppearInTheirTabsWithNameSizeDateAndTheLockOfProtectedPdfs() throws Exception {
        pdf("guide", null, 5);
        pdf("secret", "pw", 4);
        file("report.docx", 1536, 3);
        file("sheet.xlsx", 10, 2);
        file("slides.pptx", 10, 1);
        file("notes.txt", 10, 6);
        HomeScreen home = home();

        rows(home.firstTabAd, "guide", "secret", "report", "sheet", "slides");
        rows(home.secondTabAd, "guide", "secret");
        rows(home.thirdTabAd, "report");
        rows(home.fourthTabAd, "sheet");
        rows(home.fifthTabAd, "slides");
        assertEquals(Arrays.asList("report", "1.5 KB", "10:03, Mar 05, 2024"), texts(row(home.thirdTabAd, "report")));
        await(() -> icon(row(home.secondTabAd, "secret")) == R.drawable.ic_lock_svg);
        assertEquals(Arrays.asList(R.drawable.ic_pdf, R.drawable.ic_lock_svg),
                Arrays.asList(icon(row(home.secondTabAd, "guide")), icon(row(home.secondTabAd, "secret"))));
        assertEquals(R.drawable.ic_lock_svg, icon(row(home.firstTabAd, "secret")));
    }

    @Test
    public void aTabWithoutDocumentsShowsTheEmptyView() throws Exception {
        pdf("guide", null, 1);
        HomeScreen home = home();

        rows(home.secondTabAd, "guide");
        assertEquals(View.VISIBLE, home.thirdTabAd.getView().findViewById(R.id.emptyContainer).getVisibility());
        assertEquals(View.GONE, home.secondTabAd.getView().findViewById(R.id.emptyContainer).getVisibility());
    }

    @Test
    public void withoutStorageAccessEachTabLeadsToSetupAndTheListsLoadOnceAccessIsGiven() throws Exception {
        pdf("guide", null, 1);
        access(AppOpsManager.MODE_ERRORED);
        HomeScreen home = home();
        for (Fragment tab : Arrays.asList(home.firstTabAd, home.secondTabAd, home.thirdTabAd, home.fourthTabAd, home.fifthTabAd)) {
            assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.noFilesContainer).getVisibility());
        }
        home.secondTabAd.getView().findViewById(R.id.tvGoToSetup).performClick();
        Intent setup = shadowOf(home).getNextStartedActivity();
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", setup.getAction());

        access(AppOpsManager.MODE_ALLOWED);
        shadowOf(home).receiveResult(setup, Activity.RESULT_CANCELED, null);
        rows(home.firstTabAd, "guide");
        assertEquals(View.GONE, home.firstTabAd.getView().findViewById(R.id.noFilesContainer).getVisibility());
    }

    @Test
    public void recentListsTheFilesOpenedBeforeNewestFirstAndFavouritesTheStarredOne() throws Exception {
        File older = pdf("older", null, 3);
        File newer = file("newer.docx", 10, 1);
        pdf("other", null, 2);
        record(older, 1_000L);
        record(newer, 2_000L);
        HomeScreen home = home();
        rows(home.firstTabAd, "older", "other", "newer");

        home.findViewById(R.id.recent).performClick();
        rows(home.firstTabAd, "newer", "older");
        rows(home.secondTabAd, "older");

        home.findViewById(R.id.home).performClick();
        rows(home.firstTabAd, "older", "other", "newer");
        row(home.firstTabAd, "other").findViewById(R.id.actionView).performClick();
        TestApp.idle(1);
        for (Fragment sheet : home.firstTabAd.getChildFragmentManager().getFragments()) {
            sheet.getView().findViewById(R.id.favouriteIcon).performClick();
        }
        await(() -> saved(new File(root, "other.pdf")) != null && saved(new File(root, "other.pdf")).isFavourite);
        home.findViewById(R.id.favourite).performClick();
        rows(home.firstTabAd, "other");
        rows(home.thirdTabAd);
    }

    @Test
    public void theChosenSortIsAppliedAtOnceAndOnTheNextStart() throws Exception {
        file("b.docx", 300, 1);
        file("A.xlsx", 100, 3);
        file("c.pptx", 200, 2);
        HomeScreen home = home();
        rows(home.firstTabAd, "A", "c", "b");

        sort(home, R.id.nameOption, R.id.ascOption);
        rows(home.firstTabAd, "A", "b", "c");
        sort(home, R.id.sizeOption, R.id.descOption);
        rows(home.firstTabAd, "b", "c", "A");

        rows(home().firstTabAd, "b", "c", "A");
    }

    @Test
    public void tappingAFileOpensItsViewerRecordsItAsRecentAndAppliesWhatTheViewerReturns() throws Exception {
        File guide = pdf("guide", null, 2);
        file("report.docx", 10, 1);
        HomeScreen home = home();
        rows(home.firstTabAd, "guide", "report");

        row(home.thirdTabAd, "report").findViewById(R.id.fileContainer).performClick();
        TestApp.idle(1);
        assertEquals(OfficeViewerScreen.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        controller.pause().resume(); // the viewer closed
        row(home.secondTabAd, "guide").findViewById(R.id.fileContainer).performClick();
        TestApp.idle(1);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(PdfViewerScreen.class.getName(), open.getComponent().getClassName());
        assertEquals(guide.getPath(), ((HomeItem) open.getParcelableExtra("home_item")).filePath);
        assertEquals(0, open.getIntExtra("position", -1));
        assertTrue(open.getBooleanExtra("isViaTap", false));

        Activity viewer = Robolectric.buildActivity(PdfViewerScreen.class, open).setup().get();
        await(() -> saved(guide) != null && saved(guide).isRecent);
        viewer.onBackPressed();
        TestApp.idle(1);
        shadowOf(home).receiveResult(open, shadowOf(viewer).getResultCode(), shadowOf(viewer).getResultIntent());
        controller.pause().resume();
        home.findViewById(R.id.recent).performClick();
        rows(home.firstTabAd, "guide");
    }

    @Test
    public void aRenameOnATabSortedByNameSortsTheTabAgain() throws Exception {
        file("apple.docx", 64, 1);
        file("cherry.pptx", 64, 2);
        file("banana.xlsx", 64, 3);
        HomeScreen home = home();
        rows(home.firstTabAd, "banana", "cherry", "apple");
        sort(home, R.id.nameOption, R.id.ascOption);
        rows(home.firstTabAd, "apple", "banana", "cherry");

        row(home.firstTabAd, "apple").findViewById(R.id.actionView).performClick();
        TestApp.idle(1);
        for (Fragment sheet : home.firstTabAd.getChildFragmentManager().getFragments()) {
            sheet.getView().findViewById(R.id.llRename).performClick();
        }
        TestApp.idle(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.fileEditText)).setText("damson");
        dialog.findViewById(R.id.yes_txt).performClick();
        rows(home.firstTabAd, "banana", "cherry", "damson");
        assertEquals(home.getString(R.string.file_renamed_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMergeTakesTheTablesStateFillsAMissingSizeAndDropsFilesThatAreGone() throws Exception {
        File guide = pdf("guide", null, 1);
        HomeItem saved = new HomeItem(0, "PDF", "guide", guide.getPath(), 1.0, 1L, 77L, true, 4, true, true, true, true, false);
        HomeItem scanned = item("PDF", null, guide.getPath(), 0.0, 5L, 9L, false, false);
        HomeItem gone = item("PDF", null, new File(root, "gone.pdf").getPath(), 10.0, 5L, 9L, false, false);
        List<Object> merged = new ArrayList<>();
        new BackgroundTask(0, null, scanned, List.of(saved), merged).run();
        new BackgroundTask(0, null, gone, List.of(saved), merged).run();

        assertEquals(List.of(scanned), merged);
        assertEquals("guide", scanned.fileName);
        assertEquals((double) guide.length(), scanned.fileSize, 0);
        assertEquals((Long) guide.lastModified(), scanned.modTime);
        assertEquals((Long) 77L, scanned.viewTime);
        assertEquals(4, scanned.page);
        assertTrue(scanned.isRecent && scanned.isFavourite && scanned.isHorizontal && scanned.isColorInverted);
    }

    @Test
    public void theComparatorsOrderByNameDateOrSizeBothWays() {
        HomeItem b = item("PDF", "b", "/b", 2.0, 30L, null, false, false);
        HomeItem a = item("PDF", "A", "/A", 3.0, 10L, null, false, false);
        HomeItem c = item("PDF", "c", "/c", 1.0, 20L, null, false, false);
        List<HomeItem> list = Arrays.asList(b, a, c);

        assertEquals(Arrays.asList(a, b, c), FileSorter.sortFiles(SortBy.NAME, SortOrder.ASC, list));
        assertEquals(Arrays.asList(c, b, a), FileSorter.sortFiles(SortBy.NAME, SortOrder.DESC, list));
        assertEquals(Arrays.asList(a, c, b), FileSorter.sortFiles(SortBy.DATE, SortOrder.ASC, list));
        assertEquals(Arrays.asList(b, c, a), FileSorter.sortFiles(SortBy.DATE, SortOrder.DESC, list));
        assertEquals(Arrays.asList(c, b, a), FileSorter.sortFiles(SortBy.SIZE, SortOrder.ASC, list));
        assertEquals(Arrays.asList(a, b, c), FileSorter.sortFiles(SortBy.SIZE, SortOrder.DESC, list));
    }

    @Test
    public void eachSectionFillsTheTabsWithItsFilesOfTheirType() {
        FileListViewModel lists = KoinJavaComponent.get(FileListViewModel.class);
        HomeItem pdf = item("PDF", "p", "/p", 1.0, 1L, 10L, true, false);
        HomeItem word = item("WORD", "w", "/w", 1.0, 2L, 30L, true, true);
        HomeItem excel = item("EXCEL", "e", "/e", 1.0, 3L, null, false, true);
        HomeItem ppt = item("PPT", "s", "/s", 1.0, 4L, null, false, false);
        lists.allFiles = new ArrayList<>(Arrays.asList(pdf, word, excel, ppt));

        lists.postObservers(HomeSection.HOME, false, false, null);
        TestApp.idle(0);
        assertEquals(Arrays.asList(ppt, excel, word, pdf), lists.recentFiles.getValue().getFirst());
        assertEquals(List.of(pdf), lists.pdfFiles.getValue().getFirst());
        assertEquals(List.of(excel), lists.getExcelFiles().getValue().getFirst());
        assertEquals(List.of(ppt), lists.getPptFiles().getValue().getFirst());
        lists.postObservers(HomeSection.RECENT, false, false, null);
        TestApp.idle(0);
        assertEquals(Arrays.asList(word, pdf), lists.recentFiles.getValue().getFirst());
        assertEquals(List.of(word), lists.getWordFiles().getValue().getFirst());
        assertEquals(List.of(), lists.getPptFiles().getValue().getFirst());
        lists.postObservers(HomeSection.FAVOURITES, false, false, null);
        TestApp.idle(0);
        assertEquals(Arrays.asList(excel, word), lists.recentFiles.getValue().getFirst());
        assertEquals(List.of(), lists.pdfFiles.getValue().getFirst());
        assertEquals(List.of(excel), lists.getExcelFiles().getValue().getFirst());
    }

    // ---- helpers

    /** Starts Home as TestApp.start does, keeping its controller (Home pauses and resumes around a viewer). */
    private HomeScreen home() {
        controller = Robolectric.buildActivity(HomeScreen.class, new Intent(TestApp.app(), HomeScreen.class)).setup();
        TestApp.idle(0);
        return controller.get();
    }

    /** A document of the given size, modified at 10:0<minute> on 5 March 2024. */
    private File file(String name, int size, int minute) throws Exception {
        File file = new File(root, name);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
        file.setLastModified(new GregorianCalendar(2024, 2, 5, 10, minute).getTimeInMillis());
        return file;
    }

    private File pdf(String name, String password, int minute) throws Exception {
        File file = new File(root, name + ".pdf");
        Document document = new Document();
        PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(file));
        if (password != null) {
            writer.setEncryption(password.getBytes(), password.getBytes(), 0, PdfWriter.STANDARD_ENCRYPTION_128);
        }
        document.open();
        document.add(new Paragraph(name));
        document.close();
        file.setLastModified(new GregorianCalendar(2024, 2, 5, 10, minute).getTimeInMillis());
        return file;
    }

    /** Grants or takes away the app's all-files access, as the system settings page does. */
    private static void access(int mode) {
        shadowOf((AppOpsManager) TestApp.app().getSystemService(android.content.Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, TestApp.app().getApplicationInfo().uid,
                TestApp.app().getPackageName(), mode);
    }

    private static HomeItem item(String type, String name, String path, Double size, Long modTime, Long viewTime, boolean recent, boolean favourite) {
        return new HomeItem(0, type, name, path, size, modTime, viewTime, false, 0, recent, favourite, false, false, false);
    }

    /** The app's table `home` (Room answers off the main thread). */
    private static FileIndex homeDao() {
        return KoinJavaComponent.get(FileIndex.class);
    }

    /** The file's row in the table `home`, or null. */
    private static HomeItem saved(File file) {
        return call(() -> homeDao().find(file.getPath()));
    }

    private static <T> T call(Callable<T> query) {
        ExecutorService thread = Executors.newSingleThreadExecutor();
        try {
            return thread.submit(query).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            thread.shutdown();
        }
    }

    /** A file opened in an earlier session: its row in the table `home`. */
    private static void record(File file, long viewTime) {
        HomeItem item = new HomeItem(0, "PDF", null, file.getPath(), null, null, viewTime, false, 0, true, false, false, false, false);
        call(() -> {
            homeDao().addItem(item);
            return null;
        });
    }

    private static void sort(HomeScreen home, int by, int order) {
        home.findViewById(R.id.sortIcon).performClick();
        TestApp.idle(1);
        View sheet = home.getSupportFragmentManager().findFragmentByTag(app.convert.SortSheetFragment.class.getName()).getView();
        sheet.findViewById(by).performClick();
        sheet.findViewById(order).performClick();
        sheet.findViewById(R.id.okButton).performClick();
        TestApp.idle(1);
    }

    /** Lets the app's background work and the main looper run until the condition holds (at most 10 s). */
    private static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            TestApp.idle(0);
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
    }

    /** The tab shows rows of these titles, in this order (once its list has come). */
    private static void rows(Fragment tab, String... expected) throws Exception {
        await(() -> titles(tab).equals(Arrays.asList(expected)));
        assertEquals(Arrays.asList(expected), titles(tab));
    }

    private static List<String> titles(Fragment tab) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = layout(tab).findViewById(R.id.rvFileList);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tvTitle);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    private static View row(Fragment tab, String title) {
        RecyclerView list = layout(tab).findViewById(R.id.rvFileList);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(text(row, R.id.tvTitle))) {
                return row;
            }
        }
        throw new AssertionError("no row " + title + " in " + titles(tab));
    }

    /** Lays Home out on a 1080 x 1920 screen; returns the tab's view. */
    private static View layout(Fragment tab) {
        View view = tab.requireActivity().getWindow().getDecorView();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return tab.getView();
    }

    private static String text(View row, int id) {
        TextView view = row.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** The texts a row shows, in their order in the layout. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.fileIcon)).getDrawable()).getCreatedFromResId();
    }
}
