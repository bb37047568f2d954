package E2

import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import androidx.activity.result.ActivityResultCallback
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.convert.OfficeToPdfScreen
import java.io.File

/**
 * OfficeToPdfScreen's document picker result (kind 10): the picked document is copied into the app's files and
 * opened in the screen in place of the current one.
 */
class PickResultCallback(val kind: Int, val screen: OfficeToPdfScreen) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(uri: Uri?) {
        if (uri == null || screen.isFinishing || screen.isDestroyed) return
        val name = displayName(uri) ?: uri.lastPathSegment ?: return
        val copy = File(screen.filesDir, File(name).name)
        try {
            screen.contentResolver.openInputStream(uri)?.use { input ->
                copy.outputStream().use { output -> input.copyTo(output) }
            } ?: return
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        screen.sourceFile = copy
        screen.binding.tvFileName.text = copy.nameWithoutExtension
        screen.binding.loading.visibility = View.VISIBLE
        screen.officeView?.apply {
            screen.loadTask = getFileType(copy.path)
            configure(false)
            openFile(copy.path)
        }
    }

    private fun displayName(uri: Uri): String? =
        screen.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
}
