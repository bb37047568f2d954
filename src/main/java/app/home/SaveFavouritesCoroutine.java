/*
 * Hands an item list to a ViewBindingFragment's adapter through sortItems, reports true to the
 * callback and passes the rename-success message to c_2.r. The work lives in n. It runs directly
 * through invoke(), or through e(), which first uses l to build a fresh instance carrying the
 * given continuation and then calls n on it.
 */
package app.home;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import G3.A6_2;
import app.ads.BooleanCallback;

import com.mbridge.msdk.advanced.signal.c_2;

public final class SaveFavouritesCoroutine extends p7.g_2 implements x7.p_2 {
    public final BooleanCallback callback;
    public final FragmentActivity activity;
    public final fragments.ViewBindingFragment fragment;
    public final List items;

    public SaveFavouritesCoroutine(fragments.ViewBindingFragment homeFragment2, List list, BooleanCallback booleanCallback, FragmentActivity activity, n7.c_2 continuation) {
        // 2 and the continuation go to p7.g_2's constructor; the continuation may be null, as in
        // the constructor below.
        super(2, continuation);
        this.fragment = homeFragment2;
        this.items = list;
        this.callback = booleanCallback;
        this.activity = activity;
    }

    // The form SortHomeItemsJob calls it in (already on the main thread): no continuation, run at once by invoke().
    public SaveFavouritesCoroutine(fragments.ViewBindingFragment homeFragment2, List list, BooleanCallback booleanCallback, FragmentActivity activity) {
        this(homeFragment2, list, booleanCallback, activity, null);
    }

    public final Object invoke() {
        // n is called at once with j7.n_2.a, on whatever thread calls invoke().
        return n(j7.n_2.a);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // obj must be an H7.u_2 and obj2 an n7.c_2, or the casts throw; l does not use obj.
        return ((SaveFavouritesCoroutine) l((H7.u_2) obj, (n7.c_2) obj2)).n(j7.n_2.a);
    }

    @Override
    public final n7.c_2 l(Object obj, n7.c_2 continuation) {
        fragments.ViewBindingFragment homeFragment2 = this.fragment;
        // The new instance copies all four captured values and differs only in its continuation.
        return new SaveFavouritesCoroutine(homeFragment2, this.items, this.callback, this.activity, continuation);
    }

    @Override
    public final Object n(Object obj) {
        // A6_2.b receives obj before any work is done.
        A6_2.b(obj);
        // items goes to sortItems as given and is not copied here.
        this.fragment.adapter().sortItems(this.items);
        Boolean bool = Boolean.TRUE;
        // True is reported unconditionally; no branch in this method reports false.
        this.callback.invoke(bool);
        FragmentActivity fragmentActivity = this.activity;
        // The message passed is the same rename-success one that FileImportRunnable uses.
        c_2.r(fragmentActivity, R.string.file_renamed_successfully, fragmentActivity, 0);
        return j7.n_2.a;
    }
}
