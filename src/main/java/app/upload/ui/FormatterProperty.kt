/*
 * Delegate for a nullable text formatter. It registers its owner as a text-change listener on the
 * owner's current input when set, and unregisters it when cleared.
 */
package app.upload.ui

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class FormatterProperty(private val owner: InputWithError) : ObservableProperty<((String) -> String)?>(null) {
    override fun afterChange(property: KProperty<*>, oldValue: ((String) -> String)?, newValue: ((String) -> String)?) {
        val input = owner.getInput()
        if (newValue!=null){
            input?.addTextChangedListener(this.owner)
        }else{
            input?.removeTextChangedListener(this.owner)
        }
    }
}
