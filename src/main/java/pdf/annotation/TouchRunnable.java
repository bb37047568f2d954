/*
 * Delivers a deferred tap to the page under it, unless the view is scaling or an earlier tap is
 * still being handled.
 */
package pdf.annotation;

import android.view.MotionEvent;

public final class TouchRunnable implements Runnable {
   public final AnnotationView view;
   public final float startX;
   public final float startY;
   public final MotionEvent event;

   public TouchRunnable(AnnotationView view, float startX, float startY, MotionEvent event) {
      this.view = view;
      this.startX = startX;
      this.startY = startY;
      this.event = event;
   }

   @Override
   public final void run() {
      AnnotationView view = this.view;
      if (!view.scaling && view.tapReady) {
         view.annotationListener.onTouchDown();
         // A page chosen by an earlier tap keeps receiving taps until AnnotationCallback clears
         // activePage.
         if (view.activePage != null) {
            // tapReady stays false from here until code such as AnnotationCallback or LoadThread
            // sets it back, so taps in between are dropped.
            view.tapReady = false;
            ((RenameCallback) view.activePage).handleTap(this.startX, this.startY);
         } else {
            UpdateViewAfterScan hit = view.findPageAt(this.event);
            if (hit != null) {
               view.activePage = (PageView) hit.page;
               view.activePageIndex = hit.index;
               view.tapReady = false;
               ((RenameCallback) view.activePage).handleTap(this.startX, this.startY);
            }
         }

         // Recorded whenever the gate passed, even when no page was hit.
         view.lastTouchX = this.startX;
         view.lastTouchY = this.startY;
      }

   }
}
