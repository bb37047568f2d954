// Stand-in for Google Mobile Ads com.google.android.gms.ads.BaseAdView: the banner view's base; loads never fill here.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseAdView extends ViewGroup {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdListener adListener;
    private AdSize adSize;
    private String adUnitId;
    private Runnable pendingLoad;
    private boolean destroyed;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdSize(AdSize adSize) {
        if (this.adSize != null) {
            throw new IllegalStateException("The ad size can only be set once on AdView.");
        }
        this.adSize = adSize;
        requestLayout();
    }

    public void setAdUnitId(String adUnitId) {
        if (this.adUnitId != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on AdView.");
        }
        this.adUnitId = adUnitId;
    }

    /**
     * Requests a banner. No ad fills: the listener set when the answer comes hears onAdFailedToLoad with a no-fill
     * error, on the main thread.
     */
    public void loadAd(AdRequest adRequest) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        if (destroyed) {
            return;
        }
        if (pendingLoad != null) {
            mainHandler.removeCallbacks(pendingLoad);
        }
        pendingLoad = () -> {
            pendingLoad = null;
            AdListener listener = adListener;
            if (!destroyed && listener != null) {
                listener.onAdFailedToLoad(LoadAdError.noFill());
            }
        };
        mainHandler.post(pendingLoad);
    }

    /** The answer of the last load that filled: none here. */
    public ResponseInfo getResponseInfo() {
        return null;
    }

    /** Ends the view's ad work: a load still on its way gives no callback. */
    public void destroy() {
        destroyed = true;
        if (pendingLoad != null) {
            mainHandler.removeCallbacks(pendingLoad);
            pendingLoad = null;
        }
    }

    // Sized by the loaded ad, else by the ad size (dp); the ad (the one child) sits in the middle.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        View child = getChildAt(0);
        if (child != null && child.getVisibility() != View.GONE) {
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = child.getMeasuredWidth();
            height = child.getMeasuredHeight();
        } else if (adSize != null) {
            width = dpToPx(adSize.getWidth());
            height = dpToPx(adSize.getHeight());
        }
        width = Math.max(width, getSuggestedMinimumWidth());
        height = Math.max(height, getSuggestedMinimumHeight());
        setMeasuredDimension(View.resolveSize(width, widthMeasureSpec), View.resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View child = getChildAt(0);
        if (child == null || child.getVisibility() == View.GONE) {
            return;
        }
        int childWidth = child.getMeasuredWidth();
        int childHeight = child.getMeasuredHeight();
        int childLeft = ((right - left) - childWidth) / 2;
        int childTop = ((bottom - top) - childHeight) / 2;
        child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
    }

    private int dpToPx(int dp) {
        if (dp <= 0) {
            return 0;
        }
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
