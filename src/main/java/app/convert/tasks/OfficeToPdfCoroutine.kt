/*
 * Converts an open Word, presentation or spreadsheet view into a PDF in AppUtils.outputDirectory,
 * picking a file name that is not yet taken. It reports to OfficeToPdfScreen through follow-up
 * coroutines run on the main thread. isConverting is set and a refresh coroutine runs before any
 * work. Afterwards the delayed coroutine receives a new HomeItem on success, the post coroutine
 * runs when the converter returns false, and the post-once coroutine runs on any exception.
 */
package app.convert.tasks

import android.view.View
import android.view.ViewGroup
import app.ads.AppUtils
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.convert.OfficeToPdfScreen
import app.model.HomeItem
import com.wxiwei.office.pg.control.PgControl
import com.wxiwei.office.ss.control.SsControl
import com.wxiwei.office.wp.control.WpControl
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OfficeToPdfCoroutine(screen: OfficeToPdfScreen, inputFile: File, targetView: View) {
    try {
        screen.isConverting = true

        withContext(Dispatchers.Main) {
            OfficeToPdfRefreshCoroutine(screen, null).invokeSuspend(Unit)
        }

        val baseName = inputFile.nameWithoutExtension
        val outputDir = AppUtils.outputDirectory.absolutePath
        val dir = File(outputDir)
        if (!dir.exists()) dir.mkdirs()

        // Example: input report.docx gives report.pdf; if report.pdf and report(1).pdf both exist,
        // the loop below settles on report(2).pdf.
        var outputFile = File("$outputDir/$baseName.pdf")
        var fileName = outputFile.name
        val ext = outputFile.extension
        val name = outputFile.nameWithoutExtension
        val parent = outputFile.parent ?: return

        // Append "(n)" to the name until it no longer clashes with an existing file
        var path = "$parent/$fileName"
        var counter = 1
        while (File(path).exists()) {
            fileName = "$name($counter).$ext"
            path = "$parent/$fileName"
            counter++
        }

        outputFile = File("$parent/$fileName")

        // targetView must be a ViewGroup, since any other view throws ClassCastException, which is
        // caught below. A ViewGroup that is not one of the three controls counts as a failed
        // conversion.
        val converted = when (val group = targetView as ViewGroup) {
            is WpControl -> screen.convertWord(group, outputFile)
            is PgControl -> screen.convertPresentation(group, outputFile)
            is SsControl -> screen.convertSpreadsheet(group, outputFile)
            else -> false
        }

        if (converted) {
            val item = HomeItem(
                fileType = "PDF",
                fileName = outputFile.nameWithoutExtension,
                filePath = outputFile.absolutePath,
                fileSize = outputFile.length().toDouble(),
                modTime = outputFile.lastModified()
            )
            withContext(Dispatchers.Main) {
                OfficeToPdfDelayedCoroutine(screen, item, null).invokeSuspend(Unit)
            }
        } else {
            withContext(Dispatchers.Main) {
                OfficeToPdfPostCoroutine(screen, null).invokeSuspend(Unit)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            OfficeToPdfPostOnceCoroutine(screen, null).invokeSuspend(Unit)
        }
    }
}
