/*
 * Routes many unrelated callbacks through one class that holds a single untyped target object,
 * chosen at construction or assigned later. Each overridden method casts that target to the type
 * it expects: the PDF or office viewer screen, a menu helper, a toolbar, a latch, a list and so
 * on. An instance therefore only serves the callbacks that match its target, and any other call
 * throws at the cast. The integer constructor builds the target itself (map, main-thread handler,
 * counter, latch or list). The latch callbacks and the hover-menu callbacks share state through
 * that latch and through the helper's handler, with the hovered menu as the message token.
 */
package app.dispatch

import access.ViewCommand
import actions.ToolbarItemListener
import ads.AdsInitializer
import ads.AdsServiceFactory
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import widget.Toolbar
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.lifecycleScope
import async.CancelListener
import async.FailureListener
import async.SuccessListener
import async.TaskContinuation
import async.TaskResult
import banners.AdHolder
import callbacks.ReleaseListener
import callbacks.ResultListener
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.widgets.CustomRecyclerView
import com.google.android.gms.internal.ads.ch
import com.google.android.material.behavior.SwipeDismissBehavior
import com.pdfseven.viewer.Annotation
import com.pdfseven.viewer.SevenPDFCore
import compat.AsyncHandlerFactory
import components.ComponentChecks
import components.ComponentSupplier
import components.ListenerComponent
import components.Registrar
import app.connection.StatusException
import entries.ComponentEntry
import events.EventCallback
import hooks.TextCopyListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import layouts.OfficeBinding
import layouts.ScreenBinding
import media.MetaHolder
import menu.MenuBuilder
import menu.MenuCallback
import menu.MenuEntry
import menu.MenuHelper
import menu.MenuItemImpl
import motion.TransitionListener
import packages.PackageChecks
import app.viewer.tasks.PdfBookmarkUpdater
import app.viewer.tasks.PdfModeDispatchTask
import app.viewer.tasks.PdfPageScrollRunnable
import pages.UpdateViewAfterScan
import picker.PageRunnable
import picker.ResultScreen
import picker.ViewerPresenter
import popup.PopupShow
import pdf.annotation.AnnotationMode
import pdfcore.PdfMode as Mode
import pdf.annotation.PageRenderer
import pdf.annotation.PageView
import pdf.ViewMode
import reader.ViewerListener
import referrer.ReferrerHelper
import registry.ComponentFactory
import result.ResultCallback
import startup.ServiceMapProvider
import tasks.ScrollRunnable
import util.MenuUpdateTask
import util.Ranges
import util.StringHelper
import util.TaskResults
import widget.MenuHoverListener
import widget.SizeChangeListener
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger

