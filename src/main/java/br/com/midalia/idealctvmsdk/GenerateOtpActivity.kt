/*
 * Shows a one-time code from the SDK handle with a circular countdown to its expiry, and gets a
 * new code when the countdown ends or the connection returns. onCreate builds the views, registers
 * a network listener and calls generateOtp, which checks login, connectivity and registration
 * before launching a coroutine. A successful request stores otpGenerationHandle, and
 * setUIThroughHandle starts the expiry timer, whose onFinish calls setExpiryCheckerTimer again to
 * either start a new countdown or request another code. Errors go through handleError, and an
 * unhandled one sets the result code and finishes the activity, which isFinished allows only once.
 */
package br.com.midalia.idealctvmsdk

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import java.util.Date
import java.util.UUID
import kotlin.math.max
import kotlinx.coroutines.launch

internal class GenerateOtpActivity : AppCompatActivity() {
    /**
     * Result code passed to setResult by finishOtp; it starts as the canceled code and is replaced
     * by the code from an unhandled error.
     */
    private var errorCode = MidaLiaSdkErrorCodes.MidaLiaSdkActivityResultCanceledError
    private var errorCodeResult = 0
    private lateinit var sdkHandle: MidaLiaSdkHandle
    private var otpGenerationHandle : MidaLiaSdkOtpGenerationHandle? = null
    private lateinit var networkBanner : BannerView
    private lateinit var timerText: TextView
    private lateinit var timerExplanationText: TextView
    private lateinit var otpText: TextView
    private lateinit var cancelMarkButton: ImageButton
    private lateinit var partnerLogo: ImageView
    /**
     * Set by the first finishOtp call so the result is set and finish() is called only once.
     */
    private var isFinished = false
    private var expiryCheckerTimer : CountDownTimer? = null
    /**
     * retry() proceeds while this is at most RETRY_THRESHOLD; with a threshold of 1, counts 0 and
     * 1 pass and the third attempt is refused.
     */
    private var retryCount = 0
    private lateinit var progressBar: CircularTimerProgressBar
    /**
     * Full lifetime of the current code in milliseconds, used as the denominator of the progress
     * percentage in onTick.
     */
    private var otpDuration = 30L
    private lateinit var networkUtilsHandle: NetworkUtilsHandle
    private lateinit var networkState: NetworkState

    private var shouldPresentCancelMark = true

    /**
     * expiresAt minus startedAt in milliseconds, floored at 1 so onTick never divides by zero; for
     * example, a start of 10_000 and an expiry of 40_000 give 30_000, and with no handle the
     * fallbacks give 30 - 0 = 30.
     */
    private fun calculateOtpDuration(): Long {
        return max(1L, (otpGenerationHandle?.expiresAt?.time ?: 30L) - (otpGenerationHandle?.startedAt?.time ?: 0L))
    }

    /**
     * Cancelling the timer before finishing keeps its onFinish from starting another regeneration
     * on a closing activity.
     */
    private fun finishOtp(exception: Exception) {
        if (isFinished) {
            Log.e(TAG, getString(R.string.finish_inconsistent_state), exception)
            return
        }
        isFinished = true
        invalidateExpiryCheckerTimer()
        setResult(errorCode.errorCode)
        finish()
    }

    /**
     * A handled result, such as one that triggered a retry, leaves the activity open; otherwise
     * the error's code, if any, becomes the result.
     */
    private fun finishWithError(exception: Exception) {
        val errorResult = handleError(exception)
        if (!errorResult.handled) {
            errorResult.errorCode?.let { errorCode = it }
            finishOtp(exception)
        }
    }

