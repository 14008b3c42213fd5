package app.profile

/** The notification preferences' name for the sub-menu dependencies. */
typealias GetSubMenuConfig = SubmenuDeps
