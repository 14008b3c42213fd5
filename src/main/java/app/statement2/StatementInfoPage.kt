/*
 * One page of entries with its cursors; toString labels the cursors nextPage and previousPage
 * instead of their field names.
 */
package app.statement2

data class StatementInfoPage(
    val nextCursor: String?,
    val previousCursor: String?,
    val hasNextPage: Boolean,
    val infos: List<StatementInfo>
) {
    override fun toString(): String {
        return "StatementInfoPage(" +
                "nextPage=$nextCursor, " +
                "previousPage=$previousCursor, " +
                "hasNextPage=$hasNextPage, " +
                "infos=$infos" +
                ")"
    }
}
