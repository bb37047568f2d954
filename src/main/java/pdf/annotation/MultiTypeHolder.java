/*
 * Plays many small roles, chosen by kind and by the constructor used. Target and payload hold what
 * each role needs, and methods cast them to their own types, so a method works only on an instance
 * built for it. Kind 0 collects one box per text line through onLineStart, onChar and onLineEnd,
 * in that order. Kind 3 builds a Name{key=value, ...} string, kind 5 tracks holders of per-key
 * write locks, kind 9 maps keys to value lists in insertion order, and kind 12 finds child views
 * by their edges.
 */
package pdf.annotation;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;

import app.ads.client.AdsRuntime;
import app.ads.error.MediationError;
import app.ads.mediation.AdConfig;
import app.ads.util.AdLogger;
import app.connection.StatusException;
import app.context.ContextHolder;
import app.encoding.AdapterErrors;
import app.holder.LinkedEntry;
import app.holder.PoolKey;
import app.omid.CreativeKind;
import app.omid.ImpressionKind;
import app.pool.LockPool;
import app.services.ApiAvailability;
import app.tasks.TaskSource;

import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.Sb;
import com.google.android.gms.internal.ads.gx;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.out.SDKInitStatusListener;

import imageload.LoadOptions;
import imageload.ResourceWriter;
import imageload.bitmap.BitmapHolder;
import imageload.bitmap.BitmapWriter;
import imageload.bitmap.PooledBitmapWriter;
import imageload.cache.WriteLock;
import imageload.engine.CachePolicy;
import imageload.engine.HeldResource;
import imageload.engine.SizedPool;
import imageload.engine.SourceStep;
import imageload.model.FetchRequest;
import imageload.pool.BitmapRecycler;

import inject.ValueProvider;
import inject.factory.LazyProvider;

import list.layout.BoundsCallback;
import list.layout.BoundsCheck;

import runtime.RuntimeContext;
import runtime.RuntimeSettings;

