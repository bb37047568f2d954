/*
 * One class implements many unrelated callback interfaces, and `kind` together with `payload`
 * decide which of them a given instance actually serves. Each method casts `payload` to the type
 * it needs, so an instance must only receive the calls that match the payload it was built with;
 * any other call fails with a ClassCastException. The behaviours include reading notification
 * parameters from a Bundle with a short and long key prefix, keeping an HTTP-style header list as
 * alternating name and value entries, handling web messages that start and finish sessions,
 * processing a deferred deep link response, and routing screens after an ad closes or fails to
 * show. Some constructors pick the payload type from the kind or the platform API level.
 */
package app.tagged;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import E3.ApplicationHolder;
import E3.ConfigListener;
import E3.RequestRunnable;

import G3.BuildFlags;
import G3.ImmutableLists;
import G3.SignalSender;

import I.ImageHost;

import L3.LoadDocumentTask;
import L3.OpenPdfFallbackTask;
import L3.PageListener;
import L3.ResponseHandler;
import L3.SaveBeforeScan;
import L3.UpdateViewAfterScan;
import L3.ViewerListener;

import Q2.OnImportError;

import Q7.DismissDialogCallback;

import U.InsetsImpl;
import U.ItemTypeSwitchMap;
import U.ViewCompat;
import U.WindowInsetsCompat;

import U0.WebMessageData;

import U2.AdLog;
import U2.HashUtils;
import U2.JsonBodyWriter;
import U2.MessageStrings;
import U2.TaskExecutors;

import R7.Hex;

import A.Strings;

import android.app.Application;
import android.app.BroadcastOptions;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import G.CoordinatorLayout;

import b5.OnPdfImported;

import c8.BoundaryReflection;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.convert.OfficeToPdfScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.welcome.WelcomeScreen;
import com.google.android.gms.internal.ads.C9;
import com.google.android.gms.internal.ads.Is;
import com.google.android.gms.internal.ads.Nq;
import com.google.android.gms.internal.ads.PC;
import com.google.android.gms.internal.ads.Td;
import com.google.android.gms.internal.ads.ca;
import com.google.android.gms.internal.ads.gv;
import com.google.android.gms.internal.ads.kv;
import com.google.android.gms.internal.ads.z9;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import d3.SignalCallback;

import g1.MessagePort;

import G.CoordinatorParams;

import androidx.viewpager2.widget.ViewPager2;

import databinding.HomeBinding;

import com.google.android.material.navigation.NavigationBarView;

import app.welcome.WelcomeScreenRunnable;

import j7.LazyValue;

import J2.LoadOfficeFileTask;

import J0.EntryProducer;
import J0.EntryWriter;

import D0.EntryData;

import A1.ResponseCallback;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import androidx.activity.result.ActivityResultCallback;

import listeners.AdResultCallback;

import P3.SerializableWriter;
import P3.ValueSource;

import V.HolderCallback;
import V.LegacyFactory;
import V.ModernFactory;
import V.ViewFactory;

import W.ClipUri;

import app.holder.ComponentHolder;

import O5.MediaItem;

import J5.PageSource;

import E5.ImageDocument;
import E5.ImageDocumentHelper;

import androidx.viewbinding.ViewBinding;

import app.model.HomeSection;

import app.documents.DocumentListViewModel;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

import androidx.appcompat.view.menu.MenuBuilder;
import com.google.android.material.navigation.NavigationBarViews;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import a3.SignalState;
import a3.SignalWebView;

