package app.menu

/** The profile data sections' name for the sub-menu builder. */
typealias FormBuilder = app.builder.FormBuilder
