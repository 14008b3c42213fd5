/*
 * Declares two constants, Input and Dial, naming the modes a dial can be in.
 */
package vc.com.guru.design.dial

enum class DialMode {
    Input,
    Dial
}
