package com.privetor.pdf.pdfreader.pdfviewer.editor.free;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppUtils;
import app.convert.ConvertSheetFragment;
import app.convert.ToolsSheet;

import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult;
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfReader;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.convert.ConvertedScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.reorder.ReorderScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Images to PDF, the converted screen, scan to PDF; each from Home's plus button. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaScanner.class)
public class ImagesAndScanToPdfTest {
    private HomeScreen home;
    private ReorderScreen reorder;
    private Intent reorderIntent;
    private ShadowActivity.IntentSenderRequest scanRequest;

    @Before
    public void openHome() {
        ShadowEnvironment.addExternalDir("sdcard");
        ShadowMediaScanner.register();
        // PictureSelector's double-click guard keeps the last click time of an earlier test's clock
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", Long.MIN_VALUE / 2);
        shadowOf(TestApp.app().getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_MANAGE_EXTERNAL_STORAGE,
                TestApp.app().getApplicationInfo().uid, TestApp.app().getPackageName(), AppOpsManager.MODE_ALLOWED);
        home = (HomeScreen) TestApp.start(new Intent().setClassName(TestApp.app(), HomeScreen.class.getName()));
        until(() -> home.getHomeViewModel().repository.allFiles != null);
    }

    // ---- jobs ----

    @Test
    public void imagesBecomeAPdfWithThePageSizeAndPasswordChosen() throws Exception {
        ConvertSheetFragment sheet = convertSheet(jpeg("a", 300, 200), jpeg("b", 200, 300), jpeg("c", 250, 250));
        choose(sheet, R.id.pageSizeRow, R.id.llThree);
        assertEquals("Letter", text(sheet.getDialog(), R.id.pageSizeText));
        click(sheet.getDialog(), R.id.passwordIcon);
        Dialog password = ShadowDialog.getLatestDialog();
        ((TextView) password.findViewById(R.id.etPassword)).setText("s3cret");
        click(password, R.id.tvPasswordAction);

        Intent converted = convert(sheet, "Holiday");
        assertEquals(ConvertedScreen.class.getName(), converted.getComponent().getClassName());
        assertEquals(3, converted.getIntExtra("page_count", 0));
        String path = converted.getStringExtra("filePath");
        assertEquals("Holiday.pdf", new File(path).getName());
        try {
            new PdfReader(path).close();
            fail("the PDF opens without its password");
        } catch (Exception expected) {
        }
        PdfReader pdf = new PdfReader(path, "s3cret".getBytes());
        assertEquals(3, pdf.getNumberOfPages());
        for (int page = 1; page <= 3; page++) {
            assertSize(612, 792, pdf.getPageSizeWithRotation(page));
        }
    }

    @Test
    public void convertedScreenShowsRenamesOpensSharesAndHomeListsThePdf() throws Exception {
        File made = pdf(new File(TestApp.app().getFilesDir(), "create/Holiday.pdf"), 3);
        shadowOf(home).callOnActivityResult(1102, Activity.RESULT_OK, new Intent()
                .putExtra("filePath", made.getPath()).putExtra("image_path", jpeg("a", 300, 200).getPath()).putExtra("page_count", 3));
        TestApp.idle(1);
        ShadowActivity.IntentForResult opened = shadowOf(home).getNextStartedActivityForResult();
        Activity converted = TestApp.start(opened.intent);
        assertEquals("Holiday", text(converted, R.id.tvFileName));
        assertEquals("3 pages", text(converted, R.id.tvPageCount));

        click(converted, R.id.ivRename);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((TextView) rename.findViewById(R.id.fileEditText)).setText("Trip");
        click(rename, R.id.yes_txt);
        File renamed = new File(made.getParent(), "Trip.pdf");
        until(() -> "Trip".equals(text(converted, R.id.tvFileName)));
        assertTrue(renamed.isFile());
        assertFalse(made.exists());
        assertEquals(converted.getString(R.string.file_renamed_successfully), ShadowToast.getTextOfLatestToast());

        click(converted, R.id.btnOpen);
        Intent viewer = shadowOf(converted).getNextStartedActivityForResult().intent;
        assertEquals(PdfViewerScreen.class.getName(), viewer.getComponent().getClassName());
        assertTrue(viewer.getBooleanExtra("is_converted", false));
        assertTrue(viewer.getBooleanExtra("isViaConvertedScreen", false));
        assertEquals(renamed.getPath(), ((app.model.HomeItem) viewer.getParcelableExtra("home_item")).filePath);

        click(converted, R.id.btnShare);
        Intent share = shadowOf(converted).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(String.valueOf(share.getParcelableExtra(Intent.EXTRA_STREAM)).endsWith("/Trip.pdf"));

        click(converted, R.id.ivBack);
        shadowOf(home).receiveResult(opened.intent, shadowOf(converted).getResultCode(), shadowOf(converted).getResultIntent());
        until(() -> homeShows("Trip"));
    }

