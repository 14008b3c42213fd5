package app.form

/** The profile sections' name for a built sub-menu. */
typealias FormPage = SubMenuView
