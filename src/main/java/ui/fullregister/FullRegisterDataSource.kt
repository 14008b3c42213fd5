package ui.fullregister

import app.register.FullRegisterRepository

/**
 * Only holds the repository it is constructed with.
 */
class FullRegisterDataSource(val fullRegisterRepository: FullRegisterRepository)
