/*
 * Fetches the suitability form from the repository and copies it into the app.form model types,
 * screen by screen and item by item, keeping their order and ids.
 */
package app.register.suitability

import app.form.SuitabilityForm
import app.form.SuitabilityFormScreen
import app.form.SuitabilityQuestionItem

class SuitabilityFormLoader(
    private val dependencies: SuitabilityFormDependencies
) {
    suspend fun load(): SuitabilityForm {
        // This local name shadows the constructor property, so from here on it holds the fetched
        // form.
        val dependencies = dependencies.suitabilityRepository.getForm()
        val screens = SuitabilityForm(
            id = dependencies.id,
            screens = dependencies.screens.map { screen ->
                SuitabilityFormScreen(
                    key = screen.key,
                    title = screen.title,
                    description = screen.description,
                    type = screen.type,
                    items = screen.items.map { item ->
                        SuitabilityQuestionItem(key = item.key, label = item.label)
                    }
                )
            }
        )
        return screens
    }
}
