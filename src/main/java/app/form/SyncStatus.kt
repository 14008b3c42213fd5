/*
 * Builds the CEI sync alert texts for each status.
 */
package app.form

enum class SyncStatus {
    UNREGISTERED, UNRECOGNIZED, UPDATED, PENDING, INVALID;

    /**
     * Only UPDATED and PENDING produce content; the other three statuses leave every AlertInfos
     * field null. extInfo appears only in the UPDATED subtitle, as the last sync date. A new
     * constant must be added to all four exhaustive when expressions.
     */
    fun buildSyncMessage(extInfo: String) = AlertInfos(
        title = when (this) {
            UNREGISTERED, UNRECOGNIZED -> null
            UPDATED -> "Sincronizar com CEI"
            PENDING -> "Aguarde..."
            INVALID -> null
        },
        subtitle = when (this) {
            UNREGISTERED, UNRECOGNIZED -> null
            UPDATED -> "O CEI apresenta operações com dois dias de atraso. Sua última sincronização foi dia $extInfo. Deseja sincronizar?"
            PENDING -> "A sua carteira está sendo atualizada."
            INVALID -> null
        },
        cta = when (this) {
            UNREGISTERED, UNRECOGNIZED -> null
            UPDATED -> "Sincronizar"
            PENDING -> "Beleza!"
            INVALID -> null
        },
        imagePath = when (this) {
            UNREGISTERED, UNRECOGNIZED -> null
            UPDATED -> "cei-ok"
            PENDING -> "cei-sync"
            INVALID -> null
        }
    )
}
