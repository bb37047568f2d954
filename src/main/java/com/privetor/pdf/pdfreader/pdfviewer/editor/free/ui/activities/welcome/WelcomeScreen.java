/*
 * Runs the app's launch (splash) screen: it resets ad and preference state, starts a remote config
 * fetch and activation, and then uses a countdown to decide when to leave. Once the countdown is
 * over, it sends the user to the language, permission or home screen, or opens a file handed in by
 * a VIEW or SEND intent in a viewer. Shared flags such as timeLeftInMillis, countDownPaused,
 * navigated, skipIncoming and loadingIncoming link the lifecycle callbacks to the routing helpers.
 * onCreate must run first, because it stores the launch intent that every later routing step
 * reads.
 */
package com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.welcome;

import continuations.FetchContinuation;

import util.ViewFinder;
import app.encoding.Lazies;

import coroutines.Launcher;

import executors.TaskExecutor;

import consent.GoogleMobileAdsConsentManager;

import scheduling.CoroutineDispatchers;

import tasks.CompletionEntry;
import tasks.TaskHandle;
import tasks.TaskThreads;

import app.ads.ActivityNavigator;
import app.ads.FileManager;
import app.ads.InterstitialAdManager;
import app.ads.NetworkMonitor;
import app.ads.StoragePermissions;
import app.ads.PreferenceAdapter;

import androidx.viewbinding.ViewBinding;

import layouts.WelcomeBinding;

import app.ui.base.BaseLocalizedActivity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwnerKt;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.language.LanguageActivity;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.permission.PermissionScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import inject.LazyInitializer;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import app.welcome.ClearTempFilesCoroutine;
import app.welcome.MobileAdsInitializer;
import app.welcome.ServiceLocatorSupplier;
import app.welcome.SplashCountDownTimer;
import app.welcome.UriFileCopier;
import welcome.WelcomeParameters;
import app.welcome.WelcomeScreenRunnable;

import lazy.LazyMode;
import lazy.LazyValue;

import concurrent.InlineExecutor;

import callbacks.ConfigCallback;

