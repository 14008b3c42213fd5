package app.text

import app.flow.boolToText

/** A yes/no answer as the profile shows it ("Sim", "Não"). */
fun Boolean.toDisplayText(): String = boolToText(this)
