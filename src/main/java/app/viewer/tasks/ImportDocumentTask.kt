/*
 * Exports the document shown in an office viewer to a new PDF in the app's output directory and
 * reports the outcome on the main thread. It first marks the screen as converting and runs the
 * menu task on the main thread. It then picks a free file name and exports through the helper that
 * matches the content view's class. On success it hands a HomeItem for the new PDF to
 * DelayedPageTask; a failed export and a thrown exception each end in their own main-thread task.
 */
package app.viewer.tasks

import app.ads.AppUtils
import android.view.ViewGroup
import android.view.View
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen
import app.model.HomeItem
import com.wxiwei.office.pg.control.e_2
import com.wxiwei.office.ss.control.a_2
import com.wxiwei.office.wp.control.k_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun importDocumentTask(
    screen: OfficeViewerScreen,
    sourceFile: File,
    contentView: View
) {
    try {
        screen.isConverting = true
        withContext(Dispatchers.Main){
            ShowViewerMenuTask(screen, null).invokeSuspend(Unit)
        }
        val name = sourceFile.nameWithoutExtension
        val outputPath = AppUtils.outputDirectory.absolutePath
        val outDir = File(outputPath)
        if (!outDir.exists()) outDir.mkdirs()
        val saveFile = File("$outputPath/$name.pdf")
        var newName = saveFile.name
        val newExtension = saveFile.extension
        val nameWithoutExt = saveFile.nameWithoutExtension
        val parent = saveFile.parent ?: return
        var n = 1
        var checkPath = "$parent/$newName"
        // Existing names are never overwritten: if report.pdf exists it tries report(1).pdf, then
        // report(2).pdf and so on. The base name stays fixed, so suffixes never stack.
        while (File(checkPath).exists()) {
            newName = "$nameWithoutExt($n).$newExtension"
            checkPath = "$parent/$newName"
            n++
        }
        val targetFile = File("$parent/$newName")
        // Content that is not a ViewGroup fails the cast and ends in the error branch
        val success = when (val group = contentView as ViewGroup) {
            is k_2 -> OfficeViewerScreen.exportWordToPdf(screen, group, targetFile)
            is e_2 -> OfficeViewerScreen.exportPresentationToPdf(screen, group, targetFile)
            is a_2 -> OfficeViewerScreen.exportSpreadsheetToPdf(screen, group, targetFile)
            else -> false
        }
        if (success) {
            // Built only after the export, so the size and modification time are read from the
            // file just written.
            val item = HomeItem(
                fileName = targetFile.nameWithoutExtension,
                fileType = "PDF",
                filePath = targetFile.absolutePath,
                fileSize = targetFile.length().toDouble(),
                modTime = targetFile.lastModified()
            )
            withContext(Dispatchers.Main) { DelayedPageTask(screen, item, null).invokeSuspend(Unit) }
        } else {
            withContext(Dispatchers.Main) { OfficeViewerDelayedRunner(screen, null).invokeSuspend(Unit) }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
    OfficeViewerDelayedPostTask(screen, null).invokeSuspend(Unit)
        }
}
    }
