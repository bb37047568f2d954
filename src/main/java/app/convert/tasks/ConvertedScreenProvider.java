/*
 * Supplies the result of ScreenLookup.lookup for the screen given at construction on each invoke.
 * Index 0 and every other index take the same path, so the index does not change the result.
 */
package app.convert.tasks;

import app.encoding.ScreenLookup;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.convert.ConvertedScreen;

import functions.Function0;

public final class ConvertedScreenProvider implements Function0 {
    public final int index;
    public final ConvertedScreen screen;

    public ConvertedScreenProvider(ConvertedScreen convertedScreen, int i) {
        this.index = i;
        this.screen = convertedScreen;
    }

    @Override
    public final Object invoke() {
        ConvertedScreen convertedScreen = this.screen;
        // Both branches call lookup with the same screen, so adding an index here changes nothing
        // unless a branch is given different work.
        switch (this.index) {
            case 0:
                int companion = ConvertedScreen.COMPANION;
                return ScreenLookup.lookup(convertedScreen);
            default:
                int companion2 = ConvertedScreen.COMPANION;
                return ScreenLookup.lookup(convertedScreen);
        }
    }
}
