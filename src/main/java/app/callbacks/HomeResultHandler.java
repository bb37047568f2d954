/*
 * Receives the home screen's activity results, native ad loads and errors through one class, with
 * mode choosing how onResult reads a LaunchResult. Most result branches check the result code and
 * the returned Intent, show the loading dialog, and then either start a coroutine job on the IO
 * dispatcher or post a SwitchRunnable to the screen's timeout handler 500 ms later. Several
 * branches then reapply the current search. Other branches update subscription and ad state,
 * restart the home screen after a language change, open a document picker or inspect the default
 * PDF reader. onAdLoaded and onError ignore mode.
 */
package app.callbacks;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import app.ads.ActivityNavigator;
import app.ads.AppUtils;
import app.ads.DialogManager;
import app.common.SwitchRunnable;
import app.compat.IntentExtras;
import app.core.LazyValue;
import app.coroutines.Launcher;
import kotlin.NoWhenBranchMatchedException;
import app.files.NativeAdRepository;
import app.listeners.ErrorListener;
import app.model.HomeItem;
import app.model.LoadState;
import app.result.LaunchResult;
import androidx.activity.result.ActivityResultLauncher;
import app.result.ResultListener;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult;
import kotlinx.coroutines.Dispatchers;
import app.tasks.SuccessListener;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.lifecycle.Y_2;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;
import com.google.android.gms.internal.ads.Ad;

import java.io.File;
import java.util.ArrayList;

/**
 * Handles the home screen's activity results, its error callback and its
 * native ad load callback, selecting behaviour by a mode constant.
 */
public final class HomeResultHandler implements ResultListener, ErrorListener, SuccessListener {

    /**
     * Read only by onResult. Values with no case of their own, such as 7, 8 or 13, fall to the
     * last branch.
     */
    public final int mode;
    public final HomeScreen screen;

    public HomeResultHandler(HomeScreen screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        File destination = AppUtils.outputDirectory;
        android.util.Log.d("sadasdds", "native ad loaded: " + ad.getHeadline());
        // A screen that is being destroyed, is finishing or is being recreated for a configuration
        // change does not take the ad; the else branch only calls g() on the new ad.
        if (!screen.isDestroyed() && !screen.isFinishing() && !screen.isChangingConfigurations()) {
            NativeAdRepository nativeAdRepository = screen.getAdViewModel().nativeAdRepository;
            nativeAdRepository.getClass();
            android.util.Log.d("sadsadsdsa", "destroyNativeAd is called");
            // Any ad the repository already holds has g() called on it and is dropped before the
            // new one is stored, so the repository holds at most one ad.
            Ad ad2 = nativeAdRepository.nativeAd;
            if (ad2 != null) {
                ad2.g();
            }
            nativeAdRepository.nativeAd = null;
            nativeAdRepository.getClass();
            nativeAdRepository.nativeAd = ad;
            android.util.Log.d("sadasdds", "adSTatus = adLoadingSuccess");
            // The load state becomes LOADED before any tab is filled.
            screen.getAdViewModel().setLoadState(LoadState.LOADED);

            // The ad is read back from the repository and shown on each of the five tab slots that
            // exists; slots that are still null are skipped and get nothing.
            Ad ad3 = screen.getAdViewModel().nativeAdRepository.nativeAd;
            if (ad3 != null) {
                if (screen.firstTabAd != null) {
                    screen.firstTabAd.showAd(ad3, false);
                }
                if (screen.secondTabAd != null) {
                    screen.secondTabAd.showAd(ad3, false);
                }
                if (screen.thirdTabAd != null) {
                    screen.thirdTabAd.showAd(ad3, false);
                }
                if (screen.fourthTabAd != null) {
                    screen.fourthTabAd.showAd(ad3, false);
                }
                if (screen.fifthTabAd != null) {
                    screen.fifthTabAd.showAd(ad3, false);
                }
            }
        } else {
            ad.g();
        }
    }

    @Override
    public void onError(Exception e) {
        // Shared by every mode: a failure shows a generic toast and prints the stack trace, and
        // nothing is retried.
        Toast.makeText(screen, screen.getString(R.string.oops_something_went_wrong), 0).show();
        e.printStackTrace();
    }

