/*
 * Enum naming three button states: idle, loading and disabled.
 */
package vc.com.guru.design.component.button

enum class ButtonState {
    Idle, Loading, Disable
}
