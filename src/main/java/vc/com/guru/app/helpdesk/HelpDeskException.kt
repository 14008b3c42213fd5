package vc.com.guru.app.helpdesk

/** Reported when the help dialog has no activity to show over. */
class HelpDeskException(message: String) : Exception(message)
