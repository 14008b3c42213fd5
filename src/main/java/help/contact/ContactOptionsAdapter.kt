/*
 * Supplies the two rows of the help dialog's list, one for WhatsApp and one for e-mail, each with
 * a title, description and icon. Positions match the option indexes ContactClickListener switches
 * on, so reordering the list changes which action a row triggers. getView builds each row from the
 * item at its position.
 */
package help.contact

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.binding.DetailRowBinding
import font.FontStyle
import app.ticker.BaseEntityTextView.ViewEntity
import app.util3.TextFactory
import vc.com.guru.design.component.text.RegularText
import vc.com.guru.design.component.text.SmallText
import vc.com.guruapp.R

class ContactOptionsAdapter : BaseAdapter() {

    private val options = listOf(
        TitleDescriptionItem(
            title = "Contato no WhatsApp",
            description = "Fale com a gente por lá para suportes mais urgentes, a resposta será mais rápida. 😉",
            icon = R.drawable.ic_whatsapp
        ),
        TitleDescriptionItem(
            title = "Contato no e-mail",
            description = "Envie sugestões para nosso e-mail contato@nexo.example. " +
                "Clique aqui para enviar agora mesmo. 😄",
            icon = R.drawable.ic_email
        )
    )

    override fun getCount(): Int = options.size

    override fun getItem(position: Int): Any = options[position]

    /**
     * Positions double as ids because the list is fixed.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // convertView is never reused: every call inflates row_contact_option again. The binding's
        // first and second content are cast to RegularText and SmallText, so a layout with other
        // view types would throw ClassCastException here.
        return DetailRowBinding.bindDataLabel(LayoutInflater.from(parent.context).inflate(R.layout.row_contact_option, parent, false)).apply {
            val title = firstContent as RegularText
            val description = secondContent as SmallText
            val option = options[position]

            title.onValue(
                ViewEntity(
                    TextFactory.fromString(option.title),
                    R.attr.defaultTextColor,
                    FontStyle.DefaultStyle
                )
            )
            // The icon is drawn at the left of the title, with no top, right or bottom drawable.
            title.setCompoundDrawablesWithIntrinsicBounds(option.icon, 0, 0, 0)

            description.onValue(
                ViewEntity(
                    TextFactory.fromString(option.description),
                    R.attr.defaultTextColor,
                    FontStyle.DefaultStyle
                )
            )
        }.root
    }
}
