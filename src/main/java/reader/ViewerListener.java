package reader;

import com.pdfseven.viewer.Annotation;

import actions.ToolbarItemListener;
import hooks.TextCopyListener;
import pdf.annotation.AnnotationMode;
import pdf.annotation.PageView;
import widget.SizeChangeListener;

// What the PDF view tells its screen (MuPDF's MuPDFReaderView callbacks) and asks it.
public interface ViewerListener extends TextCopyListener, SizeChangeListener, ToolbarItemListener {
    /** Page {@code index} became the displayed one. */
    void onPageChanged(int index, boolean fromSelecting);

    /** The page under the middle of the screen is now {@code page} while the user scrolls. */
    void onTouchMove(int page);

    /** A tap on the pages that hit nothing. */
    void onTapMainDocArea();

    /** A touch gesture ended (true: in viewing mode, false: after drawing ink). */
    void onSelectionChanged(boolean drawing);

    /** The annotation tool that selected text gets. */
    AnnotationMode getAnnotationMode();

    /** An annotation of page {@code page} was tapped: the popup goes next to it. */
    void positionAnnotationPopup(PageView pageView, Annotation annotation, float scale, int page);

    void refreshViewer();

    void resetDisplayedView();

    void showLoadingView();

    void hideLoadingView();
}
