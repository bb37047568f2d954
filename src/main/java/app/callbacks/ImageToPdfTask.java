/*
 * Captures a conversion request. When invoked, it asks the home screen's navigator to open the
 * converted-output screen for ImageToPdf, with the converter launcher receiving the result, and it
 * always returns VoidResult.
 */
package app.callbacks;

import app.core.VoidResult;
import app.functions.UnitAction;
import app.model.ToolType;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;

/** Opens the image-to-PDF conversion screen for the given input. */
public final class ImageToPdfTask implements UnitAction {

    public final HomeScreen screen;
    public final String outputName;
    public final int flags;
    public final String sourcePath;

    public ImageToPdfTask(HomeScreen screen, String sourcePath, String outputName, int flags) {
        this.screen = screen;
        this.sourcePath = sourcePath;
        this.outputName = outputName;
        this.flags = flags;
    }

    @Override
    public final Object invoke() {
        // The argument order differs from the constructor: the source path comes first, null fills
        // the second slot, and the output name and flags follow.
        screen.getNavigator().openConvertedScreen(
                sourcePath, null, outputName, flags,
                ToolType.ImageToPdf, screen.converterLauncher);
        return VoidResult.INSTANCE;
    }
}
