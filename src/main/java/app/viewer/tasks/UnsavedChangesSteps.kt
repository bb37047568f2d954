package app.viewer.tasks

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen
import pdf.annotation.PdfCore

// checkUnsavedChangesTask's two outcomes under the names it calls them by (each runs on the main thread there).

/** There are changes: the save / discard dialog (the body of ShowProgressDialogTask). */
internal fun SaveChangesTask(screen: PdfViewerScreen, renderer: PdfCore) {
    ShowProgressDialogTask(screen, renderer, null).n(Unit)
}

/** No changes: the viewer leaves the tool (the body of the PromptNoChanges coroutine). */
internal fun PromptNoChanges(screen: PdfViewerScreen) {
    PromptNoChanges(screen, null).invokeSuspend(Unit)
}