class ScreenDelegate : TaskContinuation, ComponentSupplier, ResultListener, ReleaseListener, ResultCallback,
    TextCopyListener, ServiceMapProvider, ch, ViewCommand, SuccessListener, FailureListener, CancelListener,
    ToolbarItemListener, SizeChangeListener, TransitionListener, ViewerListener, MenuHoverListener, MenuCallback {
    /**
     * The only state of the delegate. Every method reads it with an unchecked cast, so a target of
     * the wrong type, or null, fails with an exception at the first cast.
     */
    var target: Any? = null

    /**
     * Wraps an already built object, such as a screen, helper or toolbar, as the target.
     */
    constructor(init: Any?) {
        target = init
    }

    // Posts the update for the menu that follows the hovered one, keyed by the hovered menu.
    override fun postDelayedMenuUpdate(menuBuilder: MenuBuilder, menuItemImpl: MenuItemImpl) {
        // Passing a null token removes every pending callback and message on this handler, so at
        // most one delayed update is queued at a time.
        val helper = target as MenuHelper
        helper.handler.removeCallbacksAndMessages(null)
        val items = helper.items
        val size = items.size
        var index = 0
        // Linear search for the entry whose menu is the hovered builder, compared by identity. If
        // nothing matches, index ends as -1: with 3 items and no match, index reaches 3, 3 >= 3,
        // and it becomes -1.
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menuBuilder === (items[index] as MenuEntry).menu) {
                break
            }
            index++
        }
        // An unknown menu schedules nothing, and the earlier pending updates are already gone.
        if (index == -1) {
            return
        }
        index++
        val nextTask = if (index < items.size) items[index] as MenuEntry else null
        val task = MenuUpdateTask(this, nextTask, menuItemImpl, menuBuilder, 17, false)
        // The task fires 200 ms from now on the uptime clock. It is posted with the hovered
        // builder as token, so cancelDelayedMenuUpdate can remove just this menu's work.
        val scheduledTime = SystemClock.uptimeMillis() + 200L
        helper.handler.postAtTime(task, menuBuilder, scheduledTime)
    }

    // Places the popup next to the annotation: above it, else below it, else beside it.
    override fun positionAnnotationPopup(pageView: PageView, annotation: Annotation?, scale: Float, page: Int) {
        val target = this.target as PdfViewerScreen
        // The page is recorded before the null check, so the current page updates even when no
        // annotation was hit.
        target.currentPage = page
        if (annotation == null) return
        val binding = target.binding!! as ScreenBinding
        val docView = binding.pageView
        // The page view's edges are taken relative to its parent, and the popup's x and y are set
        // later in those same coordinates.
        val clipRect = Rect(docView.left, docView.top, docView.right, docView.bottom)
        target.clipRect = clipRect
        val resources = target.resources
        val size = resources.getDimensionPixelSize(R.dimen.signature_popup_size)
        // The usable vertical band runs from the page view's top to its bottom, minus the bottom
        // bar height and the popup's bottom margin.
        val unavailableBounds = clipRect.top
        val availableBounds =
            clipRect.bottom - resources.getDimensionPixelSize(R.dimen.bottom_bar_size) -
                resources.getDimensionPixelSize(R.dimen.signature_popup_margin_bottom)
        val unavailableBounds2 = clipRect.left
        val availableBounds2 = clipRect.right
        val height = availableBounds - unavailableBounds
        val width = availableBounds2 - unavailableBounds2
        val pageGroup = pageView as ViewGroup
        val top = pageGroup.top
        val left = pageGroup.left
        // Annotation edges are scaled and offset by the page's position. width2 is the left edge,
        // left2 the right edge, top2 the top and bottom the bottom. For example, left 10 at scale
        // 2 on a page at x 5 gives 25.
        val width2 = annotation.left * scale + left
        val left2 = annotation.right * scale + left
        val top2 = annotation.top * scale + top
        val bottom = annotation.bottom * scale + top
        val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.signature_popup_margin_drawn_item)
        // The gap kept between popup and annotation grows with zoom: a margin of 8 px at zoom 1.5
        // gives 12.
        val currentZoom = dimensionPixelSize.toFloat() * target.getCurrentZoom()
        val sizeF = size.toFloat()
        // By default the popup is centred horizontally over the annotation: edges 100 and 200 with
        // size 40 give x = 130.
        var x = (width2 + left2) / 2.0f - sizeF / 2.0f
        val leftOfObject = width2 - sizeF - currentZoom
        val shiftedLeft = leftOfObject + unavailableBounds2
        val aboveObject = top2 - sizeF - currentZoom
        var mappedBounds = aboveObject + unavailableBounds
        val belowEdge = bottom + sizeF + currentZoom
        // The spot above is too high. Go below if the lower edge plus popup plus gap stays under
        // the band height. Otherwise place it beside the annotation and centre it vertically.
        if (mappedBounds < unavailableBounds) {
            if (belowEdge < height) {
                mappedBounds = bottom + currentZoom + unavailableBounds
            } else {
                // A negative left-side spot puts the popup to the right of the annotation. If the
                // side extent overflows the width, the unshifted left spot is used, otherwise the
                // shifted one.
                x = if (shiftedLeft < 0.0f) {
                    left2 + currentZoom + unavailableBounds2
                } else if (left2 - width2 + (shiftedLeft + sizeF + currentZoom) > width) {
                    leftOfObject
                } else {
                    shiftedLeft
                }
                mappedBounds = (top2 + bottom) / 2.0f - sizeF / 2.0f
            }
        } else if (mappedBounds > height) {
            if (aboveObject > unavailableBounds) {
                mappedBounds = top2 - currentZoom - sizeF
            } else {
                x = if (shiftedLeft < 0.0f) {
                    left2 + currentZoom + unavailableBounds2
                } else if (left2 - width2 + (shiftedLeft + sizeF + currentZoom) > width) {
                    leftOfObject
                } else {
                    shiftedLeft
                }
                mappedBounds = (top2 + bottom) / 2.0f - sizeF / 2.0f
            }
        } else {
            // The spot above fits, so only x is kept within the width, with the gap as inset: -10
            // becomes the gap, and an overflow becomes width minus size minus gap.
            if (x < 0.0f) {
                x = currentZoom
            } else if (x + sizeF > width) {
                x = width - size - currentZoom
            }
        }
        // clipRegion is the annotation rectangle, and graphicsBounds is the area the popup square
        // must stay inside.
        val clipRegion = RectF(width2, top2, left2, bottom)
        val graphicsBounds = RectF(
            unavailableBounds2.toFloat(),
            unavailableBounds.toFloat(),
            availableBounds2.toFloat(),
            availableBounds.toFloat()
        )
        // The ranges passed here keep the whole popup square inside graphicsBounds: x from its
        // left edge up to its right edge minus the popup size, and the same for y.
        x = Ranges.clamp(x, graphicsBounds.left, graphicsBounds.right - sizeF)
        mappedBounds = Ranges.clamp(mappedBounds, graphicsBounds.top, graphicsBounds.bottom - sizeF)
        // Clamping can push the popup onto the annotation. If so, it tries above, then below, then
        // left, then right, each with the gap, and keeps the clamped spot if none of them fits.
        val rectsOverlapping = RectF.intersects(
            RectF(x, mappedBounds, x + sizeF, mappedBounds + sizeF),
            clipRegion
        )
        if (rectsOverlapping) {
            val initial = clipRegion.top - sizeF - currentZoom
            if (initial >= graphicsBounds.top) {
                mappedBounds = initial
            } else {
                val initialY = clipRegion.bottom + currentZoom
                if (initialY + sizeF <= graphicsBounds.bottom) {
                    mappedBounds = initialY
                } else {
                    val init = clipRegion.left - sizeF - currentZoom
                    if (init >= graphicsBounds.left) {
                        x = init
                    } else {
                        val init1x = clipRegion.right + currentZoom
                        if (init1x + sizeF <= graphicsBounds.right) {
                            x = init1x
                        }
                    }
                }
            }
        }
        // These flags say where the popup ended up. overlapping is true when the popup's bottom is
        // at or above the annotation top, belowObject when it starts at or below the annotation
        // bottom, rightObject when it ends left of the annotation, and leftObject when it starts
        // right of it.
        val overlapping = mappedBounds + sizeF <= top2
        val belowObject = mappedBounds >= bottom
        val rightObject = x + sizeF <= width2
        val leftObject = x >= left2

        // The popup is re-centred along the free axis when the annotation edge it sits against
        // lies inside the bounds. This can undo the earlier horizontal or vertical clamp.
        if (overlapping && top2 >= graphicsBounds.top && top2 <= graphicsBounds.bottom &&
            width2 >= graphicsBounds.left && left2 <= graphicsBounds.right) {
            x = (width2 + left2) / 2.0f - sizeF / 2.0f
        } else if (belowObject && bottom >= graphicsBounds.top && bottom <= graphicsBounds.bottom &&
            width2 >= graphicsBounds.left && left2 <= graphicsBounds.right) {
            x = (width2 + left2) / 2.0f - sizeF / 2.0f
        } else if (rightObject && width2 >= graphicsBounds.left && width2 <= graphicsBounds.right &&
            top2 >= graphicsBounds.top && bottom <= graphicsBounds.bottom) {
            mappedBounds = (top2 + bottom) / 2.0f - sizeF / 2.0f
        } else if (leftObject && left2 >= graphicsBounds.left && left2 <= graphicsBounds.right &&
            top2 >= graphicsBounds.top && bottom <= graphicsBounds.bottom) {
            mappedBounds = (top2 + bottom) / 2.0f - sizeF / 2.0f
        }
        val popupImageView: AppCompatImageView = (target.binding!! as ScreenBinding).popup
        // On first show, a GONE view is made INVISIBLE so it takes part in layout. It is
        // positioned in a post after that layout and only then made VISIBLE, so it is never drawn
        // at its old spot.
        if (popupImageView.visibility == View.GONE) {
            popupImageView.visibility = View.INVISIBLE
            popupImageView.post {
                popupImageView.x = x
                popupImageView.y = mappedBounds
                popupImageView.visibility = View.VISIBLE
            }
        } else {
            // A view that is already laid out moves at once, and the rest is posted as a
            // PopupShow.
            popupImageView.x = x
            popupImageView.y = mappedBounds
            popupImageView.post(PopupShow(popupImageView, 1))
        }
    }

    override fun getAnnotationMode(): AnnotationMode {
        val screen = target as PdfViewerScreen
        // Logs the screen's current annotation mode, then returns it unchanged.
        Log.d("xmcnmzx", "getAcceptMode called and annotationMode = " + screen.annotationMode)
        return screen.annotationMode
    }

    override fun refreshViewer() {
        (target as PdfViewerScreen).refreshViewerUi()
    }

    /**
     * Each of the three outcomes (error, completion, cancellation) counts the latch down once.
     * With the count of 1 from kind 21, any single outcome releases the waiting thread.
     */
    override fun onError(e: Exception) {
        (target as CountDownLatch).countDown()
    }

    override fun onLayoutChanged(motionLayout: MotionLayout) {
    }

    override fun showCopiedToast() {
        // The screen is used as the context, and the message text is fixed.
        Toast.makeText(target as PdfViewerScreen, "Text Copied!", Toast.LENGTH_SHORT).show()
    }

    /**
     * Returns false, and logs a warning, when no package manager is available or when looking up
     * the store package throws for any reason, including when it is not installed. Otherwise it
     * compares the version code to a fixed minimum.
     */
    fun isPlayStoreVersionSupported(): Boolean {
        val helper = target as ReferrerHelper
        val versionCode: Int
        try {
            val packageManager = PackageChecks.getPackageManager(helper.context)
            if (packageManager == null) {
                val logger = helper.logger
                // The helper's logger is set up before each warning is written.
                ReferrerHelper.ensureInitialized(logger)
                logger.warning.log("Failed to get PackageManager for Install Referrer Play Store compatibility check")
                return false
            }
            versionCode = packageManager.getPackageInfo(PackageManager.GET_META_DATA, "com.android.vending").versionCode
        } catch (e: Exception) {
            val logger = helper.logger
            ReferrerHelper.ensureInitialized(logger)
            logger.warning.logWithCause(e, "Failed to retrieve Play Store version for Install Referrer")
            return false
        }
        return versionCode >= 80837300
    }

    override fun onSwipeDismiss(child: View): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        // Only a view the behavior allows to be dismissed is handled. For any other view it
        // returns false and the view is left as it is.
        if (behavior.canSwipeDismissView(child)) {
            val isRtl = child.layoutDirection == View.LAYOUT_DIRECTION_RTL
            // The behavior's swipe direction is read from its private field through reflection.
            val return_direction = SwipeDismissBehavior::class.java.getDeclaredField("swipeDirection").also { it.isAccessible = true }.getInt(behavior)
            // Start-to-end under RTL, or end-to-start under LTR, moves the child left by its own
            // width. Any other case moves it right. The child is then made fully transparent, the
            // dismiss listener is told, and true marks the swipe as handled.
            val toRight =
                (return_direction == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl) ||
                    (return_direction == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl)
            child.offsetLeftAndRight(if (toRight) -child.width else child.width)
            child.alpha = 0f
            behavior.listener?.onDismiss(child)
            return true
        }
        return false
    }

    /**
     * Locked on this delegate. It returns the factory of the first entry whose value class is
     * targetClass or one of its supertypes, so list order decides when several match. It returns
     * null when none match or the list is empty.
     */
    @Synchronized
    operator fun get(targetClass: Class<*>): ComponentFactory? {
        val size = (target as ArrayList<*>).size
        for (index in 0 until size) {
            val item = (target as ArrayList<*>)[index] as ComponentEntry
            if (item.value.isAssignableFrom(targetClass)) {
                return item.target
            }
        }
        return null
    }

    override fun hideLoadingView() {
        val screen = target as PdfViewerScreen
        // Editing is finished before the loading overlay is hidden.
        screen.finishEditing()
        (screen.binding!! as ScreenBinding).loadingView.visibility = View.GONE
    }

    override fun onSelectionChanged(drawing: Boolean) {
        val target = this.target as PdfViewerScreen
        // Editing is finished only when the page view is in Drawing or Selecting mode. Other modes
        // keep their state.
        if ((target.binding!! as ScreenBinding).pageView.mode != Mode.Drawing) {
            if ((target.binding!! as ScreenBinding).pageView.mode == Mode.Selecting) {
                target.finishEditing()
            }
        } else {
            target.finishEditing()
        }
        // The bookmark update runs on the IO dispatcher, and only when both the print adapter and
        // the file path are set. lifecycleScope ties the job to the screen's lifecycle.
        if (target.printAdapter != null) {
            val path = target.filePath
            if (path != null) {
                target.lifecycleScope.launch(Dispatchers.IO) {
                    PdfBookmarkUpdater.run(drawing, target, path)
                }
            }
        }
    }

    override fun onComplete(result: Any?) {
        (target as CountDownLatch).countDown()
    }

    override fun onUriResult(uri: Any?) {
        val result = uri as Uri?
        val presenter = target as ViewerPresenter
        // A null URI only dismisses the loading state.
        if (result == null) {
            presenter.dismissLoading()
        } else {
            val endCallback = presenter.createItem(result.toString())
            // When StringHelper.isSupported() is false, the item's value is replaced by its other
            // field before it is handled.
            endCallback.value = if (StringHelper.isSupported()) endCallback.value else endCallback.other
            // A handle result of 0 counts as success. Any other code dismisses the loading state.
            if (presenter.handle(endCallback, false) == 0) {
                presenter.showSuccess()
            } else {
                presenter.dismissLoading()
            }
        }
    }

    override fun createFactory(): Any {
        val config = Registrar.defaultConfig
        // The default config is checked before the component is built around the target callback.
        ComponentChecks.verify(config)
        return ListenerComponent(target as EventCallback, config)
    }

    override fun onPageChanged(index: Int, fromSelecting: Boolean) {
        val target = this.target as PdfViewerScreen
        // Nothing happens until a document core is loaded.
        if (target.core == null) {
            return
        }
        val screenBinding = target.binding!! as ScreenBinding
        if (fromSelecting) {
            val core: SevenPDFCore? = target.core
            // The label is 1-based and uses English digits: index 4 in a 10-page file shows "5 /
            // 10".
            screenBinding.pageNumber.text = String.format(
                Locale.ENGLISH,
                "%d / %d",
                *arrayOf<Any?>(index + 1, core?.pageCount())
            )
        }
        // A ready page view calls l0 and f0(index) on the thumbnail list and posts a PageRunnable.
        // Otherwise a PdfPageScrollRunnable is posted instead.
        if (screenBinding.pageView.isReady) {
            val recycler: CustomRecyclerView = screenBinding.recycler
            recycler.l0()
            recycler.f0(index)
            recycler.post(PageRunnable(screenBinding, index, 4))
        } else {
            Log.d("xnmcnzm", "smooth called and page = " + target.visiblePage)
            val recycler: CustomRecyclerView = (target.binding!! as ScreenBinding).recycler
            recycler.post(PdfPageScrollRunnable(recycler, target, 3))
        }
        // With the toolbar shown, PdfModeDispatchTask runs on IO. With it hidden, the toolbar and
        // footer are forced to GONE.
        if (!target.isToolbarHidden) {
            target.lifecycleScope.launch(Dispatchers.IO) {
                PdfModeDispatchTask.run(index, target)
            }
        } else {
            (target.binding!! as ScreenBinding).toolbar.visibility = View.GONE
            (target.binding!! as ScreenBinding).footer.visibility = View.GONE
        }
    }

    override fun releaseResources() {
        (target as MetaHolder).adDataSource?.close()
    }

    /**
     * Builds a new map on each call, with one factory keyed by the class name string. The cast
     * only checks the target's type and throws if it does not match.
     */
    override fun createServiceMap(): Map<String, Any> {
        val map = HashMap<String, Any>()
        target as AdsInitializer
        map["com.google.android.gms.ads.MobileAds"] = AdsServiceFactory()
        return map
    }

    /**
     * Ignores all four arguments. It only calls C() on the current ad, when one exists.
     */
    override fun k(code: Int, first: String?, second: String?, flag: Boolean) {
        val currentAd = (target as AdHolder).currentAd
        currentAd?.C()
    }

    override fun onTransitionCompleted(transitionId: Int, motionLayout: MotionLayout) {
        Log.d("MotionLayout", "Transition completed: $transitionId")
        val target = this.target as OfficeViewerScreen
        // The animation flag is cleared on every completed transition, whatever its id.
        target.isAnimating = false
        val officeView = target.officeView
        // Scrolling only happens for the singlePageToStartPage transition while the office view's
        // S() returns a k_2 instance.
        if (officeView != null && officeView.S() != null &&
            officeView.S() is com.wxiwei.office.wp.control.k_2 &&
            transitionId == R.id.singlePageToStartPage) {
            val pageIndex = target.pageIndex
            // Page index -1 and 0 are skipped, because 0 would give position -1. Index 5 scrolls
            // to item 4.
            if (pageIndex != -1 && pageIndex != 0) {
                val recycler: CustomRecyclerView = (target.binding!! as OfficeBinding).pages
                recycler.l0()
                recycler.f0(target.pageIndex - 1)
                recycler.post(ScrollRunnable(27, recycler, target))
            }
        }
    }

    override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {
        Log.d("MotionLayout", "Transition started: " + startId + " -> " + endId)
    }

    override fun showLoadingView() {
        ((target as PdfViewerScreen).binding!! as ScreenBinding).loadingView.visibility = View.VISIBLE
    }

    override fun onMenuItemSelected(menuBuilder: MenuBuilder, menuItem: MenuItem): Boolean {
        // Forwards the selection to the toolbar's O listener. It returns false when O is null or
        // returns false.
        return (target as Toolbar).O?.onMenuItemSelected(menuBuilder, menuItem) == true
    }

    override fun onTapMainDocArea() {
        Log.d("sadasdasd", "onTapMainDocArea called")
        val target = this.target as PdfViewerScreen
        // While in Delete mode, a tap only switches to More mode and does nothing else.
        if (target.viewMode == ViewMode.Delete) {
            target.viewMode = ViewMode.More
            return
        }
        // Only when the top bar is not visible does the tap run the motion transition, then
        // restore or show the layouts depending on the collapsed flag.
        if ((target.binding!! as ScreenBinding).topBar.visibility != View.VISIBLE) {
            target.performMotionTransaction()
            if (target.collapsed) {
                target.restoreCollapsedLayouts(true)
            } else {
                target.showCollapsibleLayouts(true)
            }
        }
    }

    override fun onResult(value: Any?) {
        // The value must be an IntArray. Anything else, null included, throws here.
        val results = value as IntArray
        ResultScreen.deliverResult(target as ResultScreen, results)
    }

    override fun onTouchMove(page: Int) {
        Log.d("xcznzbxcn", "onTouchMove called")
        val target = this.target as PdfViewerScreen
        // Repeated moves within the same page do nothing. A page change updates the 1-based label
        // and posts a list scroll.
        if (target.visiblePage != page) {
            target.visiblePage = page
            val screenBinding = target.binding!! as ScreenBinding
            val core: SevenPDFCore? = target.core
            screenBinding.pageNumber.text = String.format(
                Locale.ENGLISH,
                "%d / %d",
                *arrayOf<Any?>(page + 1, core?.pageCount())
            )
            val recycler: CustomRecyclerView = screenBinding.recycler
            recycler.post(PdfPageScrollRunnable(recycler, target, 4))
        }
    }

    override fun onTransitionTrigger(motionLayout: MotionLayout?) {
    }

    override fun onSizeChanged(page: Int, width: Int, height: Int) {
        val target = this.target as PdfViewerScreen
        // Size changes that arrive before a core is loaded are ignored. Otherwise the view update
        // is posted to the UI thread.
        if (target.core != null) {
            target.runOnUiThread(UpdateViewAfterScan(target, page, width, height))
        }
    }

    override fun resetDisplayedView() {
        val screen = target as PdfViewerScreen
        // Only a displayed view that is a PageView is stopped. The page view is reset and the UI
        // refreshed either way.
        val pageView = (screen.binding!! as ScreenBinding).pageView.displayedView as? PageView
        if (pageView != null) {
            (pageView as PageRenderer).stop()
        }
        (screen.binding!! as ScreenBinding).pageView.reset()
        screen.refreshViewerUi()
    }

    override fun cancelDelayedMenuUpdate(menuBuilder: MenuBuilder, menuItemImpl: MenuItemImpl) {
        (target as MenuHelper).handler.removeCallbacksAndMessages(menuBuilder)
    }

    // Retries through the fallback for recoverable app set ID errors, gives clearer errors otherwise.
    override fun mapAppSetIdResult(task: TaskResult): Any {
        val helper = target as SetIdHelper
        var result = task
        // Successful and cancelled tasks, failures that are not StatusException, and status codes
        // not listed here are all returned unchanged.
        if (!task.isSuccessful && !task.cancelled) {
            val exception = task.exception
            if (exception is StatusException) {
                val statusCode = exception.status.statusCode
                // The four listed codes are handled by the helper's fallback. Codes 43000 and 15
                // are replaced by failed tasks with fixed messages.
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    if (statusCode == 43000) {
                        result = TaskResults.failed(
                            Exception("Failed to get app set ID due to an internal error. Please try again later.")
                        )
                    } else if (statusCode == 15) {
                        result = TaskResults.failed(
                            Exception("The operation to get app set ID timed out. Please try again later.")
                        )
                    }
                } else {
                    result = (helper.fallback as FallbackFactory).create()
                }
            }
        }
        return result
    }

    override fun onCancelled() {
        (target as CountDownLatch).countDown()
    }

    override fun onToolbarItemSelected(item: Int) {
        val target = this.target as PdfViewerScreen
        // Item clicks are ignored unless editing is allowed and the toolbar is shown.
        if (target.editState().canEdit() && !target.isToolbarHidden) {
            val mode = ViewMode.Delete
            // Item 3 always switches to Delete mode.
            if (item == 3) {
                target.viewMode = mode
                return
            }
            // A non-null cast, so this throws when no page view is displayed.
            val pageView = (target.binding!! as ScreenBinding).pageView.displayedView as PageView
            // This depends on the declaration order of ViewMode: ordinal 2 switches to Delete, and
            // every other ordinal stops the renderer. Reordering the enum changes this behavior.
            when (target.viewMode.ordinal) {
                2 -> target.viewMode = mode
                3 -> (pageView as PageRenderer).stop()
                else -> (pageView as PageRenderer).stop()
            }
        }
    }

    override fun onPrepareMenu(menuBuilder: MenuBuilder) {
        val toolbar = target as Toolbar
        val presenter = toolbar.a.t
        // The providers in G.c receive s(menuBuilder) only when there is no presenter or its m()
        // returns false. O is notified in both cases.
        if (presenter == null || !presenter.m()) {
            for (provider in toolbar.G.c as CopyOnWriteArrayList<androidx.fragment.app.P>) {
                provider.a.s(menuBuilder)
            }
        }
        toolbar.O?.onMenuModeChange(menuBuilder)
    }

    /**
     * Builds the target from a kind code. The code determines which callbacks this instance can
     * serve.
     */
    constructor(kind: Int) {
        target = when (kind) {
            // Kind 13 keeps a new concurrent map as the target.
            13 -> {
                val map = ConcurrentHashMap<Any, Any>()
                AtomicInteger(0)
                map
            }
            17 -> {
                val looper = Looper.getMainLooper()
                // API 28 and later have a public way to make an asynchronous handler on the main
                // looper.
                if (Build.VERSION.SDK_INT >= 28) {
                    AsyncHandlerFactory.createAsync(looper)
                } else {
                    // Older versions call the hidden Handler(Looper, Callback, boolean)
                    // constructor through reflection, with async set to true.
                    try {
                        Handler::class.java
                            .getDeclaredConstructor(
                                Looper::class.java, Handler.Callback::class.java,
                                Boolean::class.javaPrimitiveType
                            )
                            .newInstance(looper, null, java.lang.Boolean.TRUE)
                    } catch (e: IllegalAccessException) {
                        // When reflection fails, the failure is logged and a plain main-looper
                        // handler is used instead.
                        Log.w(
                            "HandlerCompat",
                            "Unable to invoke Handler(Looper, Callback, boolean) constructor", e
                        )
                        Handler(looper)
                    } catch (e: InstantiationException) {
                        Log.w(
                            "HandlerCompat",
                            "Unable to invoke Handler(Looper, Callback, boolean) constructor", e
                        )
                        Handler(looper)
                    } catch (e: NoSuchMethodException) {
                        Log.w(
                            "HandlerCompat",
                            "Unable to invoke Handler(Looper, Callback, boolean) constructor", e
                        )
                        Handler(looper)
                    } catch (e: InvocationTargetException) {
                        // An exception thrown by the constructor itself is rethrown: a
                        // RuntimeException or Error as it is, anything else wrapped in a
                        // RuntimeException.
                        val cause = e.cause
                        if (cause is RuntimeException) throw cause
                        if (cause is Error) throw cause
                        throw RuntimeException(cause)
                    }
                }
            }
            // Kind 19 is a counter, kind 21 a one-shot latch for the outcome callbacks, and any
            // other code an empty list for the component lookup.
            19 -> AtomicInteger(0)
            21 -> CountDownLatch(1)
            else -> ArrayList<Any?>()
        }
    }

    /**
     * Leaves target null, so every callback throws at its cast until target is assigned.
     */
    constructor()
}
