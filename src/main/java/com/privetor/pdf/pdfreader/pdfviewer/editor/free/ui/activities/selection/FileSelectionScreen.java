/*
 * Shows the files of one FileType, taken from the "fileType" intent extra, and hands a tapped file
 * on after an optional interstitial ad request. The constructor wraps each collaborator in a
 * synchronized lazy holder and registers the result launcher. onCreate reads the type, wires the
 * RecyclerView to the adapter, shows the progress bar and launches FileSelectionLoader on the IO
 * dispatcher. loadSelectedFiles filters a full list down to this type, and applyFileList hides the
 * bar and fills the adapter. A tap posts DispatchRunnable 150 ms later on the main handler, whose
 * queue onDestroy empties, and isPendingResume is exposed as isLaunching and setLaunching and
 * cleared on every resume.
 */
package com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.selection;

import contracts.ResultContract;

import app.encoding.Lazies;
import app.encoding.ViewBindings;

import kotlinx.coroutines.Dispatchers;
import coroutines.Launcher;

import consent.ConsentManager;

import scheduling.CoroutineContextElement;

import listeners.ListCallback;

import app.ads.InterstitialAdManager;
import app.ads.NetworkMonitor;

import app.callbacks.DispatchRunnable;

import app.documents.FolderViewModel;

import app.files.FolderRepository;

import app.files.adapter.FileListAdapter;

import app.model.FileType;
import app.model.HomeItem;

import app.ui.base.BaseLocalizedActivity;

import viewbinding.ViewBinding;

import databinding.FileSelectionBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResultLauncher;

import handlers.ResultCallback;

import config.RemoteConfig;

import lazyinit.LazyMode;
import lazyinit.LazyValue;

import fileSelection.FileSelectionLoader;
import fileSelection.SelectionInitializer;
import fileSelection.SelectionLazy;

import preferences.LazyFactory;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * Of the callback overrides, only onItemClick has real work; onTitleChanged only checks its
 * argument, and the rest do nothing here.
 */
public final class FileSelectionScreen extends BaseLocalizedActivity implements ListCallback {
    /**
     * Null until onCreate finds a "fileType" extra; while it is null, loadSelectedFiles keeps no
     * items and the list shows empty.
     */
    public FileType fileType;
    /**
     * Each final Object field here holds a lazy holder, not the service itself; the matching
     * getter casts it to LazyValue and calls getValue, so the service is built on first use and
     * the same instance is returned after that.
     */
    public final Object billingManager;
    public final Object fileDataHolder;
    public final Object fileListProvider;
    public final Object fileAdapter;
    public final Object analytics;
    public final Object mainHandler;
    public final Object remoteConfig;
    public final Object interstitialAdUtils;
    /**
     * Set in onCreate; onItemClick throws an uninitialized-property exception if it reads this
     * while it is still null.
     */
    public ConsentManager googleMobileAdsConsentManager;
    public final Object nativeAdManager;
    /**
     * Must be true for onItemClick to request a tap ad; it never blocks the navigation that
     * follows the tap.
     */
    public boolean isAdReady;
    /**
     * Cleared in onResume and read or written through isLaunching and setLaunching.
     */
    public boolean isPendingResume;

    /**
     * Registered during construction because Android requires result launchers to be registered
     * before the activity reaches the STARTED state; registering later throws.
     */
    public final ActivityResultLauncher intentLauncher;


    public FileSelectionScreen() {
        // SYNCHRONIZED lets only one thread run each initializer; a concurrent getter waits and
        // then receives the same instance.
        kotlin.LazyThreadSafetyMode lazyThreadSafetyMode = LazyMode.SYNCHRONIZED;
        this.billingManager = Lazies.lazy(lazyThreadSafetyMode, new SelectionLazy(this, 0));
        this.fileDataHolder = Lazies.lazy(lazyThreadSafetyMode, new SelectionLazy(this, 1));
        this.fileListProvider = Lazies.lazy(lazyThreadSafetyMode, new LazyFactory(1, this, new SelectionInitializer(this, 0)));
        this.fileAdapter = Lazies.lazy(lazyThreadSafetyMode, new LazyFactory(2, this, new SelectionInitializer(this, 1)));
        this.analytics = Lazies.lazy(lazyThreadSafetyMode, new SelectionLazy(this, 2));
        this.mainHandler = Lazies.lazy(lazyThreadSafetyMode, new SelectionLazy(this, 3));
        this.remoteConfig = Lazies.lazy(lazyThreadSafetyMode, new SelectionLazy(this, 4));
        this.interstitialAdUtils = Lazies.lazy(lazyThreadSafetyMode, new LazyFactory(3, this, new SelectionInitializer(this, 2)));
        this.nativeAdManager = Lazies.lazy(lazyThreadSafetyMode, new LazyFactory(4, this, new SelectionInitializer(this, 3)));
        this.intentLauncher = (ActivityResultLauncher) this.registerForActivityResult(new ResultContract(6), new ResultCallback(17, this));
    }

