/*
 * Handles clicks for two kinds of view through one listener class. The first kind is a copy button
 * that puts a loaded value on the clipboard. The second is a searchable-list row that passes a
 * lazily built string to a callback. Each constructor stores its three arguments in untyped fields
 * and sets kind, and onClick casts them back according to kind. The casts succeed only because
 * each constructor fixes which types pair with its kind.
 */
package viewmodel

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.ImageButton
import app.util3.TextFactory
import androidx.recyclerview.widget.RecyclerView
import databinding.SharedLayoutBinding
import searchablelist.SearchableListAdapter

class ClickHandler : View.OnClickListener {
    // Selects the click action: 0 for the image button, 1 for the list item
    val kind: Int
    /**
     * Holds the view that was clicked; the handler holds the binding or the callback, and the
     * payload holds the component or the lazy string.
     */
    val owner: Any
    val handler: Any
    val payload: Any

    constructor(view: ImageButton, binding: SharedLayoutBinding, copyableComponent: CopyableComponentViewEntity) {
        kind = 0
        owner = view
        handler = binding
        payload = copyableComponent
    }

    /**
     * The Lazy string is computed only when a click passes the position check, and at most once
     * per handler.
     */
    constructor(view: SearchableListAdapter.SearchableListViewHolder, predicate: (String) -> Unit, data: Lazy<String>) {
        kind = 1
        owner = view
        handler = predicate
        payload = data
    }


    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Each unchecked cast matches the types stored by the kind-0 constructor.
                val _view: ImageButton = owner as ImageButton
                val binding: SharedLayoutBinding = handler as SharedLayoutBinding
                val copyableComponent: CopyableComponentViewEntity = payload as CopyableComponentViewEntity
                // The copy button puts the loaded value on the clipboard; an empty value copies nothing.
                val loaded = copyableComponent.value as? CopyableComponentViewEntity.Value.Loaded ?: return
                val context = binding.root.context
                // getSystemService can return null, and the safe call then skips the copy. The
                // clip label comes from the component label and the clip text from the loaded
                // value, each resolved through TextFactory.
                context.getSystemService(ClipboardManager::class.java)?.setPrimaryClip(
                    ClipData.newPlainText(
                        TextFactory.resolveText(context, copyableComponent.label.text),
                        TextFactory.resolveText(_view.context, loaded.text.text)
                    )
                )
            }
            else -> {
                val vh: SearchableListAdapter.SearchableListViewHolder = owner as SearchableListAdapter.SearchableListViewHolder
                // This unchecked cast on a function type is not verified at runtime beyond being a
                // function, so a mismatched lambda would fail only when invoked.
                val predicate: (String) -> Unit = handler as (String) -> Unit
                val data: Lazy<String> = payload as Lazy<String>
                // NO_POSITION means the holder has no current adapter position, so the click is
                // ignored and the lazy value is never computed.
                if (vh.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    predicate(data.value)
                }
            }
        }
    }
}