    @Override
    public void onResult(Object resultObj) {
        HomeScreen screen = this.screen;
        switch (mode) {
            case 0: {
                // Every branch runs this Kotlin null check before casting, so a null result throws
                // before any work is done.
                Intrinsics.checkNotNullParameter((LaunchResult) resultObj, "result");
                LaunchResult result = (LaunchResult) resultObj;
                Intent data = result.data;
                int resultCode = result.resultCode;
                // Result codes 4 and 5 each start their own IO job, but only when data came back.
                // Code 4 without data, or any other code, goes straight to the search refresh.
                if (resultCode == 4) {
                    if (data != null) {
                        DialogManager.showLoadingDialog(screen.getDialogHelper(), false, false, false, 7);
                        Launcher.launch(Y_2.f(screen), Dispatchers.getIO(), new OnImportError(data, screen, null), 2);
                    }
                } else if (resultCode == 5 && data != null) {
                    DialogManager.showLoadingDialog(screen.getDialogHelper(), false, false, false, 7);
                    Launcher.launch(Y_2.f(screen), Dispatchers.getIO(), new ReportRecentFileState(data, screen, null), 2);
                }
                // When a query is active on the PDF list, it is copied, the list search is cleared
                // and the same text is searched on the home view model. For example, a query of
                // "invoice" ends up filtering the home list instead.
                String text = screen.getPdfListModel().searchState.query;
                if (text != null) {
                    char[] charArray = text.toCharArray();
                    Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
                    String text2 = new String(charArray);
                    screen.getPdfListModel().clearSearch();
                    screen.getHomeViewModel().search(text2);
                }
                return;
            }
            case 1:
                Intrinsics.checkNotNullParameter((LaunchResult) resultObj, "result");
                LaunchResult it = (LaunchResult) resultObj;
                // Only a -1 result that carries a scanning result starts work. The SwitchRunnable
                // with branch 13 and the scan result runs on the timeout handler 500 ms later.
                if (it.resultCode == -1) {
                    Intent data2 = it.data;
                    GmsDocumentScanningResult scanResult = (GmsDocumentScanningResult)
                            (data2 != null ? data2.getParcelableExtra("extra_scanning_result") : null);
                    if (scanResult != null) {
                        DialogManager.showLoadingDialog(screen.getDialogHelper(), false, false, false, 7);
                        screen.getTimeoutHandler().postDelayed(new SwitchRunnable(13, screen, scanResult), 500L);
                    }
                }
                // Runs for every scanner result, cancelled or not, so each return from the scanner
                // turns the app-open flag off.
                screen.getPreferences().setShouldShowAppOpen(false);
                android.util.Log.d("abcasddasddsaasd", "Back from Scanner");
                return;
            case 2: {
                Intrinsics.checkNotNullParameter((LaunchResult) resultObj, "result");
                LaunchResult result = (LaunchResult) resultObj;
                Intent data = result.data;
                int resultCode = result.resultCode;
                // Works like mode 0 but with its own jobs. Code 4 also loads an interstitial here
                // and again at the end, so that code reaches loadInterstitialAd twice, while every
                // other code reaches it once.
                if (resultCode == 4) {
                    if (data != null) {
                        DialogManager.showLoadingDialog(screen.getDialogHelper(), false, false, false, 7);
                        Launcher.launch(Y_2.f(screen), Dispatchers.getIO(), new WelcomeBinding(data, screen, null), 2);
                    }
                    screen.loadInterstitialAd();
                } else if (resultCode == 5 && data != null) {
                    DialogManager.showLoadingDialog(screen.getDialogHelper(), false, false, false, 7);
                    Launcher.launch(Y_2.f(screen), Dispatchers.getIO(), new SaveRecentRecord(data, screen, null), 2);
                }
                String text = screen.getPdfListModel().searchState.query;
                if (text != null) {
                    char[] charArray = text.toCharArray();
                    Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
                    String text2 = new String(charArray);
                    screen.getPdfListModel().clearSearch();
                    screen.getHomeViewModel().search(text2);
                }
                screen.loadInterstitialAd();
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter((LaunchResult) resultObj, "result");
                LaunchResult it2 = (LaunchResult) resultObj;
                // Codes other than -1 are ignored entirely.
                if (it2.resultCode == -1) {
                    Intent data3 = it2.data;
                    if (data3 != null) {
                        // The picker is checked before the subscription flag, so a result carrying
                        // both extras only opens the picker.
                        if (data3.getBooleanExtra("isFileManger", false)) {
                            screen.getNavigator().getClass();
                            ActivityResultLauncher galleryLauncher = screen.galleryLauncher;
                            Intrinsics.checkNotNullParameter(galleryLauncher, "launcher");
                            // Offers Word, PowerPoint and Excel files in both old and new formats,
                            // plus plain text and PDF. setType takes only the first entry, while
                            // the MIME_TYPES extra widens the filter to all eight.
                            String[] mimeTypes = new String[]{
                                    "application/msword",
                                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                                    "application/vnd.ms-powerpoint",
                                    "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                                    "application/vnd.ms-excel",
                                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                                    "text/plain", "application/pdf"
                            };
                            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                            intent.addCategory("android.intent.category.OPENABLE");
                            intent.setType(mimeTypes[0]);
                            intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes);
                            intent.setFlags(2);
                            galleryLauncher.launch(intent);
                        } else if (data3.getBooleanExtra("isSubscribed", false)) {
                            screen.isSubscribed = true;
                            screen.destroyAds();
                        }
                    } else {
                        // With no data, the language chosen at creation is compared with the
                        // stored LANGUAGE_CODE, which defaults to en. A null languageCode throws
                        // the uninitialized-property exception. A mismatch, such as fr against en,
                        // restarts HomeScreen through the navigator's activity.
                        String languageCode = screen.languageCode;
                        if (languageCode == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("onCreateLanguage");
                            throw null;
                        }
                        if (!languageCode.equals(screen.getPreferences().getString("LANGUAGE_CODE", "en"))) {
                            ActivityNavigator navigator = screen.getNavigator();
                            navigator.getClass();
                            Activity activity = navigator.activity;
                            Intent launchIntent = new Intent(activity, HomeScreen.class);
                            launchIntent.addFlags(335544320);
                            activity.startActivity(launchIntent);
                        }
                    }
                }
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter((LaunchResult) resultObj, "result");
                LaunchResult result = (LaunchResult) resultObj;
                Intent data = result.data;
                // Needs a -1 result and data. The path and result_list may each be null, since a
                // missing extras bundle gives a null list, and both go to ResultListJob as they
                // are.
                if (result.resultCode == -1 && data != null) {
                    DialogManager.showLoadingDialog(screen.getDialogHelper(), false, false, false, 7);
                    String path = data.getStringExtra("path");
                    Bundle extras = data.getExtras();
                    ArrayList parcelableArrayList = extras != null
                            ? extras.getParcelableArrayList("result_list") : null;
                    Launcher.launch(Y_2.f(screen), Dispatchers.getIO(), new ResultListJob(parcelableArrayList, path, screen, null), 2);
                }
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter((LaunchResult) resultObj, "result");
                LaunchResult result = (LaunchResult) resultObj;
                Intent data = result.data;
                int resultCode = result.resultCode;
                // A -1 result passes the item, the old path and is_deleted to onItemChanged, and
                // code 3 passes the item and old path to onItemRenamed. Codes 4 and 5 start IO
                // jobs; every code needs data.
                if (resultCode == -1) {
                    if (data != null) {
                        // From API 33 the typed lookup in IntentExtras is used, and below that the
                        // older getParcelableExtra. Either may yield null, which is passed on to
                        // the view model as it is.
                        HomeItem homeItem = Build.VERSION.SDK_INT >= 33
                                ? (HomeItem) IntentExtras.getParcelableExtra(data, "home_item")
                                : (HomeItem) data.getParcelableExtra("home_item");
                        String oldPath = data.getStringExtra("old_path");
                        // A missing is_deleted extra counts as false.
                        boolean isDeleted = data.getBooleanExtra("is_deleted", false);
                        screen.getHomeViewModel().onItemChanged(homeItem, oldPath, isDeleted, null, null);
                    }
                } else if (resultCode == 3) {
                    if (data != null) {
                        HomeItem homeItem = Build.VERSION.SDK_INT >= 33
                                ? (HomeItem) IntentExtras.getParcelableExtra(data, "home_item")
                                : (HomeItem) data.getParcelableExtra("home_item");
                        String oldPath = data.getStringExtra("old_path");
                        screen.getHomeViewModel().onItemRenamed(homeItem, oldPath, null, null);
                    }
                } else if (resultCode == 4) {
                    if (data != null) {
                        DialogManager.showLoadingDialog(screen.getDialogHelper(), false, false, false, 7);
                        Launcher.launch(Y_2.f(screen), Dispatchers.getIO(), new ViewerResultJob(data, screen, null), 2);
                    }
                } else if (resultCode == 5 && data != null) {
                    DialogManager.showLoadingDialog(screen.getDialogHelper(), false, false, false, 7);
                    Launcher.launch(Y_2.f(screen), Dispatchers.getIO(), new ViewerSecondaryResultJob(data, screen, null), 2);
                }
                // In this mode the search refresh runs after every result code, including -1 and
                // 3.
                String text = screen.getPdfListModel().searchState.query;
                if (text != null) {
                    char[] charArray = text.toCharArray();
                    Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
                    String text2 = new String(charArray);
                    screen.getPdfListModel().clearSearch();
                    screen.getHomeViewModel().search(text2);
                }
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter((LaunchResult) resultObj, "result");
                LaunchResult result = (LaunchResult) resultObj;
                Intent data = result.data;
                // Only a -1 result with a data Uri is handled; the SwitchRunnable with branch 12
                // receives the Uri 500 ms later.
                if (result.resultCode == -1 && data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        DialogManager.showLoadingDialog(screen.getDialogHelper(), false, false, false, 7);
                        screen.getTimeoutHandler().postDelayed(new SwitchRunnable(12, screen, uri), 500L);
                    }
                }
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter((LaunchResult) resultObj, "result");
                LaunchResult result = (LaunchResult) resultObj;
                Intent data = result.data;
                int resultCode = result.resultCode;
                // Follows the mode 0 pattern: code 4 goes to ToolResultJob and code 5 to
                // ItemTypeSwitchMap, each only with data, and the search refresh follows.
                if (resultCode == 4) {
                    if (data != null) {
                        DialogManager.showLoadingDialog(screen.getDialogHelper(), false, false, false, 7);
                        Launcher.launch(Y_2.f(screen), Dispatchers.getIO(), new ToolResultJob(data, screen, null), 2);
                    }
                } else if (resultCode == 5 && data != null) {
                    DialogManager.showLoadingDialog(screen.getDialogHelper(), false, false, false, 7);
                    Launcher.launch(Y_2.f(screen), Dispatchers.getIO(), new ItemTypeSwitchMap(data, screen, null), 2);
                }
                String text = screen.getPdfListModel().searchState.query;
                if (text != null) {
                    char[] charArray = text.toCharArray();
                    Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
                    String text2 = new String(charArray);
                    screen.getPdfListModel().clearSearch();
                    screen.getHomeViewModel().search(text2);
                }
                return;
            }
            case 10: {
                Intrinsics.checkNotNullParameter((LaunchResult) resultObj, "result");
                LaunchResult result = (LaunchResult) resultObj;
                if (result.resultCode == -1) {
                    Intent data = result.data;
                    // Only an explicit isSubscribed of true marks the screen as subscribed and
                    // tears down its ads; anything else leaves the state untouched.
                    if (data != null && data.getBooleanExtra("isSubscribed", false)) {
                        screen.isSubscribed = true;
                        screen.destroyAds();
                    }
                }
                return;
            }
            case 11: {
                Intrinsics.checkNotNullParameter((LaunchResult) resultObj, "result");
                // Pending ad-load callbacks and messages are removed first, whatever the
                // subscription state turns out to be.
                screen.getAdLoadHandler().removeCallbacksAndMessages(null);
                boolean isActive = screen.getSubscriptionChecker().isActive();
                // An active subscription hides each existing tab ad and switches the screen to
                // premium mode; otherwise the decision is left to onPremiumInactive.
                if (isActive) {
                    if (screen.firstTabAd != null) {
                        screen.firstTabAd.hideAd();
                    }
                    if (screen.secondTabAd != null) {
                        screen.secondTabAd.hideAd();
                    }
                    if (screen.thirdTabAd != null) {
                        screen.thirdTabAd.hideAd();
                    }
                    if (screen.fourthTabAd != null) {
                        screen.fourthTabAd.hideAd();
                    }
                    if (screen.fifthTabAd != null) {
                        screen.fifthTabAd.hideAd();
                    }
                    screen.setPremiumMode(true);
                } else {
                    if (isActive) {
                        throw new NoWhenBranchMatchedException();
                    }
                    screen.onPremiumInactive();
                }
                return;
            }
            case 12: { // setDefaultReaderLauncher
                // The launch result is not read; only the current default PDF reader matters.
                Intrinsics.checkNotNullParameter((LaunchResult) resultObj, "<unused var>");
                ResolveInfo resolveInfo = screen.getNavigator().getDefaultPdfReader();
                // A candidate is rejected when it is absent, when its package is exactly android,
                // or when the package contains resolver, chooser or internal.app, matched
                // case-sensitively. For example, com.android.internal.app contains internal.app
                // and is rejected.
                if (resolveInfo != null && !resolveInfo.activityInfo.packageName.equals("android")) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                    boolean d = StringsKt.contains(packageName, "resolver", false);
                    if (!d) {
                        String packageName2 = resolveInfo.activityInfo.packageName;
                        Intrinsics.checkNotNullExpressionValue(packageName2, "packageName");
                        if (!StringsKt.contains(packageName2, "chooser", false)) {
                            String packageName3 = resolveInfo.activityInfo.packageName;
                            Intrinsics.checkNotNullExpressionValue(packageName3, "packageName");
                            if (!StringsKt.contains(packageName3, "internal.app", false)) {
                                String packageName4 = resolveInfo.activityInfo.packageName;
                                System.out.println((Object) ("Default PDF Reader: "
                                        + resolveInfo.loadLabel(screen.getPackageManager())
                                        + " (Package: " + packageName4 + ")"));
                                System.out.println((Object) ("Default PDF Reader: my app package name "
                                        + screen.getPackageName() + " "));
                                System.out.println((Object) ("Default PDF Reader: is my app default "
                                        + Intrinsics.areEqual(packageName4, screen.getPackageName()) + " "));
                                // The toast appears only when the default reader is this app's own
                                // package; any other accepted reader only produces the printed
                                // lines.
                                if (Intrinsics.areEqual(packageName4, screen.getPackageName())) {
                                    Toast.makeText(screen, screen.getString(R.string.this_app_is_already_default), 0).show();
                                }
                            }
                        }
                    }
                }
                return;
            }
            default: { // exitLauncher
                Intrinsics.checkNotNullParameter((LaunchResult) resultObj, "<unused var>");
                ResolveInfo resolveInfo = screen.getNavigator().getDefaultPdfReader();
                // Uses the same filter as mode 12. An accepted reader from any package, this app
                // included, opens the default-reader sheet; anything else prints a notice and
                // opens the filter sheet.
                if (resolveInfo != null && !resolveInfo.activityInfo.packageName.equals("android")) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                    if (!StringsKt.contains(packageName, "resolver", false)) {
                        String packageName2 = resolveInfo.activityInfo.packageName;
                        Intrinsics.checkNotNullExpressionValue(packageName2, "packageName");
                        if (!StringsKt.contains(packageName2, "chooser", false)) {
                            String packageName3 = resolveInfo.activityInfo.packageName;
                            Intrinsics.checkNotNullExpressionValue(packageName3, "packageName");
                            if (!StringsKt.contains(packageName3, "internal.app", false)) {
                                screen.showDefaultReaderSheet();
                                return;
                            }
                        }
                    }
                }
                System.out.println((Object) "No default PDF reader set.");
                screen.showFilterSheet();
                return;
            }
        }
    }
}
