/*
 * Turns a two-argument callback into a runnable posted to the held activity's UI thread, choosing
 * by mode how to read the arguments and which fragment type and runnable to use. Even modes 0 to 8
 * read the second argument as a Boolean success flag and build a list-action or result runnable
 * with the position. Modes 1, 3, 5, 7 and every other value read the first argument as a Boolean
 * and the second as a File, and build a FileImportRunnable. Each even mode and the odd mode after
 * it share one fragment type.
 */
package app.home;

import java.io.File;

import androidx.fragment.app.FragmentActivity;

import fragments.ViewBindingFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lang.Unit;

public final class CallbackDispatcher implements Function2 {
    /**
     * Values 0 to 8 have their own cases; any other value falls to default, which acts like an odd
     * mode for HomeFragment3.
     */
    public final int mode;
    public final FragmentActivity fragment;
    /**
     * Stored as the common base type but cast in invoke to ListFragment (modes 0, 1),
     * HomeFragment2 (2, 3), HomeFileListFragment (4, 5), HomeFragment (6, 7) or HomeFragment3 (8
     * and default); a target of any other type makes that cast throw ClassCastException.
     */
    public final ViewBindingFragment target;
    public final int position;
    public final Function1 callback;

    /**
     * The two constructors differ only in whether the callback or the position comes first, and
     * both fill the same five fields.
     */
    public CallbackDispatcher(FragmentActivity fragment, ViewBindingFragment target, Function1 callback, int position, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
        this.target = target;
        this.callback = callback;
        this.position = position;
    }

    public CallbackDispatcher(FragmentActivity fragment, ViewBindingFragment target, int position, Function1 callback, int mode) {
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
                // In even modes the flag is the second argument; unboxing a null here throws
                // NullPointerException.
                boolean success = (Boolean) file;
                Function1 cb = this.callback;
                FragmentActivity ctx = this.fragment;
                ListFragment fb = (ListFragment) this.target;
                int i = this.position;
                // For example, mode 0 with position 4 and success true posts an ItemActionRunnable
                // built through its first constructor, whose own mode 0 then delays the
                // item-removal step by 500 ms.
                ctx.runOnUiThread(new ItemActionRunnable(fb, success, i, cb, ctx));
                return Unit.INSTANCE;
            }
            case 1: {
                // Odd modes swap the roles: the first argument is the Boolean and the second is
                // cast to File, and a null passes that cast unchanged.
                boolean success = (Boolean) granted;
                File selected = (File) file;
                Function1 cb = this.callback;
                FragmentActivity ctx = this.fragment;
                int i = this.position;
                ListFragment fb = (ListFragment) this.target;
                // The method reference wraps the stored Function1 for FileImportRunnable's
                // constructor; here the position is passed last, unlike in the even modes.
                ctx.runOnUiThread(new FileImportRunnable(fb, success, selected, cb::invoke, ctx, i));
                return Unit.INSTANCE;
            }
            case 2: {
                ((Integer) granted).intValue();
                boolean success = (Boolean) file;
                Function1 cb = this.callback;
                FragmentActivity ctx = this.fragment;
                HomeFragment2 fb = (HomeFragment2) this.target;
                int i = this.position;
                ctx.runOnUiThread(new FavouriteCheckRunnable(fb, success, i, cb::invoke, ctx));
                return Unit.INSTANCE;
            }
            case 3: {
                boolean success = (Boolean) granted;
                File selected = (File) file;
                Function1 cb = this.callback;
                FragmentActivity ctx = this.fragment;
                int i = this.position;
                HomeFragment2 fb = (HomeFragment2) this.target;
                ctx.runOnUiThread(new FileImportRunnable(fb, success, selected, cb::invoke, ctx, i));
                return Unit.INSTANCE;
            }
            case 4: {
                ((Integer) granted).intValue();
                boolean success = (Boolean) file;
                Function1 cb = this.callback;
                FragmentActivity ctx = this.fragment;
                HomeFileListFragment fb = (HomeFileListFragment) this.target;
                int i = this.position;
                ctx.runOnUiThread(new ListActionRunnable(fb, success, i, cb, ctx));
                return Unit.INSTANCE;
            }
            case 5: {
                boolean success = (Boolean) granted;
                File selected = (File) file;
                Function1 cb = this.callback;
                FragmentActivity ctx = this.fragment;
                int i = this.position;
                HomeFileListFragment fb = (HomeFileListFragment) this.target;
                ctx.runOnUiThread(new FileImportRunnable(fb, success, selected, cb::invoke, ctx, i));
                return Unit.INSTANCE;
            }
            case 6: {
                ((Integer) granted).intValue();
                boolean success = (Boolean) file;
                Function1 cb = this.callback;
                FragmentActivity ctx = this.fragment;
                HomeFragment fb = (HomeFragment) this.target;
                int i = this.position;
                ctx.runOnUiThread(new DelayedResultRunnable(fb, success, i, cb::invoke, ctx));
                return Unit.INSTANCE;
            }
            case 7: {
                boolean success = (Boolean) granted;
                File selected = (File) file;
                Function1 cb = this.callback;
                FragmentActivity ctx = this.fragment;
                int i = this.position;
                HomeFragment fb = (HomeFragment) this.target;
                ctx.runOnUiThread(new FileImportRunnable(fb, success, selected, cb::invoke, ctx, i));
                return Unit.INSTANCE;
            }
            case 8: {
                ((Integer) granted).intValue();
                boolean success = (Boolean) file;
                Function1 cb = this.callback;
                FragmentActivity ctx = this.fragment;
                HomeFragment3 fb = (HomeFragment3) this.target;
                int i = this.position;
                ctx.runOnUiThread(new ListActionRunnable(fb, success, i, cb, ctx));
                return Unit.INSTANCE;
            }
            default: {
                boolean success = (Boolean) granted;
                File selected = (File) file;
                Function1 cb = this.callback;
                FragmentActivity ctx = this.fragment;
                int i = this.position;
                HomeFragment3 fb = (HomeFragment3) this.target;
                ctx.runOnUiThread(new FileImportRunnable(fb, success, selected, cb::invoke, ctx, i));
                return Unit.INSTANCE;
            }
        }
    }
}