    /**
     * Cancelling first stops an old countdown from firing while a new request is in flight. When
     * offline it only shows the banner, and networkListenerCallback requests the code later once
     * the connection returns.
     */
    private fun generateOtp() {
        invalidateExpiryCheckerTimer()
        if (sdkHandle.isLoggedIn.not()) {
            finishWithError(MidaLiaSdkOtpErrorNotLoggedInError())
            return
        }
        if (networkState == NetworkState.CONNECTION_UNAVAILABLE) {
            showNetworkBanner()
            return
        }
        if (sdkHandle.hasRegisteredOtp.not()) {
            finishWithError(MidaLiaSdkOtpErrorNotRegisteredError())
            return
        }
        lifecycleScope.launch {
            try {
                otpGenerationHandle = sdkHandle.otp.generateOtp(UUID.randomUUID().toString())
                setUIThroughHandle()
            } catch (exception: Exception) {
                // The handle in this message is the previous one, or null, because the assignment
                // above did not complete.
                val errorMessage = String.format(getString(R.string.generate_error_otp_message), otpGenerationHandle.toString())
                Log.e(TAG, errorMessage, exception)
                finishWithError(exception)
            }
        }
    }

    /**
     * Ticks every TIMER_UPDATE_TIME (50 ms) to keep the progress ring smooth.
     */
    private fun generateTimer(millisInFuture: Long, countDownInterval: Long = TIMER_UPDATE_TIME ): CountDownTimer {
        return object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onFinish() {
                try {
                    progressBar.finishAnimation()
                    val logMessage = String.format(getString(R.string.timer_fired_message), "Generate OTP Expiry timer checker")
                    Log.d(TAG, logMessage)
                    // The interval is recomputed from the clock here. If it is 2 ms or less, a new
                    // code is requested; if the timer ended slightly early, a short new countdown
                    // is started instead.
                    setExpiryCheckerTimer()
                } catch (exception: Exception) {
                    handleError(exception)
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                // Progress is measured against the code's whole lifetime, so a countdown started
                // partway through begins above zero; for example, 30_000 ms total with 12_000 left
                // gives 60%.
                val percent = ((otpDuration - millisUntilFinished).toFloat() * 100.0f) / otpDuration.toFloat()
                progressBar.setProgress(percent)
                // Seconds are truncated, so 12_999 ms left shows as " 12".
                timerText.text = String.format(
                    getString(R.string.expiry_checker_timer_seconds_remaining_label),
                    " ${millisUntilFinished / 1000}"
                )
            }
        }
    }

    /**
     * Every exception is logged. Types without a mapping return unhandled with the current
     * errorCode, so finishWithError closes the activity with that code.
     */
    private fun handleError(exception: Exception): ErrorResult {
        Log.e(TAG, exception.toString(), exception)
        return when (exception) {
            is MidaLiaSdkOtpError -> ErrorHandlingUtils.handleError(exception)
            is MidaLiaSdkOAuthError -> handleOAuthError(exception)
            is MidaLiaSdkGraphQLError -> ErrorHandlingUtils.handleError(exception)
            else -> ErrorResult(handled = false, errorCode = errorCode)
        }
    }

    /**
     * Request and server OAuth errors pass retry() as a callback, and retry() returns false once
     * the retry count is exhausted.
     */
    private fun handleOAuthError(exception: MidaLiaSdkOAuthError): ErrorResult {
        return when (exception) {
            is MidaLiaSdkOAuthErrorRequestError -> ErrorHandlingUtils.handleError(
                exception,
                MidaLiaSdkErrorCodes.MidaLiaSdkOAuthErrorRequestError,
            ) { retry() }
            is MidaLiaSdkOAuthErrorServerError -> ErrorHandlingUtils.handleError(
                exception,
                MidaLiaSdkErrorCodes.MidaLiaSdkOAuthErrorServerError,
            ) { retry() }
            else -> return ErrorHandlingUtils.handleError(exception)
        }
    }

    private fun hideNetworkBanner() {
        networkBanner.visibility = View.GONE
        BannerView.showSystemUI(window)
    }