import P2.SignalGenerator;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Objects;
import java.util.WeakHashMap;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaggedPayloadHandler implements WebMessageListenerBoundaryInterface, ResponseCallback, EntryProducer, ConfigListener, AccessibilityViewCommand, ActivityResultCallback, ItemTypeSwitchMap, ViewBinding, ViewerListener, PageListener, SerializableWriter, HolderCallback, JsonBodyWriter, AdResultCallback, PC, ResourceTranscoder, MenuBuilder.Callback {
    // Selects which of the merged behaviours applies to the payload.
    public final int kind;
    /**
     * Type depends on the constructor and kind: a Bundle, a list, a set, a screen, a layout,
     * Resources, a byte array and so on. Methods never check it before casting.
     */
    public final Object payload;

    /**
     * Stores the pair as given without checks, so the caller must pass a payload that fits the
     * methods that will be called for this kind.
     */
    public TaggedPayloadHandler(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    /**
     * Kind 12 holds a list, which copyToImmutable later snapshots.
     */
    public TaggedPayloadHandler(List list) {
        this.kind = 12;
        this.payload = (List) list;
    }

    /**
     * Kind 18 wraps the two URIs and description in ClipUri on API 25 and above. Older devices get
     * a ComponentHolder tagged 11 with the same three values.
     */
    public TaggedPayloadHandler(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 18;
        if (Build.VERSION.SDK_INT >= 25) {
            this.payload = new ClipUri(uri, clipDescription, uri2);
        } else {
            this.payload = new ComponentHolder(11, uri, clipDescription, uri2);
        }
    }

    /**
     * Kind 15 gets an ordered set, which removeListener works on. Kind 17 gets a factory chosen by
     * API level (26 and above use ModernFactory) and hands it this instance. Every other kind gets
     * an ArrayList with capacity 20, the storage the header methods expect.
     */
    public TaggedPayloadHandler(int i) {
        this.kind = i;
        switch (i) {
            case 15:
                this.payload = new LinkedHashSet();
                return;
            case 17:
                if (Build.VERSION.SDK_INT >= 26) {
                    this.payload = new ModernFactory(this);
                    return;
                } else {
                    this.payload = new LegacyFactory(this);
                    return;
                }
            default:
                this.payload = new ArrayList(20);
                return;
        }
    }

    /**
     * Kind 22 uses the Bundle copy constructor, so keys the caller adds or removes later do not
     * affect the parameters read here.
     */
    public TaggedPayloadHandler(Bundle bundle) {
        this.kind = 22;
        this.payload = new Bundle(bundle);
    }

    /**
     * Null is rejected here so that the later callbacks c and p can cast and use the state without
     * a null check.
     */
    public TaggedPayloadHandler(SignalState signalState) {
        this.kind = 21;
        Objects.requireNonNull(signalState);
        this.payload = signalState;
    }

    /**
     * Only the exact string "1" counts, under either the short key or its long-prefix form. A
     * value of "true" returns false here.
     */
    public static boolean hasGcmNotificationFlag(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * Removes only a leading "gcm.n." (six characters) for log messages. For example "gcm.n.title"
     * becomes "title", while "gcm.notification.title" stays unchanged.
     */
    public static String stripGcmPrefix(String str) {
        if (str.startsWith("gcm.n.")) {
            str = str.substring(6);
        }
        return str;
    }

    /**
     * When both flags read true, the task and callback are handed to a RequestRunnable with tag 22
     * on the background executor. Otherwise the request object is built and invoked on the calling
     * thread.
     */
    public static void dispatchRequest(Context context, LoadOfficeFileTask loadOfficeFileTask, SignalCallback signalCallback) {
        C9.a(context);
        if ((Boolean) ca.j.v() && (Boolean) OnImportError.instance.flags.read(C9.vc)) {
            TaskExecutors.background.execute(new RequestRunnable(22, context, loadOfficeFileTask, signalCallback));
        } else {
            new Td(0, context, loadOfficeFileTask.adRequest).t(signalCallback);
        }
    }

    /**
     * A missing or empty value and malformed JSON both return null, so callers cannot tell these
     * cases apart. Only the malformed case logs a warning.
     */
    public JSONArray getJsonArrayParam(String str) {
        String paramValue = getParamValue(str);
        if (TextUtils.isEmpty(paramValue)) {
            return null;
        }
        try {
            return new JSONArray(paramValue);
        } catch (JSONException unused) {
            Log.w("NotificationParams", "Malformed JSON for key " + stripGcmPrefix(str) + ": " + paramValue + ", falling back to default");
            return null;
        }
    }

    /**
     * Resolution order: the literal value under str2 wins if it is not empty. Otherwise str2 +
     * "_loc_key" names a string resource in package str, which is formatted with the JSON array
     * under str2 + "_loc_args" when one exists. For key "gcm.n.body" the lookups are "gcm.n.body",
     * then "gcm.n.body_loc_key" and "gcm.n.body_loc_args". Null means the caller should use its
     * default.
     */
    public String getLocalizedParam(Resources resources, String str, String str2) {
        String paramValue = getParamValue(str2);
        if (!TextUtils.isEmpty(paramValue))
            return paramValue;

        String paramValue2 = getParamValue(str2.concat("_loc_key"));
        if (TextUtils.isEmpty(paramValue2))
            return null;

        // getIdentifier returns 0 when no resource of that name and type exists in the package.
        int identifier = resources.getIdentifier(paramValue2, "string", str);
        if (identifier == 0) {
            Log.w("NotificationParams", stripGcmPrefix(str2.concat("_loc_key")) + " resource not found: " + str2 + " Default value will be used.");
            return null;
        }

        JSONArray jsonParam = getJsonArrayParam(str2.concat("_loc_args"));
        String str3 = null;
        String[] strArr = null;
        // Each array element is turned into text with optString, so numbers in the arguments array
        // become their string form.
        if (jsonParam != null) {
            int n = jsonParam.length();
            strArr = new String[n];
            for (int i = 0; i < n; ++i) {
                strArr[i] = jsonParam.optString(i);
            }
        }
        // Without an arguments array the resource is returned unformatted.
        if (strArr == null) {
            str3 = resources.getString(identifier);
            return str3;
        } else {
            try {
                return resources.getString(identifier, (Object[]) strArr);
            } catch (MissingFormatArgumentException e) {
                Log.w("NotificationParams", "Missing format argument for " + stripGcmPrefix(str2) + ": " + Arrays.toString((Object[]) strArr) + " Default value will be used.", e);
                return null;
            }
        }
    }


    /**
     * The long prefix is tried only when the exact key is absent and starts with "gcm.n.". If
     * "gcm.n.title" is missing but "gcm.notification.title" is present, the latter is read. When
     * neither key exists, getString returns null.
     */
    public String getParamValue(String str) {
        Bundle bundle = (Bundle) this.payload;
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            String stringBuilder;
            if (!str.startsWith("gcm.n.")) {
                stringBuilder = str;
            } else {
                stringBuilder = str.replace("gcm.n.", "gcm.notification.");
            }
            if (bundle.containsKey(stringBuilder)) {
                str = stringBuilder;
            }
        }
        return bundle.getString(str);
    }

    /**
     * Works on a copy, so the stored Bundle keeps every key. It iterates the original key set
     * while removing from the copy, which avoids changing the set being iterated. Only keys
     * starting with "google.c.a." and the key "from" survive.
     */
    public Bundle stripNonAnalyticsKeys() {
        Bundle bundle = new Bundle((Bundle) this.payload);
        for (String str : ((Bundle) this.payload).keySet()) {
            if (!str.startsWith("google.c.a.") && !str.equals("from")) {
                bundle.remove(str);
            }
        }
        return bundle;
    }



    /**
     * Always declines, whatever the arguments.
     */
    public boolean acceptsMessage(int i, int i2, Bundle bundle) {
        return false;
    }



    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // The index comes from the view that received the command, but the pager held by the
        // payload is the one moved, with smooth scrolling. When user input is disabled nothing
        // moves, yet true is still returned.
        int currentItem = ((ViewPager2) view).getCurrentItem() + 1;
        ViewPager2 carouselPager = (ViewPager2) ((OnPdfImported) this.payload).pager;
        if (carouselPager.isUserInputEnabled()) {
            carouselPager.setCurrentItem(currentItem, true);
        }
        return true;
    }


    
    @Override
    public View getRoot() {
        // The payload is the root layout itself.
        return (ConstraintLayout) this.payload;
    }


    /**
     * Runs when the signal webview initialized. If the flag is on, it sends an "sgs" event that
     * carries the current request counter and then sets ready. Once ready is set, the retry in p
     * stops.
     */
    @Override
    public void c(Object obj) {
        SignalWebView signalWebView = (SignalWebView) obj;
        AdLog.info("Initialized webview successfully for SDKCore.");

        z9 Xa = C9.Xa;
        if ((Boolean) OnImportError.instance.flags.read(Xa)) {
            SignalState signalState = (SignalState) this.payload;
            Pair[] pairs = {new Pair<>("se", "query_g"), new Pair<>("ad_format", "BANNER"), new Pair<>("rtype", Integer.toString(6)), new Pair<>("scar", "true"), new Pair<>("sgi_rn", Integer.toString(signalState.requestCounter.get()))};
            SignalSender.send(signalState.baseUrl, "sgs", pairs);
            signalState.ready.set(true);
        }
    }

    @Override
    public void onDeferredLinkResponse(int i, IOException iOException, byte[] bArr) {
        UpdateViewAfterScan updateViewAfterScan = (UpdateViewAfterScan) this.payload;
        LoadDocumentTask log = updateViewAfterScan.log;

        if (i != 200 && i != 204 && i != 304) {
            UpdateViewAfterScan.ensureLogInitialized(log);
            log.warn.logWithTwoArgs(i, iOException, "Network Request for Deferred Deep Link failed. response, exception");
            return;
        }
        if (iOException != null) {
            UpdateViewAfterScan.ensureLogInitialized(log);
            log.warn.logWithTwoArgs(i, iOException, "Network Request for Deferred Deep Link failed. response, exception");
            return;
        }
        OpenPdfFallbackTask prefs = updateViewAfterScan.prefs;
        UpdateViewAfterScan.ensureInitialized(prefs);
        prefs.deferredLinkFetched.set(true);
        if (bArr == null || bArr.length == 0) {
            UpdateViewAfterScan.ensureLogInitialized(log);
            log.info.log("Deferred Deep Link response empty.");
            return;
        }
        // The body is decoded with the platform default charset.
        String str2 = new String(bArr);
        try {
            JSONObject jSONObject = new JSONObject(str2);

            // A missing or empty "deeplink" ends processing; the other fields default to empty
            // strings and 0.0.
            String string3 = jSONObject.optString("deeplink", "");
            if (TextUtils.isEmpty(string3)) {
                UpdateViewAfterScan.ensureLogInitialized(log);
                log.info.log("Deferred Deep Link is empty.");
                return;
            }
            String string = jSONObject.optString("gclid", "");
            String string2 = jSONObject.optString("gbraid", "");
            String optString = jSONObject.optString("gad_source", "");
            double optDouble = jSONObject.optDouble("timestamp", 0.0d);
            Bundle bundle = new Bundle();
            ImageHost imageHost = updateViewAfterScan.host;
            UpdateViewAfterScan.ensureInitialized(imageHost);
            UpdateViewAfterScan owner = (UpdateViewAfterScan) imageHost.owner;

            if (!TextUtils.isEmpty(string3)) {
                Context context = owner.context;
                // The link is accepted only if at least one activity can handle a VIEW intent for
                // it. Otherwise control falls through to the validation-failure warning below.
                List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(new Intent("android.intent.action.VIEW", Uri.parse(string3)), 0);
                if (queryIntentActivities != null && !queryIntentActivities.isEmpty()) {
                    if (!TextUtils.isEmpty(string2)) {
                        bundle.putString("gbraid", string2);
                    }
                    if (!TextUtils.isEmpty(optString)) {
                        bundle.putString("gad_source", optString);
                    }
                    // gbraid and gad_source are added only when present, but gclid is always
                    // added, possibly as an empty string.
                    bundle.putString("gclid", string);
                    bundle.putString("_cis", "ddp");
                    updateViewAfterScan.eventLogger.logEvent("auto", bundle, "_cmp");
                    if (TextUtils.isEmpty(string3)) {
                        return;
                    }
                    try {
                        SharedPreferences.Editor edit = context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit();
                        edit.putString("deeplink", string3);
                        // The timestamp is stored as the raw bits of the double, so a reader must
                        // convert it back with Double.longBitsToDouble to get the original value.
                        edit.putLong("timestamp", Double.doubleToRawLongBits(optDouble));
                        // commit writes synchronously and reports failure. If it fails or throws,
                        // the broadcast is skipped, so receivers are only told about a link that
                        // was persisted.
                        if (!edit.commit()) {
                            return;
                        }
                    } catch (RuntimeException e) {
                        LoadDocumentTask ownerLog = owner.log;
                        UpdateViewAfterScan.ensureLogInitialized(ownerLog);
                        ownerLog.error.logWithArg(e, "Failed to persist Deferred Deep Link. exception");
                        return;
                    }
                    Intent intent2 = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                    Context broadcastContext = owner.context;
                    // Below API 34 a plain broadcast is sent. From 34 on, it is sent with
                    // BroadcastOptions built by SaveBeforeScan.
                    if (Build.VERSION.SDK_INT < 34) {
                        broadcastContext.sendBroadcast(intent2);
                        return;
                    }
                    SaveBeforeScan.sendBroadcastWithOptions(broadcastContext, intent2, SaveBeforeScan.configureOptions(BroadcastOptions.makeBasic()).toBundle());
                    return;
                }
            }
            UpdateViewAfterScan.ensureLogInitialized(log);
            log.warn.logWithThreeArgs("Deferred Deep Link validation failed. gclid, gbraid, deep link", string, string2, string3);
        } catch (JSONException e2) {
            UpdateViewAfterScan.ensureLogInitialized(log);
            log.error.logWithArg(e2, "Failed to parse the Deferred Deep Link response. exception");
        }
    }


    @Override
    public void writeEntries(EntryWriter entryWriter) {
        EntryData entryData = (EntryData) this.payload;
        int length = entryData.kinds.length;
        for (int i2 = 1; i2 < length; i2++) {
            int i3 = entryData.kinds[i2];
            if (i3 != 1) {
                if (i3 != 2) {
                    if (i3 != 3) {
                        if (i3 != 4) {
                            if (i3 == 5) {
                                entryWriter.writeNull(i2);
                            }
                        } else {
                            byte[] bArr = entryData.blobs[i2];
                            entryWriter.writeBlob(i2, bArr);
                        }
                    } else {
                        String str = entryData.strings[i2];
                        entryWriter.writeString(i2, str);
                    }
                } else {
                    entryWriter.writeDouble(i2, entryData.doubles[i2]);
                }
            } else {
                entryWriter.writeLong(i2, entryData.longs[i2]);
            }
        }
    }
    @Override
    public void handleUriList(Object obj) {
        List list = (List) obj;
        PageSource pageSource = (ImageDocument) this.payload;
        if (list != null) {
            if (list.size() != 0) {
                for (int i = 0; i < list.size(); i++) {
                    MediaItem item = pageSource.createItem(((Uri) list.get(i)).toString());
                    item.primaryUri = BuildFlags.enabled() ? item.primaryUri : item.fallbackUri;
                    pageSource.owner.items.add(item);
                }
                pageSource.onItemsAdded();
                return;
            }
        }
        pageSource.onNoItems();
    }
    

    @Override
    public Object createProvider() {
        switch (this.kind) {
            case 3:
                return new ApplicationHolder((Application) ((TaggedPayloadHandler) this.payload).payload);
            default:
                return this.payload;
        }
    }

    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public void onAdClosed() {
        switch (this.kind) {
            case 19:
                OfficeToPdfScreen t02 = (OfficeToPdfScreen) this.payload;
                OfficeToPdfScreen.onBeforeFinish(t02);
                t02.finish();
                return;
            case 27:
                PdfViewerScreen pdfViewerScreen = (PdfViewerScreen) this.payload;
                PdfViewerScreen.onBeforeFinish(pdfViewerScreen);
                pdfViewerScreen.finish();
                return;
            default:
                WelcomeScreen welcomeScreen = (WelcomeScreen) this.payload;
                if (!welcomeScreen.started) {
                    welcomeScreen.started = true;
                    if (!welcomeScreen.timeoutStarted) {
                        welcomeScreen.timeoutStarted = true;
                        ((Handler) ((LazyValue) welcomeScreen.delayHandler).getValue()).postDelayed(new WelcomeScreenRunnable(welcomeScreen, 3), 150L);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public void onResponseReceived(String str, int i, IOException iOException, byte[] bArr, Map map) {
        ((ResponseHandler) this.payload).handleResponse(str, i, iOException, bArr, map);
    }

    // Headers are kept as alternating name and value entries.
    public void addHeaderPair(String str, String str2) {
        ((ArrayList) this.payload).add(str);
        ((ArrayList) this.payload).add(str2.trim());
    }

    /**
     * Case-insensitive match on names only, stepping two entries at a time. Removing at i twice
     * drops the name and its value, and i -= 2 makes the loop revisit the same index, which now
     * holds the next name. For example, removing "a" from [A, 1, B, 2, a, 3] leaves [B, 2].
     */
    public void removeHeaderEntry(String str) {
        for (int i = 0; i < ((ArrayList) this.payload).size(); i += 2) {
            if (str.equalsIgnoreCase((String) ((ArrayList) this.payload).get(i))) {
                ((ArrayList) this.payload).remove(i);
                ((ArrayList) this.payload).remove(i);
                i -= 2;
            }
        }
    }

    /**
     * Names must be non-empty and contain only characters 0x21 to 0x7E, so spaces and controls are
     * refused. Values may also contain space and tab but no other controls or non-ASCII
     * characters, and a null value throws NullPointerException. Any existing entries with the same
     * name are removed first, so one entry remains. For example, ("X-Id", " 42 ") is stored as
     * "X-Id", "42". A newline in a value is reported as 0x0a at its index.
     */
    public void addValidatedHeader(String str, String str2) {
        if (str.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        String str3 = str;
        for (int i = 0; i < str3.length(); i++) {
            char charAt = str3.charAt(i);
            if (charAt <= ' ' || charAt >= 127) {
                byte[] emptyBytes = Hex.EMPTY_BYTE_ARRAY;
                throw new IllegalArgumentException(String.format(Locale.US, "Unexpected char %#04x at %d in header name: %s", (int) charAt, i, str));
            }
        }
        if (str2 == null) {
            throw new NullPointerException(Strings.concat("value for name ", str, " == null"));
        }
        String str4 = str2;
        for (int i2 = 0; i2 < str4.length(); i2++) {
            char charAt2 = str4.charAt(i2);
            if ((charAt2 <= 31 && charAt2 != '\t') || charAt2 >= 127) {
                byte[] emptyBytes = Hex.EMPTY_BYTE_ARRAY;
                throw new IllegalArgumentException(String.format(Locale.US, "Unexpected char %#04x at %d in %s value: %s", (int) charAt2, i2, str, str2));
            }
        }
        removeHeaderEntry(str);
        addHeaderPair(str, str2);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.payload;
        if (!Objects.equals(coordinatorLayout.n, windowInsetsCompat)) {
            coordinatorLayout.n = windowInsetsCompat;
            coordinatorLayout.o = windowInsetsCompat.d() > 0;
            coordinatorLayout.setWillNotDraw(!coordinatorLayout.o && coordinatorLayout.getBackground() == null);
            InsetsImpl insetsImpl = windowInsetsCompat.a;
            if (!insetsImpl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap weakHashMap = ViewCompat.a;
                    if (childAt.getFitsSystemWindows()) {
                        CoordinatorParams coordinatorParams = (CoordinatorParams) childAt.getLayoutParams();
                        if (coordinatorParams.behavior != null) {
                            if (insetsImpl.isConsumed()) {
                                break;
                            }
                        }
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return windowInsetsCompat;
    }

    @Override
    public String getTitle() {
        return ((EntryData) this.payload).key;
    }

    @Override
    public Resource transcode(Resource baseContext, Options notificationOptions) {
        if (baseContext == null) {
            return null;
        }
        return LazyBitmapDrawableResource.obtain((Resources) this.payload, baseContext);
    }

    @Override
    public void writeJson(JsonWriter writer) throws IOException {
        Object lock = MessageStrings.lock;
        writer.name("params").beginObject();
        byte[] body = (byte[]) this.payload;
        int length = body.length;
        String encoded = Base64.encodeToString(body, 0);
        // Small bodies are written inline, larger ones only as a digest.
        if (length < 10000) {
            writer.name("body").value(encoded);
        } else {
            String digest = HashUtils.digest(encoded, "MD5");
            if (digest != null) {
                writer.name("bodydigest").value(digest);
            }
        }
        writer.name("bodylength").value(length);
        writer.endObject();
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem item) {
        NavigationBarView.OnItemSelectedListener listener = NavigationBarViews.selectedListener((BottomNavigationView) this.payload);
        if (listener != null) {
            HomeScreen screen = (HomeScreen) listener;
            int itemId = item.getItemId();
            if (itemId == R.id.home) {
                screen.getAnalytics().logEvent(null, "HOME_HOME_TAB");
                if (!screen.getSelectionMode()) {
                    screen.showFilterIcon();
                    DocumentListViewModel.selectSection(screen.getDocumentListViewModel(), HomeSection.HOME, false, false, null, 6);
                    return false;
                }
            } else if (itemId == R.id.recent) {
                screen.getAnalytics().logEvent(null, "HOME_RECENT_TAB");
                if (!screen.getSelectionMode()) {
                    Log.d("xcvxccxvv", "hideFilterIcon called");
                    // On the recent tab the sort icon is hidden with GONE (8) only when filtering
                    // is shown and storage permission is granted.
                    if (screen.getDocumentListViewModel().repository.getShowFilter() && screen.getStoragePermissions().hasStoragePermission()) {
                        ViewBinding binding = screen.binding;
                        ((HomeBinding) binding).sortIcon.setVisibility(8);
                        Log.d("xcvxccxvv", "hideFilterIcon called end");
                    }
                    DocumentListViewModel.selectSection(screen.getDocumentListViewModel(), HomeSection.RECENT, false, false, null, 6);
                    return false;
                }
            } else if (itemId == R.id.favourite) {
                screen.getAnalytics().logEvent(null, "HOME_FAVORITE_TAB");
                if (!screen.getSelectionMode()) {
                    screen.showFilterIcon();
                    DocumentListViewModel.selectSection(screen.getDocumentListViewModel(), HomeSection.FAVOURITE, false, false, null, 6);
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void onPostMessage(WebView view, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy) {
        WebMessageBoundaryInterface messageInterface = (WebMessageBoundaryInterface) BoundaryReflection.castToSuppLibClass(WebMessageBoundaryInterface.class, message);
        InvocationHandler[] ports = messageInterface.getPorts();
        MessagePort[] messagePorts = new MessagePort[ports.length];
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler portHandler = ports[i];
            MessagePort messagePort = new MessagePort(16, false);
            messagePort.target = (WebMessagePortBoundaryInterface) BoundaryReflection.castToSuppLibClass(WebMessagePortBoundaryInterface.class, portHandler);
            messagePorts[i] = messagePort;
        }
        WebMessageData webMessage;
        if (WebViewFeature.messagePayload.isSupported()) {
            WebMessagePayloadBoundaryInterface payloadInterface = (WebMessagePayloadBoundaryInterface) BoundaryReflection.castToSuppLibClass(WebMessagePayloadBoundaryInterface.class, messageInterface.getMessagePayload());
            int type = payloadInterface.getType();
            if (type != 0) {
                if (type != 1) {
                    webMessage = null;
                } else {
                    byte[] asArrayBuffer = payloadInterface.getAsArrayBuffer();
                    webMessage = new WebMessageData(asArrayBuffer);
                }
            } else {
                String asString = payloadInterface.getAsString();
                webMessage = new WebMessageData(asString);
            }
        } else {
            String data = messageInterface.getData();
            webMessage = new WebMessageData(data);
        }
        if (webMessage != null) {
            IsomorphicObjectBoundaryInterface replyInterface = (JsReplyProxyBoundaryInterface) BoundaryReflection.castToSuppLibClass(JsReplyProxyBoundaryInterface.class, replyProxy);
            ReplyProxy peer = (ReplyProxy) replyInterface.getOrCreatePeer(new ReplyProxyFactory(0, replyInterface));
            Nq sessionHolder = (Nq) this.payload;
            int dataType = webMessage.type;
            // Only string messages are processed; an ArrayBuffer message throws
            // IllegalStateException here.
            if (dataType != 0) {
                String text = com.mbridge.msdk.advanced.signal.c_2.l(new StringBuilder("Wrong data accessor type detected. "), dataType != 0 ? dataType != 1 ? "Unknown" : "ArrayBuffer" : "String", " expected, but got ", "String");
                throw new IllegalStateException(text);
            }
            String messageText = webMessage.text;
            try {
                // The message must be JSON with "method" and data.adSessionId. "startSession"
                // starts the session, "finishSession" ends a known session and drops it from the
                // map, and any other method is ignored. Missing fields or malformed JSON are
                // logged rather than thrown.
                JSONObject object = new JSONObject(messageText);
                String method = object.getString("method");
                String sessionId = object.getJSONObject("data").getString("adSessionId");
                boolean isStart = method.equals("startSession");
                kv sessionService = (kv) sessionHolder.b;
                if (!isStart) {
                    if (!method.equals("finishSession")) {
                        return;
                    }
                    HashMap sessions = sessionService.d;
                    gv session = (gv) sessions.get(sessionId);
                    if (session != null) {
                        session.c();
                        sessions.remove(sessionId);
                    }
                    return;
                }
                sessionService.a(sessionId);
            } catch (JSONException e) {
                Is.i("Error parsing JS message in JavaScriptSessionService.", e);
            }
        }
    }

    @Override
    public void p(Throwable th) {
        SignalGenerator.instance.errorReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
        SignalState signalState = (SignalState) this.payload;
        Pair[] pairs = {new Pair<>("sgf_reason", th.getMessage()), new Pair<>("se", "query_g"), new Pair<>("ad_format", "BANNER"), new Pair<>("rtype", Integer.toString(6)), new Pair<>("scar", "true"), new Pair<>("sgi_rn", Integer.toString(signalState.requestCounter.get()))};
        SignalSender.send(signalState.baseUrl, "sgf", pairs);
        AdLog.error("Failed to initialize webview for loading SDKCore. ", th);
        z9 Xa = C9.Xa;
        OnImportError config = OnImportError.instance;
        // Retry the webview initialization until the configured limit is reached.
        if ((Boolean) config.flags.read(Xa) && !signalState.ready.get()) {
            int andIncrement = signalState.requestCounter.getAndIncrement();
            z9 Ya = C9.Ya;
            if (andIncrement < ((Integer) config.flags.read(Ya)).intValue()) {
                signalState.initializeWebView();
            }
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        int[] pages = (int[]) obj;
        ImageDocumentHelper.handleSelectedPages((ImageDocumentHelper) this.payload, pages);
    }

    /**
     * Synchronized on this handler; the payload is the set created for kind 15.
     */
    public synchronized void removeListener(DismissDialogCallback dismissDialogCallback) {
        ((LinkedHashSet) this.payload).remove(dismissDialogCallback);
    }

    /**
     * Always returns null for any index.
     */
    public ViewFactory findFactory(int i) {
        return null;
    }

    @Override
    public void onAdShowFailed() {
        switch (this.kind) {
            case 19:
                OfficeToPdfScreen officeToPdfScreen = (OfficeToPdfScreen) this.payload;
                OfficeToPdfScreen.onBeforeFinish(officeToPdfScreen);
                officeToPdfScreen.finish();
                return;
            case 27:
                PdfViewerScreen pdfViewerScreen = (PdfViewerScreen) this.payload;
                PdfViewerScreen.onBeforeFinish(pdfViewerScreen);
                pdfViewerScreen.finish();
                return;
            default:
                WelcomeScreen welcomeScreen = (WelcomeScreen) this.payload;
                if (!welcomeScreen.started) {
                    welcomeScreen.started = true;
                    Intent intent = welcomeScreen.launchIntent;
                    if (intent != null) {
                        if (!"android.intent.action.VIEW".equals(intent.getAction()) && !"android.intent.action.SEND".equals(intent.getAction())) {
                            welcomeScreen.proceedToNextScreen();
                            return;
                        } else if (!welcomeScreen.loadingIncoming) {
                            welcomeScreen.openSharedFile();
                            return;
                        } else {
                            return;
                        }
                    }
                    welcomeScreen.proceedToNextScreen();
                    return;
                }
                return;
        }
    }

    /**
     * Always returns null for any index.
     */
    public ViewFactory findAlternateFactory(int i) {
        return null;
    }

    @Override
    public Object copyToImmutable(ValueSource valueSource) {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll((List) this.payload);
        return ImmutableLists.copyOf(arrayList);
    }

    /**
     * True for "1" or for "true" in any letter case. A missing value gives false, because
     * parseBoolean(null) is false.
     */
    public boolean getBooleanParam(String str) {
        String paramValue = getParamValue(str);
        return "1".equals(paramValue) || Boolean.parseBoolean(paramValue);
    }

    /**
     * Null when the value is missing, empty or not a decimal int. For example, "12abc" logs a
     * warning and returns null.
     */
    public Integer getIntParam(String str) {
        String paramValue = getParamValue(str);
        if (TextUtils.isEmpty(paramValue)) {
            return null;
        }
        try {
            return Integer.valueOf(Integer.parseInt(paramValue));
        } catch (NumberFormatException unused) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(str) + "(" + paramValue + ") into an int");
            return null;
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {}
}
