/*
 * Runs one of many unrelated short jobs, chosen by an integer type code and applied to a single
 * target object that the chosen branch casts to the type it needs. The jobs cover app set ID
 * expiry, consent form loading, gallery preview layout, video progress ticks, the measurement and
 * upload lifecycle, wake lock timeouts, remote ad listener callbacks, a deadline-driven task loop,
 * the preview return animation, worker execution, auto-scroll and bottom sheet settling. The
 * runnable itself holds only the code and the target, so all mutable state lives in the target
 * objects. The video tick and the auto-scroll step post the same instance again to keep running,
 * and the task-queue branch loops until the queue reports no more work. The two-argument
 * constructor accepts any pairing, while the typed constructors fix the code and reject a null
 * target.
 */
package app.dispatch;

import support.TargetHolder;

import consent.CachedProvider;
import consent.ConsentComponents;
import consent.ConsentError;
import consent.FailureCallback;
import consent.FormConfig;
import consent.FormFactory;
import consent.FormLoader;
import consent.FormManager;
import consent.MintegralInitListener;
import consent.ThreadCheck;

import consentflow.ConsentRequest;

import gallery.GridPage;
import gallery.PreviewFragment;

import imaging.ImageHost;

import measurement.AppInfo;
import measurement.AppRequest;
import measurement.BackgroundEvent;
import measurement.ClearPageViewsTask;
import measurement.Config;
import measurement.Flags;
import measurement.ItemTypeSwitchMap;
import measurement.LoadDocumentTask;
import measurement.LongPreference;
import measurement.OpenPdfFallbackTask;
import measurement.PdfConverter;
import measurement.PromptNoChanges;
import measurement.Reporter;
import measurement.SaveRecentFileTask;
import measurement.ScanSavedFileTask;
import measurement.ServiceCall;
import measurement.ServiceClient;
import measurement.ServiceConnector;
import measurement.ServiceTask;
import measurement.SessionManager;
import measurement.SessionTimer;
import measurement.SessionTracker;
import measurement.Store;
import measurement.TriggerRegistry;
import measurement.TriggerTask;
import measurement.UpdateViewAfterScan;
import measurement.UploadController;
import measurement.UploadSettings;
import measurement.UploadState;
import measurement.UploadWorker;

import tasks.SignalListener;
import tasks.TaskSignal;

import adclient.CompositeFactory;
import adclient.EmptyResultNotifier;
import adclient.FailedCallbackNotifier;
import adclient.FailedLoadNotifier;
import adclient.LoadListener;

import adcontent.ContentPrefetcher;

import compat.ViewSupport;

import adlog.AdLog;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.transition.ChangeBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.work.Worker;

import com.google.android.gms.internal.ads.Ke;
import com.google.android.gms.internal.ads.S7_2;
import com.google.android.gms.internal.ads.Ub;
import com.google.android.gms.internal.ads.W9;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.luck.picture.lib.magical.MagicalView;

import app.holder.ComponentHolder;
import app.tagged.TaggedPayloadHandler;

import adapters.ListenerAdapter;
import autoscroll.ScrollAssist;
import autoscroll.ScrollRamp;
import batching.Batcher;
import callbacks.ConsentCallback;
import capture.CaptureSession;
import drag.DragHelper;
import events.DisconnectEvent;
import factory.ModuleFactory;
import format.TimeFormatter;
import holders.PreviewHolder;
import holders.VideoHolder;
import inject.DeferredProvider;
import media.MediaItem;
import overlay.OverlayController;
import overlay.OverlayPresenter;
import preview.PreviewAdapter;
import queue.KeyTask;
import queue.QueuedTask;
import scheduler.TaskQueue;
import sheet.SettleTracker;
import viewparams.ViewParams;
import viewparams.ViewParamsStore;
import wakelock.WakeLockWrapper;
import work.WorkResult;
import wrappers.TargetWrapper;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Objects;
import java.util.WeakHashMap;

