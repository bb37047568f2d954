package com.privetor.pdf.pdfreader.pdfviewer.editor.free

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.di.module.DefinitionModule
import app.store.ReaderLambda
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.FirebaseApp
import input.InputCallback
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import settings.AppSettings

// The app's Application: starts Koin with the app's module and follows the activity in front
// (Home registers it for activity callbacks and the process lifecycle).
class AppClass : Application(), Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    val tag = "AppClass"
    var isFreshLaunch = true
    var currentActivity: Activity? = null
    var appOpenManager: AppOpenManager? = AppOpenManager()

    // The app-open ad: loaded once Home is up, shown when the app comes back to the front.
    class AppOpenManager {
        var appOpenAd: AppOpenAd? = null
        var isLoadingAd = false
        var isShowingAd = false
        var loadTime = 0L

        // An ad is kept for up to 4 hours after its load.
        fun isAdAvailable(): Boolean = appOpenAd != null && System.currentTimeMillis() - loadTime < 4 * 3600_000L

        fun loadAd(context: Context) {
            if (isLoadingAd || isAdAvailable()) return
            isLoadingAd = true
            AppOpenAd.load(context, context.getString(R.string.app_open_ad_id), AdRequest.Builder().build(),
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        appOpenAd = ad
                        isLoadingAd = false
                        loadTime = System.currentTimeMillis()
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        Log.d("AppOpen", error.message)
                        isLoadingAd = false
                    }
                })
        }

        // Shows the ad held, else asks for the next one; either way the screen in front goes on.
        fun showAdIfAvailable(activity: Activity) {
            if (isShowingAd) return
            val ad = appOpenAd
            if (ad == null || !isAdAvailable()) {
                loadAd(activity)
                return
            }
            ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() = done(activity)

                override fun onAdFailedToShowFullScreenContent(error: AdError) = done(activity)
            })
            isShowingAd = true
            ad.show(activity)
        }

        private fun done(activity: Activity) {
            appOpenAd = null
            isShowingAd = false
            loadAd(activity)
        }
    }

    // The app comes to the front: the app-open ad, unless an interstitial is showing or the app
    // itself sent the user out (SHOULD_SHOW_APP_OPEN false, which holds for one return only).
    override fun onStart(owner: LifecycleOwner) {
        val prefs = getSharedPreferences(packageName + "_preferences", MODE_PRIVATE)
        if (prefs.getBoolean("SHOULD_SHOW_APP_OPEN", true) && !prefs.getBoolean("IS_INTER_SHOWING", false)) {
            currentActivity?.let { appOpenManager?.showAdIfAvailable(it) }
        } else {
            prefs.edit().putBoolean("SHOULD_SHOW_APP_OPEN", true).apply()
        }
    }

    override fun onCreate() {
        super<Application>.onCreate()
        FirebaseApp.initializeApp(this)
        // A new Application in the same process (as under Robolectric) starts Koin anew.
        stopKoin()
        startKoin {
            androidContext(this@AppClass)
            modules(module {
                ReaderLambda(4).invoke(DefinitionModule(this))
                // The remote config under the name the viewers look it up by (settings.AppSettings)
                single { AppSettings(get()) }
            })
        }
        // The theme chosen in the settings (THEME_MODE, the settings' default when unset), applied to every screen
        val themeMode = getSharedPreferences(packageName + "_preferences", MODE_PRIVATE)
            .getString("THEME_MODE", if (Build.VERSION.SDK_INT >= 29) "DEFAULT" else "LIGHT")
        InputCallback.applyThemeMode(themeMode)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