import util.Checks;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class MultiTypeHolder implements PromptNoChanges, com.bumptech.glide.load.data.d_2, SDKInitStatusListener, ResourceWriter, ValueProvider {
    /**
     * Read only by toString; the other methods act by being called, not by checking this value.
     */
    public final int kind;
    public final Object target;
    /**
     * Not final, because onLineStart replaces it with a fresh RectF for each line.
     */
    public Object payload;

    public MultiTypeHolder(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Only the creative kind is checked; the impression kind is stored as payload without a check.
     */
    public static MultiTypeHolder create(CreativeKind creativeKind, ImpressionKind impressionKind) {
        if (creativeKind == CreativeKind.DEFINED_BY_JAVASCRIPT) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        }
        return new MultiTypeHolder(7, creativeKind, impressionKind);
    }

    /**
     * Counts how often a running count reaches maxLen, restarting at 0 each time. For maxLen of 1
     * or more this is len / maxLen rounded down, so len 5 and maxLen 2 gives 2. For maxLen 0 or
     * below every step counts and the final test adds one more, so len 3 gives 4 and len 0 gives
     * 1.
     */
    public static int countLines(int len, int maxLen) {
        int curLen = 0;
        int lines = 0;
        for (int i = 0; i < len; i++) {
            int nextLen = curLen + 1;
            if (nextLen == maxLen) {
                lines++;
                nextLen = 0;
            } else if (nextLen > maxLen) {
                lines++;
                nextLen = 1;
            }
            curLen = nextLen;
        }
        return curLen + 1 > maxLen ? lines + 1 : lines;
    }

    /**
     * Needs the RectF set by onLineStart. RectF.union ignores empty rects and replaces the empty
     * starting rect with the first non-empty one, so the box starts at the first real character.
     */
    @Override
    public final void onChar(CharRect vector) {
        // rects with a negative edge are left out of the line bounds
        if (vector.top >= 0.0f) {
            float bottom = vector.bottom;
            if (bottom >= 0.0f) {
                float left = vector.left;
                if (left >= 0.0f) {
                    float right = vector.right;
                    if (right >= 0.0f) {
                        ((RectF) this.payload).union(vector);
                    }
                }
            }
        }
    }

    /**
     * Adds the box's corners as left-bottom, right-bottom, right-top, left-top, so target grows by
     * four points per line; a line whose characters were all skipped or empty adds nothing.
     */
    @Override
    public final void onLineEnd() {
        if (!((RectF) this.payload).isEmpty()) {
            ((ArrayList) this.target).add(new PointF(((RectF) this.payload).left, ((RectF) this.payload).bottom));
            ((ArrayList) this.target).add(new PointF(((RectF) this.payload).right, ((RectF) this.payload).bottom));
            ((ArrayList) this.target).add(new PointF(((RectF) this.payload).right, ((RectF) this.payload).top));
            ((ArrayList) this.target).add(new PointF(((RectF) this.payload).left, ((RectF) this.payload).top));
        }
    }

    /**
     * The failure is passed on only while the step's active request is still this holder's
     * request, so a result for a request that is no longer active is dropped.
     */
    @Override
    public final void c(Exception exc) {
        if (((SourceStep) this.target).activeRequest != null && ((SourceStep) this.target).activeRequest == ((FetchRequest) this.payload)) {
            ((SourceStep) this.target).callback.onFetchFailed(((SourceStep) this.target).originalKey, exc, ((FetchRequest) this.payload).fetcher, ((FetchRequest) this.payload).fetcher.d());
        }
    }

    /**
     * Stores name=value; for example, appendParam(5, "size") adds size=5, which kind 3's toString
     * joins.
     */
    public final void appendParam(Object value, String name) {
        ((ArrayList) this.target).add(name + "=" + value);
    }

    /**
     * Like c, this ignores data for a request that is no longer active. Non-null data whose source
     * the cache policy accepts is parked in pendingData and the step is rescheduled with 2. Null
     * data or an uncacheable source goes straight to onFetchReady.
     */
    @Override
    public final void f(Object obj) {
        if (((SourceStep) this.target).activeRequest != null && ((SourceStep) this.target).activeRequest == ((FetchRequest) this.payload)) {
            CachePolicy policy = ((SourceStep) this.target).helper.cachePolicy;
            if (obj != null && policy.isCacheable(((FetchRequest) this.payload).fetcher.d())) {
                ((SourceStep) this.target).pendingData = obj;
                ((SourceStep) this.target).callback.reschedule(2);
                return;
            }
            ((SourceStep) this.target).callback.onFetchReady(((FetchRequest) this.payload).key, obj, ((FetchRequest) this.payload).fetcher, ((FetchRequest) this.payload).fetcher.d(), ((SourceStep) this.target).originalKey);
        }
    }

    @Override
    public final int getStrategy(LoadOptions options) {
        return 2;
    }

    /**
     * Builds a new RuntimeContext on every call from the held context and the lazily provided
     * settings.
     */
    @Override
    public final Object get() {
        Context context = (Context) ((ContextHolder) this.payload).value;
        return new RuntimeContext(context, (RuntimeSettings) ((LazyProvider) this.target).get());
    }

    /**
     * Walks indices from fromIndex toward toIndex, excluding toIndex, in either direction; for
     * example, 3 down to 0 when toIndex is -1. The first child passing preferredBoundFlag is
     * returned at once. Otherwise the result is the last child passing acceptableBoundFlag in walk
     * order, or null. A flag of 0 skips that test, and equal indices return null.
     */
    public final View findChildView(int fromIndex, int toIndex, int preferredBoundFlag, int acceptableBoundFlag) {
        BoundsCallback callback = (BoundsCallback) this.payload;
        int parentStart = callback.getParentStart();
        int parentEnd = callback.getParentEnd();
        int step = toIndex > fromIndex ? 1 : -1;
        View view = null;
        while (fromIndex != toIndex) {
            View child = callback.getChildAt(fromIndex);
            int childStart = callback.getChildStart(child);
            int childEnd = callback.getChildEnd(child);
            ((BoundsCheck) this.target).parentStart = parentStart;
            ((BoundsCheck) this.target).parentEnd = parentEnd;
            ((BoundsCheck) this.target).childStart = childStart;
            ((BoundsCheck) this.target).childEnd = childEnd;
            if (preferredBoundFlag != 0) {
                ((BoundsCheck) this.target).flags = preferredBoundFlag;
                if (((BoundsCheck) this.target).matches()) {
                    return child;
                }
            }
            if (acceptableBoundFlag != 0) {
                ((BoundsCheck) this.target).flags = acceptableBoundFlag;
                if (((BoundsCheck) this.target).matches()) {
                    view = child;
                }
            }
            fromIndex += step;
        }
        return view;
    }

    /**
     * Wraps the drawable's bitmap with the held recycler, and the target writer's answer is
     * returned unchanged.
     */
    @Override
    public final boolean write(Object obj, File file, LoadOptions options) {
        BitmapHolder holder = new BitmapHolder(((BitmapDrawable) ((HeldResource) obj).get()).getBitmap(), (BitmapRecycler) this.payload);
        return ((BitmapWriter) this.target).write(holder, file, options);
    }

    public final void clearSparseArray() {
        ((SparseIntArray) this.payload).clear();
    }

    /**
     * Must run before onChar and onLineEnd for each line, since the list constructor leaves
     * payload null; the fresh empty box also keeps one line's bounds out of the next.
     */
    @Override
    public final void onLineStart() {
        this.payload = new RectF();
    }

    /**
     * Loads the edges the same way as findChildView, but for one view and with the fixed flag set
     * 24579 instead of caller flags.
     */
    public final boolean isFullyVisible(View view) {
        BoundsCallback callback = (BoundsCallback) this.payload;
        int parentStart = callback.getParentStart();
        int parentEnd = callback.getParentEnd();
        int childStart = callback.getChildStart(view);
        int childEnd = callback.getChildEnd(view);
        ((BoundsCheck) this.target).parentStart = parentStart;
        ((BoundsCheck) this.target).parentEnd = parentEnd;
        ((BoundsCheck) this.target).childStart = childStart;
        ((BoundsCheck) this.target).childEnd = childEnd;
        ((BoundsCheck) this.target).flags = 24579;
        return ((BoundsCheck) this.target).matches();
    }

    /**
     * A new key gets an entry linked just before the head entry, which places it last in
     * toString's walk, and the entry is put in the map. A key already present reuses its entry,
     * and key.offer() is called on the passed key instead. Values pile up per key, so put(A, x)
     * then put(A, y) gives A:2.
     */
    public final void putInList(PoolKey key, Object value) {
        LinkedEntry linkedEntry = (LinkedEntry) ((HashMap) this.target).get(key);
        if (linkedEntry == null) {
            linkedEntry = new LinkedEntry(key);
            linkedEntry.prev = linkedEntry;
            linkedEntry.prev = ((LinkedEntry) this.payload).prev;
            linkedEntry.next = (LinkedEntry) this.payload;
            ((LinkedEntry) this.payload).prev = linkedEntry;
            linkedEntry.prev.next = linkedEntry;
            ((HashMap) this.target).put(key, linkedEntry);
        } else {
            key.offer();
        }
        if (linkedEntry.values == null) {
            linkedEntry.values = new ArrayList();
        }
        linkedEntry.values.add(value);
    }

    /**
     * The key must be registered and held, or this throws. Each call drops interestedThreads by
     * one, so with two holders the first release keeps the entry and the second removes it and
     * returns it to the pool. The lock itself is unlocked only after the synchronized block ends.
     */
    public final void releaseLock(String safeKey) {
        WriteLock entry;
        synchronized (this) {
            Object obj = ((HashMap) this.payload).get(safeKey);
            Checks.checkNotNull(obj, "Argument must not be null");
            entry = (WriteLock) obj;
            int count = entry.interestedThreads;
            if (count < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey + ", interestedThreads: " + entry.interestedThreads);
            }
            int remaining = count - 1;
            entry.interestedThreads = remaining;
            if (remaining == 0) {
                WriteLock removed = (WriteLock) ((HashMap) this.payload).remove(safeKey);
                if (!removed.equals(entry)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + entry + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                }
                ((LockPool) this.target).release(removed);
            }
        }
        entry.lock.unlock();
    }

    /**
     * Reports the message of an error built with code 105 to the stored callback, then logs a
     * warning. A RemoteException from the callback is only logged, so the warning is still
     * written.
     */
    @Override
    public final void onInitFail(String message) {
        MediationError adError = AdapterErrors.create(105, message);
        gx callback = (gx) ((AdConfig) this.target);
        String errorMessage = (String) adError.message;
        callback.getClass();
        try {
            ((Sb) callback.b).r(errorMessage);
        } catch (RemoteException e) {
            AdLogger.logError("", e);
        }
        Log.w(MintegralMediationAdapter.TAG, adError.toString());
    }

    /**
     * Sets the COPPA status to false on the stored context before success is reported; a
     * RemoteException from the callback is only logged.
     */
    @Override
    public final void onInitSuccess() {
        MBridgeSDK sdk = MintegralMediationAdapter.c;
        AdsRuntime.getInstance().settings.getClass();
        sdk.setCoppaStatus((Context) this.payload, false);
        gx callback = (gx) ((AdConfig) this.target);
        callback.getClass();
        try {
            ((Sb) callback.b).a();
        } catch (RemoteException e) {
            AdLogger.logError("", e);
        }
    }

    /**
     * Each map is copied while holding its own lock, so the loops run on snapshots. An entry is
     * notified when force is true or its Boolean value is true, and keys of the second map receive
     * a StatusException built from status.
     */
    public final void notifyListeners(boolean force, Status status) {
        HashMap hashMap;
        synchronized (((Map) this.payload)) {
            hashMap = new HashMap((Map) this.payload);
        }
        HashMap hashMap2;
        synchronized (((Map) this.target)) {
            hashMap2 = new HashMap((Map) this.target);
        }
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (force || ((Boolean) entry.getValue()).booleanValue()) {
                // no key of this map has a type that can be notified
                entry.getKey().getClass();
                throw new ClassCastException();
            }
        }
        Iterator it2 = hashMap2.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry entry2 = (Map.Entry) it2.next();
            if (force || ((Boolean) entry2.getValue()).booleanValue()) {
                ((TaskSource) entry2.getKey()).setError(new StatusException(status));
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            // Prints the payload's simple class name and the appended pairs; for example, two
            // appendParam calls on a Foo give Foo{size=5, color=2}.
            case 3:
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.payload.getClass().getSimpleName());
                sb.append('{');
                ArrayList arrayList = (ArrayList) this.target;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    sb.append((String) arrayList.get(i));
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            // Walks the ring from head.next back to head, printing each key with its value count,
            // then cuts the trailing comma and space. Two keys give GroupedLinkedMap( {A:2}, {B:1}
            // ), and an empty map gives GroupedLinkedMap(  ).
            case 9:
                StringBuilder sb2 = new StringBuilder("GroupedLinkedMap( ");
                LinkedEntry linkedEntry = ((LinkedEntry) this.payload).next;
                boolean any = false;
                while (!linkedEntry.equals(this.payload)) {
                    sb2.append('{');
                    sb2.append(linkedEntry.key);
                    sb2.append(':');
                    ArrayList values = linkedEntry.values;
                    sb2.append(values != null ? values.size() : 0);
                    sb2.append("}, ");
                    linkedEntry = linkedEntry.next;
                    any = true;
                }
                if (any) {
                    sb2.delete(sb2.length() - 2, sb2.length());
                }
                sb2.append(" )");
                return sb2.toString();
            default:
                return super.toString();
        }
    }

    /**
     * The first argument becomes payload and the second becomes target, the reverse of the
     * three-argument constructor's order.
     */
    public MultiTypeHolder(Object isForward, Object value, int kind2, boolean z) {
        this.kind = kind2;
        this.payload = isForward;
        this.target = value;
    }

    /**
     * Any kind not listed gets two synchronized weak-keyed maps, the shape notifyListeners reads.
     */
    public MultiTypeHolder(int i) {
        this.kind = i;
        switch (i) {
            case 4:
                this.target = ApiAvailability.INSTANCE;
                this.payload = new SparseIntArray();
                return;
            case 5:
                this.payload = new HashMap();
                this.target = new LockPool(26);
                return;
            case 9:
                this.payload = new LinkedEntry(null);
                this.target = new HashMap();
                return;
            case 10:
                this.payload = new SizedPool(6);
                this.target = new PooledBitmapWriter((SizedPool) this.payload);
                return;
            case 11:
                this.payload = new SparseIntArray();
                this.target = new SparseIntArray();
                return;
            default:
                this.payload = Collections.synchronizedMap(new WeakHashMap());
                this.target = Collections.synchronizedMap(new WeakHashMap());
                return;
        }
    }

    /**
     * Kind 3: appendParam fills target, and toString prints it after the payload's class name.
     */
    public MultiTypeHolder(Object obj) {
        this.kind = 3;
        this.payload = obj;
        this.target = new ArrayList();
    }

    /**
     * Kind 12: a single BoundsCheck is overwritten by every check, so findChildView and
     * isFullyVisible must not run at the same time on one instance.
     */
    public MultiTypeHolder(BoundsCallback callback) {
        this.kind = 12;
        this.payload = callback;
        BoundsCheck boundsCheck = new BoundsCheck();
        boundsCheck.flags = 0;
        this.target = boundsCheck;
    }

    /**
     * Kind 0: payload stays null until onLineStart sets it.
     */
    public MultiTypeHolder(ArrayList arrayList) {
        this.kind = 0;
        this.target = arrayList;
    }
}
