/*
 * Runs the launch screen. onCreate inflates the layout and subscribes to the view model's state
 * and one-off events. It starts three asynchronous Lottie loads whose asset paths depend on the
 * theme, records analytics user properties, and logs an event for any link carried by the
 * launching intent. playIntro later plays the cached composition once and hands control to a
 * lambda when the animation ends.
 */
package vc.com.guru.app.splash

import androidx.core.os.bundleOf
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import analytics.EventLogger
import base.BaseActivity
import app.binding.ComponentBinding
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.clevertap.android.sdk.CleverTapAPI
import app.flow.flow
import app.flow.isDarkTheme
import app.flow.themeMode
import javax.inject.Inject
import app.util3.SuitabilityFormUtils
import app.loading.LottieAnimation
import app.loading.createAnimatorListener
import app.navigation.EventObserver
import app.splash.SplashActionHandler
import app.splash.SplashCompositionHandler
import app.splash.SplashOpenWatchlistLambda
import app.splash.SplashStateObserver
import app.splash.SplashViewModel
import analytics.CleverTapIdListener
import app.viewmodel.SplashViewModelFactory

class SplashActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: SplashViewModelFactory

    @Inject
    lateinit var eventLogger: EventLogger

    lateinit var binding: ComponentBinding
    var composition: LottieComposition? = null
    /**
     * Read by playIntro; when it is null, playIntro leaves the view's current composition in
     * place.
     */
    var compositionCache: LottieComposition? = null
    var launched = false

    /**
     * Created lazily on first access, so viewModelFactory must already be injected by then or the
     * lateinit read throws.
     */
    override val viewModel: SplashViewModel by viewModels { viewModelFactory }

    override fun injectDependencies() {
        flow().injectSplashActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ComponentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.state.observe(this, SplashStateObserver(this))

        viewModel.events.observe(this, EventObserver(SplashActionHandler(this)))

        // The three loads finish asynchronously. Each handler gets this activity plus a distinct
        // index, 0, 1 or 2.
        LottieCompositionFactory.fromAsset(this, LottieAnimation.Splash.lottieDataPath(themeMode))
            .addListener(SplashCompositionHandler(this, 0))

        LottieCompositionFactory.fromAsset(this, LottieAnimation.SplashLoop.lottieDataPath(themeMode))
            .addListener(SplashCompositionHandler(this, 1))

        LottieCompositionFactory.fromAsset(this, LottieAnimation.SplashFinish.lottieDataPath(themeMode))
            .addListener(SplashCompositionHandler(this, 2))

        // getDefaultInstance can return null, and the safe call then skips the ID request.
        CleverTapAPI.getDefaultInstance(this)?.getCleverTapID(CleverTapIdListener)
        eventLogger.setUserProperty("app_version", "10130")
        eventLogger.setUserProperty("dark_mode", isDarkTheme.toString())
        eventLogger.setUserProperty("has_push_enabled", NotificationManagerCompat.from(this).areNotificationsEnabled().toString())
        // 5 * 60 * 1000L is 300000 ms, which is five minutes.
        eventLogger.setSessionTimeout(5 * 60 * 1000L)

        with(intent){
            // Only these four extras are checked; an intent with none of them logs nothing.
            if(hasExtra("source") || hasExtra("open-in-app") || hasExtra("external-link") || hasExtra("open-external")){
                val url =
                    getIntent().run {
                        // The first match wins. An intent with both source and external-link logs
                        // the external-link value. An external-link extra holding no string yields
                        // null even if source is set.
                        when{
                            hasExtra("external-link") -> getStringExtra("external-link")
                            hasExtra("open-external") -> getStringExtra("open-external")
                            hasExtra("source") -> getStringExtra("source")
                            hasExtra("open-in-app") -> getStringExtra("open-in-app")
                            else -> null
                        }
                    }
                if(url != null) {
                    // Relevant-facts links get their own event name. Any other non-null url is
                    // logged as a generic deep link click, with the url stored under deeplink.
                    if(SuitabilityFormUtils.isRelevantFactsLink(url)){
                        eventLogger.pushEvent("relevant_fact_click", bundleOf("deeplink" to url))
                    }else {
                        eventLogger.pushEvent("deep_link_click", bundleOf("deeplink" to url))
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Plays the cached composition once, at 80% of the current speed.
         */
        @JvmStatic
        fun playIntro(receiver: SplashActivity) = with(receiver) {
            // The cast throws if contentView is not a LottieAnimationView.
            with(binding.contentView as LottieAnimationView) {
                // Speed is multiplied rather than set, so repeated calls compound: 1.0 becomes
                // 0.8, then 0.64.
                with(binding.contentView) { speed *= 0.8f }
                // Clears listeners left from earlier plays so that only the end listener added
                // below fires.
                removeAllAnimatorListeners()
                compositionCache?.let { setComposition(it) }
                // A repeat count of zero means a single play, so onEnd fires once.
                setRepeatCount(0)

                addAnimatorListener(createAnimatorListener(
                    onEnd = SplashOpenWatchlistLambda(receiver)
                ))

                playAnimation()
            }
        }
    }
}
