/*
 * Runnable that carries up to four untyped arguments and picks one of seven jobs by kind, casting
 * target, first, second and third to the types that job expects. Kind 0 completes a file entry
 * from disk and saved data, kind 1 opens a file in a viewer, and kinds 2 to 4 size a shimmer and
 * load a banner for the home, office and PDF screens. Kind 5 shows a rendered page patch, and any
 * other kind calls init with an InitCallback. A caller must pair kind with arguments of matching
 * types, or run fails with ClassCastException.
 */
package app.ads;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.ads.mediation.mintegral.MintegralMediationAdapter;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import adsdk.AdRequest;
import adsdk.AdRequestBuilder;
import adsdk.BannerAdView;
import adsdk.BannerSize;
import mediation.AdConfig;
import app.callbacks.AdLoadListener;
import app.documents.NativeAdViewModel;
import app.model.HomeItem;
import androidx.activity.result.ActivityResultLauncher;
import pdf.annotation.DocumentPageRenderer;
import pdf.annotation.InitCallback;
import pdf.annotation.PageRenderer;
import files.FileUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundTask implements Runnable{
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    public BackgroundTask(int kind, Object target, Object first, Object second, Object third) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        Object obj = first;
        Object second1 = second;
        Object es = third;
        Object json = target;
        switch(kind) {
            case 0:
                // Completes the file's details, copies saved state from a matching entry and collects it.
                HomeItem homeItem = (HomeItem) obj;
                List list = (List) second1;
                List items = (List) es;
                // item stays null unless a path is present and the try block completes, and only a
                // non-null item reaches the output list.
                HomeItem item = null;
                try {
                    String path = homeItem.filePath;
                    if (path != null) {
                        File file1 = new File(path);
                        item = homeItem;
                        Double size = item.fileSize;
                        // A size of exactly 0 on an existing file is treated as unfilled, so size
                        // and modification time are read from disk. A null or non-zero size leaves
                        // both as they are.
                        if (size != null && size.doubleValue() == 0.0d && file1.isFile()) {
                            Log.d("Asdasdas", "fileName = " + item.filePath + " and fileSize = 0 and modi = " + file1.lastModified());
                            item.fileSize = Double.valueOf(file1.length());
                            item.modTime = Long.valueOf(file1.lastModified());
                        } else if (!file1.isFile()) {
                            // An entry whose path is not a regular file leaves the whole switch
                            // here, so it is never added to items.
                            break;
                        }
                        HomeItem savedItem = null;
                        // Linear search for the first saved entry with the same path. With
                        // duplicates the earliest wins, and with no match the item keeps its own
                        // view time, page and flags.
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            Object matched = iterator.next();
                            if (Intrinsics.areEqual(((HomeItem) matched).filePath, item.filePath)) {
                                savedItem = (HomeItem) matched;
                                break;
                            }
                        }
                        // Copies view time, page, and the recent, favourite, horizontal and
                        // colour-inverted flags from the matching saved entry onto the fresh item.
                        if (savedItem != null) {
                            item.viewTime = savedItem.viewTime;
                            item.page = savedItem.page;
                            item.isRecent = savedItem.isRecent;
                            item.isFavourite = savedItem.isFavourite;
                            item.isHorizontal = savedItem.isHorizontal;
                            item.isColorInverted = savedItem.isColorInverted;
                        }
                        // The name is always recomputed from the file, replacing whatever fileName
                        // held before.
                        item.fileName = FileUtils.getFileName(file1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    item = null;
                }
                if (item != null) {
                    items.add(item);
                }
                break;
            case 1:
                int i1 = HomeScreen.SCREEN_ID;
                HomeScreen homeScreen1 = (HomeScreen) json;
                ActivityNavigator activityNavigator = homeScreen1.getNavigator();
                activityNavigator.getClass();
                Uri uri = (Uri) obj;
                String type = (String) second1;
                String realPath = (String) es;
                ActivityResultLauncher activityResultLauncher = homeScreen1.notificationLauncher;
                // Throws when notificationLauncher is null, before any intent is built.
                Intrinsics.checkNotNullParameter(activityResultLauncher, "launcher");
                Intent intent1;
                // Only the exact MIME type application/pdf goes to PdfViewerScreen. Any other
                // type, including null, opens OfficeViewerScreen. Both intents carry the same Uri,
                // an empty file_manager_uri extra and the real path.
                if (Intrinsics.areEqual(type, "application/pdf")) {
                    Intent intent = new Intent(activityNavigator.activity, PdfViewerScreen.class);
                    intent.setData(uri);
                    intent.putExtra("file_manager_uri","");
                    intent.putExtra("real_path_of_file", realPath);
                    intent1 = intent;
                } else {
                    Intent intent2 = new Intent(activityNavigator.activity, OfficeViewerScreen.class);
                    intent2.setData(uri);
                    intent2.putExtra("file_manager_uri","");
                    intent2.putExtra("real_path_of_file", realPath);
                    intent1 = intent2;
                }
                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the viewer read the
                // content Uri it is given.
                intent1.addFlags(1);
                // Launching through the screen's result launcher hands the viewer's result to that
                // launcher's registered callback.
                activityResultLauncher.launch(intent1);
                break;
            case 2:
                int i2 = HomeScreen.SCREEN_ID;
                BannerSize size2 = (BannerSize)obj;
                HomeScreen homeScreen = (HomeScreen)second1;
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout)json;
                // Sizes the shimmer placeholder to the banner height. applyDimension with unit 1
                // (dp) converts it to pixels: a 50 dp banner on a density 2.0 display gives 100
                // px, and the int cast truncates any fraction.
                ViewGroup.LayoutParams layoutParams = shimmerFrameLayout.getLayoutParams();
                int i3 = size2.height;
                layoutParams.height = (int) TypedValue.applyDimension(1, i3, homeScreen.getResources().getDisplayMetrics());
                shimmerFrameLayout.setLayoutParams(layoutParams);
                Log.e("AdLoad", "Shimmer Height = " + i3);
                Log.e("AdLoad", "Shimmer Width = " + size2.width);
                NativeAdViewModel aDsViewModel = homeScreen.getAdViewModel();
                BannerAdView adView = new BannerAdView(homeScreen);
                adView.setAdUnitId(homeScreen.getString(R.string.banner_home));
                adView.setAdSize(size2);
                // The new view is stored in the view model's repository and read back from there,
                // so the view that loads and is shown is the one the repository holds. A null read
                // skips loading and leaves the container untouched.
                aDsViewModel.repository.bannerAdView = adView;
                AdRequest adRequest = new AdRequest(new AdRequestBuilder(1));
                BannerAdView loadedAdView = (BannerAdView) homeScreen.getAdViewModel().repository.bannerAdView;
                if (loadedAdView != null) {
                    // The container is emptied before the banner is added, so it holds only this
                    // ad view. AdLoadListener kind 0 then gets the banner, shimmer, container and
                    // screen to update when events arrive.
                    loadedAdView.loadAd(adRequest);
                    FrameLayout container = (FrameLayout) es;
                    container.removeAllViews();
                    container.addView(loadedAdView);
                    loadedAdView.setAdListener(new AdLoadListener(loadedAdView, shimmerFrameLayout, container, homeScreen, 0));
                }
                break;
            case 3:
                int i4 = OfficeViewerScreen.SCREEN_ID;
                ViewGroup.LayoutParams layoutParams2 = ((ShimmerFrameLayout)json).getLayoutParams();
                BannerSize size3 = (BannerSize)obj;
                int i5 = size3.height;
                // Same steps as kind 2, but for OfficeViewerScreen, with the banner_viewer unit
                // and AdLoadListener kind 1.
                layoutParams2.height = (int) TypedValue.applyDimension(1, i5, ((OfficeViewerScreen)second1).getResources().getDisplayMetrics());
                ShimmerFrameLayout shimmerFrameLayout3 = (ShimmerFrameLayout)json;
                shimmerFrameLayout3.setLayoutParams(layoutParams2);
                Log.e("AdLoad", "Shimmer Height = " + i5);
                Log.e("AdLoad", "Shimmer Width = " + size3.width);
                NativeAdViewModel aDsViewModel3 = ((OfficeViewerScreen)second1).getAdViewModel();
                BannerAdView adView3 = new BannerAdView(((OfficeViewerScreen)second1));
                adView3.setAdUnitId(((OfficeViewerScreen)second1).getString(R.string.banner_viewer));
                adView3.setAdSize(size3);
                aDsViewModel3.repository.bannerAdView = adView3;
                AdRequest adRequest3 = new AdRequest(new AdRequestBuilder(1));
                BannerAdView loadedAdView3 = (BannerAdView) ((OfficeViewerScreen)second1).getAdViewModel().repository.bannerAdView;
                if (loadedAdView3 != null) {
                    loadedAdView3.loadAd(adRequest3);
                    FrameLayout container3 = (FrameLayout) es;
                    container3.removeAllViews();
                    container3.addView(loadedAdView3);
                    loadedAdView3.setAdListener(new AdLoadListener(loadedAdView3, shimmerFrameLayout3, container3, (OfficeViewerScreen)second1, 1));
                }
                break;
            case 4:
                int i6 = PdfViewerScreen.SCREEN_ID;
                ShimmerFrameLayout shimmerFrameLayout5 = (ShimmerFrameLayout)json;
                ViewGroup.LayoutParams layoutParams3 = shimmerFrameLayout5.getLayoutParams();
                BannerSize size4 = (BannerSize)obj;
                int i7 = size4.height;
                // Same steps as kind 3, but for PdfViewerScreen, whose view model comes from
                // getAdState, with AdLoadListener kind 2.
                layoutParams3.height = (int) TypedValue.applyDimension(1, i7, ((PdfViewerScreen)second1).getResources().getDisplayMetrics());
                shimmerFrameLayout5.setLayoutParams(layoutParams3);
                Log.e("AdLoad", "Shimmer Height = " + i7);
                Log.e("AdLoad", "Shimmer Width = " + size4.width);
                NativeAdViewModel aDsViewModel5 = ((PdfViewerScreen)second1).getAdState();
                BannerAdView adView4 = new BannerAdView(((PdfViewerScreen)second1));
                adView4.setAdUnitId(((PdfViewerScreen)second1).getString(R.string.banner_viewer));
                adView4.setAdSize(size4);
                aDsViewModel5.repository.bannerAdView = adView4;
                AdRequest adRequest4 = new AdRequest(new AdRequestBuilder(1));
                BannerAdView loadedAdView4 = (BannerAdView) ((PdfViewerScreen)second1).getAdState().repository.bannerAdView;
                if (loadedAdView4 != null) {
                    loadedAdView4.loadAd(adRequest4);
                    FrameLayout container4 = (FrameLayout) es;
                    container4.removeAllViews();
                    container4.addView(loadedAdView4);
                    loadedAdView4.setAdListener(new AdLoadListener(loadedAdView4, shimmerFrameLayout5, container4, (PdfViewerScreen)second1, 2));
                }
                break;
            case 5:
                PageRenderer pageRenderer = (DocumentPageRenderer) json;
                Bitmap bmp = (Bitmap) obj;
                Point viewSize = (Point)second1;
                Rect croppedRect = (Rect) es;
                // The bitmap, view size and area are stored on the renderer first, because the
                // layout call below reads patchArea back from it.
                pageRenderer.overlayBitmap = bmp;
                pageRenderer.patchViewSize = viewSize;
                pageRenderer.patchArea = croppedRect;
                // Sets the image, requests a redraw and places the patch view at the cropped
                // rectangle. These are view calls, so this kind must run on the main thread.
                pageRenderer.patchView.setImageBitmap(bmp);
                pageRenderer.patchView.invalidate();
                pageRenderer.patchView.layout(pageRenderer.patchArea.left, pageRenderer.patchArea.top, pageRenderer.patchArea.right, pageRenderer.patchArea.bottom);
                Log.d("drawPatch", "UI update complete and mPatchViewSize = " + pageRenderer.patchViewSize);
                break;
            default:
                String str = MintegralMediationAdapter.TAG;
                MintegralMediationAdapter adapter = (MintegralMediationAdapter)json;
                adapter.getClass();
                // first must be a Map, second a Context and third an AdConfig. The same Context
                // goes both to init and to the InitCallback.
                MintegralMediationAdapter.c.init((Map) obj, (Context) second1, new InitCallback((Context) second1, (AdConfig) es, 6, false));
                break;
        }
    }
}
