/*
 * Shows a sheet of conversion tools and sends the chosen tool to the host HomeScreen.
 * createBinding inflates the layout and checks that each required view is present. onViewCreated
 * makes the fragment the click listener for five tiles, so every tap goes through onClick. Each
 * tap logs an analytics event, then runs at most one action until onResume clears isActionLocked.
 * PPT, Excel and Word open a file picker, image uses the screen's navigator, and scan builds a
 * document scanner launch task. The sheet is then dismissed, and onDismiss unlocks the host's
 * clicks.
 */
package app.convert;

import app.encoding.Lazies;
import support.PendingIntentFlags;
import support.ScanErrorCode;
import support.ScanEventType;
import support.ScannerEvent;
import support.TaskUtils;
import app.encoding.ViewBindings;

import databinding.ToolsSheetBinding;

import concurrent.TaskExecutor;

import viewbinding.ViewBinding;

import logging.LogEventBuilder;

import listeners.ResultListener;

import events.PayloadHolder;

import features.Features;

import gms.ApiAvailability;
import gms.Feature;

import scanevents.ScannerEventBuilder;

import errors.ScanException;

import scanoptions.ScanOptions;
import scanoptions.ScanOptionsBuilder;

import scanner.DocumentScanner;
import scanner.ScannerCallbacks;

import scanapi.FeatureApi;
import scanapi.InstallFailureListener;
import scanapi.ScannerFeatures;

import install.ApiComparator;
import install.ScanClient;
import install.ScanRequest;

import calls.InstallModulesCall;

import responses.InstallResponse;

import apicalls.ApiCallBuilder;

import tasks.ScanTask;
import tasks.TaskExecutors;

import api.ApiOptions;
import api.Apis;
import api.ClientSettings;
import app.connection.FeatureProvider;

import base.BaseFragment;

import app.callbacks.HomeFailureListener;
import app.callbacks.HomeResultHandler;
import app.model.FileType;
import app.ui.base.AnalyticsInitializer;

import lang.LazyMode;
import lang.LazyValue;

import util.Checks;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.TreeSet;

/**
 * A BaseFragment typed on ToolsSheetBinding. The binding it returns from createBinding is read
 * back from the inherited binding field in onViewCreated.
 */
public final class ToolsSheet extends BaseFragment<ToolsSheetBinding> {

    /**
     * Host screen that receives tool actions. Every click branch null-checks it, because onDestroy
     * clears it. When it is null, a tap still locks and dismisses the sheet but does nothing else.
     */
    public HomeScreen homeScreen;
    /**
     * Set on the first handled tap so repeat taps cannot start a second action or dismiss again.
     * It is cleared only in onResume.
     */
    public boolean isActionLocked;
    /**
     * Built lazily in synchronized mode. onClick casts it to LazyValue and calls getValue on every
     * tap to get the FirebaseAnalytics instance.
     */
    public final Object analyticsLazy = Lazies.lazy(LazyMode.SYNCHRONIZED, new AnalyticsInitializer(13, this));

