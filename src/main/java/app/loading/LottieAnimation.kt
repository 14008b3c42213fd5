/*
 * Maps each Lottie animation to its asset folder name and builds theme-specific paths under
 * lottie-animations. fromPath looks up an entry by that folder name, and the three path methods
 * lowercase the folder and the theme's toString() with the default locale before joining them.
 */
package app.loading

import app.res.ThemeMode
import java.util.Locale

/**
 * Lottie animation assets
 *
 * Each animation lives in `lottie-animations/<path>/<theme>/` with a `data.json` file
 * and an `images/` folder.
 */
enum class LottieAnimation(private val path: String) {
    Live("live"),
    News("news"),
    Splash("splash"),
    SplashLoop("splash-loop"),
    SplashFinish("splash-finish"),
    WalletSoon("wallet-soon"),
    WalletEmpty("wallet-empty"),
    WalletLoading("wallet-loading"),
    WalletUnauthorized("wallet-unauthorized"),
    WalletError("wallet-error"),
    Loading("loading"),
    CEIReview("cei-review"),
    SuccessCheckMark("success-check-mark"),
    CheckMark("checkmark"),
    WhiteLoading("white-loading"),
    SlideUp("slide-up"),
    LiveGreen("live-green"),
    QueueInvite("queue-invite"),
    LightDocument("light-document"),
    PlasticDocument("plastic-document"),

    UploadError("upload-error"),
    UploadLoading("upload-loading"),
    UploadSuccess("upload-success"),
    ;

    companion object {
        /**
         * The map is built once from entries, and since all folder names are distinct, every entry
         * can be found.
         */
        private val byPath = entries.associateBy { it.path }
        /**
         * An unknown or differently cased path makes the !! operator throw a NullPointerException.
         */
        fun fromPath(path: String): LottieAnimation = byPath[path]!!
    }

    fun lottieDataPath(theme: ThemeMode): String {
        // For WalletEmpty, the result is lottie-animations/wallet-empty/, followed by the
        // lowercased theme and /data.json.
        val animationPath = path.lowercase(Locale.getDefault())
        val themePath = theme.toString().lowercase(Locale.getDefault())
        return "lottie-animations/$animationPath/$themePath/data.json"
    }

    /**
     * Returns the same folder as the data path, without a trailing slash.
     */
    fun lottieBasePath(theme: ThemeMode): String {
        val animationPath = path.lowercase(Locale.getDefault())
        val themePath = theme.toString().lowercase(Locale.getDefault())
        return "lottie-animations/$animationPath/$themePath"
    }

    /**
     * Unlike lottieBasePath, this path ends with a slash.
     */
    fun lottieImagesPath(theme: ThemeMode): String {
        val animationPath = path.lowercase(Locale.getDefault())
        val themePath = theme.toString().lowercase(Locale.getDefault())
        return "lottie-animations/$animationPath/$themePath/images/"
    }
}
