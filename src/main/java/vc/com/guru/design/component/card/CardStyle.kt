/*
 * Two card styles, with the integer values 0 and 1.
 */
package vc.com.guru.design.component.card

enum class CardStyle(val value: Int) {
    SIMPLE(0),
    SWITCH(1);
}
