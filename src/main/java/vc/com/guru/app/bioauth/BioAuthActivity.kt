/*
 * Shows an unlock screen and opens a prompt that accepts a biometric or the device credential as
 * soon as the screen is created. Success finishes the activity through AuthenticationCallback. The
 * screen's button, labelled with the unblock string, is wired to ClickListener. Backing out ends
 * the task and the process.
 */
package vc.com.guru.app.bioauth

import android.os.Bundle
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import base.BaseActivity
import app.binding.ComponentBinding
import app.click.ClickListener
import java.util.concurrent.Executor
import kotlin.system.exitProcess
import app.floatbutton.StyledButton
import app.util3.TextFactory
import vc.com.guru.design.component.button.primary.PrimaryButton
import vc.com.guruapp.R

internal class BioAuthActivity : BaseActivity() {

    lateinit var binding: ComponentBinding
    private val executor: Executor by lazy {
        ContextCompat.getMainExecutor(this)
    }
    /**
     * Built on the first startAuthentication call, which onCreate makes, and delivers callbacks on
     * the main thread through executor.
     */
    private val biometricPrompt: BiometricPrompt by lazy {
        BiometricPrompt(this, executor, AuthenticationCallback(this@BioAuthActivity))
    }

    // Leaving the unlock screen closes the whole app.
    override fun onBackPressed() {
        super.onBackPressed()
        finishAndRemoveTask()
        // The process stops right after the task is removed, so no code runs after this call.
        exitProcess(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is built by hand. The layout is inflated without a parent and the
        // authenticate button is looked up; if the button is missing, this fails at once with the
        // resource name.
        val view = layoutInflater.inflate(R.layout.activity_bio_auth, null, false)
        val button = ViewBindings.findChildViewById<PrimaryButton>(view, R.id.authenticate)
        if (button == null) {
            val resourceName = view.resources.getResourceName(R.id.authenticate)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = ComponentBinding(view as ConstraintLayout, button)
        setContentView(binding.constraintRoot)

        (binding.contentView as PrimaryButton).applyViewEntity(
            StyledButton.ViewEntity(
                text = TextFactory.fromResource(R.string.bio_auth_screen_unblock)
            )
        )

        (binding.contentView as PrimaryButton).setOnClickListener(ClickListener(this))

        startAuthentication()
    }

    fun startAuthentication() {
        val promptInfo = BiometricPrompt.PromptInfo.Builder().apply {
            setTitle(getString(R.string.bio_auth_dialog_title))
            setDescription(getString(R.string.bio_auth_dialog_description))
            // Combining the two authenticators lets the user pass with any enrolled biometric or
            // with the screen lock PIN, pattern or password.
            setAllowedAuthenticators(BIOMETRIC_WEAK or DEVICE_CREDENTIAL)
        }.build()

        biometricPrompt.authenticate(promptInfo)
    }

}
