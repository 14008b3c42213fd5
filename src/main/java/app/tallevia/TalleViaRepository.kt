/*
 * Bundles the Retrofit service with a SafeApiCaller so callers can reach both.
 */
package app.tallevia

import app.api.SafeApiCaller

class TalleViaRepository(
    val service: TalleViaService,
    val apiCaller: SafeApiCaller
)