    /**
     * Returns the fully qualified class name, so every instance uses the same tag.
     */
    @Override
    public final String getTagName() {
        return ToolsSheet.class.getName();
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false so the root is not added to container here. The binding
        // takes the root as its top view.
        View inflate = inflater.inflate(R.layout.tools_sheet, container, false);
        // i always holds the id of the view being checked. If a lookup returns null, the exception
        // below names that exact view. For example, if layout_ppt is missing, i is R.id.layout_ppt
        // when the chain falls through.
        int i = R.id.layout_excel;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layout_excel);
        if (constraintLayout != null) {
            i = R.id.layout_image;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layout_image);
            if (constraintLayout2 != null) {
                i = R.id.layout_ppt;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layout_ppt);
                if (constraintLayout3 != null) {
                    i = R.id.layout_scan;
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layout_scan);
                    if (constraintLayout4 != null) {
                        i = R.id.layout_word;
                        ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layout_word);
                        if (constraintLayout5 != null) {
                            i = R.id.imageView3;
                            // The icon views are checked for presence and kept in locals, but they
                            // are not passed to the binding.
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageView3);
                            if (appCompatImageView != null) {
                                i = R.id.imageView5;
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageView5);
                                if (appCompatImageView2 != null) {
                                    i = R.id.imageView6;
                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageView6);
                                    if (appCompatImageView3 != null) {
                                        i = R.id.imageView7;
                                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageView7);
                                        if (appCompatImageView4 != null) {
                                            i = R.id.ivWord;
                                            AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivWord);
                                            if (appCompatImageView5 != null) {
                                                i = R.id.materialCardView;
                                                // From here on, views are only checked for presence
                                                // and never kept. A missing one still fails
                                                // inflation.
                                                if (((LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.materialCardView)) != null) {
                                                    i = R.id.textView4;
                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textView4)) != null) {
                                                        i = R.id.textView5;
                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textView5)) != null) {
                                                            i = R.id.textView6;
                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textView6)) != null) {
                                                                i = R.id.textView7;
                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textView7)) != null) {
                                                                    i = R.id.textView8;
                                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textView8)) != null) {
                                                                        i = R.id.tvToolsTitle;
                                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvToolsTitle)) != null) {
                                                                            // Reached only when all sixteen lookups succeed. The
                                                                            // binding receives the root, cast to
                                                                            // ConstraintLayout, and the five tool tiles in the
                                                                            // order excel, image, ppt, scan, word.
                                                                            return new ToolsSheetBinding(
                                                                                    (ConstraintLayout) inflate,
                                                                                    constraintLayout,
                                                                                    constraintLayout2,
                                                                                    constraintLayout3,
                                                                                    constraintLayout4,
                                                                                    constraintLayout5
                                                                            );
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup in the chain returned null. getResourceName turns i into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }


    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        ToolsSheetBinding binding = (ToolsSheetBinding) this.binding;
        // The fragment itself is the listener for all five tiles. onClick tells them apart by view
        // id.
        binding.layoutScan.setOnClickListener(this);

        ToolsSheetBinding binding2 = (ToolsSheetBinding) this.binding;
        binding2.layoutImage.setOnClickListener(this);

        ToolsSheetBinding binding3 = (ToolsSheetBinding) this.binding;
        binding3.layoutWord.setOnClickListener(this);

        ToolsSheetBinding binding4 = (ToolsSheetBinding) this.binding;
        binding4.layoutPpt.setOnClickListener(this);

        ToolsSheetBinding binding5 = (ToolsSheetBinding) this.binding;
        binding5.layoutExcel.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // A null view is ignored entirely, with no analytics and no lock.
        if (view != null) {
            int id = view.getId();

            // Read once and shared by every branch. Each branch casts it and calls getValue before
            // logging.
            Object analyticsLazy = this.analyticsLazy;

            // In every branch the analytics event is logged before the lock check. A repeated tap
            // after the first is still logged even though it starts nothing.
            if (id == R.id.layout_ppt) {

                ((FirebaseAnalytics) ((LazyValue) analyticsLazy).getValue()).logEvent("TOOLS_SHEET_PPT_TO_PDF", null);

                // Locks before calling into the host, so a second tap arriving before the sheet
                // closes falls through without acting.
                if (!this.isActionLocked) {
                    this.isActionLocked = true;
                    HomeScreen homeScreen2 = this.homeScreen;
                    if (homeScreen2 != null) {
                        // The host view model is told a tool was picked before the picker for this
                        // file type is opened.
                        homeScreen2.getHomeViewModel().onToolSelected();
                        homeScreen2.openFileSelection(FileType.PPT);
                    }
                    // Runs whether or not homeScreen was set, so the sheet always closes after the
                    // first handled tap.
                    dismissSheet();
                }
            }
            else if (id == R.id.layout_excel) {

                ((FirebaseAnalytics) ((LazyValue) analyticsLazy).getValue()).logEvent("TOOLS_SHEET_EXCEL_TO_PDF", null);

                if (!this.isActionLocked) {
                    this.isActionLocked = true;
                    HomeScreen homeScreen3 = this.homeScreen;
                    if (homeScreen3 != null) {
                        homeScreen3.getHomeViewModel().onToolSelected();
                        homeScreen3.openFileSelection(FileType.EXCEL);
                    }
                    dismissSheet();
                }
            }
            else if (id == R.id.layout_image) {

                ((FirebaseAnalytics) ((LazyValue) analyticsLazy).getValue()).logEvent("TOOLS_SHEET_IMAGE_TO_PDF", null);

                if (!this.isActionLocked) {
                    this.isActionLocked = true;
                    HomeScreen homeScreen4 = this.homeScreen;
                    if (homeScreen4 != null) {
                        homeScreen4.getHomeViewModel().onToolSelected();
                        // Unlike the file-type branches, image does not call openFileSelection. It
                        // loads an interstitial ad and launches the navigator, passing homeScreen
                        // as both arguments.
                        homeScreen4.loadInterstitialAd();
                        homeScreen4.getNavigator().launch(homeScreen4, homeScreen4);
                    }
                    dismissSheet();
                }
            }
            else if (id == R.id.layout_word) {

                ((FirebaseAnalytics) ((LazyValue) analyticsLazy).getValue()).logEvent("TOOLS_SHEET_WORD_TO_PDF", null);

                if (!this.isActionLocked) {
                    this.isActionLocked = true;
                    HomeScreen homeScreen5 = this.homeScreen;
                    if (homeScreen5 != null) {
                        homeScreen5.getHomeViewModel().onToolSelected();
                        homeScreen5.openFileSelection(FileType.WORD);
                    }
                    dismissSheet();
                }
            }
            else if (id == R.id.layout_scan) {
                ((FirebaseAnalytics) ((LazyValue) analyticsLazy).getValue()).logEvent("TOOLS_SHEET_SCAN_TO_PDF", null);
                if (!this.isActionLocked) {
                    this.isActionLocked = true;
                    HomeScreen homeScreen6 = this.homeScreen;
                    if (homeScreen6 != null) {
                        // The scan branch does not call onToolSelected. It loads an ad and then
                        // prepares the scanner launch.
                        homeScreen6.loadInterstitialAd();
                        ScanOptionsBuilder scanOptionsBuilder = new ScanOptionsBuilder();
                        // These four flags are copied later, one by one, into the scanner intent
                        // extras at the putExtras call.
                        scanOptionsBuilder.enableAllNewFeaturesByDefault = true;
                        scanOptionsBuilder.filterAllowed = true;
                        scanOptionsBuilder.shadowRemovalAllowed = true;
                        scanOptionsBuilder.stainRemovalAllowed = true;
                        // copyOf pads the one-element array to length 2 with a zero, giving {101,
                        // 0}. The next line overwrites index 1, so resultFormats becomes {101,
                        // 102}.
                        scanOptionsBuilder.resultFormats = Arrays.copyOf(new int[]{101}, 2);
                        scanOptionsBuilder.resultFormats[1] = 102;
                        ScanOptions scanOptions = new ScanOptions(scanOptionsBuilder);
                        DocumentScanner documentScanner = new DocumentScanner(scanOptions);
                        // Both clocks are sampled once here and passed to every logAndReportError
                        // call below. Each error report therefore measures from the same starting
                        // point.
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long currentTimeMillis = System.currentTimeMillis();
                        Context applicationContext = homeScreen6.getApplicationContext();
                        LogEventBuilder logEventBuilder = new LogEventBuilder();
                        ScannerEventBuilder scannerEventBuilder = new ScannerEventBuilder();
                        // The scanner's options info goes into the event. The UI-create event is
                        // logged before any availability check, so it is recorded even when the
                        // launch later fails.
                        scannerEventBuilder.options = documentScanner.optionsInfo;
                        logEventBuilder.scannerEvent = new ScannerEvent(scannerEventBuilder);
                        PayloadHolder uiCreateEvent = new PayloadHolder(logEventBuilder);
                        ScanEventType uiCreateType = ScanEventType.ON_DEVICE_DOCUMENT_SCANNER_UI_CREATE;
                        documentScanner.eventLogger.log(uiCreateEvent, uiCreateType);
                        // When the service is unavailable, the RAM check is skipped and the flow
                        // continues to the Play services checks.
                        ActivityManager activityManager = (ActivityManager) applicationContext.getSystemService("activity");
                        // Stays null when the device can run the scanner; otherwise holds the failed task
                        ScanTask scanTask;
                        // A labeled block that decides scanTask. It is set to a failed task when
                        // RAM is too low or the scan activity cannot be used, and left null when
                        // launching may proceed. break exits early once a result is known.
                        availability: {
                            if (activityManager != null) {
                                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                                activityManager.getMemoryInfo(memoryInfo);
                                // totalMem is in bytes and is divided by 1024 three times. For
                                // example, 2147483648 bytes gives 2.0, which passes. 1610612736
                                // bytes gives 1.5, which fails the 1.7 check below.
                                float totalRamGb = memoryInfo.totalMem / 1024.0F / 1024.0F / 1024.0F;
                                String ramMessage = "total RAM (GB) = " + totalRamGb;
                                if (Log.isLoggable("GmsDocumentScannerImpl", 3)) {
                                    Log.d("GmsDocumentScannerImpl", ramMessage);
                                }
                                // On low RAM the error is reported and a failed task is produced.
                                // The version and install steps are then skipped by the break.
                                if (totalRamGb < 1.7F) {
                                    documentScanner.logAndReportError(ScanErrorCode.LOW_MEMORY, elapsedRealtime, currentTimeMillis);
                                    scanTask = TaskUtils.forException(new ScanException("Device RAM is below the minimal requirement for this feature: 1.7 GB"));
                                    break availability;
                                }
                            }
                            // A static flag, so the install request below is sent once per class
                            // load and not once per tap. It is checked only after the RAM test
                            // passes.
                            if (!DocumentScanner.apisInitialized) {
                                Feature scannerFeature = ScannerFeatures.FEATURE;
                                ArrayList<FeatureProvider> providers = new ArrayList<>();
                                Feature[] scannerFeatures = documentScanner.features;
                                providers.add(new FeatureApi(scannerFeatures));
                                // providers always holds the single FeatureApi added above, so
                                // this check passes here.
                                Checks.checkArgument("APIs must not be empty.", !providers.isEmpty());
                                ApiOptions noOptions = Apis.NO_OPTIONS;
                                ClientSettings defaultSettings = ClientSettings.DEFAULT;
                                PayloadHolder clientApi = ScanClient.API;
                                ScanClient scanClient = new ScanClient(applicationContext, clientApi, noOptions, defaultSettings);
                                ApiComparator comparator = ApiComparator.INSTANCE;
                                // The TreeSet orders features with ApiComparator and drops any the
                                // comparator treats as equal. Features repeated across providers
                                // are therefore requested once.
                                TreeSet<Feature> featureSet = new TreeSet<>(comparator);
                                for (FeatureProvider provider : providers) {
                                    Collections.addAll(featureSet, provider.getFeatures());
                                }
                                ArrayList<Feature> featureList = new ArrayList<>(featureSet);
                                ScanRequest scanRequest = new ScanRequest(featureList, true, null, null);
                                ScanTask installTask;
                                // An empty request finishes immediately with InstallResponse(0,
                                // false) and never calls the client.
                                if (scanRequest.features.isEmpty()) {
                                    installTask = TaskUtils.forResult(new InstallResponse(0, false));
                                } else {
                                    ApiCallBuilder apiCallBuilder = new ApiCallBuilder();
                                    apiCallBuilder.features = new Feature[]{Features.INSTALL};
                                    apiCallBuilder.autoResolveMissingFeatures = true;
                                    // The method key and the INSTALL feature are handed to the
                                    // call builder as given. autoResolveMissingFeatures is set
                                    // before the request is built.
                                    apiCallBuilder.methodKey = 27304;
                                    apiCallBuilder.execute = new InstallModulesCall(scanClient, scanRequest);
                                    installTask = scanClient.runTask(0, apiCallBuilder.build());
                                }
                                InstallFailureListener installFailureListener = InstallFailureListener.INSTANCE;
                                // Only a failure listener is attached, and nothing waits on
                                // installTask. The scanner launch below goes ahead whether or not
                                // the install finishes.
                                installTask.addOnFailureListener(TaskExecutors.main, installFailureListener);
                                // Set right after the request is issued, whatever its outcome, so
                                // a failed install is not retried on later taps.
                                DocumentScanner.apisInitialized = true;
                            }
                            // The installed Play services version is read and logged. It is then
                            // compared with a fixed minimum before the scan activity is looked up.
                            int gmsVersion = ApiAvailability.getApkVersion(applicationContext);
                            String versionMessage = "gmsVersion=" + gmsVersion;
                            if (Log.isLoggable("GmsDocumentScannerImpl", 3)) {
                                Log.d("GmsDocumentScannerImpl", versionMessage);
                            }
                            if (gmsVersion >= 233900000) {
                                PackageManager packageManager = applicationContext.getPackageManager();
                                boolean activityAvailable;
                                // Asks the package manager whether Play services exposes an
                                // activity for the scan action. Only a resolvable activity allows
                                // the launch.
                                if (new Intent().setPackage("com.google.android.gms")
                                        .setAction("com.google.android.gms.mlkit.ACTION_SCAN_DOCUMENT")
                                        .resolveActivity(packageManager) != null) {
                                    activityAvailable = true;
                                } else {
                                    activityAvailable = false;
                                }
                                String availabilityMessage = "isDocScanActivityAvailable=" + activityAvailable;
                                if (Log.isLoggable("GmsDocumentScannerImpl", 3)) {
                                    Log.d("GmsDocumentScannerImpl", availabilityMessage);
                                }
                                // The one success exit from the block. A null scanTask tells the
                                // code below to build the launch intent.
                                if (activityAvailable) {
                                    scanTask = null;
                                    break availability;
                                }
                            }
                            // Reached when the version is below the minimum or the scan activity
                            // does not resolve. Both cases report the same error and give the same
                            // failed task.
                            documentScanner.logAndReportError(ScanErrorCode.GOOGLE_PLAY_SERVICES_VERSION_TOO_OLD, elapsedRealtime, currentTimeMillis);
                            scanTask = TaskUtils.forException(new ScanException("Feature not available in the current version of the Google Play services"));
                        }
                        // Only the success path builds an intent. Every failure path already holds
                        // a failed task, so scanTask is never null at the listener calls below.
                        if (scanTask == null) {
                            ScannerCallbacks scannerCallbacks = new ScannerCallbacks();
                            // The callbacks binder is given the interface descriptor before being
                            // placed in a Bundle. The scanner UI receives it under the
                            // bundle_binder_extra_callbacks key.
                            scannerCallbacks.attachInterface(scannerCallbacks, "com.google.mlkit.vision.docscan.ui.aidls.IDocumentScannerCallbacks");
                            Bundle bundle2 = new Bundle();
                            bundle2.putBinder("bundle_binder_extra_callbacks", scannerCallbacks);
                            // An explicit component, the delegate activity, is set here. That is
                            // what lets the component check further down pass.
                            Intent putExtra = new Intent(homeScreen6, GmsDocumentScanningDelegateActivity.class).putExtra("boolean_extra_request_uris_in_result_intent", true);
                            // Fixed defaults: no initial images, capture mode 1, and flash changes
                            // allowed.
                            Intent optionExtras = new Intent().putParcelableArrayListExtra("uri_array_extra_initial_image_uris", null).putExtra("int_extra_default_capture_mode", 1).putExtra("boolean_extra_flash_mode_change_allowed", true);
                            ScanOptions options = documentScanner.options;
                            // The option fields are copied from documentScanner.options rather
                            // than from the local builder. Gallery import is allowed, the page
                            // limit is -1, and the page edit listener is off.
                            Intent putExtra2 = putExtra.putExtras(optionExtras.putExtra("boolean_extra_gallery_import_allowed", true).putExtra("int_extra_page_limit_max", -1).putExtra("boolean_extra_page_edit_listener_enabled", false).putExtra("int_array_extra_result_formats", options.resultFormats).putExtra("boolean_extra_enable_all_new_features_by_default", options.enableAllNewFeaturesByDefault).putExtra("boolean_extra_filter_allowed", options.filterAllowed).putExtra("boolean_extra_shadow_removal_allowed", options.shadowRemovalAllowed).putExtra("boolean_extra_stain_removal_allowed", options.stainRemovalAllowed)).setFlags(1).putExtra("bundle_binder_extra_callbacks", bundle2);
                            // Only when this app runs under the Play services package name is the
                            // intent wrapped and pointed at that package's scanning activity
                            // directly.
                            if (applicationContext.getPackageName().equals("com.google.android.gms")) {
                                putExtra2 = GmsDocumentScanningDelegateActivity.wrapIntent(applicationContext, putExtra2)
                                        .setComponent(new ComponentName("com.google.android.gms", "com.google.android.gms.mlkit.docscan.ui.DocumentScanningActivity"));
                            }
                            // A static counter, post-incremented, gives each launch its own
                            // request code. Each new PendingIntent is then kept apart from earlier
                            // ones with equal intents.
                            int requestCode = DocumentScanner.requestCount++;
                            ClipData emptyClipData = PendingIntentFlags.emptyClipData;
                            // getActivity is only built for an explicit intent. Without a
                            // component it throws instead of returning a task.
                            if (putExtra2.getComponent() == null) {
                                throw new IllegalArgumentException("Must set component on Intent.");
                            }
                            // These checks reject inconsistent mutability settings before the
                            // PendingIntent is created, by throwing IllegalArgumentException. They
                            // do not produce a failed task.
                            if (PendingIntentFlags.hasFlags(0, 1)) {
                                if (PendingIntentFlags.hasFlags(67108864, 67108864)) {
                                    throw new IllegalArgumentException("Cannot set mutability flags if PendingIntent.FLAG_IMMUTABLE is set.");
                                }
                            } else if (!PendingIntentFlags.hasFlags(67108864, 67108864)) {
                                throw new IllegalArgumentException("Must set PendingIntent.FLAG_IMMUTABLE for SDK >= 23 if no parts of intent are mutable.");
                            }
                            // A copy, so filling in placeholders below leaves putExtra2 unchanged.
                            Intent pendingTarget = new Intent(putExtra2);
                            // When the immutability check does not hold, every unset part of the
                            // target is filled in. Package, action, category, data with type, and
                            // clip data each get an empty placeholder.
                            if (!PendingIntentFlags.hasFlags(67108864, 67108864)) {
                                if (pendingTarget.getPackage() == null) {
                                    pendingTarget.setPackage(pendingTarget.getComponent().getPackageName());
                                }
                                if (!PendingIntentFlags.hasFlags(0, 3) && pendingTarget.getAction() == null) {
                                    pendingTarget.setAction("");
                                }
                                if (!PendingIntentFlags.hasFlags(0, 9) && pendingTarget.getCategories() == null) {
                                    pendingTarget.addCategory("");
                                }
                                if (!PendingIntentFlags.hasFlags(0, 5) && pendingTarget.getData() == null) {
                                    pendingTarget.setDataAndType(Uri.EMPTY, "*/*");
                                }
                                if (!PendingIntentFlags.hasFlags(0, 17) && pendingTarget.getClipData() == null) {
                                    pendingTarget.setClipData(PendingIntentFlags.emptyClipData);
                                }
                            }
                            // The same flag value tested by the checks above is passed to
                            // getActivity.
                            PendingIntent activity = PendingIntent.getActivity(homeScreen6, requestCode, pendingTarget, 67108864);
                            // A null PendingIntent becomes a failed task with an UNKNOWN_ERROR
                            // report. Otherwise the task's result is the IntentSender that the
                            // success listener receives.
                            if (activity == null) {
                                documentScanner.logAndReportError(ScanErrorCode.UNKNOWN_ERROR, elapsedRealtime, currentTimeMillis);
                                scanTask = TaskUtils.forException(new ScanException("Failed to create IntentSender"));
                            } else {
                                scanTask = TaskUtils.forResult(activity.getIntentSender());
                            }
                        }
                        // The same listener pair handles both paths. The success listener gets the
                        // IntentSender, and HomeFailureListener gets any of the ScanException
                        // failures built above.
                        HomeResultHandler resultHandler = new HomeResultHandler(homeScreen6, 0);
                        ResultListener successListener = new ResultListener(11, resultHandler);
                        TaskExecutor executor = TaskExecutors.main;
                        // Both listeners run on the main executor, so the host is called back on
                        // the main thread.
                        scanTask.addOnSuccessListener(executor, successListener);
                        scanTask.addOnFailureListener(executor, new HomeFailureListener(homeScreen6, 8));
                    }
                    // The sheet closes right after the task is set up. Launch failures reach the
                    // host later through the failure listener.
                    dismissSheet();
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Drops the host reference so later clicks or dismissal skip it. The reference is cleared
        // before the superclass teardown runs.
        this.homeScreen = null;
        super.onDestroy();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        HomeScreen homeScreen = this.homeScreen;
        if (homeScreen != null) {
            Log.d("mxncvzmnxcv", "onSheetDismiss sheet dismiss");
            // Re-enables clicks on the host whenever the sheet is dismissed, including after a
            // tool tap. This runs only while the host reference is still set.
            homeScreen.clickLocked = false;
        }
        super.onDismiss(dialog);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clearing the lock on every resume lets a reopened or returning sheet accept one new
        // action.
        this.isActionLocked = false;
    }
}
