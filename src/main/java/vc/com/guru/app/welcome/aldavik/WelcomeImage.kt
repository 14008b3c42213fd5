/*
 * Maps each image name a carousel page may carry to its drawable resource.
 */
package vc.com.guru.app.welcome.aldavik

import androidx.annotation.DrawableRes
import vc.com.guruapp.R

/**
 * The pictures a carousel page can show; the remote "image" value names one of them, case ignored.
 */
enum class WelcomeImage(@DrawableRes val drawableRes: Int) {
    REAL_TIME(R.drawable.real_time),
    WALLET_SYNC(R.drawable.wallet_sync),
    TECH_DEVICE(R.drawable.tech_device)
}
