/*
 * Application class: builds the dependency graph, injects itself, then applies the theme and
 * starts attribution and the startup tasks. It also hands out the SDK handle and WorkManager's
 * worker factory.
 */
package vc.com.guru.app

import analytics.AttributionTracker
import android.app.Application
import androidx.work.Configuration
import app.click.BioAuthLifecycleObserver
import app.di.AppComponent
import app.di.AppGraph
import app.otp.SdkDelegate
import app.startup.LaunchQonversion
import app.startup.LoadIdealState
import app.theme.ThemeManager
import br.com.midalia.idealctvmsdk.MidaLiaSdkHandle
import br.com.midalia.idealctvmsdk.MidaLiaSdkHost
import com.appsflyer.AppsFlyerLib
import com.clevertap.android.sdk.ActivityLifecycleCallback
import help.contact.HelpDeskLauncher
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class GuruApp : Application(), MidaLiaSdkHost, Configuration.Provider {

    lateinit var appComponent: AppComponent

    @Inject
    lateinit var idealSDKWrapper: SdkDelegate

    @Inject
    lateinit var themeManager: ThemeManager

    @Inject
    lateinit var bioAuthObserver: BioAuthLifecycleObserver

    @Inject
    lateinit var helpDeskLauncher: HelpDeskLauncher

    @Inject
    lateinit var launchQonversion: LaunchQonversion

    @Inject
    lateinit var loadIdealState: LoadIdealState

    // The deep link of the AppsFlyer attribution that opened the app, if any.
    var currentProcess: String? = null

    /**
     * Reading this before onCreate's injection throws, because idealSDKWrapper is lateinit.
     */
    override val idealSDKHandle: MidaLiaSdkHandle get() = idealSDKWrapper.sdkHandle

    override fun onCreate() {
        // Registered before super.onCreate, so tracking is ready before anything else starts.
        ActivityLifecycleCallback.register(this)
        super.onCreate()
        // The graph is built and injected first, since every step below reads an injected field.
        appComponent = AppGraph(this)
        appComponent.injectGuruApp(this)
        themeManager.applyTheme()
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", AttributionTracker(this).AppsFlyerListener(), this)
        AppsFlyerLib.getInstance().start(this)
        // The two startup steps run in order on the main dispatcher, and onCreate returns before
        // they finish.
        MainScope().launch {
            launchQonversion()
            loadIdealState()
        }
    }

    /**
     * WorkManager reads this configuration when it is first used, so appComponent must already be
     * set.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setWorkerFactory(appComponent.provideNavigator()).build()
}
