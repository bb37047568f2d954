package app.home;

import java.io.File;

import androidx.fragment.app.FragmentActivity;

import dialogs.ResultCallback;
import fragments.ViewBindingFragment;
import functions.BooleanCallback;
import functions.SuspendBlock;
import lang.Unit;

public final class CallbackDispatcher implements SuspendBlock {
    public final int mode;
    public final FragmentActivity fragment;
    public final ViewBindingFragment target;
    public final int position;
    public final BooleanCallback callback;

    public CallbackDispatcher(FragmentActivity fragment, ViewBindingFragment target, ResultCallback callback, int position, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
        this.target = target;
        this.callback = callback;
        this.position = position;
    }

    public CallbackDispatcher(FragmentActivity fragment, ViewBindingFragment target, int position, BooleanCallback callback, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
        this.target = target;
        this.position = position;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object granted, Object file) {
        switch (mode) {
            case 0: {
                ((Integer) granted).intValue();
                boolean success = (Boolean) file;
                BooleanCallback cb = this.callback;
                FragmentActivity ctx = this.fragment;
                ListFragment fb = (ListFragment) this.target;
                int i = this.position;
                ctx.runOnUiThread(new ItemActionRunnable(fb, success, i, cb, ctx));
                return Unit.INSTANCE;
            }
            case 1: {
                boolean success = (Boolean) granted;
                File selected = (File) file;
                ResultCallback cb = (ResultCallback) this.callback;
                FragmentActivity ctx = this.fragment;
                int i = this.position;
                ListFragment fb = (ListFragment) this.target;
                ctx.runOnUiThread(new ListFileResultRunnable(fb, success, selected, cb, ctx, i));
                return Unit.INSTANCE;
            }
            case 2: {
                ((Integer) granted).intValue();
                boolean success = (Boolean) file;
                BooleanCallback cb = this.callback;
                FragmentActivity ctx = this.fragment;
                ExcelListFragment fb = (ExcelListFragment) this.target;
                int i = this.position;
                ctx.runOnUiThread(new ExcelItemActionRunnable(fb, success, i, cb, ctx));
                return Unit.INSTANCE;
            }
            case 3: {
                boolean success = (Boolean) granted;
                File selected = (File) file;
                ResultCallback cb = (ResultCallback) this.callback;
                FragmentActivity ctx = this.fragment;
                int i = this.position;
                ExcelListFragment fb = (ExcelListFragment) this.target;
                ctx.runOnUiThread(new ExcelFileResultRunnable(fb, success, selected, cb, ctx, i));
                return Unit.INSTANCE;
            }
            case 4: {
                ((Integer) granted).intValue();
                boolean success = (Boolean) file;
                BooleanCallback cb = this.callback;
                FragmentActivity ctx = this.fragment;
                HomeFileListFragment fb = (HomeFileListFragment) this.target;
                int i = this.position;
                ctx.runOnUiThread(new ListActionRunnable(fb, success, i, cb, ctx));
                return Unit.INSTANCE;
            }
            case 5: {
                boolean success = (Boolean) granted;
                File selected = (File) file;
                ResultCallback cb = (ResultCallback) this.callback;
                FragmentActivity ctx = this.fragment;
                int i = this.position;
                HomeFileListFragment fb = (HomeFileListFragment) this.target;
                ctx.runOnUiThread(new HomeFileResultRunnable(fb, success, selected, cb, ctx, i));
                return Unit.INSTANCE;
            }
            case 6: {
                ((Integer) granted).intValue();
                boolean success = (Boolean) file;
                BooleanCallback cb = this.callback;
                FragmentActivity ctx = this.fragment;
                PptListFragment fb = (PptListFragment) this.target;
                int i = this.position;
                ctx.runOnUiThread(new PptItemActionRunnable(fb, success, i, cb, ctx));
                return Unit.INSTANCE;
            }
            case 7: {
                boolean success = (Boolean) granted;
                File selected = (File) file;
                ResultCallback cb = (ResultCallback) this.callback;
                FragmentActivity ctx = this.fragment;
                int i = this.position;
                PptListFragment fb = (PptListFragment) this.target;
                ctx.runOnUiThread(new PptFileResultRunnable(fb, success, selected, cb, ctx, i));
                return Unit.INSTANCE;
            }
            case 8: {
                ((Integer) granted).intValue();
                boolean success = (Boolean) file;
                BooleanCallback cb = this.callback;
                FragmentActivity ctx = this.fragment;
                WordListFragment fb = (WordListFragment) this.target;
                int i = this.position;
                ctx.runOnUiThread(new WordItemActionRunnable(fb, success, i, cb, ctx));
                return Unit.INSTANCE;
            }
            default: {
                boolean success = (Boolean) granted;
                File selected = (File) file;
                ResultCallback cb = (ResultCallback) this.callback;
                FragmentActivity ctx = this.fragment;
                int i = this.position;
                WordListFragment fb = (WordListFragment) this.target;
                ctx.runOnUiThread(new WordFileResultRunnable(fb, success, selected, cb, ctx, i));
                return Unit.INSTANCE;
            }
        }
    }
}