import checks.ObjectsUtil;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); codes 0 to 28 have their own case, and any other value,
     * including negatives, falls through to the default bottom-sheet branch.
     */
    public final int taskType;
    /**
     * Cast on entry to the type the selected branch expects, so pairing a code with the wrong kind
     * of object fails with ClassCastException when run() is called, not at construction.
     */
    public final Object target;

    /**
     * Performs no null check and does not validate the code, unlike the typed constructors further
     * down.
     */
    public TaskRunnable(int taskType, Object target) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public void run() {
        switch (taskType) {
            case 0: // Drops an app set ID whose last use has expired.
            {
                NativeAdLayoutBinding store = (NativeAdLayoutBinding) this.target;
                SharedPreferences preferences = NativeAdLayoutBinding.preferences((Context) store.context);
                // A stored value of -1, which is also the default when the key is absent, means no
                // last-use time has been recorded.
                long lastUsed = preferences.getLong("app_set_id_last_used_time", -1L);
                // With no recorded time, expiry stays at -1 and nothing is removed; otherwise
                // expiry is the stored time plus the fixed interval, and the ID is dropped only
                // once the wall clock has passed it.
                final long expiry = lastUsed != -1 ? lastUsed + 33696000000L : -1L;
                if (expiry != -1L && System.currentTimeMillis() > expiry) {
                    SharedPreferences idPreferences = NativeAdLayoutBinding.preferences((Context) store.context);
                    // commit() writes synchronously and returns false on failure; a failure is
                    // only logged, and the removal of the timestamp below is still attempted.
                    if (!idPreferences.edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(((Context) store.context).getPackageName());
                        // When the package name is empty, the bare message is used with nothing
                        // appended.
                        String message = packageName.length() == 0 ? new String("Failed to clear app set ID generated for App ")
                                : "Failed to clear app set ID generated for App ".concat(packageName);
                        Log.e("AppSet", message);
                    }
                    // The timestamp is removed in a separate edit on the preferences named
                    // "app_set_id_storage", so one removal can succeed while the other fails.
                    SharedPreferences storagePreferences = ((Context) store.context).getSharedPreferences("app_set_id_storage", 0);
                    if (!storagePreferences.edit().remove("app_set_id_last_used_time").commit()) {
                        String packageName = String.valueOf(((Context) store.context).getPackageName());
                        String message = packageName.length() == 0 ? new String("Failed to clear app set ID last used time for App ")
                        : "Failed to clear app set ID last used time for App ".concat(packageName);
                        Log.e("AppSet", message);
                    }
                }
                break;
            }
            case 1: // Queues a task and starts the executor when it is idle.
            {
                CaptureSession session = (CaptureSession) this.target;
                RequestKey request = session.key;
                // getClass() is called only for its result being discarded, which throws
                // NullPointerException if the session has no key.
                request.getClass();
                QueuedTask task = new KeyTask(request);
                NativeAdLayoutBinding executor = (NativeAdLayoutBinding) request.executor;
                // The executor is attached to the task before it is queued, so the task already
                // has it when it is taken from the queue.
                task.executor = executor;
                ((ArrayDeque) executor.queue).add(task);
                // The executor is started only when it has no active task; otherwise the new task
                // stays in the queue behind the one that is running.
                if (((QueuedTask) executor.active) == null) {
                    executor.runNext();
                }
                break;
            }
            case 2: // Fails a pending form load after the web view timed out.
            {
                ConsentError error = new ConsentError(4, "Web view timed out.");
                FormLoader loader = (FormLoader) this.target;
                // Swapping the pending callback for null means only a caller that reads it as
                // non-null can fire it, so if the callback was already taken, this timeout does
                // nothing.
                FailureCallback callback = (FailureCallback) loader.pendingCallback.getAndSet(null);
                if (callback != null) {
                    callback.onFailure(error.toFormError());
                }
                break;
            }
            case 3: // Loads the consent form unless none is needed.
            {
                ConsentRequest request = (ConsentRequest) this.target;
                DeferredProvider listener = (DeferredProvider) request.listener;
                ConsentCallback callback = new ConsentCallback(listener);
                Activity activity = (Activity) request.activity;
                MintegralInitListener status = (MintegralInitListener) ((CachedProvider) ConsentComponents.from(activity).statusProvider).get();
                // When the status is already ready, the callback completes with a null error and
                // no form is built or loaded.
                if (status.isReady()) {
                    callback.onComplete(null);
                } else {
                    FormManager manager = (FormManager) ((CachedProvider) ConsentComponents.from(activity).managerProvider).get();
                    ThreadCheck.ensureMainThread();
                    // Both listeners wrap the same callback, so success and failure are reported
                    // to one place.
                    RequestKey successListener = new RequestKey(5, activity, callback);
                    ListenerAdapter failureListener = new ListenerAdapter(3, callback);
                    ThreadCheck.ensureMainThread();
                    FormConfig config = (FormConfig) manager.formRef.get();
                    // With no form config, the failure listener gets an error right away and no
                    // loader is created.
                    if (config == null) {
                        ConsentError error = new ConsentError(3, "No available form can be built.");
                        failureListener.onError(error.toFormError());
                    } else {
                        FormFactory factory = (FormFactory) manager.factoryProvider.get();
                        factory.getClass();
                        ConsentComponents components = factory.components;
                        TaggedPayloadHandler module = (TaggedPayloadHandler) components.module;
                        CachedProvider moduleProvider = CachedProvider.of(new ModuleFactory(3, module));
                        TaggedPayloadHandler formHandler = new TaggedPayloadHandler(4, config);
                        // The deferred provider is handed to the presenter factory before it has a
                        // delegate; the loader factory is in turn built from a wrapper around that
                        // presenter factory, so the delegate can only be set once the loader
                        // factory exists, which breaks the cycle.
                        DeferredProvider loaderProvider = new DeferredProvider(4,false);
                        TaggedPayloadHandler sharedModule = (TaggedPayloadHandler) components.module;
                        CachedProvider executorProvider = (CachedProvider) components.executorProvider;
                        ComponentHolder holder = (ComponentHolder) components.holder;
                        CachedProvider handlerProvider = (CachedProvider) components.handlerProvider;
                        CompositeFactory presenterFactory = new CompositeFactory(3, sharedModule, moduleProvider, executorProvider, holder, loaderProvider, handlerProvider);
                        TargetWrapper wrapper = new TargetWrapper(moduleProvider, presenterFactory, 5, false);
                        CachedProvider sessionProvider = (CachedProvider) components.sessionProvider;
                        CompositeFactory loaderFactory = new CompositeFactory(2, sharedModule, sessionProvider, moduleProvider, handlerProvider, formHandler, wrapper);
                        CachedProvider formLoaderProvider = CachedProvider.of(loaderFactory);
                        CachedProvider currentDelegate = (CachedProvider) loaderProvider.delegate;
                        // The delegate may be assigned only once; finding one already set throws
                        // instead of replacing it.
                        if (currentDelegate != null) {
                            throw new IllegalStateException();
                        }
                        loaderProvider.delegate = formLoaderProvider;
                        // get() now resolves through the provider just installed, yielding the
                        // loader that the load call below starts.
                        FormLoader formLoader = (FormLoader) loaderProvider.get();
                        formLoader.load(successListener, failureListener);
                    }
                }
                break;
            }
            case 4:
            {
                GridPage page = (GridPage) this.target;
                // Both calls receive the same saved lastPosition.
                page.recycler.f0(page.lastPosition);
                page.recycler.setLastVisiblePosition(page.lastPosition);
                break;
            }
            case 5: // Picks the scale type of the current preview image.
            {
                PreviewFragment fragment = (PreviewFragment) this.target;
                PreviewAdapter adapter = fragment.adapter;
                int position = fragment.position;
                // A null holder means no view exists at this position yet, so nothing is changed.
                PreviewHolder holder = adapter.holderAt(position);
                if (holder != null) {
                    MediaItem item = null;
                    if (position <= adapter.items.size()) {
                        item = (MediaItem) adapter.items.get(position);
                    }
                    // An item with both dimensions zero is fitted whole with FIT_CENTER; any item
                    // with a known width or height is cropped to fill with CENTER_CROP.
                    if (item.width == 0 && item.height == 0) {
                        holder.photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    } else {
                        holder.photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                }
                break;
            }
            case 6: // Updates the playback time and progress, then repeats on the next second.
            {
                VideoHolder holder = (VideoHolder) this.target;
                long position = holder.player.getCurrentPosition();
                String time = TimeFormatter.format(position);
                // The label and the seek bar are updated only when the formatted time text
                // changes, which avoids redundant view updates between ticks.
                if (!TextUtils.equals(time, holder.timeText.getText())) {
                    holder.timeText.setText(time);
                    // Within the last second the bar snaps to the full duration: with a duration
                    // of 10000 and a position of 9200, 800 remains, so the progress becomes 10000
                    // rather than 9200.
                    if (holder.player.getDuration() - position > 1000L) {
                        holder.seekBar.setProgress((int) position);
                    } else {
                        holder.seekBar.setProgress(holder.player.getDuration());
                    }
                }
                // The delay aligns the next tick to the next whole second of playback: a position
                // of 2350 gives 1000 - 350 = 650 ms, landing on 3000.
                long delay = 1000L - position % 1000L;
                // Posting this same instance again keeps the tick going as long as it keeps being
                // run.
                holder.ticker.postDelayed(this, delay);
                break;
            }
            case 7:
            {
                SaveRecentFileTask task = (SaveRecentFileTask) this.target;
                // Starts uploads on the controller that the task holds.
                task.controller.startUploads();
                break;
            }
            case 8:
            {
                ServiceConnector connector = (ServiceConnector) this.target;
                ServiceClient client = connector.client;
                UpdateViewAfterScan host = (UpdateViewAfterScan) client.host;
                Context context = host.context;
                // The component names the measurement service class inside the host's own context,
                // and the disconnect is reported to the client under that name.
                ComponentName component = new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService");
                client.onDisconnected(component);
                break;
            }
            case 9:
            {
                ServiceConnector connector = (ServiceConnector) ((DisconnectEvent) this.target).connector;
                ServiceClient client = connector.client;
                PromptNoChanges worker = ((UpdateViewAfterScan) client.host).worker;
                // The worker must pass its started check before the service task is posted to it.
                UpdateViewAfterScan.requireStarted(worker);
                ServiceTask task = new ServiceTask(client, 0);
                worker.post(task);
                break;
            }
            case 10: // Handles the app going to the background.
            {
                BackgroundEvent event = (BackgroundEvent) this.target;
                SessionManager manager = (SessionManager) event.monitor.session;
                // The worker-thread check is repeated before the manager's state is changed.
                manager.checkOnWorker();
                UpdateViewAfterScan host = (UpdateViewAfterScan) manager.host;
                LoadDocumentTask log = host.log;
                UpdateViewAfterScan.requireStarted(log);
                log.verbose.log("Application going to the background");
                OpenPdfFallbackTask prefs = host.prefs;
                UpdateViewAfterScan.requireInitialized(prefs);
                // The backgrounded flag in prefs and the manager's inBackground flag are both set
                // before the session is recorded, so the record is made with the app already
                // marked as backgrounded.
                prefs.backgrounded.set(true);
                manager.checkOnWorker();
                manager.inBackground = true;
                Config config = host.config;
                // Under a restricted config the session is not recorded and its timer is left
                // running.
                if (!config.isRestricted()) {
                    SessionTracker tracker = manager.tracker;
                    long elapsed = event.elapsed;
                    tracker.record(elapsed, false, false);
                    ((SessionTimer) tracker.timer).cancel();
                }
                LoadDocumentTask backgroundLog = host.log;
                UpdateViewAfterScan.requireStarted(backgroundLog);
                Long timestamp = event.timestamp;
                // The event's timestamp is logged after the session step, whether or not recording
                // happened.
                backgroundLog.info.logValue(timestamp, "Application backgrounded at: timestamp_millis");
                TriggerRegistry triggers = host.triggers;
                UpdateViewAfterScan.requireActive(triggers);
                triggers.checkOnWorker();
                triggers.checkReady();
                UpdateViewAfterScan triggerHost = (UpdateViewAfterScan) triggers.host;
                ServiceClient client = triggerHost.client();
                client.checkOnWorker();
                client.checkReady();
                // A connected service older than version 242600 is not notified.
                notifyService:
                {
                    if (client.isConnected()) {
                        AppInfo clientInfo = ((UpdateViewAfterScan) client.host).appInfo;
                        UpdateViewAfterScan.requireInitialized(clientInfo);
                        int version = clientInfo.serviceVersion();
                        if (version < 242600) {
                            break notifyService;
                        }
                    }
                    ServiceClient requestClient = triggerHost.client();
                    requestClient.checkOnWorker();
                    requestClient.checkReady();
                    // The request is built from the same client that then enqueues it as a service
                    // call.
                    AppRequest request = requestClient.buildRequest(true);
                    ServiceCall call = new ServiceCall(requestClient, request, 2);
                    requestClient.enqueue(call);
                }
                // Batch upload scheduling runs only when its flag is enabled for the null scope.
                if (config.isEnabled(null, Flags.batchUpload)) {
                    AppInfo appInfo = host.appInfo;
                    UpdateViewAfterScan.requireInitialized(appInfo);
                    Context context = host.context;
                    // A matching host keeps the fixed 1000 ms latency; for any other host the
                    // latency comes from the config value for this package, so a config of 5000
                    // would schedule the upload no sooner than 5000 ms.
                    long latency = 1000L;
                    if (!appInfo.matchesHost(context.getPackageName(), config.hostSetting)) {
                        latency = config.getLong(context.getPackageName(), Flags.batchLatency);
                    }
                    UpdateViewAfterScan.requireStarted(backgroundLog);
                    Long latencyValue = latency;
                    backgroundLog.debug.logValue(latencyValue, "[sgtm] Scheduling batch upload with minimum latency in millis");
                    // The scheduler must pass its service check before it is used.
                    UpdateViewAfterScan.requireService(host.scheduler);
                    host.scheduler.schedule(latency);
                }
                break;
            }
            case 11: // Builds the upload components, then starts uploading.
            {
                UploadController controller = (UploadController) this.target;
                controller.worker().checkOnWorker();
                // Each component is built, initialized and then attached to the controller, in
                // this order, before anything uses them.
                ScreenDelegate delegate = new ScreenDelegate();
                delegate.source = controller.source;
                controller.delegate = delegate;
                Store primary = new Store(controller);
                primary.initialize();
                controller.store = primary;
                Config config = controller.config();
                ScanSavedFileTask task = controller.scanner;
                ObjectsUtil.checkNotNull(task);
                // The scanner must be non-null before it is handed to the config.
                config.scanner = task;
                UploadState state = new UploadState(controller);
                state.initialize();
                controller.state = state;
                Reporter reporter = new Reporter(controller);
                reporter.initialize();
                controller.reporter = reporter;
                ClearPageViewsTask pageViews = new ClearPageViewsTask(controller, 1);
                pageViews.initialize();
                controller.pageViews = pageViews;
                UploadWorker uploadWorker = new UploadWorker(controller);
                uploadWorker.initialize();
                controller.uploadWorker = uploadWorker;
                SaveRecentFileTask recentTask = new SaveRecentFileTask(controller);
                controller.recentTask = recentTask;
                // A mismatch between initialized and required components is logged as an error but
                // does not stop startup; the controller is still marked initialized below.
                if (controller.initializedCount != controller.requiredCount) {
                    LoadDocumentTask errors = controller.logger();
                    Integer initOps = controller.initializedCount;
                    Integer required = controller.requiredCount;
                    errors.error.logValues(initOps, required, "Not all upload components initialized");
                }
                controller.initialized.set(true);
                LoadDocumentTask finalLog = controller.logger();
                finalLog.debug.log("UploadController is now fully initialized");
                controller.worker().checkOnWorker();
                Store cleanupStore = controller.store;
                UploadController.requireInitialized(cleanupStore);
                // General store cleanup runs before the trigger purge, and both go through the
                // store's initialized check.
                cleanupStore.cleanup();
                Store db = controller.store;
                UploadController.requireInitialized(db);
                db.checkOnWorker();
                db.checkReady();
                // The purge runs only when the tables exist and the configured maximum age is
                // non-zero, so a max age of 0 turns it off.
                if (db.hasTables()) {
                    PdfConverter maxAge = Flags.triggerUriMaxAge;
                    if (((Long) maxAge.get(null)).longValue() != 0L) {
                        SQLiteDatabase database = db.database();
                        UpdateViewAfterScan host = (UpdateViewAfterScan) db.host;
                        // getClass() only forces a null check on the clock; the current time
                        // itself comes from System.currentTimeMillis().
                        host.clock.getClass();
                        String now = String.valueOf(System.currentTimeMillis());
                        String maxAgeValue = String.valueOf(maxAge.get(null));
                        // Rows whose age in either direction exceeds the maximum are deleted: with
                        // now at 1,000,000,000 and a max age of 86,400,000, a row at 900,000,000
                        // differs by 100,000,000 and is removed, and so is one stamped that far in
                        // the future.
                        int deleted = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)",
                                new String[]{now, maxAgeValue});
                        if (deleted > 0) {
                            LoadDocumentTask log = host.log;
                            UpdateViewAfterScan.requireStarted(log);
                            Integer rowsDeleted = deleted;
                            log.debug.logValue(rowsDeleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // A last-upload value of 0 is seeded with the current time, so the first upload is
                // measured from this startup and not from zero.
                if (controller.state.lastUpload.get() == 0L) {
                    LongPreference lastUpload = controller.state.lastUpload;
                    controller.clock().getClass();
                    lastUpload.set(System.currentTimeMillis());
                }
                // Uploads start only after every step above has finished.
                controller.startUploads();
                break;
            }
            case 12:
            {
                TargetHolder holder = (TargetHolder) this.target;
                UpdateViewAfterScan host = (UpdateViewAfterScan) holder.target;
                UpdateViewAfterScan.requireService(host.scheduler);
                // The delay comes from the upload-delay flag read for the null scope and is
                // unboxed when it is passed to schedule().
                Long delay = (Long) Flags.uploadDelay.get(null);
                host.scheduler.schedule(delay);
                break;
            }
            case 13: // Registers a trigger when the app is eligible.
            {
                UpdateViewAfterScan host = (UpdateViewAfterScan) this.target;
                AppInfo appInfo = host.appInfo;
                UpdateViewAfterScan.requireInitialized(appInfo);
                appInfo.checkOnWorker();
                long eligibility = appInfo.eligibility();
                // Only an eligibility value of exactly 1 registers a trigger; any other value just
                // logs a warning.
                if (eligibility == 1) {
                    TriggerRegistry triggers = host.triggers;
                    UpdateViewAfterScan.requireActive(triggers);
                    triggers.checkOnWorker();
                    ItemTypeSwitchMap pending = triggers.pending;
                    // Any pending trigger work is cancelled before a new one starts, so two
                    // registrations do not run side by side.
                    if (pending != null) {
                        pending.cancel();
                    }
                    UpdateViewAfterScan.requireActive(triggers);
                    TriggerTask task = new TriggerTask(triggers, 3);
                    // Registration runs on a new thread, not on the thread running this task.
                    new Thread(task).start();
                } else {
                    LoadDocumentTask log = host.log;
                    UpdateViewAfterScan.requireStarted(log);
                    String message = "registerTrigger called but app not eligible";
                    log.warn.log(message);
                }
                break;
            }
            case 14:
            {
                Batcher batcher = (Batcher) this.target;
                // The scheduled flag is cleared only after flush() returns; if flush throws, the
                // flag stays set.
                Batcher.flush(batcher);
                batcher.scheduled = false;
                break;
            }
            case 15: // Force-releases a wake lock that is still held at its timeout.
            {
                WakeLockWrapper wakeLock = (WakeLockWrapper) this.target;
                Object lock = wakeLock.lock;
                // The held check and the release happen under the wrapper's lock, so the state
                // cannot change between them for code that also locks on it.
                synchronized (lock) {
                    if (wakeLock.isHeld()) {
                        String tag = String.valueOf(wakeLock.tag);
                        String message = tag.concat(" ** IS FORCE-RELEASED ON TIMEOUT **");
                        Log.e("WakeLock", message);
                        // A single release is tried first.
                        wakeLock.releaseOnce();
                        if (wakeLock.isHeld()) {
                            // If the lock is still held, the count is set to 1 so that the
                            // release() that follows starts from a single remaining hold.
                            wakeLock.count = 1;
                            wakeLock.release();
                        }
                    }
                }
                break;
            }
            case 16:
            {
                TaskSignal signal = (TaskSignal) this.target;
                Object lock = signal.lock;
                // The listener is read and invoked while the signal's lock is held, so code that
                // also locks on it cannot swap it in the middle; a null listener means nothing
                // happens.
                synchronized (lock) {
                    SignalListener listener = (SignalListener) signal.listener;
                    if (listener != null) {
                        listener.onSignal();
                    }
                }
                break;
            }
            case 17:
            {
                FailedLoadNotifier notifier = (FailedLoadNotifier) this.target;
                LoadListener listener = notifier.request.listener;
                if (listener != null) {
                    try {
                        // The failure is always reported with error code 1.
                        int errorCode = 1;
                        listener.onFailed(errorCode);
                    } catch (RemoteException e) {
                        AdLog.warn("Could not notify onAdFailedToLoad event.", e);
                    }
                }
                break;
            }
            case 18:
            {
                FailedCallbackNotifier notifier = (FailedCallbackNotifier) this.target;
                LoadListener listener = notifier.listener;
                if (listener != null) {
                    try {
                        int errorCode = 1;
                        listener.onFailed(errorCode);
                    } catch (RemoteException e) {
                        AdLog.warn("Could not notify onAdFailedToLoad event.", e);
                    }
                }
                break;
            }
            case 19:
            {
                EmptyResultNotifier notifier = (EmptyResultNotifier) this.target;
                Ub callback = notifier.callback;
                if (callback != null) {
                    try {
                        // Completion is reported with an empty, immutable list.
                        callback.i3(Collections.emptyList());
                    } catch (RemoteException e) {
                        AdLog.warn("Could not notify onComplete event.", e);
                    }
                }
                break;
            }
            case 20:
            {
                Ke remote = (Ke) this.target;
                // A null target is skipped; a RemoteException from the call is logged and
                // swallowed.
                if (remote != null) {
                    try {
                        remote.u(1);
                    } catch (RemoteException e) {
                        AdLog.error("#007 Could not call remote method.", e);
                    }
                }
                break;
            }
            case 21: // Runs due tasks and waits until the next deadline.
            {
                long noMoreTasks;
                TaskQueue queue = (TaskQueue) this.target;
                while (true) {
                    long now = System.nanoTime();
                    // runDue returns -1 when no tasks remain, which ends the loop; a result of 0
                    // or below means more work is due now, so the loop runs again without waiting.
                    long waitNanos = queue.runDue(now);
                    noMoreTasks = -1;
                    if (waitNanos != noMoreTasks) {
                        if (waitNanos > 0L) {
                            // The wait is split into whole milliseconds and leftover nanoseconds:
                            // 2,500,000 ns becomes wait(2, 500000), and the remainder always fits
                            // the nanosecond range that wait() accepts.
                            long waitMillis = waitNanos / 1000000L;
                            long wholeMillisNanos = waitMillis * 1000000L;
                            long remainderNanos = waitNanos - wholeMillisNanos;
                            queue = (TaskQueue) this.target;
                            // wait() requires holding the queue's monitor; an interrupt just ends
                            // the wait early, and the loop checks the queue again.
                            synchronized (queue) {
                                try {
                                    long millis = waitMillis;
                                    queue.wait(millis, (int) remainderNanos);
                                } catch (InterruptedException ignored) {
                                }
                            }
                        }
                    } else {
                        break;
                    }
                }
                break;
            }
            case 22:
            {
                OverlayController controller = (OverlayController) this.target;
                // The activity is finished only when a finish is still pending at the time this
                // runs.
                if (controller.finishPending) {
                    controller.activity.finish();
                }
                break;
            }
            case 23:
            {
                OverlayPresenter presenter = (OverlayPresenter) this.target;
                // Forwards the elapsed delay to the presenter.
                presenter.onDelayElapsed();
                break;
            }
            case 24: // Animates the preview back into place.
            {
                MagicalView magicalView = (MagicalView) this.target;
                ViewGroup parent = (ViewGroup) magicalView.p.getParent();
                Long duration = 250L;
                // A 250 ms set animates bounds, transforms and image matrix changes together.
                TransitionSet baseSet = new TransitionSet().setDuration(duration);
                ChangeBounds changeBounds = new ChangeBounds();
                TransitionSet boundsSet = baseSet.addTransition(changeBounds);
                ChangeTransform changeTransform = new ChangeTransform();
                TransitionSet transition = boundsSet.addTransition(changeTransform);
                ChangeImageTransform changeImageTransform = new ChangeImageTransform();
                transition = transition.addTransition(changeImageTransform);
                // beginDelayedTransition records the current state, so it must run before the
                // layout changes below; changes made after it in the same frame are the ones that
                // animate.
                TransitionManager.beginDelayedTransition(parent, transition);
                ListenerAdapter adapter = (ListenerAdapter) magicalView.w;
                PreviewFragment fragment = (PreviewFragment) adapter.owner;
                boolean hasHeader = fragment.hasHeader;
                int position = fragment.position;
                int paramsIndex = position;
                // With a header, saved view params are stored one slot later: position 3 reads
                // index 4.
                if (hasHeader) {
                    paramsIndex = fragment.position + 1;
                }
                ViewParams params = ViewParamsStore.get(paramsIndex);
                // Without saved params the photo size is left alone, but the translation and
                // wrapper updates below still run.
                if (params != null) {
                    PreviewAdapter previewAdapter = fragment.adapter;
                    int currentItem = fragment.pager.getCurrentItem();
                    PreviewHolder holder = previewAdapter.holderAt(currentItem);
                    if (holder != null) {
                        // The photo takes the saved width and height and is cropped to fill them.
                        holder.photoView.getLayoutParams().width = params.width;
                        holder.photoView.getLayoutParams().height = params.height;
                        holder.photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                }
                View view = magicalView.p;
                // Translation on both axes is reset to zero so the view returns to its laid-out
                // spot.
                float translationX = 0.0f;
                view.setTranslationX(translationX);
                view = magicalView.p;
                float translationY = 0.0f;
                view.setTranslationY(translationY);
                float width = magicalView.e;
                TargetWrapper wrapper = magicalView.r;
                wrapper.setWidth(width);
                float height = magicalView.d;
                wrapper.setHeight(height);
                int topMargin = magicalView.c;
                // Both margins are written into the same params object, which is applied to the
                // frame again after each change.
                ViewGroup.MarginLayoutParams topParams = (ViewGroup.MarginLayoutParams) wrapper.params;
                topParams.topMargin = topMargin;
                FrameLayout topFrame = (FrameLayout) wrapper.frame;
                topFrame.setLayoutParams(topParams);
                int leftMargin = magicalView.b;
                ViewGroup.MarginLayoutParams leftParams = (ViewGroup.MarginLayoutParams) wrapper.params;
                leftParams.leftMargin = leftMargin;
                FrameLayout leftFrame = (FrameLayout) wrapper.frame;
                leftFrame.setLayoutParams(leftParams);
                boolean animate = true;
                // Called with true once all positions and sizes have been set.
                magicalView.b(animate);
                break;
            }
            case 25:
            {
                Thread.currentThread();
                ImageHost host = (ImageHost) this.target;
                // getClass() forces a null check before update() is called.
                host.getClass();
                host.update();
                break;
            }
            case 26: // Starts fetching content when enabled and the cached content is not current.
            {
                ContentPrefetcher prefetcher = (ContentPrefetcher) this.target;
                // Fetching starts only when prefetching is enabled, the cached content is missing
                // or stale, and a further boolean gate is true.
                if (prefetcher.enabled && ((!prefetcher.isLoaded() || !prefetcher.isFresh()) && (Boolean) W9.b.v())) {
                    Object lock = prefetcher.lock;
                    synchronized (lock) {
                        Looper mainLooper = Looper.getMainLooper();
                        // Without a main looper nothing is created and no fetch starts.
                        if (mainLooper != null) {
                            // The fetcher is created lazily under the lock and then reused by
                            // later runs.
                            if (prefetcher.fetcher == null) {
                                prefetcher.fetcher = new S7_2();
                            }
                            prefetcher.fetcher.a();
                            AdLog.debug("start fetching content...");
                        }
                    }
                }
                break;
            }
            case 27: // Runs the worker and reports its result or failure.
            {
                Worker worker = (Worker) this.target;
                try {
                    // Exactly one outcome is stored: the result on success, or the thrown error
                    // otherwise.
                    WorkResult result = worker.doWork();
                    worker.f.set(result);
                } catch (Throwable error) {
                    // Catching Throwable means Errors as well as exceptions are reported through
                    // setException instead of escaping the runnable.
                    worker.f.setException(error);
                }
                break;
            }
            case 28: // One auto-scroll step; reposts itself while scrolling continues.
            {
                ScrollAssist helper = (ScrollAssist) this.target;
                if (helper.animating) {
                    // A pending reset restarts the ramp: start and delta times become now, and a
                    // stop time of -1 marks it as not stopping.
                    boolean needsReset = helper.needsReset;
                    ScrollRamp scroller = helper.scroller;
                    if (needsReset) {
                        helper.needsReset = false;
                        long startTime = scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.stopTime = -1L;
                        scroller.deltaTime = startTime;
                        scroller.stopValue = 0.5F;
                    }
                    // Scrolling ends once a stop has been requested and its ramp-down time has
                    // passed, or when the helper says it should no longer animate; nothing is
                    // posted again, so the loop stops.
                    if (scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDown
                            || !helper.shouldAnimate()) {
                        helper.animating = false;
                    } else {
                        boolean needsCancel = helper.needsCancel;
                        View targetView = helper.target;
                        // The first step after a request sends the target a single ACTION_CANCEL
                        // event (action 3), so it drops the touch it was handling while the list
                        // scrolls.
                        if (needsCancel) {
                            helper.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent cancel = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            targetView.onTouchEvent(cancel);
                            cancel.recycle();
                        }
                        // A delta time of 0 means the ramp was never started, so no elapsed time
                        // can be computed.
                        if (scroller.deltaTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        float value = scroller.valueAt(currentTimeMillis);
                        long elapsed = currentTimeMillis - scroller.deltaTime;
                        scroller.deltaTime = currentTimeMillis;
                        // The factor 4v - 4v² is 0 at v = 0 and v = 1 and peaks at 1 when v = 0.5;
                        // with v = 0.5, 16 ms elapsed and a velocity of 2, the list scrolls by 16
                        // × 1 × 2 = 32 pixels.
                        int delta = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * scroller.velocityY);
                        helper.list.scrollListBy(delta);
                        WeakHashMap registry = ViewSupport.registry;
                        // Reposting on the next animation frame keeps the scroll going until the
                        // stop condition above is met.
                        targetView.postOnAnimation(this);
                    }
                }
                break;
            }
            default: // Keeps the bottom sheet settling, or applies the target state.
            {
                SettleTracker tracker = (SettleTracker) this.target;
                // The posted flag is cleared first, so this tracker can be posted again while it
                // handles the current frame.
                tracker.posted = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) tracker.behavior;
                DragHelper dragHelper = behavior.M;
                // While the drag helper is still settling, settling continues toward the same
                // target state.
                if (dragHelper != null && dragHelper.isSettling()) {
                    tracker.continueSettling(tracker.targetState);
                } else if (behavior.L == 2) {
                    behavior.I(tracker.targetState);
                }
                break;
            }
        }
    }

    /**
     * Each typed constructor fixes its type code and rejects a null target, unlike the generic
     * constructor.
     */
    public TaskRunnable(ImageHost host) {
        taskType = 25;
        Objects.requireNonNull(host);
        target = host;
    }

    public TaskRunnable(SaveRecentFileTask task, boolean flag) {
        taskType = 7;
        Objects.requireNonNull(task);
        target = task;
    }

    public TaskRunnable(ServiceConnector connector) {
        taskType = 8;
        Objects.requireNonNull(connector);
        target = connector;
    }

    /**
     * Fixes the code to 11 so that run() builds the upload components and then starts uploading.
     */
    public TaskRunnable(UploadController controller, UploadSettings settings) {
        taskType = 11;
        Objects.requireNonNull(controller);
        target = controller;
    }

    public TaskRunnable(FailedLoadNotifier notifier) {
        taskType = 17;
        Objects.requireNonNull(notifier);
        target = notifier;
    }

    public TaskRunnable(FailedCallbackNotifier notifier) {
        taskType = 18;
        Objects.requireNonNull(notifier);
        target = notifier;
    }
}
