package app.form

/** The profile data's name for a text mask ("###.###.###-##"). */
typealias TextMask = MaskFormatter