    /**
     * A holder that produces any other type fails here with ClassCastException on the first call.
     */
    private final FolderViewModel getFileDataHolder() {
        return (FolderViewModel) ((LazyValue) this.fileDataHolder).getValue();
    }

    private final FileListAdapter getFileAdapter() {
        return (FileListAdapter) ((LazyValue) this.fileAdapter).getValue();
    }

    private final FirebaseAnalytics getAnalytics() {
        return (FirebaseAnalytics) ((LazyValue) this.analytics).getValue();
    }

    private final Handler getMainHandler() {
        return (Handler) ((LazyValue) this.mainHandler).getValue();
    }

    private final RemoteConfig getRemoteConfig() {
        return (RemoteConfig) ((LazyValue) this.remoteConfig).getValue();
    }

    private final InterstitialAdManager getInterstitialAdUtils() {
        return (InterstitialAdManager) ((LazyValue) this.interstitialAdUtils).getValue();
    }

    private final NetworkMonitor getNativeAdManager() {
        return (NetworkMonitor) ((LazyValue) this.nativeAdManager).getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for the consent check in onItemClick.
        ConsentManager consentManager = ConsentManager.Companion.getInstance(this);
        this.googleMobileAdsConsentManager = consentManager;
        Intent intent = this.getIntent();
        if (intent != null) {
            // getStringExtra returns null when the extra is absent, which leaves fileType null.
            String fileTypeName = intent.getStringExtra("fileType");
            if (fileTypeName != null) {
                // valueOf needs an exact constant name, so a string that differs from every
                // constant, even only in letter case, throws IllegalArgumentException and onCreate
                // fails.
                this.fileType = FileType.valueOf(fileTypeName);
            }
        }

        ((FileSelectionBinding) this.binding).recyclerView.setItemAnimator(null);
        ((FileSelectionBinding) this.binding).recyclerView.setHasFixedSize(true);
        ((FileSelectionBinding) this.binding).recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // The adapter's listener field is pointed at this screen before the adapter is attached to
        // the RecyclerView.
        this.getFileAdapter().listener = this;
        ((FileSelectionBinding) this.binding).recyclerView.setAdapter(this.getFileAdapter());
        ((FileSelectionBinding) this.binding).backView.setOnClickListener(this);

        // Paired with unregister in onDestroy.
        this.getNativeAdManager().register();
        ((FileSelectionBinding) this.binding).progressBar.setVisibility(0);
        // The progress bar made visible above stays up until applyFileList sets it to GONE (8).
        // The lifecycle scope cancels the loader coroutine when the activity is destroyed, so the
        // load cannot outlive the screen.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        Launcher.launch(scope,
                Dispatchers.getIO(),
                new FileSelectionLoader(this, null), 2);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; the root is cast to ConstraintLayout when the binding is
        // built.
        View view = getLayoutInflater().inflate(R.layout.activity_file_selection, null, false);
        // missingId is set to each id just before that id is looked up, so the exception names the
        // first view not found; for example, if containerNativeAd exists but backView does not,
        // missingId holds R.id.backView at the throw.
        int missingId = R.id.containerNativeAd;
        ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.containerNativeAd);
        if (layout != null) {
            missingId = R.id.backView;
            AppCompatImageView backView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.backView);
            if (backView != null) {
                missingId = R.id.ivNoFile;
                // ivNoFile and toolbar are only checked for presence; the binding does not keep
                // them.
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivNoFile) != null) {
                    missingId = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                    if (progressBar != null) {
                        missingId = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                        if (recyclerView != null) {
                            missingId = R.id.toolbar;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.toolbar) != null) {
                                missingId = R.id.viewLine06;
                                View separatorView = ViewBindings.findChildViewById(view, R.id.viewLine06);
                                if (separatorView != null) {
                                    // Reached only when all seven child lookups succeed.
                                    return new FileSelectionBinding((ConstraintLayout) view, layout, backView, progressBar, recyclerView, separatorView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the "package:type/entry" form, which becomes the message of the
        // NullPointerException.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initBeforeContent() {
    }

    @Override
    public final void initViews() {
        // Runs for the back view's click. It drops the repository list and then finishes the
        // screen.
        this.getAnalytics().a(null, "FILE_SELECTION_BACK");
        // drops the cached file list before leaving the screen
        FolderRepository repository = this.getFileDataHolder().repository;
        // clear empties the list object itself, so any other holder of the same reference also
        // sees it empty; nulling the field afterwards drops the repository's reference.
        ArrayList fileList = repository.items;
        if (fileList != null) {
            fileList.clear();
        }
        repository.items = null;
        this.finish();
    }

    @Override
    public void onClick(View v) {
        // A null view and every id other than the back view are ignored.
        if (v != null) {
            if (v.getId() == R.id.backView) {
                initViews();
            }
        }
    }

    @Override
    public final void onDestroy() {
        this.getNativeAdManager().unregister();
        // A null token removes every pending callback and message, including a DispatchRunnable
        // posted by onItemClick less than 150 ms earlier, so it cannot run after destruction.
        this.getMainHandler().removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onEmpty() {
    }

    @Override
    public final void onItemClick(HomeItem fileModel, int position) {
        this.getAnalytics().a(null, "FILE_SELECTION_TAP");
        Log.d("SAdsadasd", "loadInterAd called");
        ConsentManager manager = this.googleMobileAdsConsentManager;
        if (manager == null) {
            // This call always throws, so the throw after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            throw null;
        }
        // Without ad consent the ad request is skipped, but the tap is still handled below.
        if (manager.canRequestAds()) {
            Log.d("SAdsadasd", "loadInterAd called googleMobileAdsConsentManager.canRequestAds");
            // A tap ad is requested only when the remote flag is on, isAdReady is true, the
            // activity is neither destroyed nor finishing, and at least one of the four ad-state
            // checks is false. For example, with splash loading, a splash ad, a tap ad and tap
            // loading all true, no request is made.
            if (this.getRemoteConfig().getBoolean("NEW_IS_INTER_TAP_ON") && this.isAdReady && !this.isDestroyed() && !this.isFinishing() && this.isAdReady && (!this.getInterstitialAdUtils().splashLoading || !this.getInterstitialAdUtils().hasSplashAd() || !this.getInterstitialAdUtils().hasTapAd() || !this.getInterstitialAdUtils().tapLoading)) {
                Log.d("SAdsadasd", "loadInterAd called adUtils.loadInterTapAd");
                this.getInterstitialAdUtils().loadTapAd(this);
            }
        }
        // Runs whether or not an ad was requested; posting it 150 ms later on the main handler
        // lets onDestroy cancel it.
        this.getMainHandler().postDelayed(new DispatchRunnable(this, fileModel, position, 4), 150L);
    }

    @Override
    public final void onItemLongClick(HomeItem fileModel, int position) {
    }

    @Override
    public final void onListLoaded(ArrayList files) {
    }

    @Override
    public final void onLoadFinished() {
    }

    @Override
    public final void onLoadStarted() {
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each return to the foreground resets the flag, so a value set before leaving does not
        // carry over.
        this.isPendingResume = false;
    }

    @Override
    public final void onSelectionChanged(ArrayList paths) {
    }

    @Override
    public final void onSelectionCleared() {
    }

    @Override
    public final void onTitleChanged(String title) {
        // Throws if the title is null; otherwise the method does nothing.
        Intrinsics.checkNotNullParameter(title, "title");
    }

    // The whole home list (cached by the screen's loader): the files of this screen's type are shown
    public final void loadSelectedFiles(ArrayList all) {
        ArrayList<HomeItem> files = new ArrayList<>();
        for (Object item : all) {
            // The enum name is compared with the item's fileType string, case-sensitively, and
            // only exact matches are kept. Each element is cast to HomeItem, so an element of any
            // other type throws ClassCastException.
            if (this.fileType != null && this.fileType.name().equals(((HomeItem) item).fileType)) {
                files.add((HomeItem) item);
            }
        }
        // An empty input or a null fileType still reaches this call with an empty list, so the
        // progress bar is hidden and the list is emptied.
        applyFileList(files);
    }

    // The files of this screen's type, shown in its list
    public final void applyFileList(ArrayList files) {
        ((FileSelectionBinding) this.binding).progressBar.setVisibility(8);
        // The list passed in replaces what the adapter showed before.
        this.getFileAdapter().setItems(files);
    }

    // isPendingResume (a converter is being opened) under the name DispatchRunnable uses
    public final boolean isLaunching() {
        return this.isPendingResume;
    }

    /**
     * Changes the same flag that onResume clears.
     */
    public final void setLaunching(boolean launching) {
        this.isPendingResume = launching;
    }
}
