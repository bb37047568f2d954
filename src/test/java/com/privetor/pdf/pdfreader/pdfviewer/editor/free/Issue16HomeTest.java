package com.privetor.pdf.pdfreader.pdfviewer.editor.free;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.convert.FileMenuSheet;
import app.home.ListFragment;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * Issue 16, Home: a rename on a tab sorted by name puts the file at its new place in the tab's list
 * (FileImportRunnable, FolderContents2, SortHomeItemsJob, SaveFavouritesCoroutine).
 */
@RunWith(RobolectricTestRunner.class)
public class Issue16HomeTest {

    @Test
    public void aRenameOnATabSortedByNameSortsTheTabAgain() throws Exception {
        File root = MediaStoreFixture.register();
        String[] names = {"apple.docx", "cherry.pptx", "banana.xlsx"};
        for (int i = 0; i < names.length; i++) {
            File file = new File(root, names[i]);
            Files.write(file.toPath(), new byte[64]);
            file.setLastModified(1_700_000_000_000L + i * 60_000L);
        }
        HomeScreen home = (HomeScreen) TestApp.start(new Intent(TestApp.app(), HomeScreen.class));
        Fragment all = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ListFragment) all = fragment;
        }
        titles(all, "banana", "cherry", "apple");

        home.findViewById(R.id.sortIcon).performClick();
        TestApp.idle(1);
        View sheet = home.getSupportFragmentManager()
                .findFragmentByTag(app.convert.SortSheetFragment.class.getName()).getView();
        sheet.findViewById(R.id.nameOption).performClick();
        sheet.findViewById(R.id.ascOption).performClick();
        sheet.findViewById(R.id.okButton).performClick();
        titles(all, "apple", "banana", "cherry");

        row(all, "apple").findViewById(R.id.actionView).performClick();
        TestApp.idle(0);
        FileMenuSheet menu = null;
        for (Fragment child : all.getChildFragmentManager().getFragments()) {
            if (child instanceof FileMenuSheet) menu = (FileMenuSheet) child;
        }
        menu.requireView().findViewById(R.id.llRename).performClick();
        TestApp.idle(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.fileEditText)).setText("damson");
        dialog.findViewById(R.id.yes_txt).performClick();
        titles(all, "banana", "cherry", "damson");
        assertEquals(home.getString(R.string.file_renamed_successfully), ShadowToast.getTextOfLatestToast());
    }

    /** The tab shows rows of these titles, in this order, once the app's work has run (at most 10 s). */
    private static void titles(Fragment tab, String... expected) throws Exception {
        for (int i = 0; i < 500 && !titles(tab).equals(Arrays.asList(expected)); i++) {
            TestApp.idle(0);
            Thread.sleep(20);
        }
        assertEquals(Arrays.asList(expected), titles(tab));
    }

    private static List<String> titles(Fragment tab) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = layout(tab).findViewById(R.id.rvFileList);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tvTitle);
            if (title != null) titles.add(title.getText().toString());
        }
        return titles;
    }

    private static View row(Fragment tab, String title) {
        RecyclerView list = layout(tab).findViewById(R.id.rvFileList);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tvTitle);
            if (name != null && title.contentEquals(name.getText())) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + title);
    }

    /** Lays Home out on a 1080 x 1920 screen; returns the tab's view. */
    private static View layout(Fragment tab) {
        View view = tab.requireActivity().getWindow().getDecorView();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return tab.getView();
    }
}
