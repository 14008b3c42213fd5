/*
 * Names which of the two options in TwoOptionsSelector is chosen.
 */
package vc.com.guru.design.component.selector

enum class SelectedOption {
    FIRST,
    SECOND
}
