/*
 * Runs one of twenty-two UI actions when run() is called: kind picks the branch, and target, index
 * and payload are cast to the types that branch expects. The branches open files through a
 * screen's or fragment's navigator, deliver results into an ActivityResultRegistry, fill the
 * reorder list, start Office-to-PDF conversion, refresh the PDF viewer after layout, and remove or
 * rename rows in the file adapters of five fragments. Any kind above 20, or any negative kind,
 * goes to the ResultHolder callback with payload as a Serializable.
 */
package app.callbacks

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R
import android.content.Intent
import android.content.IntentSender
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultRegistry
import androidx.fragment.app.FragmentActivity
import app.databinding.ActivityPdfViewerBinding
import app.databinding.FragmentHome2Binding
import app.databinding.FragmentHome3Binding
import app.databinding.FragmentHomeBinding
import app.databinding.FragmentHomeFileListBinding
import app.databinding.FragmentListBinding
import app.dispatch.ResultHolder
import app.home.HomeFragment
import app.home.HomeFragment2
import app.home.HomeFragment3
import app.home.HomeFileListFragment
import app.home.ListFragment
import app.results.PendingResult
import app.viewer.tasks.PdfPageScrollRunnable
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.convert.OfficeToPdfScreen
import app.model.HomeItem
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.reorder.ReorderScreen
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.selection.FileSelectionScreen
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen
import com.mbridge.msdk.advanced.signal.SignalUtils
import java.io.File
import java.io.Serializable
import java.util.Locale

