/*
 * Runs the OTP registration screen. It asks the SDK to start a registration, reads the stored
 * registration handle from shared preferences, and redraws the screen from that handle and the
 * current network state. The user types a digits-only code whose length comes from the handle.
 * Submitting it calls finishOtpRegistration and shows a success dialog, and closing that dialog
 * finishes the activity with RESULT_OK. Errors go through handleError, which may retry or recover.
 * Unhandled errors set the result code and end the activity once through finishOtp, while the
 * network listener and the expiry countdown are attached and detached across onResume, onPause and
 * every redraw.
 */
package br.com.midalia.idealctvmsdk

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.util.Date
import java.util.HashSet

internal class StartOtpRegistrationActivity : AppCompatActivity(), SuccessDialogFragment.SuccessDialogListener {

    companion object {
        /**
         * timeLeftString uses these to split a remaining time into days, hours, minutes and
         * seconds.
         */
        private const val SECONDS_IN_A_DAY = 86400L
        private const val SECONDS_IN_A_HOUR = 3600L

        private val TAG = StartOtpRegistrationActivity::class.simpleName
        /**
         * retry() proceeds while retryCount is at most this value, so with retryCount starting at
         * 0 two retries run (0→1, 1→2) and the third call returns false.
         */
        private const val RETRY_THRESHOLD = 1

        /**
         * Tick interval in milliseconds for the expiry countdown, so the resend message updates
         * five times a second.
         */
        private const val TIMER_UPDATE_TIME = 200L
    }

    /**
     * Taken from the application in onCreate before super.onCreate, so every other member can
     * assume it is set.
     */
    private lateinit var sdkHandle: MidaLiaSdkHandle
    private lateinit var palette: MidaLiaSdkPalette

    private lateinit var authenticationTitle: TextView
    private lateinit var authenticationText: TextView
    private lateinit var finishRegistrationButton: Button
    private lateinit var tokenInput: OtpTokenInput
    private lateinit var resendTextButton: TextView
    private lateinit var loadingCircle: ProgressBar
    private lateinit var missingCodeText: TextView
    private lateinit var tokenInputMessage: TextView
    private lateinit var cancelMarkButton: ImageButton
    private lateinit var networkBanner: BannerView

    /**
     * Never reset while the activity lives, so retries triggered from any OAuth error share one
     * budget.
     */
    private var retryCount = 0

    /**
     * Stays 0 until a registration handle is read; a LengthFilter of 0 lets no characters in, so
     * input is blocked until setupUIBasedOnState installs the real size.
     */
    private var codeSize = 0
    /**
     * True only after a resend request succeeds; while true, onTick writes the countdown into
     * tokenInputMessage and updateTokenUI skips its validation messages. The finish button, the
     * timer's onFinish and setupExpiredUI clear it.
     */
    private var showResendExpiryTime = false

    /**
     * Every submitted token is kept here; updateTokenUI marks the input INVALID and disables the
     * finish button whenever the current text equals one of them.
     */
    private val codesEntered: HashSet<String> = HashSet()

    /**
     * At most one timer is kept; invalidateExpiryCheckerTimer cancels it before a redraw may
     * create a new one.
     */
    private var expiryCheckerTimer: CountDownTimer? = null

    /**
     * Makes finishOtp take effect once, so the result is set and the delegate notified a single
     * time.
     */
    private var isFinished = false

    /**
     * lateinit, assigned by setupNetworkUtilsHandler, which onCreate calls before
     * startOtpRegistration reads it.
     */
    private lateinit var networkState: NetworkState
    private var networkUtilsHandle: NetworkUtilsHandle? = null

    /**
     * Becomes the activity result code on failure; finishWithError overwrites it with the code
     * chosen by the error handler.
     */
    private var errorCode: MidaLiaSdkErrorCodes = MidaLiaSdkErrorCodes.MidaLiaSdkActivityResultCanceledError

    // options
    private var shouldPresentCancelMark = true

    // listeners

