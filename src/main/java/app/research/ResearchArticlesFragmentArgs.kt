/*
 * Holds the two string navigation arguments of the research articles screen, researchPath and
 * researchName, and builds them from a Bundle. Each argument is required and must not be null. A
 * missing or null argument throws IllegalArgumentException, with a different message for each
 * case.
 */
package app.research

import android.os.Bundle
import app.statement.hasBundleKey
import kotlin.jvm.JvmStatic
import androidx.navigation.NavArgs

data class ResearchArticlesFragmentArgs(
    val researchPath: String,
    val researchName: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle : Bundle): ResearchArticlesFragmentArgs {
            // Whether researchPath is present is checked through hasBundleKey, while researchName
            // below is checked with Bundle.containsKey.
            if (!hasBundleKey(bundle, "bundle", ResearchArticlesFragmentArgs::class.java, "researchPath")) {
                throw IllegalArgumentException("Required argument \"researchPath\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but set to null passes the presence check and fails here, so
            // an absent key and a null value produce different messages.
            val researchPath = bundle.getString("researchPath")
                ?: throw IllegalArgumentException("Argument \"researchPath\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("researchName")) {
                throw IllegalArgumentException("Required argument \"researchName\" is missing and does not have an android:defaultValue")
            }
            val researchName = bundle.getString("researchName")
                ?: throw IllegalArgumentException("Argument \"researchName\" is marked as non-null but was passed a null value.")
            return ResearchArticlesFragmentArgs(researchPath, researchName)
        }
    }
}
