/*
 * Supplies a ScreenLookup.lookup result on each invoke, chosen by the construction index. Indexes
 * 0, 1 and 2 look up the OfficeToPdfScreen itself, and any other index looks up a
 * DelegatingObserver built from 6 and the screen.
 */
package app.convert.tasks;

import app.callbacks.DelegatingObserver;

import app.encoding.ScreenLookup;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.convert.OfficeToPdfScreen;

import functions.Function0;

public final class OfficeToPdfScreenProvider implements Function0 {
    public final int index;
    public final OfficeToPdfScreen screen;

    public OfficeToPdfScreenProvider(OfficeToPdfScreen officeToPdfScreen, int i) {
        this.index = i;
        this.screen = officeToPdfScreen;
    }

    @Override
    public final Object invoke() {
        OfficeToPdfScreen officeToPdfScreen = this.screen;
        switch (this.index) {
            case 0:
                int companion = OfficeToPdfScreen.COMPANION;
                return ScreenLookup.lookup(officeToPdfScreen);
            case 1:
                int companion2 = OfficeToPdfScreen.COMPANION;
                return ScreenLookup.lookup(officeToPdfScreen);
            case 2:
                int companion3 = OfficeToPdfScreen.COMPANION;
                return ScreenLookup.lookup(officeToPdfScreen);
            default:
                int companion4 = OfficeToPdfScreen.COMPANION;
                // A new DelegatingObserver is built on every call that reaches this branch, so
                // repeated invokes pass distinct argument objects to lookup.
                return ScreenLookup.lookup(new DelegatingObserver(6, officeToPdfScreen));
        }
    }
}
