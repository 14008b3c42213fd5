/*
 * Text watcher that recolours its owner's outlined box stroke and hint after each change. Null or
 * blank text gets the empty colour list; anything else gets the filled one.
 */
package app.upload.ui

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher

class StrokeColorWatcher(private val emptyColors: ColorStateList, private val filledColors: ColorStateList, private val owner: InputWithError) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        // Whitespace counts as blank, so text of only spaces keeps the empty colours.
        val strokeColor = if(editable.isNullOrBlank()){emptyColors}else{filledColors}
        this.owner.binding.inputLayout.setBoxStrokeColorStateList(strokeColor)
        this.owner.binding.inputLayout.hintTextColor = strokeColor
        this.owner.binding.inputLayout.defaultHintTextColor = strokeColor
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
}
