/*
 * Kotlin coroutine body, built as a SuspendLambda, that reorders the home adapter with the
 * captured items, reports true through the BooleanCallback and shows a short swipe_refreshed
 * toast. It has no suspension points, so once started it runs to the end in one call.
 */
package app.home;

import android.widget.Toast;

import app.ads.BooleanCallback;
import app.encoding.CoroutineUtils;
import app.model.HomeItem;

import androidx.fragment.app.FragmentActivity;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HomeRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BooleanCallback loadingState;
    public final FragmentActivity activity;
    public final HomeFragment3 host;
    public final List<HomeItem> items;
 
    public HomeRefreshCoroutine(HomeFragment3 host, List<HomeItem> items, BooleanCallback loadingState, FragmentActivity activity, Continuation continuation) {
        // Arity 2 matches Function2 of a scope and a continuation. The captured host, items,
        // callback and activity are the coroutine's only state.
        super(2, continuation);
        this.host = host;
        this.items = items;
        this.loadingState = loadingState;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BooleanCallback booleanCallback = loadingState;
        FragmentActivity fragmentActivity = activity;
        List<HomeItem> list = items;

        return new HomeRefreshCoroutine(host, list, booleanCallback, fragmentActivity, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // invoke builds that new instance and starts it at once, with Unit as the resume value.
        return ((HomeRefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        // The resume value passes through throwOnFailure before any UI work. Sorting then comes
        // before the callback receives true and before the toast (duration 0 is
        // Toast.LENGTH_SHORT).
        CoroutineUtils.throwOnFailure(obj);
        host.getHomeAdapter().sortItems(items);
        loadingState.invoke(Boolean.TRUE);
        FragmentActivity fragmentActivity = activity;
        Toast.makeText(fragmentActivity, fragmentActivity.getString(R.string.swipe_refreshed), 0).show();
        return Unit.INSTANCE;
    }
}
