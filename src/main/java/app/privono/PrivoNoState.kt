package app.privono

import app.ticker.BaseEntityTextView
import vc.com.guru.design.component.button.primary.PrimaryLoadingButton
import vc.com.guru.design.component.edittext.FormInput
import vc.com.guru.design.component.edittext.FormInputPassword

/**
 * The CEI login screen: its title, the CPF and password inputs, the disclaimer and the button.
 */
data class PrivoNoState(
    val title: BaseEntityTextView.ViewEntity,
    val documentInput: FormInput.ViewEntity,
    val passwordInput: FormInputPassword.ViewEntity,
    val disclaimer: BaseEntityTextView.ViewEntity,
    val cta: PrimaryLoadingButton.ViewEntity
)
