/*
 * Holds a FullRegisterRepository as a public property, nothing else.
 */
package ui.fullregister

import crypto.storage.FullRegisterRepository

class FullRegisterDataSource(val fullRegisterRepository: FullRegisterRepository)
