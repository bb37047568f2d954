package com.privetor.pdf.pdfreader.pdfviewer.editor.free;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.model.HomeItem;
import pdf.annotation.PageRenderer;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.TextField;
import com.pdfseven.viewer.PdfView;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 16: PDF form filling in the viewer. */
@RunWith(RobolectricTestRunner.class)
public class Issue16FormsTest {
    private File root;

    @Before
    public void storage() {
        TestApp.forgetEarlierTests();
        ShadowEnvironment.addExternalDir("sdcard");
        root = MediaStoreFixture.register();
    }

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

        HomeItem item = new HomeItem("PDF", "form", file.getPath(), (double) file.length(), file.lastModified(), null, 64);
        PdfViewerScreen viewer = (PdfViewerScreen) TestApp.start(new Intent(TestApp.app(), PdfViewerScreen.class)
                .putExtra("home_item", item).putExtra("position", 0));
        PdfView pages = PdfViewerScreen.getBinding(viewer).pdfView;
        await(() -> pages.getDisplayedView() instanceof PageRenderer && ((PageRenderer) pages.getDisplayedView()).pageRects != null);

        tap(pages, 200, 842 - 715); // the text field
        Dialog text = ShadowDialog.getLatestDialog();
        assertTrue(text.isShowing());
        editText(text.getWindow().getDecorView()).setText("Ada Lovelace");
        ((AlertDialog) text).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> viewer.pdfCore.hasChanges());

        tap(pages, 200, 842 - 615); // the choice field
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        await(() -> "blue".equals(viewer.pdfCore.getFocusedWidgetText()));

        viewer.findViewById(R.id.ivEditMode).performClick(); // back in a tool asks to save the changes
        viewer.findViewById(R.id.rlCopy).performClick();
        viewer.onBackPressed();
        await(() -> inDialog(R.id.tv_delete) != null);
        inDialog(R.id.tv_delete).performClick(); // Save
        await(() -> "Ada Lovelace".equals(fields(file).getField("name")));
        assertEquals("blue", fields(file).getField("colour"));
    }

    /** A tap on the displayed page at the page point (x, y). */
    private static void tap(PdfView pages, float x, float y) throws Exception {
        PageRenderer page = (PageRenderer) pages.getDisplayedView();
        float vx = page.getLeft() + x * page.getScale();
        float vy = page.getTop() + y * page.getScale();
        long time = SystemClock.uptimeMillis();
        pages.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, vx, vy, 0));
        pages.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, vx, vy, 0));
        TestApp.idle(1);
    }

    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static AcroFields fields(File file) throws Exception {
        return new PdfReader(file.getPath()).getAcroFields();
    }

    private static View inDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
    }

    /** Lets background work and the main looper run until the condition holds (fails after 10 s). */
    private static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; !condition.call(); i++) {
            assertTrue("condition not met in 10 s", i < 200);
            TestApp.idle(1);
            Thread.sleep(50);
        }
    }
}
