package adrequests;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

// A viewer's native ad load (PDF viewer kind 3, office viewer kind 2): when no ad comes, the placeholder and the ad frame go away.
public class AdLoadListener extends AdListener {
    public final Activity screen;
    public final ShimmerFrameLayout shimmer;
    public final FrameLayout container;
    public final int kind;

    public AdLoadListener(Activity screen, ShimmerFrameLayout shimmer, FrameLayout container, int kind) {
        this.screen = screen;
        this.shimmer = shimmer;
        this.container = container;
        this.kind = kind;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        container.setVisibility(View.GONE);
    }
}
