package app.ui.base

import androidx.viewbinding.ViewBinding
import app.ads.ActivityNavigator
import app.ads.PreferenceAdapter
import app.callbacks.CallbackJ
import app.common.ActionHandler
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.AppClass
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.welcome.WelcomeScreen
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

abstract class BaseLocalizedActivity<B : ViewBinding> : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: B
    val navigator: ActivityNavigator by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        NavigatorFactory(0, this, ActionHandler(5, this))
    )
    val preferences: PreferenceAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED, PreferencesFactory(0, this))

    /** The preferences under the name the banner listener (AdLoadListener) reads them by: the app-open ad switch. */
    val adController: PreferenceAdapter get() = preferences
    lateinit var languageCode: String

    abstract fun initBeforeContent()

    override fun attachBaseContext(newBase: Context) {
        val languageCode = preferences.getString("LANGUAGE_CODE", "en")
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val config = Configuration(newBase.resources.configuration)
        config.setLocale(locale)
        val context: Context = newBase.createConfigurationContext(config)
        super.attachBaseContext(context)
    }

    abstract fun initViews()

    abstract fun createBinding(): B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initBeforeContent()
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            val language = preferences.getString("LANGUAGE_CODE", "en")
            val displayMetrics = resources.displayMetrics
            val configuration = resources.configuration
            configuration.setLocale(Locale(language))
            resources.updateConfiguration(configuration, displayMetrics)
        }

        binding = createBinding()
        setContentView(binding.root)
        // A restored activity in a freshly started app goes back to the welcome screen
        if ((application as AppClass).isFreshLaunch && savedInstanceState != null) {
            val intent = Intent(navigator.activity, WelcomeScreen::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            navigator.activity.startActivity(intent)
            finish()
            return
        } else {
            (application as AppClass).isFreshLaunch = false
        }
        languageCode = preferences.getString("LANGUAGE_CODE", "en")

        onBackPressedDispatcher.addCallback(this, CallbackJ(1, this))
    }
}
