/*
 * Drives a banner ad slot's placeholder and container from the ad SDK's load, failure and click
 * callbacks, and the integer variant chooses which screen owns the slot. Either load outcome stops
 * and hides the shimmer placeholder; success shows the container and failure hides it. For variant
 * 0 the home screen's ad state flags are also updated. A click tells the owning screen's ad
 * controller to stop showing a resume ad.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.AppUtils;
import app.adsdk.AdListenerBase;
import app.adsdk.BannerAdView;
import app.adsdk.BaseAdView;
import app.adsdk.LoadAdError;
import app.ui.base.BaseLocalizedActivity;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class AdLoadListener extends AdListenerBase {

    /**
     * Selects the owning screen: 0 is the home screen, 1 the office viewer, and any other value
     * the PDF viewer, as the casts in onAdClicked require; host must match that type or the cast
     * throws.
     */
    public final int variant;
    /**
     * Read only after a successful load, to pass its response info to the mediation logger.
     */
    public final BannerAdView ad;
    public final ShimmerFrameLayout shimmer;
    public final FrameLayout container;
    public final BaseLocalizedActivity host;

    /**
     * The trailing int is stored as variant; the other arguments are held as given for use by the
     * callbacks.
     */
    public AdLoadListener(BannerAdView ad, ShimmerFrameLayout shimmer, FrameLayout container, BaseLocalizedActivity host, int i) {
        this.variant = i;
        this.ad = ad;
        this.shimmer = shimmer;
        this.container = container;
        this.host = host;
    }




    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        View container = this.container;
        ShimmerFrameLayout shimmer = this.shimmer;

        // Case 1 and the default branch behave the same here; only variant 0 touches host state,
        // through the home screen's ad view model.
        switch (this.variant) {
            case 0:
                Log.e("AdLoad", "Shimmer gone");
                shimmer.stopShimmer();
                shimmer.setVisibility(View.GONE);
                container.setVisibility(View.GONE);
                int i = HomeScreen.HOME_FLAG;
                HomeScreen svc = (HomeScreen) this.host;
                // Marks the attempt as failed and finished, so the home ad state no longer reports
                // the slot as loading.
                svc.getAdViewModel().adState.adFailed = true;
                Log.e("AdLoad", "Ad failed: " + adError.message);
                svc.getAdViewModel().adState.adLoading = false;
                return;

            case 1:
                Log.e("AdLoad", "Shimmer gone");
                shimmer.stopShimmer();
                shimmer.setVisibility(View.GONE);
                container.setVisibility(View.GONE);
                Log.e("AdLoad", "Ad failed: " + adError.message);
                return;

            default:
                Log.e("AdLoad", "Shimmer gone");
                shimmer.stopShimmer();
                shimmer.setVisibility(View.GONE);
                container.setVisibility(View.GONE);
                Log.e("AdLoad", "Ad failed: " + adError.message);
        }
    }

    @Override
    public void onAdLoaded() {
        View container = this.container;
        ShimmerFrameLayout shimmer = this.shimmer;
        BaseAdView ad = this.ad;

        switch (this.variant) {
            case 0:
                Log.e("AdLoad", "Shimmer gone");
                // Logs which mediation adapter served the ad before the placeholder is swapped for
                // the container.
                AppUtils.logMediationAdapter(ad.getResponseInfo());
                shimmer.stopShimmer();
                shimmer.setVisibility(View.GONE);
                container.setVisibility(View.VISIBLE);
                int i = HomeScreen.HOME_FLAG;
                HomeScreen svc = (HomeScreen) this.host;
                svc.getAdViewModel().adState.adLoading = false;
                return;

            case 1:
                Log.e("AdLoad", "Shimmer gone");
                AppUtils.logMediationAdapter(ad.getResponseInfo());
                shimmer.stopShimmer();
                shimmer.setVisibility(View.GONE);
                container.setVisibility(View.VISIBLE);
                return;

            default:
                Log.e("AdLoad", "Shimmer gone");
                AppUtils.logMediationAdapter(ad.getResponseInfo());
                shimmer.stopShimmer();
                shimmer.setVisibility(View.GONE);
                container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdClicked() {
        BaseLocalizedActivity host = this.host;

        // Disables the resume ad on whichever screen owns the slot, with the cast chosen by
        // variant exactly as described for the field.
        switch (this.variant) {
            case 0:
                int i = HomeScreen.HOME_FLAG;
                ((HomeScreen) host).getAdController().setResumeAdEnabled(false);
                return;

            case 1:
                int j = OfficeViewerScreen.OFFICE_FLAG;
                ((OfficeViewerScreen) host).getAdController().setResumeAdEnabled(false);
                return;

            default:
                ((PdfViewerScreen) host).getAdController().setResumeAdEnabled(false);
        }
    }
}