    @Test
    public void scanIsSavedAsAScanPdfThatTheConvertedScreenShowsAndHomeLists() throws Exception {
        Activity scanner = scanner();
        shadowOf(home).callOnActivityResult(scanRequest.requestCode, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        until(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult shown = shadowOf(home).getNextStartedActivityForResult();
        Activity converted = TestApp.start(shown.intent);
        String name = text(converted, R.id.tvFileName);
        assertTrue(name, name.matches("Scan_\\d{8}_\\d{6}"));
        assertEquals("1 pages", text(converted, R.id.tvPageCount));
        click(converted, R.id.ivBack);
        shadowOf(home).receiveResult(shown.intent, shadowOf(converted).getResultCode(), shadowOf(converted).getResultIntent());
        until(() -> homeShows(name));

        assertEquals(1, new PdfReader(new File(AppUtils.outputDirectory, name + ".pdf").getPath()).getNumberOfPages());
    }

    // ---- rules ----

    @Test
    public void aScanThatCannotBeSavedClosesTheLoadingDialogWithAnError() throws Exception {
        Activity scanner = scanner();
        Intent result = shadowOf(scanner).getResultIntent();
        GmsDocumentScanningResult scan = result.getParcelableExtra("extra_scanning_result");
        // the scanner's PDF is gone before Home saves it
        assertTrue(new File(scan.getPdf().getUri().getPath()).delete());
        shadowOf(home).callOnActivityResult(scanRequest.requestCode, shadowOf(scanner).getResultCode(), result);
        until(() -> home.getString(R.string.error_saving_file).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(home).peekNextStartedActivityForResult());
    }

    @Test
    public void anEmptyFileNameIsRefused() throws Exception {
        ConvertSheetFragment sheet = convertSheet(jpeg("a", 300, 200));
        click(sheet.getDialog(), R.id.clearIcon);
        click(sheet.getDialog(), R.id.convertButton);
        TestApp.idle(1);
        assertEquals(home.getString(R.string.enter_file_name), ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isAdded());
        assertFalse(reorder.isFinishing());
        assertFalse(new File(TestApp.app().getFilesDir(), "create").exists());
    }

    @Test
    public void aTakenNameIsReportedAndAnotherNameStillMakesThePdf() throws Exception {
        pdf(new File(TestApp.app().getFilesDir(), "create/Taken.pdf"), 1);
        ConvertSheetFragment sheet = convertSheet(jpeg("a", 300, 200));
        ((TextView) sheet.getDialog().findViewById(R.id.nameInput)).setText("Taken");
        click(sheet.getDialog(), R.id.convertButton);
        until(() -> home.getString(R.string.file_already_exists).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(reorder.isFinishing());

        Intent converted = convert(convertSheet(), "Other");
        assertEquals(1, new PdfReader(converted.getStringExtra("filePath")).getNumberOfPages());
    }

    @Test
    public void removedPagesAreLeftOutAndMovedPagesKeepTheirNewPlaceWithAutoOrientation() throws Exception {
        reorderScreen(jpeg("wide", 400, 300), jpeg("square", 300, 300), jpeg("tall", 300, 400));
        RecyclerView pages = reorder.findViewById(R.id.rvImages);
        click(pages.findViewHolderForAdapterPosition(1).itemView, R.id.img_delete);
        until(() -> text(reorder, R.id.tvTitle).endsWith("(2)"));
        // the drag of ItemTouchHelper: the first page dropped on the second
        ItemTouchHelper.Callback drag = ReflectionHelpers.getField(reorder.getItemTouchHelper(), "mCallback");
        drag.onMove(pages, pages.findViewHolderForAdapterPosition(0), pages.findViewHolderForAdapterPosition(1));

        ConvertSheetFragment sheet = convertSheet();
        choose(sheet, R.id.orientationRow, R.id.llOne);
        PdfReader pdf = new PdfReader(convert(sheet, "Moved").getStringExtra("filePath"));
        assertEquals(2, pdf.getNumberOfPages());
        assertSize(595, 842, pdf.getPageSizeWithRotation(1));
        assertSize(842, 595, pdf.getPageSizeWithRotation(2));
    }

    @Test
    public void addTakesMoreImagesIntoTheListAndEachBecomesAPage() throws Exception {
        reorderScreen(jpeg("first", 300, 200));
        click(reorder, R.id.ivAdd);
        pick(jpeg("second", 200, 300), jpeg("third", 250, 250));
        until(() -> text(reorder, R.id.tvTitle).endsWith("(3)"));
        assertEquals(3, new PdfReader(convert(convertSheet(), "More").getStringExtra("filePath")).getNumberOfPages());
    }

    @Test
    public void landscapeTurnsEveryPageAndFitTakesTheFirstImagesSize() throws Exception {
        ConvertSheetFragment sheet = convertSheet(jpeg("tall", 300, 400), jpeg("wide", 400, 300));
        choose(sheet, R.id.pageSizeRow, R.id.llOne);
        choose(sheet, R.id.orientationRow, R.id.llThree);
        PdfReader pdf = new PdfReader(convert(sheet, "Turned").getStringExtra("filePath"));
        assertEquals(2, pdf.getNumberOfPages());
        for (int page = 1; page <= 2; page++) {
            assertSize(400, 300, pdf.getPageSizeWithRotation(page));
        }
    }

    // ---- the user's steps ----

    /** Plus button, then the tools sheet's row. */
    private void tool(int row) {
        click(home, R.id.plusIcon);
        DialogFragment tools = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(ToolsSheet.class.getName());
        click(tools.getDialog(), row);
    }

    /** A device with Play services' document scanner and a camera that "captures" an image; Scan on the tools sheet. */
    private Activity scanner() throws Exception {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4L << 30;
        shadowOf(TestApp.app().getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.versionCode = 240000000;
        shadowOf(TestApp.app().getPackageManager()).installPackage(gms);
        ComponentName scanUi = new ComponentName(gms.packageName, "com.google.android.gms.mlkit.docscan.ui.DocumentScanningActivity");
        IntentFilter scanAction = new IntentFilter("com.google.android.gms.mlkit.ACTION_SCAN_DOCUMENT");
        scanAction.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(TestApp.app().getPackageManager()).addActivityIfNotPresent(scanUi);
        shadowOf(TestApp.app().getPackageManager()).addIntentFilterForActivity(scanUi, scanAction);
        System.setProperty(GmsDocumentScanningDelegateActivity.CAMERA_IMAGE_PROPERTY, jpeg("camera", 300, 400).getPath());

        tool(R.id.layout_scan);
        scanRequest = shadowOf(home).getLastIntentSenderRequest();
        assertNotNull("the scanner's IntentSender was started", scanRequest);
        return TestApp.start(shadowOf(home).getNextStartedActivityForResult().intent);
    }

    /** Image to PDF: the picker returns the images, ReorderScreen (request 1102) shows them, Convert opens the sheet. */
    private ConvertSheetFragment convertSheet(File... images) {
        reorderScreen(images);
        return convertSheet();
    }

    private ConvertSheetFragment convertSheet() {
        click(reorder, R.id.btnConvert);
        return (ConvertSheetFragment) reorder.getSupportFragmentManager().findFragmentByTag(ConvertSheetFragment.class.getName());
    }

    private void reorderScreen(File... images) {
        tool(R.id.layout_image);
        pick(images);
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(1102, started.requestCode);
        reorderIntent = started.intent;
        reorder = (ReorderScreen) TestApp.start(reorderIntent);
        until(() -> text(reorder, R.id.tvTitle).endsWith("(" + images.length + ")"));
    }

    /** The picker opened; the user chooses these images. */
    private static void pick(File... images) {
        assertEquals(PictureSelectorSupporterActivity.class.getName(), TestApp.nextStarted(0).getComponent().getClassName());
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        for (File image : images) {
            LocalMedia media = LocalMedia.create();
            media.setPath(image.getPath());
            media.setRealPath(image.getPath());
            media.setMimeType("image/jpeg");
            chosen.add(media);
        }
        // as PictureSelector hands back the selection when the user confirms it
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(chosen);
        TestApp.idle(1);
    }

    /** An option row of the sheet, one of its three choices, Apply. */
    private static void choose(ConvertSheetFragment sheet, int row, int choice) {
        click(sheet.getDialog(), row);
        Dialog options = ShadowDialog.getLatestDialog();
        click(options, choice);
        click(options, R.id.applyButton);
    }

    /** Names the PDF and converts; ReorderScreen's result goes back to Home, which opens what comes next. */
    private Intent convert(ConvertSheetFragment sheet, String name) {
        ((TextView) sheet.getDialog().findViewById(R.id.nameInput)).setText(name);
        click(sheet.getDialog(), R.id.convertButton);
        until(() -> reorder.isFinishing());
        shadowOf(home).receiveResult(reorderIntent, shadowOf(reorder).getResultCode(), shadowOf(reorder).getResultIntent());
        TestApp.idle(1);
        return shadowOf(home).getNextStartedActivityForResult().intent;
    }

    // ---- helpers ----

    private boolean homeShows(String name) {
        return find(home.getWindow().getDecorView(), name);
    }

    private static boolean find(View view, String start) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(start)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), start)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void click(Object where, int id) {
        View view = where instanceof Activity ? ((Activity) where).findViewById(id)
                : where instanceof Dialog ? ((Dialog) where).findViewById(id) : ((View) where).findViewById(id);
        assertTrue(view.performClick());
        TestApp.idle(0);
    }

    private static String text(Object where, int id) {
        View view = where instanceof Activity ? ((Activity) where).findViewById(id) : ((Dialog) where).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /** Runs the main looper (50 ms of app time a step) while the app's background work goes on, until the condition holds. */
    private static void until(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static void assertSize(float width, float height, Rectangle page) {
        assertEquals(width, page.getWidth(), 1f);
        assertEquals(height, page.getHeight(), 1f);
    }

    private static File jpeg(String name, int width, int height) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        image.getGraphics().fillOval(width / 4, height / 4, width / 2, height / 2);
        File file = new File(Environment.getExternalStorageDirectory(), name + ".jpg");
        ImageIO.write(image, "jpg", file);
        return file;
    }

    private static File pdf(File file, int pages) throws Exception {
        file.getParentFile().mkdirs();
        com.lowagie.text.Document document = new com.lowagie.text.Document();
        com.lowagie.text.pdf.PdfWriter.getInstance(document, new FileOutputStream(file));
        document.open();
        for (int page = 0; page < pages; page++) {
            document.newPage();
            document.add(new com.lowagie.text.Paragraph("page " + (page + 1)));
        }
        document.close();
        return file;
    }
}