    /**
     * This is a no-op apart from the log when no timer exists.
     */
    private fun invalidateExpiryCheckerTimer() {
        val message = String.format(getString(R.string.invalidating_timer), expiryCheckerTimer.toString())
        Log.d(TAG, message)
        expiryCheckerTimer?.cancel()
        expiryCheckerTimer = null
    }

    /**
     * The callback can arrive off the main thread, so the state change and all view updates run on
     * the UI thread. On reconnection, a code is requested only when none exists or the current one
     * has expired; otherwise the running countdown continues.
     */
    private fun networkListenerCallback(newState: NetworkState) {
        runOnUiThread {
            networkState = newState
            if (this.networkState == NetworkState.CONNECTION_UNAVAILABLE)
                showNetworkBanner()
            else {
                hideNetworkBanner()
                if (otpExpiredOrNull())
                    generateOtp()
            }
        }
    }

    /**
     * Returns true when there is no handle or no expiry, or when the expiry is earlier than the
     * device's current time.
     */
    private fun otpExpiredOrNull(): Boolean {
        otpGenerationHandle?.expiresAt?.let { return it.before(Date()) }
        return true
    }

    /**
     * Milliseconds from now until expiresAt by the device clock. The result is negative once the
     * code has expired, and 0 when there is no handle or no expiry.
     */
    private fun recalculateOtpRegenerationInterval() : Long {
        Log.d(TAG, String.format(getString(R.string.otp_generation_handle), otpGenerationHandle.toString()))
        return otpGenerationHandle?.let { it.expiresAt?.time?.minus(Date().time) } ?: 0L
    }

    /**
     * Returns true once generateOtp has been invoked, even if that call returned early because the
     * user was offline or not logged in.
     */
    private fun retry(): Boolean {
        if (retryCount > RETRY_THRESHOLD) {
            Log.e(TAG, getString(R.string.retries_exceeded))
            return false
        }
        retryCount++
        generateOtp()
        Log.d(
            TAG,
            String.format(getString(R.string.retry_message), retryCount, RETRY_THRESHOLD)
        )

        return true
    }

    /**
     * fresh is true only when called right after a new code arrives, so an immediately expiring
     * new code goes through the limited retry() instead of generateOtp.
     */
    private fun setExpiryCheckerTimer(fresh: Boolean = false) {
        invalidateExpiryCheckerTimer()
        val timerInterval = recalculateOtpRegenerationInterval()
        otpDuration = calculateOtpDuration()
        Log.d(TAG, String.format(getString(R.string.timer_interval_message), timerInterval))

        // An expired or missing code clears the displayed code and shows the refresh label instead
        // of a countdown.
        if (timerInterval <= 0) {
            timerText.text = getString(R.string.expiry_checker_timer_refresh_label)
            timerExplanationText.text = ""
            otpText.text = ""
        } else {
            expiryCheckerTimer = generateTimer(timerInterval).also {
                it.start()
            }
            Log.d(
                TAG,
                String.format(
                    getString(R.string.creating_expiring_timer),
                    timerInterval,
                    expiryCheckerTimer.toString()
                )
            )
        }

        // OTP_REGISTRATION_DELTA is compared against milliseconds, so regeneration starts only
        // once the code has at most 2 ms left or has already expired; an interval of 0 or less
        // always triggers it here. A code that arrives already expired (the device clock ahead)
        // is regenerated through retry(), so the requests stop once the retries run out.
        if (timerInterval <= OTP_REGISTRATION_DELTA) {
            Log.d(TAG, getString(R.string.regenerate_otp))
            if (fresh) retry() else generateOtp()
        }
    }

    /**
     * A null handle here means the coroutine stored nothing usable, so the state is only logged.
     */
    private fun setUIThroughHandle() {
        val handle = otpGenerationHandle
        if (handle != null) {
            setExpiryCheckerTimer(fresh = true)
            otpText.letterSpacing = LETTER_SPACING
            otpText.text = handle.otp
            timerExplanationText.text = getString(R.string.otp_explanation_text)
        } else {
            Log.e(TAG, getString(R.string.generate_otp_inconsistent_state))
        }
    }

