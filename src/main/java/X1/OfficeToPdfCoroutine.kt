// Hands on to app.convert.tasks.OfficeToPdfCoroutine: the name this build's code calls it by.
package X1

import android.view.View
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.convert.OfficeToPdfScreen
import java.io.File

suspend fun OfficeToPdfCoroutine(screen: OfficeToPdfScreen, inputFile: File, targetView: View) =
    app.convert.tasks.OfficeToPdfCoroutine(screen, inputFile, targetView)
