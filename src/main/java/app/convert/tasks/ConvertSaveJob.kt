package app.convert.tasks


import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.convert.ConvertedScreen
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveConverted(activity: ConvertedScreen, task: File, name: String, booleanCallback: Function1<Any?, Any?>?) {
    val fileManager = activity.fileManager
    val newFile = fileManager.renameFile(task.absolutePath, name)
    withContext(Dispatchers.Main) {
        ConvertedScreenPostCoroutine(
            activity, newFile, booleanCallback, null
        ).invokeSuspend(Unit)
    }
}
