/*
 * Plain holder for the title and button label of a bottom sheet.
 */
package app.guru.ui

data class BottomSheetStyleViewEntity(val title: String, val buttonLabel: String)
