package app.dalravex

import app.context.AppContextHolder

/**
 * Holds the resource provider only, with no mapping members.
 */
class DalraVexMapper constructor(
    private val resourceProvider: AppContextHolder
)
