/*
 * Shows a consent screen and, when the user accepts, asks the SDK handle for an OTP and returns it
 * to the caller as a serialized result extra. onCreate builds the themed UI, registers a network
 * listener and then checks login and OTP registration. Accept, deny, cancel mark and back all end
 * in finishWithSuccess or finishWithError. Errors pass through handleError, which may hand request
 * and server OAuth errors a retry callback that relaunches generateOtp. The Accept button and the
 * offline banner follow networkState, from the initial read and from the listener.
 */
package br.com.midalia.idealctvmsdk

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class AskOtpConsentActivity : AppCompatActivity() {

    companion object {
        private val TAG = AskOtpConsentActivity::class.simpleName
        /**
         * Extra key shared by finishWithSuccess, which writes the result, and responseFromIntent,
         * which reads it back.
         */
        const val OTP_RESULT: String = "br.com.midalia.idealctvmsdk.OTP_RESULT"
        /**
         * retry allows attempts while retryCount <= 1, so two retries: count 0 becomes 1, count 1
         * becomes 2, and at count 2 it returns false.
         */
        private const val RETRY_THRESHOLD = 1

        /**
         * Any failure while reading or casting the extra, including a missing result, is rethrown
         * as MidaLiaSdkOtpError with the cause attached.
         */
        @Throws(MidaLiaSdkOtpError::class)
        fun responseFromIntent(intent: Intent): MidaLiaSdkOtpResult {
            return try {
                intent.getSerializableExtra(OTP_RESULT) as MidaLiaSdkOtpResult
            } catch (e: Exception) {
                throw MidaLiaSdkOtpError(e.message ?: e.toString(), e)
            }
        }
    }

    private lateinit var palette: MidaLiaSdkPalette
    private lateinit var networkBanner: BannerView
    private lateinit var acceptButton: Button
    private lateinit var denyButton: Button
    private lateinit var cancelMarkButton: ImageButton

    private lateinit var sdkHandle: MidaLiaSdkHandle
    private lateinit var otpResult: MidaLiaSdkOtpResult

    private var retryCount = 0
    private var shouldPresentCancelMark = true
    private var networkUtilsHandle: NetworkUtilsHandle? = null
    /**
     * Fallback result code for exceptions that no handler maps. A non-null code from a handled
     * error overwrites it and persists for later calls.
     */
    private var errorCode: MidaLiaSdkErrorCodes = MidaLiaSdkErrorCodes.MidaLiaSdkActivityResultCanceledError
    /**
     * Read in setupStaticUI, so onCreate must assign it before that call or the lateinit access
     * throws.
     */
    private lateinit var networkState: NetworkState



    private fun setupStaticUI() {
        val actionBar = supportActionBar
        actionBar?.hide()

        acceptButton = this.findViewById(R.id.consent_accept_button)
        acceptButton.setOnClickListener {
            generateOtp()
        }

        denyButton = this.findViewById(R.id.consent_deny_button)
        denyButton.setOnClickListener {
            finishWithError(MidaLiaSdkOAuthErrorCancelled())
        }

        cancelMarkButton = this.findViewById(R.id.consent_cancel_mark_button)

        // A missing extra defaults to showing the cancel mark.
        shouldPresentCancelMark =
            intent.getBooleanExtra("br.com.midalia.idealctvmsdk.USE_CANCEL_MARK", true)

        if(this.shouldPresentCancelMark){
            this.cancelMarkButton.visibility = View.VISIBLE
            this.cancelMarkButton.setOnClickListener {
                this.finishWithError(MidaLiaSdkOAuthErrorCancelled())
            }
        }else{
            this.cancelMarkButton.visibility = View.GONE
        }

        networkBanner = this.findViewById(R.id.no_internet_banner_consent)

        val noNetworkCloseButton = this.findViewById<ImageButton>(R.id.banner_close_button)
        noNetworkCloseButton.setOnClickListener {
            hideNetworkBanner()
        }

        // Only the unavailable state changes the UI here; otherwise the button keeps its layout
        // defaults until the listener reports a change.
        if (networkState == NetworkState.CONNECTION_UNAVAILABLE) {
            setAcceptButton(false)
            showNetworkBanner()
        }

        val consentTextView = this.findViewById<TextView>(R.id.consent_text)
        consentTextView.text = intent.getStringExtra("br.com.midalia.idealctvmsdk.CONSENT_TEXT")

    }

    private fun networkListenerCallback(state: NetworkState) {
        // The listener may call from a non-UI thread, so view updates and the state write are
        // posted to the UI thread.
        runOnUiThread {
            networkState = state

            if (networkState == NetworkState.CONNECTION_UNAVAILABLE) {
                showNetworkBanner()
                setAcceptButton(false)
            } else {
                hideNetworkBanner()
                setAcceptButton(true)
            }
        }
    }

    private fun showNetworkBanner() {
        this.networkBanner.visibility = View.VISIBLE
        // Showing the banner switches to immersive flags, and hiding it restores the layout-stable
        // flag.
        BannerView.hideSystemUI(this.window)
    }

    private fun hideNetworkBanner() {
        this.networkBanner.visibility = View.GONE
        BannerView.showSystemUI(this.window)
    }

    private fun setAcceptButton(shouldEnable: Boolean) {
        this.acceptButton.isEnabled = shouldEnable
        val btnColor = if (shouldEnable) this.palette.primaryColor else this.palette.disabledColor
        this.acceptButton.setBackgroundColor(btnColor)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        this.sdkHandle = (this.application as MidaLiaSdkHost).idealSDKHandle

        // The palette comes before setTheme, which must run before super.onCreate and
        // setContentView so the inflated views pick up the theme.
        this.palette = this.sdkHandle.theme.createPalette(this)

        this.setTheme(this.palette.themeResourceId)

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_ask_otp_consent)

        this.networkUtilsHandle = NetworkUtils.addNetworkChangeListener(this, this::networkListenerCallback)

        this.networkState = NetworkUtils.getCurrentNetworkState(this)

        this.setupStaticUI()

        // Both checks run after the UI exists, because finishWithError may end the activity. There
        // is no early return, so both can fire.
        if(!this.sdkHandle.isLoggedIn){
            this.finishWithError(MidaLiaSdkOtpErrorNotLoggedInError())
        }

        if(!this.sdkHandle.hasRegisteredOtp){
            this.finishWithError(MidaLiaSdkOtpErrorNotRegisteredError())
        }

    }

    override fun onDestroy() {
        // The listener added in onCreate goes with the activity.
        this.networkUtilsHandle?.let { NetworkUtils.removeNetworkChangeListener(this, it) }
        super.onDestroy()
    }

    override fun onBackPressed() {
        this.finishWithError(MidaLiaSdkOAuthErrorCancelled())
    }

    /**
     * Only request and server errors pass retry as a callback with their specific codes. Other
     * OAuth errors go to the generic handler.
     */
    private fun handleOAuthError(ex: MidaLiaSdkOAuthError): ErrorResult {
        return when (ex) {
            is MidaLiaSdkOAuthErrorRequestError -> ErrorHandlingUtils.handleError(
                ex,
                MidaLiaSdkErrorCodes.MidaLiaSdkOAuthErrorRequestError
            ) {
                retry()
            }
            is MidaLiaSdkOAuthErrorServerError -> ErrorHandlingUtils.handleError(
                ex,
                MidaLiaSdkErrorCodes.MidaLiaSdkOAuthErrorServerError
            ) {
                retry()
            }
            else -> ErrorHandlingUtils.handleError(ex)
        }
    }

    private fun handleError(ex: Exception): ErrorResult {
        Log.e(TAG, ex.toString(), ex)

        return when (ex) {
            is MidaLiaSdkOtpError -> ErrorHandlingUtils.handleError(ex)
            is MidaLiaSdkOAuthError -> this.handleOAuthError(ex)
            is MidaLiaSdkGraphQLError -> ErrorHandlingUtils.handleError(ex)
            else -> {
                // Unrecognised exceptions are never handled and map to the current errorCode,
                // which defaults to the cancelled code.
                ErrorResult(false, this.errorCode)
            }
        }
    }

    private fun generateOtp() {
        // The coroutine is tied to the activity's lifecycle. Any exception from the OTP call goes
        // to finishWithError, which may retry and launch this again.
        lifecycleScope.launch {
            try {
                this@AskOtpConsentActivity.otpResult =
                    this@AskOtpConsentActivity.sdkHandle.getOtpWithoutConsent()

                this@AskOtpConsentActivity.finishWithSuccess()
            }catch (ex: Exception){
                this@AskOtpConsentActivity.finishWithError(ex)
            }
        }
    }

    private fun retry(): Boolean{
        // The counter is never reset, so it limits retries over the activity's whole lifetime, not
        // per Accept tap.
        if (this.retryCount <= RETRY_THRESHOLD) {
            this.retryCount++
            this.generateOtp()
            Log.d(TAG, String.format(getString(R.string.retry_message), this.retryCount, RETRY_THRESHOLD))
            return true
        } else {
            Log.e(TAG, getString(R.string.retries_exceeded))
            return false
        }
    }

    private fun finishWithSuccess(){
        val returnIntent = Intent()
        // The result extra needs otpResult to be assigned first, which only generateOtp does.
        returnIntent.putExtra(OTP_RESULT, this.otpResult)
        setResult(Activity.RESULT_OK, returnIntent)
        this.finish()
    }

    private fun finishWithError(ex: Exception){
        val errorResult = this.handleError(ex)
        // If the error was handled, the activity stays open with no result set. Otherwise it
        // finishes with the error's integer code as the result code.
        if (!errorResult.handled) {
            if (errorResult.errorCode != null) this.errorCode =
                errorResult.errorCode
            setResult(this.errorCode.errorCode)
            this.finish()
        }
    }
}
