// Stand-in for the Office engine's IOffice (com.wxiwei.office, a fork of the public "IOffice" viewer; this
// class and its members keep the names R8 gave them in the app). The app subclasses it and overrides the
// IMainFrame callbacks: i() getActivity, v() getAppName, z() getTemporaryDirectory, F() a hook,
// b(...) onEventMethod, e() changePage, c(int) error, f() openFileFinish.
// X(path) opens the file: it reads the document (DocumentInfo), builds the view of its kind (Word,
// Presentation or ExcelView, all ViewGroups) and then, on the main thread, calls f() and e(); a file that
// cannot be opened reaches c(code) instead (2 password protected, 4 cannot load).
package com.wxiwei.office;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.wxiwei.office.pg.control.Presentation;
import com.wxiwei.office.ss.control.ExcelView;
import com.wxiwei.office.system.DocumentInfo;
import com.wxiwei.office.wp.control.Word;

import java.io.File;

public abstract class a_2 {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private View view;
    private boolean verticalLayout = true;
    private boolean disposed;

    /** IMainFrame.getActivity */
    public abstract Activity i();

    /** IMainFrame.getAppName */
    public abstract String v();

    /** IMainFrame.getTemporaryDirectory */
    public abstract File z();

    /** A hook the engine calls before it lays out a document. */
    public void F() {
    }

    /** IMainFrame.onEventMethod: touch and gesture events of the document view. */
    public boolean b(View view, MotionEvent e1, MotionEvent e2, float distanceX, float distanceY, byte eventType) {
        return false;
    }

    /** IMainFrame.changePage: the current page or slide changed. */
    public void e() {
    }

    /** IMainFrame.error: the document could not be opened. */
    public void c(int errorCode) {
        Log.w("IOffice", "open error " + errorCode);
    }

    /** IMainFrame.openFileFinish: the document view is ready (S()). */
    public void f() {
    }

    /** getView: the document's view, once the file is open. */
    public View S() {
        return view;
    }

    /** setThumbnail */
    public void t(boolean thumbnail) {
    }

    /** Whether pages are laid out one under another (true) or one page at a time (false). */
    public boolean R() {
        return verticalLayout;
    }

    public void Z(boolean verticalLayout) {
        this.verticalLayout = verticalLayout;
    }

    /** openFile */
    public void X(String path) {
        disposed = false;
        DocumentInfo info;
        try {
            info = DocumentInfo.read(path);
        } catch (DocumentInfo.OpenException e) {
            Log.w("IOffice", e.getMessage());
            final int code = e.code;
            mainHandler.post(() -> {
                if (!disposed) c(code);
            });
            return;
        }
        F();
        Activity activity = i();
        switch (info.kind) {
            case DocumentInfo.PRESENTATION:
                view = new Presentation(activity, this, info);
                break;
            case DocumentInfo.SPREADSHEET:
                view = new ExcelView(activity, this, info);
                break;
            default:
                view = new Word(activity, this, info);
        }
        mainHandler.post(() -> {
            if (disposed) return;
            f();
            e();
        });
    }

    /** Called by the document views when their current page changes. */
    public void pageChanged() {
        if (!disposed) e();
    }

    public void dispose() {
        disposed = true;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** release */
    public void O() {
        disposed = true;
        mainHandler.removeCallbacksAndMessages(null);
        view = null;
    }

    // The same operations under the names OfficeToPdfScreen calls them by.
    public View getDocumentView() {
        return S();
    }

    public void configure(boolean thumbnail) {
        t(thumbnail);
    }

    public void openFile(String path) {
        X(path);
    }

    public void release() {
        O();
    }
}
