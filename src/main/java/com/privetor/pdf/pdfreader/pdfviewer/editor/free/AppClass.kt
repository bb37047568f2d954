package com.privetor.pdf.pdfreader.pdfviewer.editor.free

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import app.di.module.DefinitionModule
import app.store.ReaderLambda
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.FirebaseApp
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

// The app's Application: starts Koin with the app's module and follows the activity in front
// (Home registers it for activity callbacks and the process lifecycle).
class AppClass : Application(), Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    val tag = "AppClass"
    var isFreshLaunch = true
    var currentActivity: Activity? = null
    var appOpenManager: AppOpenManager? = AppOpenManager()

    // State of the app-open ad.
    class AppOpenManager {
        var appOpenAd: AppOpenAd? = null
        var isLoadingAd = false
        var isShowingAd = false
        var loadTime = 0L
    }

    override fun onCreate() {
        super<Application>.onCreate()
        FirebaseApp.initializeApp(this)
        // A new Application in the same process (as under Robolectric) starts Koin anew.
        stopKoin()
        startKoin {
            androidContext(this@AppClass)
            modules(module { ReaderLambda(4).invoke(DefinitionModule(this)) })
        }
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