// Deferred action; kind selects which one runs with the given target, index and payload
class DispatchRunnable(
    val target: Any?,
    val index: Int,
    val payload: Any?,
    val kind: Int)
  : Runnable {

    /**
     * Takes payload before index but stores exactly the same state as the primary constructor.
     */
    constructor(target: Any?, payload: Any?, index: Int, kind: Int) : this(target, index, payload, kind)

    /**
     * Each branch casts with as, so a kind paired with a target or payload of another type throws
     * ClassCastException; callers must keep kind, target and payload in step.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val screen = target as HomeScreen
                val item = payload as HomeItem
                screen.navigator.openFile(item, index, screen.storageLauncher)
            }
            // index is the request code, and the PendingResult's value is handed to the callback
            // registered under that code.
            1 -> {
                val result = payload as PendingResult
                val registry = target as ActivityResultRegistry
                registry.dispatchResult(index, result.value)
            }
            // A failed IntentSender is reported under request code index with result code 0
            // (RESULT_CANCELED) and an Intent carrying the SendIntentException under the androidx
            // intent-sender extra.
            2 -> {
                val errorIntent =
                    Intent()
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", payload as IntentSender.SendIntentException)
                (target as ActivityResultRegistry).dispatchResult(this.index, 0, errorIntent)
            }
            // An empty list does nothing; otherwise the items are appended after those already in
            // the adapter rather than replacing them, and notifyDataSetChanged redraws every row.
            3 -> {
                val data = target as ArrayList<app.model.ImageItem>
                if (data.isNotEmpty()) {
                    val activity = payload as ReorderScreen
                    activity.updatePosition(index)
                    val adapter = activity.reorderAdapter
                    adapter.items.addAll(data)
                    adapter.notifyDataSetChanged()
                }
            }
            4 -> {
                val activity = target as FileSelectionScreen
                // isLaunching is set before the launch, so repeated runs of this kind start
                // OfficeToPdfScreen at most once while the flag stays true.
                if (!activity.isLaunching) {
                    activity.isLaunching = true
                    val context = activity
                    val file = payload as HomeItem
                    activity.intentLauncher.launch(Intent(context, OfficeToPdfScreen::class.java).apply {
                        putExtra("home_item", file)
                        putExtra("position", index)
                    })
                }
            }
            // refreshLayout runs first so the logged clipRect reflects the new layout. Example:
            // index 4 in a 20-page document shows "5 / 20"; with no pdfCore the page count formats
            // as null.
            5 -> {
                val binding = target as ActivityPdfViewerBinding
                binding.readerView.refreshLayout()
                val activity = payload as PdfViewerScreen
                Log.d("ViewRect", "Rect after layout: ${activity.clipRect}")
                activity.refreshViewerUi()
                binding.pageIndicator.setText(String.format(Locale.ENGLISH, "%d / %d", index + 1, activity.pdfCore?.pageCount()))
                // currentPage is set before the scroll is posted; post defers
                // PdfPageScrollRunnable to a later pass of the message loop, so
                // configureZoom(index, true) below runs before that scroll.
                activity.currentPage = index
                val recyclerView = binding.pageList
                recyclerView.post(PdfPageScrollRunnable(recyclerView, activity, 0))
                activity.configureZoom(index, true)
            }
            // Kinds 6 to 20 apply the same three actions (remove a row, rename a row, open a file)
            // to five fragments. removeItem's result decides the UI: -1 stops here, 0 shows the
            // empty state, and any other value hides the progress view. In the last two cases the
            // removed_from_recent message is also shown on payload's activity.
            6 -> {
                val fragment = target as ListFragment
                val selectedLabel = fragment.fileAdapter.removeItem(index)
                if (selectedLabel != -1) {
                    if (selectedLabel == 0) {
                        fragment.showEmptyState()
                    } else {
                        (fragment.binding!! as FragmentListBinding).progressView.visibility = View.GONE
                    }
                    val activity = payload as FragmentActivity
                    SignalUtils.showMessage(activity, R.string.removed_from_recent, activity, 0)
                }
            }
            // Example: a payload of /docs/a.pdf sets row index to name a.pdf and path /docs/a.pdf;
            // File.name keeps the extension.
            7 -> {
                val file = payload as File
                (target as ListFragment).fileAdapter.updateItem(index, file.name, file.path)
            }
            // ListFragment and HomeFileListFragment pass fromFileList = true; the three home
            // fragments omit it.
            8 -> {
                val fragment = target as ListFragment
                fragment.navigator.value.openFile(payload as HomeItem, index, fragment.resultLauncher, fromFileList = true)
            }
            9 -> {
                val fragment = target as HomeFragment2
                val selectedLabel = fragment.fileAdapter.removeItem(index)
                if (selectedLabel != -1) {
                    if (selectedLabel == 0) {
                        fragment.showEmptyState()
                    } else {
                        (fragment.binding!! as FragmentHome2Binding).progressView.visibility = View.GONE
                    }
                    val activity = payload as FragmentActivity
                    SignalUtils.showMessage(activity, R.string.removed_from_recent, activity, 0)
                }
            }
            10 -> {
                val file = payload as File
                (target as HomeFragment2).fileAdapter.updateItem(index, file.name, file.path)
            }
            11 -> {
                val fragment = target as HomeFragment2
                fragment.navigator.value.openFile(payload as HomeItem, index, fragment.resultLauncher)
            }
            12 -> {
                val fragment = target as HomeFileListFragment
                val selectedLabel = fragment.fileAdapter.removeItem(index)
                if (selectedLabel != -1) {
                    if (selectedLabel == 0) {
                        fragment.showEmptyState()
                    } else {
                        (fragment.binding!! as FragmentHomeFileListBinding).progressView.visibility = View.GONE
                    }
                    val activity = payload as FragmentActivity
                    SignalUtils.showMessage(activity, R.string.removed_from_recent, activity, 0)
                }
            }
            13 -> {
                val file = payload as File
                (target as HomeFileListFragment).fileAdapter.updateItem(index, file.name, file.path)
            }
            14 -> {
                val fragment = target as HomeFileListFragment
                fragment.navigator.value.openFile(payload as HomeItem, index, fragment.resultLauncher, fromFileList = true)
            }
            15 -> {
                val fragment = target as HomeFragment
                val selectedLabel = fragment.fileAdapter.removeItem(index)
                if (selectedLabel != -1) {
                    if (selectedLabel == 0) {
                        fragment.showEmptyState()
                    } else {
                        (fragment.binding!! as FragmentHomeBinding).progressView.visibility = View.GONE
                    }
                    val activity = payload as FragmentActivity
                    SignalUtils.showMessage(activity, R.string.removed_from_recent, activity, 0)
                }
            }
            16 -> {
                val file = payload as File
                (target as HomeFragment).fileAdapter.updateItem(index, file.name, file.path)
            }
            17 -> {
                val fragment = target as HomeFragment
                fragment.navigator.value.openFile(payload as HomeItem, index, fragment.resultLauncher)
            }
            // HomeFragment3 uses kinds 18 to 20 in the order rename, open, remove, unlike the
            // other fragments.
            18 -> {
                val file = payload as File
                (target as HomeFragment3).fileAdapter.updateItem(index, file.name, file.path)
            }
            19 -> {
                val fragment = target as HomeFragment3
                fragment.navigator.value.openFile(payload as HomeItem, index, fragment.resultLauncher)
            }
            20 -> {
                val fragment = target as HomeFragment3
                val selectedLabel = fragment.fileAdapter.removeItem(index)
                if (selectedLabel != -1) {
                    if (selectedLabel == 0) {
                        fragment.showEmptyState()
                    } else {
                        (fragment.binding!! as FragmentHome3Binding).progressView.visibility = View.GONE
                    }
                    val activity = payload as FragmentActivity
                    SignalUtils.showMessage(activity, R.string.removed_from_recent, activity, 0)
                }
            }
            else -> {
                (target as ResultHolder).callback.onResult(payload as Serializable, index)
            }
        }
    }
}
