/*
 * Sets the activity_start_otp_register layout and does nothing else; the screen's behaviour comes
 * from what that layout holds.
 */
package vc.com.guru.app.register.otp

import android.os.Bundle
import base.BaseActivity
import vc.com.guruapp.R

/**
 * Hosts the OTP registration start screen outside the main navigation; the screen finishes this
 * activity once the device is registered.
 */
class StartOTPRegisterActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start_otp_register)
    }
}
