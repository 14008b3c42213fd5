/*
 * Holds the header and the row of entries for a custody position screen.
 */
package custody.view

data class ClientCustodyPositionViewEntity(
    val header : CustodyInfo.Header,
    val info : List<CustodyInfo>
)