import config.ActivateContinuation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WelcomeScreen extends BaseLocalizedActivity {

    /**
     * Set from getIntent in onCreate and read by initializeMobileAdsSdk, onResume and
     * openIncomingFile; while it is null, onResume routes through gotoNextScreen.
     */
    public Intent launchIntent;
    /**
     * Holds the countdown that is currently running; startCountDown cancels any old one before
     * replacing it, and it is also cancelled in onPause and before an incoming file is opened.
     */
    public CountDownTimer timer;
    public static final int ANIMATION_DELAY = 0;
    public boolean consentChecked = false;
    public GoogleMobileAdsConsentManager consentHelper;
    /**
     * Each lazy field here is built on first getValue under synchronization and then reused; this
     * one supplies the ActivityNavigator that gotoNextScreen uses for the language, home and
     * permission screens.
     */
    public final Object navigator = Lazies.create(LazyMode.SYNCHRONIZED, new LazyInitializer(24, this, new WelcomeParameters(this, 0)));
    public final Object permissionChecker = Lazies.create(LazyMode.SYNCHRONIZED, new LazyInitializer(25, this, new WelcomeParameters(this, 1)));

    /**
     * Resolves to the InterstitialAdManager returned by getAppState, whose splash and tap ad
     * fields onCreate clears.
     */
    public final Object appState = Lazies.create(LazyMode.SYNCHRONIZED, new LazyInitializer(26, this, new WelcomeParameters(this, 2)));

    /**
     * These four give, in order, the FileManager used for MIME lookup, the Handler used by
     * scheduleNavigation, a second Handler, and the FirebaseRemoteConfig client; onDestroy clears
     * both handlers.
     */
    public final Object mimeResolver = Lazies.create(LazyMode.SYNCHRONIZED, new ServiceLocatorSupplier(this, 0));
    public final Object mainHandler = Lazies.create(LazyMode.SYNCHRONIZED, new ServiceLocatorSupplier(this, 1));
    public final Object delayHandler = Lazies.create(LazyMode.SYNCHRONIZED, new ServiceLocatorSupplier(this, 2));
    public final Object remoteConfig = Lazies.create(LazyMode.SYNCHRONIZED, new ServiceLocatorSupplier(this, 3));

    /**
     * When non-null, openIncomingFile opens this file directly instead of reading the intent's
     * data or stream extra.
     */
    public File pendingFile;
    /**
     * Starts at 2000 ms and is set to 15000 ms by startLoadTimeout; onResume restarts the
     * countdown while this is above zero and treats zero or less as the countdown being over.
     */
    public long timeLeftInMillis = 2000L;


    /**
     * Tick interval passed to SplashCountDownTimer, so the 15000 ms timeout spans about 30 ticks.
     */
    public final long countDownInterval = 500L;
    public boolean resumed = false;
    /**
     * Set once a UriFileCopier coroutine is launched, so a later openIncomingFile call does not
     * start a second copy.
     */
    public boolean loadingIncoming = false;
    /**
     * While true, onResume does not restart the countdown; initializeMobileAdsSdk sets it back to
     * false.
     */
    public boolean countDownPaused = false;
    /**
     * Once true, onResume takes no action after the countdown has run out.
     */
    public boolean navigated = false;

    public boolean stopped = false;
    /**
     * Once the countdown is over, onResume opens an incoming VIEW or SEND file only while this is
     * true; inside openIncomingFile it also blocks starting any copy coroutine.
     */
    public boolean skipIncoming = false;
    public boolean viewReady = false;

    public boolean started = false;
    // The consent request was started / sent (WelcomeScreenRunnable 0)
    public boolean consentStarted = false;
    public boolean consentRequested = false;
    // The native and splash ads were asked for once (WelcomeScreenRunnable 2)
    public boolean adLoadStarted = false;
    // Internet is up (NetworkMonitor, or its state change through ScreenLambda 12)
    public volatile boolean isConnected = false;
    // The delayed navigation after the splash ad was posted (TaggedPayloadHandler 28)
    public boolean timeoutStarted = false;

    // Makes sure the load flow is started only once
    public final AtomicBoolean initStarted = new AtomicBoolean(false);
    /**
     * Resolves to the NetworkMonitor that is registered in onCreate and unregistered in onDestroy.
     */
    public final Object adManager = Lazies.create(LazyMode.SYNCHRONIZED, new LazyInitializer(27, this, new WelcomeParameters(this, 3)));

    /**
     * Static entry point that takes the activity as a parameter; every branch below ends in
     * startLoadTimeout, whatever the intent's action.
     */
    public static final void initializeMobileAdsSdk(WelcomeScreen activity) {
        activity.countDownPaused = false;

        // getAndSet returns the old value, so only the first call gets past this point;
        // countDownPaused is still cleared on every call because it is set before the guard.
        if (activity.initStarted.getAndSet(true)) {

            return;
        }

        Log.d("asdasdasd", "initializeMobileAdsSdk called");

        Intent intent = activity.launchIntent;
        if (intent != null) {
            if ("android.intent.action.VIEW".equals(intent.getAction()) ||
                    "android.intent.action.SEND".equals(intent.getAction())) {
                activity.startLoadTimeout();
            } else {
                activity.startLoadTimeout();
            }
        } else {
            activity.startLoadTimeout();
        }
    }


    public final InterstitialAdManager getAppState() {
        return (InterstitialAdManager) ((LazyValue) appState).getValue();
    }

    @Override
    public final void initViews() {

    }

    /**
     * Routing order: the language screen if it has not been shown; otherwise home if storage
     * permission is granted; otherwise, on API 30 and above, home once the permission screen has
     * been shown, or the permission screen itself; below API 30, always the permission screen. For
     * example, on API 33 with the language screen done, no permission and the flag unset, the user
     * lands on the permission screen.
     */
    public final void gotoNextScreen() {


        Log.d("asdasdasd", "gotoNextScreen called");


        if (!getPreferences().prefs.getBoolean("IS_LANG_SCREEN_SHOWN", false)) {
            Log.d("asdasdasd", "gotoNextScreen called if");
            Activity activity = ((ActivityNavigator) ((LazyValue) this.navigator).getValue()).activity;
            // Uses the navigator's activity as the context for the language screen intent.
            activity.startActivity(new Intent(activity, LanguageActivity.class));

        } else {
            Log.d("asdasdasd", "gotoNextScreen called else");
            if (((StoragePermissions) ((LazyValue) this.permissionChecker).getValue()).hasStoragePermission()) {
                ((ActivityNavigator) ((LazyValue) this.navigator).getValue()).openHome();
            } else if (Build.VERSION.SDK_INT >= 30) {
                if (getPreferences().prefs.getBoolean("IS_PERMISSION_SCREEN_SHOWN_10", false)) {
                    ((ActivityNavigator) ((LazyValue) this.navigator).getValue()).openHome();
                } else {
                    ((ActivityNavigator) ((LazyValue) this.navigator).getValue()).openPermissionScreen();
                }
            } else {
                ((ActivityNavigator) ((LazyValue) this.navigator).getValue()).openPermissionScreen();
            }
        }

        // Reached on every branch, so the splash screen is closed after whichever screen was
        // started.
        finish();
    }

    @Override
    public final void initBeforeContent() {
        android.view.View decorView = getWindow().getDecorView();
        // onResume and onWindowFocusChanged apply the same visibility flags, so all three places
        // must change together.
        decorView.setSystemUiVisibility(4871);
    }

    @Override
    public final ViewBinding createBinding() {
        // Each required child view is checked in turn, and i records the id being checked, so the
        // exception names the first one that is missing. For example, if the icon is absent, i is
        // R.id.icon when the throw runs.
        View inflate = getLayoutInflater().inflate(R.layout.layout_splash, (ViewGroup) null, false);
        int i = R.id.end_guideline;
        if (((Guideline) ViewFinder.findChildViewById(inflate, R.id.end_guideline)) != null) {
            i = R.id.guideline_imageView;
            if (((Guideline) ViewFinder.findChildViewById(inflate, R.id.guideline_imageView)) != null) {
                i = R.id.icon;
                if (((AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.icon)) != null) {
                    i = R.id.progress_bar;
                    if (((LinearProgressIndicator) ViewFinder.findChildViewById(inflate, R.id.progress_bar)) != null) {
                        i = R.id.titleTv;
                        if (((AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.titleTv)) != null) {
                            i = R.id.versionTv;
                            if (((AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.versionTv)) != null) {
                                return new WelcomeBinding(9, (ConstraintLayout) inflate);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored before anything else, because every later routing decision reads this field.
        this.launchIntent = getIntent();

        PreferenceAdapter preferences = getPreferences();
        SharedPreferences.Editor edit = preferences.prefs.edit();
        // The tap counter restarts from 0 on each launch of this screen.
        edit.putInt("FILE_TAP_COUNTER", 0);
        edit.apply();
        // Clears the ad manager's splash and tap fields so ad state starts empty for this launch.
        getAppState().splashLoading = false;
        getAppState().splashAd = null;
        getAppState().tapLoading = false;
        getAppState().tapAd = null;
        getAppState().pendingAd = null;

        getAppState().splashReady = false;
        getAppState().activityHolder = null;
        preferences.putBoolean("IS_NOTIFICATION_PERMISSION_SHOWN", false);
        int uiMode = getResources().getConfiguration().uiMode;


        ((NetworkMonitor) ((LazyValue) adManager).getValue()).register();


        FirebaseRemoteConfig remoteConfigClient = (FirebaseRemoteConfig) ((LazyValue) remoteConfig).getValue();

        // Fetch the remote config and activate it once the fetch succeeds
        ConfigFetchHandler fetchHandler = remoteConfigClient.fetchHandler;
        ConfigMetadataClient metadata = fetchHandler.frcMetadata;
        long defaultInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
        // Uses the stored minimum fetch interval and falls back to the library default when none
        // has been saved.
        long minimumFetchInterval = metadata.frcMetadata.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
        HashMap headers = new HashMap<>(fetchHandler.customHttpHeaders);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        TaskHandle cachedConfigs = fetchHandler.fetchedConfigsCache.get();
        FetchContinuation fetchContinuation = new FetchContinuation(fetchHandler, minimumFetchInterval, headers);
        // The fetch continues from the cached configs on the fetch handler's executor, and
        // ConfigCallback 1 then runs inline on success.
        TaskHandle fetchTask = cachedConfigs.continueWith(fetchHandler.executor, fetchContinuation).thenOnSuccess(InlineExecutor.INSTANCE, new ConfigCallback(1));
        ActivateContinuation activateContinuation = new ActivateContinuation(remoteConfigClient);
        // Activation runs only if the fetch chain succeeds, so a failed fetch leaves the currently
        // active config in place.
        TaskHandle activateTask = fetchTask.thenOnSuccess(remoteConfigClient.executor, activateContinuation);
        ConfigCallback completeCallback = new ConfigCallback(4);
        TaskExecutor mainExecutor = TaskThreads.main;
        // ConfigCallback 4 is queued to run on the main thread executor when activation completes.
        CompletionEntry completionEntry = new CompletionEntry(mainExecutor, completeCallback);
        activateTask.listeners.enqueue(completionEntry);
        activateTask.flush();

        runOnUiThread(new WelcomeScreenRunnable(this, 0));
        // Runs ClearTempFilesCoroutine on the io dispatcher inside the lifecycle scope, so it is
        // cancelled along with the activity.
        Launcher.launch(LifecycleOwnerKt.getLifecycleScope(this), CoroutineDispatchers.io, new ClearTempFilesCoroutine(this, null), 2);
    }

    @Override
    public final void onDestroy() {
        ((Handler) ((LazyValue) mainHandler).getValue()).removeCallbacksAndMessages((Object) null);
        ((Handler) ((LazyValue) delayHandler).getValue()).removeCallbacksAndMessages((Object) null);
        ((NetworkMonitor) ((LazyValue) adManager).getValue()).unregister();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Cancels the countdown but keeps timeLeftInMillis, so onResume can restart the countdown
        // from it.
        super.onPause();
        resumed = false;
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        resumed = true;
        android.view.View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(4871);


        Log.d("AdLoad", "onresume called and timeLeftInMillis = " + timeLeftInMillis);
        // Three cases: time remaining means the countdown restarts unless it is paused; a loaded
        // splash ad means navigation is delayed; otherwise routing depends on the intent. For
        // example, a VIEW launch with no splash ad and skipIncoming false does nothing here.
        if (timeLeftInMillis > 0) {
            if (!countDownPaused) {
                startCountDown();
            }
        } else if (!navigated) {
            if (getAppState().hasSplashAd()) {
                // Navigation is posted 500 ms later on the main handler rather than run right
                // away.
                scheduleNavigation();
            } else {
                Intent intent = launchIntent;
                if (intent == null) {
                    gotoNextScreen();
                } else if ("android.intent.action.VIEW".equals(intent.getAction()) || "android.intent.action.SEND".equals(intent.getAction())) {
                    if (skipIncoming) {
                        openIncomingFile();
                    }

                } else {
                    gotoNextScreen();
                }

            }

        }

    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            android.view.View decorView = getWindow().getDecorView();

            decorView.setSystemUiVisibility(4871);
        }
    }

    /**
     * Two paths: a file that is already present is opened in a viewer, or the launch intent's data
     * or stream extra is examined, which may start a copy and return without navigating.
     */
    public final void openIncomingFile() {
        File file = this.pendingFile;
        if (file != null) {

            Intent intent = this.launchIntent;
            if (intent != null) {
                CountDownTimer countDownTimer = this.timer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                Uri fromFile = Uri.fromFile(this.pendingFile);
                String mimeType = ((FileManager) ((LazyValue) this.mimeResolver).getValue()).getMimeType(fromFile);
                // The language screen comes first if it has not been shown; otherwise PDF and EPUB
                // go to PdfViewerScreen and every other MIME type goes to OfficeViewerScreen. For
                // example, application/epub+zip with the language screen done opens
                // PdfViewerScreen.
                Intent intent2 = !getPreferences().prefs.getBoolean("IS_LANG_SCREEN_SHOWN", false) ? new Intent(this, LanguageActivity.class) : ("application/pdf".equals(mimeType) || "application/epub+zip".equals(mimeType)) ? new Intent(this, PdfViewerScreen.class) : new Intent(this, OfficeViewerScreen.class);
                intent2.setAction(intent.getAction());
                intent2.putExtra("mime_type", mimeType);
                intent2.putExtra("uri_of_file", fromFile);
                intent2.putExtra("real_path_of_file", intent.getStringExtra("real_path_of_file"));
                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the target read the
                // passed URI.
                intent2.addFlags(1);
                startActivity(intent2);
                finish();
            }
        } else {
            Intent intent3 = this.launchIntent;
            if (intent3 != null) {
                CountDownTimer countDownTimer2 = this.timer;
                if (countDownTimer2 != null) {
                    countDownTimer2.cancel();
                }

                Uri data = intent3.getData();
                // When this extra is true, all file handling is skipped and the routing target is
                // started without file extras, action or flags.
                boolean booleanExtra = intent3.getBooleanExtra("isDefaultReader", false);
                Log.d("sadasdsad", "isDefaultReader = " + booleanExtra);

                // Default target, following the same rules as gotoNextScreen; the file branches
                // below may replace it with a viewer.
                Intent intent4 = !getPreferences().prefs.getBoolean("IS_LANG_SCREEN_SHOWN", false) ? new Intent(this, LanguageActivity.class) : ((StoragePermissions) ((LazyValue) this.permissionChecker).getValue()).hasStoragePermission() ? new Intent(this, HomeScreen.class) : Build.VERSION.SDK_INT >= 30 ? getPreferences().prefs.getBoolean("IS_PERMISSION_SCREEN_SHOWN_10", false) ? new Intent(this, HomeScreen.class) : new Intent(this, PermissionScreen.class) : new Intent(this, PermissionScreen.class);
                if (!booleanExtra) {
                    if (data != null) {
                        // A file URI is passed on as it is, without copying; it goes to a viewer
                        // only when the language screen has already been shown, and otherwise
                        // LanguageActivity receives the file extras.
                        if ("file".equals(data.getScheme())) {
                            String mimeType2 = ((FileManager) ((LazyValue) this.mimeResolver).getValue()).getMimeType(data);

                            if (getPreferences().prefs.getBoolean("IS_LANG_SCREEN_SHOWN", false)) {
                                if (!"application/pdf".equals(mimeType2) && !"application/epub+zip".equals(mimeType2)) {
                                    intent4 = new Intent(this, OfficeViewerScreen.class);
                                } else {
                                    intent4 = new Intent(this, PdfViewerScreen.class);
                                }
                            }
                            intent4.putExtra("mime_type", mimeType2);
                            intent4.putExtra("uri_of_file", data);
                            intent4.putExtra("real_path_of_file", intent3.getStringExtra("real_path_of_file"));
                        } else {
                            try {
                                // Any other scheme is copied on the io dispatcher and the method
                                // returns; if a copy is already running or skipIncoming is set,
                                // control falls through and starts the target without file extras.
                                if (!loadingIncoming && !skipIncoming) {
                                    loadingIncoming = true;


                                    Launcher.launch(LifecycleOwnerKt.getLifecycleScope(this), CoroutineDispatchers.io, new UriFileCopier(this, data, null), 2);
                                    return;
                                }

                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                        }
                    }
                    // With no data, the SEND stream extra is copied if present; the method returns
                    // in either case, so no activity is started from here.
                    if (data == null && !loadingIncoming && !skipIncoming) {


                        Uri uri = (Uri) intent3.getParcelableExtra("android.intent.extra.STREAM");
                        if (uri != null) {
                            loadingIncoming = true;

                            Launcher.launch(LifecycleOwnerKt.getLifecycleScope(this), CoroutineDispatchers.io, new UriFileCopier(this, uri, null), 2);
                        }
                        return;
                    }


                    // Only the non-default-reader path copies the action and adds the read grant
                    // flag.
                    intent4.setAction(intent3.getAction());
                    intent4.addFlags(1);
                }
                startActivity(intent4);
                finish();
            }
        }
    }

    /**
     * Widens the countdown to 15000 ms and restarts it, then runs MobileAdsInitializer in a scope
     * created on the io dispatcher rather than the activity's lifecycle scope.
     */
    public final void startLoadTimeout() {

        timeLeftInMillis = 15000L;
        startCountDown();

        Launcher.launch(Launcher.createScope(CoroutineDispatchers.io), null, new MobileAdsInitializer(this, null), 3);
    }

    public final void startCountDown() {
        // The old timer is cancelled first, so only one countdown is ever ticking.
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // The new timer starts from the current timeLeftInMillis, whether that is the initial
        // 2000, a remaining value after a pause, or the 15000 timeout.
        this.timer = new SplashCountDownTimer(this, timeLeftInMillis, countDownInterval).start();
    }

    public final void scheduleNavigation() {
        ((Handler) ((LazyValue) mainHandler).getValue()).postDelayed(new WelcomeScreenRunnable(this, 1), 500L);
    }

    // gotoNextScreen under the name the splash ad's callback (TaggedPayloadHandler 28) calls it by
    public final void proceedToNextScreen() {
        // Only forwards the call; gotoNextScreen also finishes this activity.
        gotoNextScreen();
    }

    // openIncomingFile under the name the splash ad's callback (TaggedPayloadHandler 28) calls it by
    public final void openSharedFile() {
        // Only forwards the call, so the same skipIncoming and loadingIncoming checks apply.
        openIncomingFile();
    }
}