    private fun setupStaticUI() {
        supportActionBar?.hide()
        otpText = findViewById(R.id.otp_message)
        timerText = findViewById(R.id.expiry_checker_timer_text)
        timerExplanationText = findViewById(R.id.otp_explanation_message)

        cancelMarkButton = findViewById(R.id.cancel_mark_button)
        // The cancel mark is shown unless the launching intent passes false; tapping it follows
        // the same path as the back button.
        shouldPresentCancelMark = intent.getBooleanExtra("br.com.midalia.idealctvmsdk.USE_CANCEL_MARK", true)
        if (shouldPresentCancelMark) {
            cancelMarkButton.visibility = View.VISIBLE
            cancelMarkButton.setOnClickListener {
                onBackPressed()
            }
        } else {
            cancelMarkButton.visibility = View.GONE
        }

        networkBanner = findViewById(R.id.no_internet_banner_generate_otp)
        findViewById<ImageButton>(R.id.banner_close_button).setOnClickListener {
            hideNetworkBanner()
        }
        // A logo is set only for a positive resource id, so the default -1 leaves the logo view
        // untouched.
        val resourceId = intent.getIntExtra("br.com.midalia.idealctvmsdk.PARTNER_LOGO", -1)
        if (resourceId > 0) {
            partnerLogo = findViewById(R.id.generate_partner_logo)
            partnerLogo.setImageResource(resourceId)
        }

        progressBar = findViewById(R.id.timer_circular_progress_bar)
        progressBar.setProgress(0.0f)
    }

    private fun showNetworkBanner() {
        networkBanner.visibility = View.VISIBLE
        BannerView.hideSystemUI(window)
    }

    /**
     * Returns RESULT_OK when any code was generated during this session; otherwise it returns the
     * generate-failure code.
     */
    override fun onBackPressed() {
        invalidateExpiryCheckerTimer()
        if (otpGenerationHandle != null)
            setResult(Activity.RESULT_OK)
        else {
            setResult(MidaLiaSdkErrorCodes.MidaLiaSdkGraphQLFailedToGenerateOtp.errorCode)
        }

        super.onBackPressed()
    }

    /**
     * The theme must be applied before super.onCreate for the palette to take effect. networkState
     * is read before generateOtp because that lateinit field is used there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        sdkHandle = (application as MidaLiaSdkHost).idealSDKHandle
        setTheme(sdkHandle.theme.createPalette(this).themeResourceId)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generate_otp)

        setupStaticUI()

        networkUtilsHandle = NetworkUtils.addNetworkChangeListener(this, this::networkListenerCallback)
        networkState = NetworkUtils.getCurrentNetworkState(this)
        generateOtp()
    }

    /**
     * Re-registers the listener removed in onStop and replays the current state, which updates the
     * banner and requests a new code if the old one expired while the activity was stopped.
     */
    override fun onRestart() {
        super.onRestart()
        networkUtilsHandle = NetworkUtils.addNetworkChangeListener(this, this::networkListenerCallback)
        networkListenerCallback(NetworkUtils.getCurrentNetworkState(this))
    }

    override fun onStop() {
        super.onStop()
        // The listener is removed on stop and added again in onRestart when the activity
        // returns from the background.
        NetworkUtils.removeNetworkChangeListener(this, networkUtilsHandle)
    }

    companion object {
        private val TAG = GenerateOtpActivity::class.simpleName
        private const val LETTER_SPACING = 0.4f
        private const val OTP_REGISTRATION_DELTA = 2
        private const val RETRY_THRESHOLD = 1
        private const val DEFAULT_OTP_DURATION: Long = 30
        private const val TIMER_UPDATE_TIME: Long = 50L
    }
}
