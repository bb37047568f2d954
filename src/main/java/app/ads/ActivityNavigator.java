/*
 * Launches the app's screens and system intents for one host activity. A file opens in the PDF or
 * office viewer chosen by its type, and conversion results open a result screen. The image picker
 * is configured and started here. URLs, settings pages and share sheets go out as system intents.
 * Every method works through the activity passed at construction. openFile also increments a tap
 * counter kept in the shared preferences, which PreferenceAdapter reads back. Screens that report
 * back are started through an ActivityResultLauncher the caller supplies, so the caller must have
 * registered it before these calls.
 */
package app.ads;

import app.model.HomeItem;
import app.model.ToolType;
import app.ui.base.BaseLocalizedActivity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import androidx.core.content.FileProvider;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.convert.ConvertedScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.permission.PermissionScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;

import androidx.activity.result.ActivityResultLauncher;
import com.luck.picture.lib.style.PictureSelectorStyle;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;

import app.encoding.AdConsent;
import com.luck.picture.lib.interfaces.OnPreviewInterceptListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import imaging.PickerImageEngine;
import callbacks.UnitAction;
import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

public final class ActivityNavigator {
    public final Activity activity;
    public final PreferenceAdapter preferenceAdapter;

    public ActivityNavigator(Activity activity, PreferenceAdapter preferenceAdapter) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(preferenceAdapter, "preferenceAdapter");
        this.activity = activity;
        this.preferenceAdapter = preferenceAdapter;
    }

    /**
     * The mask lets callers fall back to defaults: defaultMask 56 sets bits 8, 16 and 32, so the
     * file opens as a plain, non-tap, non-converted open whatever the flag arguments say. The null
     * checks run after this step but before the counter is touched, so a null item writes nothing.
     */
    public static void openFile(ActivityNavigator activityNavigator, HomeItem homeItem, int position, ActivityResultLauncher intentLauncher, boolean converted, boolean viaConvertedScreen, boolean viaTap, int defaultMask) {
        // bits in defaultMask reset the matching flags to false
        boolean isConverted = (defaultMask & 8) != 0 ? false : converted;
        boolean isViaConvertedScreen = (defaultMask & 16) != 0 ? false : viaConvertedScreen;
        if ((defaultMask & 32) != 0) {
            viaTap = false;
        }
        Intrinsics.checkNotNullParameter(homeItem, "item");
        Intrinsics.checkNotNullParameter(intentLauncher, "resultLauncher");
        // Only ordinary opens count toward FILE_TAP_COUNTER; reopening a converted file leaves it
        // unchanged. apply() updates the in-memory value at once and writes to disk in the
        // background.
        if (!isConverted) {
            PreferenceAdapter preferenceAdapter = activityNavigator.preferenceAdapter;
            int fileTapCounter = PreferenceAdapter.getFileTapCounter(preferenceAdapter) + 1;
            SharedPreferences.Editor edit = preferenceAdapter.preferences.edit();
            edit.putInt("FILE_TAP_COUNTER", fileTapCounter);
            edit.apply();
        }
        String fileType = homeItem.fileType;
        Activity activity = activityNavigator.activity;
        // The match is exact and case-sensitive. Only the string "PDF" goes to PdfViewerScreen;
        // "pdf", null or any other type opens OfficeViewerScreen.
        Intent intent = new Intent(activity, Intrinsics.areEqual(fileType, "PDF") ? PdfViewerScreen.class : OfficeViewerScreen.class);
        intent.putExtra("home_item", homeItem);
        intent.putExtra("position", position);
        intent.putExtra("isViaTap", viaTap);
        // The converted extras are added only for a converted PDF. For any other item they are
        // absent, so the viewer falls back to its own defaults for them.
        if (isConverted && Intrinsics.areEqual(homeItem.fileType, "PDF")) {
            intent.putExtra("is_converted", true);
            intent.putExtra("isViaConvertedScreen", isViaConvertedScreen);
        }
        // Started through the caller's launcher so the viewer's result returns to the calling
        // screen.
        intentLauncher.launch(intent);
    }

    // Returns the app set as default PDF viewer, or null when none is set or only a chooser would open.
    public final ResolveInfo findDefaultPdfReader() {
        ResolveInfo resolveInfo = null;
        try {
            // Builds a VIEW intent for a placeholder PDF URI only so the system reports which app
            // would handle PDFs; the URI itself is never opened.
            Intent intent = new Intent("android.intent.action.VIEW");
            try {
                intent.setDataAndType(Uri.parse("content://test/file.pdf"), "application/pdf");
                intent.addCategory("android.intent.category.DEFAULT");
            } catch (Exception ignored) {
                // Used only if building the content URI throws.
                intent.setDataAndType(Uri.fromFile(new File("dummy.pdf")), "application/pdf");
            }
            PackageManager packageManager = this.activity.getPackageManager();
            // 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities in the DEFAULT
            // category count. When several apps qualify and none is the default, resolveActivity
            // returns the system's chooser activity rather than null. The checks below turn that
            // case into null.
            ResolveInfo resolveActivity = packageManager != null ? packageManager.resolveActivity(intent, 65536) : null;
            if (resolveActivity == null) {
                return resolveInfo;
            }
            ActivityInfo activityInfo = resolveActivity.activityInfo;
            // Packages named "android", or whose name contains "resolver", "chooser" or
            // "internal.app", are treated as the system picker rather than a reader, and null is
            // returned. Any other package counts as the chosen default and its ResolveInfo is
            // returned.
            if (activityInfo != null && !resolveActivity.activityInfo.packageName.equals("android")) {
                String packageName = resolveActivity.activityInfo.packageName;
                Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                if (!StringUtils.contains(packageName, "resolver", false)) {
                    String packageName2 = resolveActivity.activityInfo.packageName;
                    Intrinsics.checkNotNullExpressionValue(packageName2, "packageName");
                    if (!StringUtils.contains(packageName2, "chooser", false)) {
                        String packageName3 = resolveActivity.activityInfo.packageName;
                        Intrinsics.checkNotNullExpressionValue(packageName3, "packageName");
                        if (!StringUtils.contains(packageName3, "internal.app", false)) {
                            return resolveActivity;
                        }
                    }
                }
            }
            // resolveInfo is never assigned, so both this return and the early one above yield
            // null.
            return resolveInfo;
        } catch (SecurityException e) {
            Log.e("PDF", "Security exception checking default PDF reader", e);
            return null;
        } catch (Exception e) {
            Log.e("PDF", "Error checking default PDF reader", e);
            return null;
        }
    }

    /**
     * Only resultLauncher and toolType must be non-null, since toolType.name() throws on null. The
     * file path, image URI and image path go in as extras unchanged and may be null. The tool goes
     * in as its enum constant name, not its ordinal.
     */
    public final void openConvertedScreen(String filePath, Uri imageUri, String imagePath, int pageCount, ToolType toolType, ActivityResultLauncher activityResultLauncher) {
        Intrinsics.checkNotNullParameter(activityResultLauncher, "resultLauncher");
        Intent intent = new Intent(this.activity, ConvertedScreen.class);
        intent.putExtra("image_uri", imageUri);
        intent.putExtra("filePath", filePath);
        intent.putExtra("image_path", imagePath);
        intent.putExtra("tool_name", toolType.name());
        intent.putExtra("page_count", pageCount);
        activityResultLauncher.launch(intent);
    }

    /**
     * Starts HomeScreen with no intent flags, so the current activity stays on the back stack
     * unless the caller finishes it.
     */
    public final void openHome() {
        Activity activity = this.activity;
        activity.startActivity(new Intent(activity, HomeScreen.class));
    }

    /** openImagePicker under the name the tools sheet calls it by (Image to PDF). */
    public final void launch(OnPreviewInterceptListener previewListener, OnResultCallbackListener resultListener) {
        openImagePicker(previewListener, resultListener);
    }

    /**
     * Builds a PictureSelector configuration for picking several images and starts the picker
     * activity, which takes up the config registered in SelectorProviders. The selection comes
     * back through resultListener, not as an activity result.
     */
    public final void openImagePicker(OnPreviewInterceptListener previewListener, OnResultCallbackListener resultListener) {
        Intrinsics.checkNotNullParameter(previewListener, "previewListener");
        Intrinsics.checkNotNullParameter(resultListener, "resultListener");
        SoftReference softReference = new SoftReference(this.activity);
        new SoftReference((OnResultCallbackListener) null);
        SelectorConfig selectorConfig = new SelectorConfig();
        // The config is queued before its fields are set, and the picker reads this same object,
        // so every setting below must be in place before startActivity. On the blocked-consent
        // return the config stays queued even though no picker opens.
        SelectorProviders.getInstance().addSelectorConfigQueue(selectorConfig);
        selectorConfig.chooseMode = 1;
        selectorConfig.maxVideoSelectNum = selectorConfig.maxVideoSelectNum;
        selectorConfig.selectorStyle = new PictureSelectorStyle();
        selectorConfig.imageEngine = PickerImageEngine.INSTANCE;
        selectorConfig.onPreviewInterceptListener = previewListener;
        selectorConfig.isDisplayCamera = true;
        selectorConfig.isGif = false;
        selectorConfig.selectionMode = 2;
        selectorConfig.maxSelectNum = selectorConfig.maxSelectNum;
        if (!TextUtils.isEmpty("date_modified DESC")) {
            selectorConfig.sortOrder = "date_modified DESC";
        }
        selectorConfig.isEnablePreviewImage = true;
        selectorConfig.isEnablePreviewVideo = false;
        String[] mimeTypes = {null};
        selectorConfig.queryOnlyList.addAll(Arrays.asList(mimeTypes));
        // isDirectReturnSingle is read here before it is set to false below, so fast sliding
        // follows whatever value the config held at this point.
        if (selectorConfig.isDirectReturnSingle) {
            selectorConfig.isFastSlidingSelect = false;
        } else {
            selectorConfig.isFastSlidingSelect = true;
        }
        selectorConfig.isPreviewFullScreenMode = true;
        // chooseMode was set to 1 above, so this branch always enables the zoom effect.
        if (selectorConfig.chooseMode == 3) {
            selectorConfig.isPreviewZoomEffect = false;
        } else {
            selectorConfig.isPreviewZoomEffect = true;
        }
        selectorConfig.isOriginalControl = true;
        int selectionMode = selectorConfig.selectionMode;
        selectorConfig.isDirectReturnSingle = false;
        // selectionMode is 2 here, so the limit becomes 1000000, which is effectively no limit;
        // only mode 1 caps it at one image.
        selectorConfig.maxSelectNum = selectionMode == 1 ? 1 : 1000000;
        selectorConfig.requestedOrientation = -1;
        // When AdConsent.isBlocked() returns true, the method returns quietly and no picker opens.
        if (AdConsent.isBlocked()) {
            return;
        }
        // The activity is held through a SoftReference. If it has been cleared by this point, the
        // method throws instead of starting the picker.
        Activity activity = (Activity) softReference.get();
        if (activity != null) {
            selectorConfig.isResultListenerBack = true;
            selectorConfig.onResultCallListener = resultListener;
            // Only chooseMode 3 may run without an image engine; PickerImageEngine is set above
            // for this mode.
            if (selectorConfig.imageEngine == null && selectorConfig.chooseMode != 3) {
                throw new NullPointerException("imageEngine is null,Please implement ImageEngine");
            }
            activity.startActivity(new Intent(activity, PictureSelectorSupporterActivity.class));
            selectorConfig.selectorStyle.getWindowAnimationStyle().getClass();
            // Replaces the default transition with the picker's enter and fade-in animations; it
            // must follow startActivity to take effect.
            activity.overridePendingTransition(com.privetor.pdf.pdfreader.pdfviewer.editor.free.R.anim.ps_anim_enter, com.privetor.pdf.pdfreader.pdfviewer.editor.free.R.anim.ps_anim_fade_in);
            return;
        }
        throw new NullPointerException("Activity cannot be null");
    }

    public final void openPermissionScreen() {
        Activity activity = this.activity;
        activity.startActivity(new Intent(activity, PermissionScreen.class));
    }

    public final void openUrl(String url, UnitAction onFailure) {
        String fullUrl = (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)) ? url : "http://".concat(url);
        try {
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fullUrl)));
        } catch (ActivityNotFoundException e) {
            onFailure.invoke();
            e.printStackTrace();
        }
    }

    public final void requestAllFilesAccess(ActivityResultLauncher resultLauncher) {
        Intrinsics.checkNotNullParameter(resultLauncher, "resultLauncher");
        try {
            // First tries the per-app all-files-access page, addressed by a package: URI. If
            // launching it throws, it falls back to the general all-files-access list, and a
            // second failure is only printed.
            Uri parse = Uri.fromParts("package", this.activity.getPackageName(), null);
            resultLauncher.launch(new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", parse));
        } catch (Exception ignored) {
            try {
                resultLauncher.launch(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void shareFile(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        Activity activity = this.activity;
        // The authority is the package name plus ".providers" and must match the FileProvider
        // declared for the app. getUriForFile throws for a file outside the provider's configured
        // paths, and because this call sits outside the try, that error reaches the caller.
        Uri uriForFile = FileProvider.getUriForFile(activity, activity.getPackageName() + ".providers", file);
        Intrinsics.checkNotNullExpressionValue(uriForFile, "getUriForFile(...)");
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM", uriForFile);
        // 268435457 combines FLAG_ACTIVITY_NEW_TASK with FLAG_GRANT_READ_URI_PERMISSION, so the
        // receiving app can read the content URI.
        intent.addFlags(268435457);
        // The type is always application/pdf, whatever the file holds.
        intent.setType("application/pdf");
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The list holds HomeItem objects, and each one's filePath is what gets shared. Exactly one
     * item goes through shareFile as a single SEND. Zero items, or two or more, build one
     * SEND_MULTIPLE, so an empty list still opens the share sheet with no streams.
     */
    public final void shareFiles(ArrayList filePaths) {
        if (filePaths.size() != 1) {
            ArrayList uris = new ArrayList();
            Iterator iterator = filePaths.iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                Activity activity = this.activity;
                if (hasNext) {
                    String path = ((HomeItem) iterator.next()).filePath;
                    // Each path is converted inside the loop, so one path outside the provider's
                    // paths aborts the whole share before anything is sent.
                    Uri uriForFile = FileProvider.getUriForFile(activity, activity.getPackageName() + ".providers", new File(path));
                    Intrinsics.checkNotNullExpressionValue(uriForFile, "getUriForFile(...)");
                    uris.add(uriForFile);
                } else {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND_MULTIPLE");
                    intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
                    intent.addFlags(268435457);
                    intent.setType("application/pdf");
                    try {
                        activity.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
        } else {
            shareFile(new File(((HomeItem) filePaths.get(0)).filePath));
        }
    }

    /** findDefaultPdfReader under the name HomeResultHandler calls it by. */
    public final ResolveInfo getDefaultPdfReader() {
        return findDefaultPdfReader();
    }
}
