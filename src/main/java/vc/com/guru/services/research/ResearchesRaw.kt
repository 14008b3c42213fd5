/*
 * Wraps the list of research groups in a single researches field.
 */
package vc.com.guru.services.research

import androidx.annotation.Keep

@Keep
data class ResearchesRaw(
    val researches: List<ResearchRaw>
)
