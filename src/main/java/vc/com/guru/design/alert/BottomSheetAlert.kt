/*
 * Shows a bottom sheet built from one ViewEntity: an image, a title, a description, an optional
 * second description and an optional action button. onCreateView inflates the binding and
 * onViewCreated fills it, so the two must run in that order. The entity's ctaType picks which of
 * two buttons is shown, and the other is hidden. A click on the shown button passes contentId to
 * the callback and dismisses the sheet.
 */
package vc.com.guru.design.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.binding.RowActionInfoBinding
import app.floatbutton.StyledButton
import app.flow.ViewUtils
import font.FontStyle
import text.TextValue
import app.util3.TextFactory
import app.util3.hide
import app.util3.show

/**
 * The entity and callback are taken by the constructor, so a fragment recreated by the system
 * through its no-argument path lacks them, and closes.
 */
class BottomSheetAlert <Identifier> (val viewEntity: ViewEntity<Identifier>,
                                      val callback: (Identifier) -> Unit) :
    BottomSheetDialogFragment() {

    /** The system's path when it recreates a shown sheet; onCreate then closes it. */
    @Suppress("UNCHECKED_CAST")
    constructor() : this(ViewEntity(0, TextFactory.fromString(""), TextFactory.fromString(""), cta = null, contentId = null as Identifier), {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A bundle arrives only on restore, when the no-argument constructor has built the entity,
        // so the sheet closes before it can show that entity.
        if (savedInstanceState != null) dismiss()
    }
    /**
     * Set in onCreateView and read in onViewCreated; reading it any earlier throws.
     */
    private lateinit var binding: RowActionInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RowActionInfoBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.image.setImageResource(viewEntity.image)
        binding.title.setTypeface(ViewUtils.getTypeface(view, FontStyle.FontVariant))
        TextFactory.applyText(binding.title, viewEntity.title)
        TextFactory.applyText(binding.description, viewEntity.description)
        // also returns its non-null receiver, so the run branch is reached only when
        // secondDescription is null, and the view is then hidden.
        viewEntity.secondDescription?.also {
            TextFactory.applyText(binding.secondDescription, it)
            binding.secondDescription.show()
        } ?: run {
            binding.secondDescription.hide()
        }

        (viewEntity.cta)?.also {
            // A null ctaType falls back to Primary. For example, with Danger the cta button is
            // hidden and ctaDanger shows the entity.
            when (viewEntity.ctaType ?: CtaType.Primary) {
                CtaType.Primary -> {
                    binding.ctaDanger.hide()
                    binding.cta.show()
                    binding.cta.applyViewEntity(it)
                    // Clicking passes back the content id given in the view entity, not a view or
                    // position, and closes the sheet.
                    binding.cta.setOnClickListener { callback(viewEntity.contentId); dismiss() }
                }

                CtaType.Danger -> {
                    binding.cta.hide()
                    binding.ctaDanger.show()
                    binding.ctaDanger.applyViewEntity(it)
                    binding.ctaDanger.setOnClickListener { callback(viewEntity.contentId); dismiss() }
                }
            }
        } ?: run {
            // With no cta, both buttons are hidden and no listener is set, so this sheet never
            // calls the callback.
            binding.cta.hide()
            binding.ctaDanger.hide()
        }
    }

    /**
     * contentId is not read anywhere else here; it is only handed back to the callback.
     */
    data class ViewEntity<Identifier> (@DrawableRes val image: Int,
                              val title: TextValue,
                              val description: TextValue,
                              val secondDescription: TextValue? = null,
                              val cta: StyledButton.ViewEntity?,
                              val ctaType: CtaType? = null,
                              val contentId: Identifier)

    enum class CtaType {
        Primary,
        Danger
    }
}
