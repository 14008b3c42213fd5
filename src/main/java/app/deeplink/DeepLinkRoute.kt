/*
 * Turns incoming deep-link URIs into navigation targets. The routes map pairs each key with a
 * parser lambda that reads path segments or query parameters. The parser packs those values into a
 * Bundle wrapped in ComposeDialog and returns the matching route subclass, and each subclass fixes
 * its own graph and destination id. A parser returns null when the URI lacks what it needs.
 */
package app.deeplink

import android.net.Uri
import android.os.Bundle
import app.form.DocumentType
import stockdetails.ui.StockDetailsFragmentArgs
import androidx.navigation.NavOptions
import vc.com.guru.app.stockdetails.StockDetailsData
import vc.com.guru.app.usecase.stock.Ticker
import vc.com.guruapp.R

sealed class DeepLinkRoute(
    override val graphId: Int,
    override val id: Int,
    val arguments: ComposeDialog,
    override val navOptions: NavOptions? = null
) : DeepLinkTarget {

    class StockDetailsRoute(data: ComposeDialog) : DeepLinkRoute(
        graphId = R.id.watchlist_graph,
        id = R.id.stock_details_graph,
        arguments = data
    )

    class HelpRoute(data: ComposeDialog) : DeepLinkRoute(
        graphId = 0,
        id = 0,
        arguments = data
    )

    class UploadDocumentsRoute(data: ComposeDialog) : DeepLinkRoute(
        graphId = R.id.watchlist_graph,
        id = R.id.uploadDocumentActivity,
        arguments = data
    )

    class EditAccountInfoRoute(data: ComposeDialog) : DeepLinkRoute(
        graphId = R.id.profile_graph,
        id = R.id.editAccountInfoActivity,
        arguments = data
    ) {
        companion object {
            /**
             * Each of these paths also becomes a key in routes. All of them map to an
             * EditAccountInfoRoute that stores the whole URI string under editablePath.
             */
            val editablePaths = listOf(
                "myaccountinfo/personal/edit",
                "myaccountinfo/residential/edit",
                "myaccountinfo/financial/edit",
                "myaccountinfo/professional/edit",
                "myaccountinfo/contact/edit"
            )
        }
    }

    companion object {
        // Map of available routes, using lambdas for parsing
        val routes: Map<String, (Uri) -> DeepLinkRoute?> = mapOf(
            "stocks" to { uri: Uri ->
                val ticker = uri.pathSegments.getOrNull(2)?.uppercase()
                // Uses the third path segment in upper case, so segments ["a", "stocks", "petr4"]
                // give Ticker("PETR4"). With fewer than three segments the parser returns null and
                // no route is made.
                ticker?.let {
                    DeepLinkRoute.StockDetailsRoute(
                        ComposeDialog(
                            StockDetailsFragmentArgs(StockDetailsData(Ticker(it))).toBundle()
                        )
                    )
                }
            },
            "help" to { uri: Uri ->
                val message = uri.getQueryParameter("message").orEmpty()
                // A missing message query parameter becomes an empty string, so the bundle always
                // holds a message key.
                DeepLinkRoute.HelpRoute(
                    ComposeDialog(Bundle().apply {
                        putString("message", message)
                    })
                )
            },
            "uploaddocuments" to { uri: Uri ->
                val docs = ArrayList(uri.getQueryParameter("docs")?.split(",") ?: emptyList())
                val reason1 = uri.getQueryParameter("reason1")
                val reason2 = uri.getQueryParameter("reason2")
                val args = Bundle().apply {
                    // Each code is matched against DocumentType.code. The original docs strings
                    // are stored only when at least one of them matches, so docs=x,y with no match
                    // leaves the key out.
                    val mappedDocs = ArrayList(docs.mapNotNull { doc ->
                        DocumentType.values().find { it.code == doc }
                    })
                    if (mappedDocs.isNotEmpty()) {
                        putStringArrayList("docs", docs)
                    }
                    // Missing reason parameters are written as null values under their keys.
                    putString("reject_first_reason", reason1)
                    putString("reject_second_reason", reason2)
                }
                DeepLinkRoute.UploadDocumentsRoute(
                    ComposeDialog(args)
                )
            }
        ) + EditAccountInfoRoute.editablePaths.associateWith { path ->
            { uri: Uri ->
                DeepLinkRoute.EditAccountInfoRoute(
                    ComposeDialog(Bundle().apply { putString("editablePath", uri.toString()) })
                )
            }
        }
    }
}