    private val tokenInputWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        // Runs on every edit; the code counts as filled only when its length equals codeSize.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            updateTokenUI(s.length == codeSize)
        }

        override fun afterTextChanged(s: Editable) {}
    }

    // helpers

    private fun addValidatorsToTokenInput(tokenInput: OtpTokenInput, codeSize: Int) {
        // Rejects a whole inserted chunk if any character is not a digit: returning "" drops it,
        // and null keeps it unchanged. Pasting "12a4" inserts nothing.
        val filter = InputFilter { source, _, _, _, _, _ ->
            for (i in source.indices) {
                if (!Character.isDigit(source[i])) {
                    return@InputFilter ""
                }
            }
            return@InputFilter null
        }

        // Assigning the array replaces earlier filters, so repeated calls do not stack length
        // limits.
        tokenInput.filters = arrayOf(filter, InputFilter.LengthFilter(codeSize))
    }

    /**
     * Single exit point: a second call only logs, because the activity result is already set.
     */
    private fun finishOtp(ex: Exception?) {
        if (isFinished) {
            Log.e(TAG, getString(R.string.finish_inconsistent_state), ex)
            return
        }
        isFinished = true

        invalidateExpiryCheckerTimer()

        // Only failures reach the delegate here; on success only RESULT_OK is set.
        if (ex != null) {
            sdkHandle.delegate?.otpRegistrationFinished(ex)
            // The numeric error code becomes the result code, and the launching intent is returned
            // as data.
            setResult(errorCode.errorCode, intent)
        }
        else {
            setResult(Activity.RESULT_OK)
        }

        finish()
    }

    private fun finishRegistrationPressed() {
        val token = tokenInput.text.toString()
        if(token.isBlank()) return

        if (!codesEntered.contains(token)) {
            codesEntered.add(token)
        }

        // Runs on lifecycleScope, so the request is cancelled if the activity is destroyed. On
        // success the activity stays open until the dialog is closed.
        lifecycleScope.launch {
            try {
                sdkHandle.otp.finishOtpRegistration(token)
                showSuccessDialog()
            } catch (ex: Exception) {
                finishWithError(ex)
            }
        }
    }

    /**
     * If the handler reports the error as handled (retry or recovery), the screen stays open.
     * Otherwise its code is adopted and the activity ends.
     */
    private fun finishWithError(ex: Exception) {
        val result = handleError(ex)

        if(!result.handled) {
            result.errorCode?.let { errorCode = it }
            finishOtp(ex)
        }
    }

    private fun finishWithSuccess() {
        finishOtp(null)
    }

    /**
     * Counts down interval milliseconds, calling onTick every countDownInterval.
     */
    private fun generateTimer(interval: Long, countDownInterval: Long = TIMER_UPDATE_TIME) : CountDownTimer {
        return object : CountDownTimer(interval, countDownInterval) {
            /**
             * Fires at the stored expiry time; the redraw then shows the expired state if the
             * handle reports isExpired.
             */
            override fun onFinish() {
                val mErrorMessage = getString(R.string.timer_fired_message).format("Start OTP Expiry timer checker")
                Log.d(TAG, mErrorMessage)

                showResendExpiryTime = false
                setupUIBasedOnState()
            }

            override fun onTick(millisUntilFinished: Long) {
                if (showResendExpiryTime) {
                    tokenInputMessage.text = getString(R.string.resent_time_left_message)
                        .format(" " + timeLeftString(millisUntilFinished))
                }
            }
        }
    }

    /**
     * Dispatches by exception type; any other exception comes back unhandled with the current
     * errorCode.
     */
    private fun handleError(ex: Exception) : ErrorResult {
        Log.e(TAG, ex.toString(), ex)

        return if(ex is MidaLiaSdkOtpError) {
            ErrorHandlingUtils.handleError(ex)
        } else if(ex is MidaLiaSdkOAuthError) {
            handleOAuthError(ex)
        } else if (ex is MidaLiaSdkGraphQLError) {
            handleGraphQLError(ex)
        } else ErrorResult(false, errorCode)
    }

    /**
     * For a failed finish, the callback refreshes the token UI and returns true. Because the token
     * is already in codesEntered, the refresh marks it invalid.
     */
    private fun handleGraphQLError(ex: MidaLiaSdkGraphQLError) : ErrorResult {
        return if(ex is MidaLiaSdkGraphQLFailedToFinishOtpRegistration) {
            ErrorHandlingUtils.handleError(ex, errorCode, {
                    updateTokenUI(tokenInput.text?.length == codeSize)
                    true
                })
        } else {
            ErrorHandlingUtils.handleError(ex)
        }
    }

    /**
     * Request and server OAuth errors get retry as their callback, and retry returns false once
     * the budget is used up.
     */
    private fun handleOAuthError(ex: MidaLiaSdkOAuthError) : ErrorResult {
        return when (ex) {
            is MidaLiaSdkOAuthErrorRequestError -> ErrorHandlingUtils.handleError(ex,
                MidaLiaSdkErrorCodes.MidaLiaSdkOAuthErrorRequestError, { retry() })
            is MidaLiaSdkOAuthErrorServerError -> ErrorHandlingUtils.handleError(ex,
                MidaLiaSdkErrorCodes.MidaLiaSdkOAuthErrorServerError, { retry() })
            else -> ErrorHandlingUtils.handleError(ex)
        }
    }

    private fun hideNetworkBanner() {
        networkBanner.visibility = View.GONE
        BannerView.showSystemUI(window)
    }

    private fun hideUIElements() {
        authenticationText.visibility = View.GONE
        finishRegistrationButton.visibility = View.GONE
        tokenInput.visibility = View.GONE
        resendTextButton.visibility = View.GONE
        cancelMarkButton.visibility = View.GONE
        missingCodeText.visibility = View.GONE
        tokenInputMessage.visibility = View.INVISIBLE

        loadingCircle.visibility = View.VISIBLE
    }

    private fun invalidateExpiryCheckerTimer() {
        expiryCheckerTimer?.cancel()
        expiryCheckerTimer = null
    }

    /**
     * The listener may call from another thread, so the state update and redraw are posted to the
     * UI thread.
     */
    private fun networkListenerCallback(state: NetworkState) {
        runOnUiThread {
            this.networkState = state

            when (state) {
                NetworkState.CONNECTION_AVAILABLE -> {
                    // On reconnect, an expired stored handle triggers a fresh registration;
                    // otherwise the screen is only redrawn.
                    if(otpExpiredOrNull()) {
                        startOtpRegistration()
                    } else {
                        setupUIBasedOnState()
                    }
                }
                NetworkState.CONNECTION_UNAVAILABLE -> setupUIBasedOnState()
                else -> {}
            }
            // Whether the finish button is enabled depends on connectivity, so it is re-evaluated
            // after every change.
            updateTokenUI(tokenInput.text?.length == codeSize)
        }
    }

    /**
     * Returns false when there is no handle or no expiresAt; true only when expiresAt lies before
     * now.
     */
    private fun otpExpiredOrNull(): Boolean {
        return ((sdkHandle.sharedPreferences.otpRegistrationHandle)?.expiresAt ?: return false)
            .before(Date())
    }

    private fun retry() : Boolean {
        return if (retryCount > RETRY_THRESHOLD) {
            Log.e(TAG, getString(R.string.retries_exceeded))
            false
        } else {
            retryCount += 1
            // startOtpRegistration launches a coroutine and returns at once, so this log and the
            // true result come before the retried request completes.
            startOtpRegistration()
            Log.d(TAG, getString(R.string.retry_message).format(retryCount, RETRY_THRESHOLD))
            true
        }
    }

    /**
     * Without a handle or expiry date, the method only logs and no timer is started.
     */
    private fun setExpiryCheckerTimer() {
        val expiryDate: Date = sdkHandle.sharedPreferences.otpRegistrationHandle?.expiresAt
            ?: return Log.d(TAG, getString(R.string.timer_error_message)).let { }

        val mErrorMessage = getString(R.string.set_timer_message).format(expiryDate.toString())
        Log.d(StartOtpRegistrationActivity.TAG, mErrorMessage)

        // Clamped at 0, so a past expiry makes the timer finish almost at once. An expiry 90 s
        // ahead gives a 90000 ms timer ticking every 200 ms.
        var timeLeft = expiryDate.time - Date().time
        if (timeLeft < 0) timeLeft = 0

        expiryCheckerTimer = generateTimer(timeLeft).also { it.start() }
    }

    private fun setFinishButton(enabled: Boolean) {
        finishRegistrationButton.isEnabled = enabled

        val buttonColor = if(enabled) palette.primaryColor else palette.disabledColor

        finishRegistrationButton.setBackgroundColor(buttonColor)
    }

    private fun setResendTextButton(enabled: Boolean) {
        resendTextButton.isEnabled = enabled

        val textColor = if(enabled) palette.primaryColor else palette.disabledColor

        resendTextButton.setTextColor(textColor)
    }

    /**
     * Leaves resend as the only enabled action and clears the resend countdown mode.
     */
    private fun setupExpiredUI() {
        authenticationTitle.setText(R.string.authentication_message)
        authenticationText.text = getString(R.string.error_code_expired_message)
        tokenInputMessage.text = getString(R.string.error_code_expired_message)
        finishRegistrationButton.isEnabled = false
        showResendExpiryTime = false
        resendTextButton.visibility = View.VISIBLE
        resendTextButton.isEnabled = true
    }

    /**
     * Idempotent, since onCreate and onResume both call it. It also reads the current state at
     * once so networkState is initialized.
     */
    private fun setupNetworkUtilsHandler() {
        if(networkUtilsHandle != null) return
        networkUtilsHandle = NetworkUtils.addNetworkChangeListener(this, ::networkListenerCallback)
        networkState = NetworkUtils.getCurrentNetworkState(this)
    }

    private fun setupStaticUI(codeSize: Int) {
        // hide support action bar
        supportActionBar?.hide()

        authenticationTitle = findViewById(R.id.authentication_message)
        authenticationText = findViewById(R.id.authentication_text)

        tokenInput = findViewById(R.id.token_input)
        tokenInput.addTextChangedListener(tokenInputWatcher)
        addValidatorsToTokenInput(tokenInput, codeSize)

        loadingCircle = findViewById(R.id.loading_circle)

        finishRegistrationButton = findViewById(R.id.finish_registration_button)
        finishRegistrationButton.setOnClickListener {
            showResendExpiryTime = false
            finishRegistrationPressed()
        }

        resendTextButton = findViewById(R.id.resend_text)
        // Clears the typed code and restarts registration with showResent true, turning on the
        // countdown message once the request succeeds.
        resendTextButton.setOnClickListener {
            authenticationTitle.setText(R.string.resent_code_title_label)
            tokenInput.text?.clear()
            startOtpRegistration(true)
        }

        missingCodeText = findViewById(R.id.missing_code_message)

        tokenInputMessage = findViewById(R.id.token_input_message)

        cancelMarkButton = findViewById(R.id.cancel_mark_button)

		// Launchers can hide the cancel mark with this boolean extra; the default is to show it.
		shouldPresentCancelMark = intent.getBooleanExtra("br.com.midalia.idealctvmsdk.USE_CANCEL_MARK", true)

		if (shouldPresentCancelMark) {
			cancelMarkButton.visibility = View.VISIBLE
            cancelMarkButton.setOnClickListener {
                onBackPressed()
            }
		} else {
			cancelMarkButton.visibility = View.GONE
		}

        networkBanner = findViewById(R.id.no_internet_banner)
        findViewById<ImageButton>(R.id.banner_close_button).setOnClickListener {
            hideNetworkBanner()
        }
    }

    /**
     * Central redraw: the timer is always cancelled first, and only the PENDING branch arms a new
     * one.
     */
    private fun setupUIBasedOnState() {
        invalidateExpiryCheckerTimer()

        // Offline, both actions are disabled and the banner is shown; the handle is not read.
        if (networkState == NetworkState.CONNECTION_UNAVAILABLE) {
            setFinishButton(false)
            setResendTextButton(false)

            showNetworkBanner()
        } else {
            hideNetworkBanner()

            // With no stored handle, only the loading spinner is shown.
            val handle = sdkHandle.sharedPreferences.otpRegistrationHandle ?: return hideUIElements()

            // A handle without codeSize yields 0, which again blocks all input through the length
            // filter.
            codeSize = handle.codeSize ?: 0
            addValidatorsToTokenInput(tokenInput, codeSize)

            showUIElements()
            updateTokenUI(tokenInput.text?.length == codeSize)

            if (handle.isExpired) {
                setupExpiredUI()
            } else {
                setFinishButton(!(tokenInput.text == null || tokenInput.text!!.isBlank()))
                setResendTextButton(true)

                // PENDING enables typing and arms the expiry timer. FINISHED locks input and shows
                // the success dialog. Other statuses change nothing further.
                when(handle.status) {
                    MidaLiaSdkOtpRegistrationHandleStatus.PENDING -> {
                        authenticationText.text = handle.message
                            ?: getString(R.string.start_default_message)
                        tokenInput.isEnabled = true
                        setExpiryCheckerTimer()
                    }
                    MidaLiaSdkOtpRegistrationHandleStatus.FINISHED -> {
                        authenticationText.text = handle.message
                            ?: getString(R.string.otp_registered)
                        tokenInput.isEnabled = false
                        showSuccessDialog()
                    }
                    else -> {}
                }
            }
        }
    }

    private fun showNetworkBanner() {
        networkBanner.visibility = View.VISIBLE
        BannerView.hideSystemUI(window)
    }

    /**
     * Sets RESULT_OK as soon as the dialog appears; the activity ends when onDialogCloseClick
     * runs.
     */
    private fun showSuccessDialog() {
        val dialog = SuccessDialogFragment()
        dialog.show(supportFragmentManager, "SuccessDialogFragment")

        setResult(RESULT_OK)
    }

    private fun showUIElements() {
        authenticationText.visibility = View.VISIBLE
        finishRegistrationButton.visibility = View.VISIBLE
        tokenInput.visibility = View.VISIBLE
        resendTextButton.visibility = View.VISIBLE
        missingCodeText.visibility = View.VISIBLE
		cancelMarkButton.visibility = if (shouldPresentCancelMark) View.VISIBLE else View.GONE
        tokenInputMessage.visibility = View.VISIBLE

        loadingCircle.visibility = View.GONE
    }

    /**
     * Not logged in ends the screen with an error at once. Offline only redraws the offline state
     * and sends no request.
     */
    private fun startOtpRegistration(showResent: Boolean = false) {
        if(sdkHandle.isLoggedIn.not()) return finishWithError(MidaLiaSdkOtpErrorNotLoggedInError())
        if (networkState == NetworkState.CONNECTION_UNAVAILABLE) return setupUIBasedOnState()

        lifecycleScope.launch {
            try {
                sdkHandle.otp.startOtpRegistration()
                val handle = sdkHandle.sharedPreferences.otpRegistrationHandle
                codeSize = handle?.codeSize ?: 0
                // Set only after the request succeeds, so a failed resend does not enter countdown
                // mode.
                showResendExpiryTime = showResent

                setupUIBasedOnState()
            } catch (ex: Exception) {
                finishWithError(ex)
            }
        }

    }

    /**
     * 3725000 ms gives 3725 s, so 1 h, 2 m and 5 s, returned as "1h2m5s". Seconds appear whenever
     * minutes are shown, so 60000 ms gives "1m0s", and under one second gives "".
     */
    private fun timeLeftString(ms: Long): String {
        val seconds = ms / 1000
        val days = seconds / SECONDS_IN_A_DAY
        val hours = (seconds % SECONDS_IN_A_DAY) / SECONDS_IN_A_HOUR
        val minutes = (seconds % SECONDS_IN_A_HOUR) / 60
        val remainingSeconds = seconds % 60

        var str = if (days > 0) days.toString() + "d" else ""
        str += if (hours > 0) hours.toString() + "h" else ""
        str += if (minutes > 0) minutes.toString() + "m" else ""
        str += if (minutes > 0 || remainingSeconds > 0) remainingSeconds.toString() + "s" else ""
        return str
    }

    /**
     * In resend countdown mode only the message colour changes. A repeated or expired code shows
     * an error, disables the finish button and returns early. Otherwise the default prompt is
     * restored. The finish button is enabled only when the code is filled and the network is
     * available.
     */
    private fun updateTokenUI(isCodeFilled: Boolean) {
        val isRegistrationExpired = sdkHandle.sharedPreferences.otpRegistrationHandle?.isExpired ?: false
        val token = tokenInput.text.toString()

        if (showResendExpiryTime) {
            tokenInputMessage.setTextColor(palette.primaryColor)
        } else if (codesEntered.contains(token) || isRegistrationExpired) {
            tokenInput.setInputState(OtpTokenInput.InputState.INVALID)
            val mErrorMessage: Int =
                if (isRegistrationExpired) R.string.error_code_expired_message
                else R.string.invalid_code_message

            tokenInputMessage.setText(mErrorMessage)
            tokenInputMessage.setTextColor(palette.errorColor)

            setFinishButton(false)
            return
        } else {
            tokenInputMessage.setTextColor(palette.defaultTokenMessageColor)
            tokenInputMessage.setText(R.string.activation_code_message)
        }

        val finishButtonEnabled = isCodeFilled && (networkState == NetworkState.CONNECTION_AVAILABLE)

        setFinishButton(finishButtonEnabled)
        tokenInput.setInputState(OtpTokenInput.InputState.FILLING)
    }

    // Activity Overrides
    override fun onCreate(savedInstanceState: Bundle?) {
        // The SDK handle and palette are read before super.onCreate so that setTheme applies
        // before any view is inflated.
        sdkHandle = (application as MidaLiaSdkHost).idealSDKHandle
        palette = sdkHandle.theme.createPalette(this)
        setTheme(palette.themeResourceId)

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_start_otp_registration)

        setupNetworkUtilsHandler()
        // Size 0 is a placeholder until the handle supplies the real code size.
        setupStaticUI(0)

        startOtpRegistration()
    }

    // Activity lifecycle
    override fun onDestroy() {
        // The expiry timer is cancelled whenever the activity is destroyed.
        super.onDestroy()

        invalidateExpiryCheckerTimer()

        // Leaving the screen any way other than through finishOtp, except for a configuration
        // change, is reported as a cancelled registration.
        if (!isFinished && !isChangingConfigurations) {
            finishOtp(MidaLiaSdkOtpErrorRegistrationCancelledError())
        }
    }

    // Success Dialog Callback Handler
    override fun onDialogCloseClick(dialog: DialogFragment) {
        // Ends the dialog's host activity, then records success through finishOtp, which sets
        // RESULT_OK.
        dialog.activity?.finish()
        finishWithSuccess()
    }

    /**
     * Detaches the network listener while paused; onResume attaches it again.
     */
    override fun onPause() {
        super.onPause()

        if(networkUtilsHandle != null) {
            NetworkUtils.removeNetworkChangeListener(this, networkUtilsHandle!!)
            networkUtilsHandle = null
        }
    }

    override fun onResume() {
        super.onResume()

        setupNetworkUtilsHandler()
        // The redraw also re-arms the expiry timer for a PENDING handle, because onPause does not
        // stop it and the redraw cancels the old one first.
        setupUIBasedOnState()
    }
}
