/*
 * Turns runtime-form components into Android views. Each component type maps to its own widget,
 * bound from the view entity that the caller passes as model. Composite types (field pairs,
 * withdrawal inputs, horizontal containers) build their children by recursion, making each child's
 * entity with toUiComponent. Every built view is then tagged with its component id and given the
 * component's layout params, so the form can find and place it later.
 */
package app.render

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.core.widget.doAfterTextChanged
import app.design.toggle.CheckboxListItem
import app.design.toggle.RadioListItem
import app.flow.LottieUtils
import app.flow.ViewUtils
import app.flow.setImageByName
import app.flow.toUiComponent
import app.form.Alignment
import app.form.BorderStyle
import app.form.CardItem
import app.form.ClickableLinkField
import app.form.ComponentData
import app.form.ContainerComponent
import app.form.DisplayInfoField
import app.form.DisplayMode
import app.form.DocumentUploadField
import app.form.FormField
import app.form.ImageComponent2
import app.form.LayoutParams
import app.form.PlayMode
import app.form.SelectableItem
import app.form.SingleSelectionState
import app.form.SpaceType
import app.form.TextField
import app.form.TextInputField
import app.form.ValidatedFieldPair
import app.form.ValueComponent
import app.form.WithdrawalInputComponent
import app.form.submit.RuntimeFormFragment
import app.label.ComponentModel
import app.loading.LottieAnimation
import app.upload.ui.CardLayout
import app.upload.ui.DisplayInfoView
import app.upload.ui.FormContainer
import app.upload.ui.ImageRowView
import app.upload.ui.InputWithError
import app.upload.ui.UploadView
import app.upload.ui.WithdrawAmountField
import com.airbnb.lottie.LottieAnimationView
import searchablelist.SearchableListView
import vc.com.guru.design.component.button.link.LinkButton
import vc.com.guru.design.component.selector.SingleSelectionContainer
import vc.com.guru.design.component.text.TypographyText
import vc.com.guruapp.R

/**
 * Builds the view that shows this component from its view entity (model), wires the view's input
 * back into the component and tags it with the component's id, so later updates find it. Hidden
 * components and components with no view give null. launchIntent starts the pickers of upload
 * fields.
 */
fun ValueComponent.buildView(
    context: Context,
    model: ComponentModel?,
    launchIntent: ((RuntimeFormFragment.IntentRequest, (ActivityResult) -> Unit) -> Unit)?
): View? {
    val component = this
    // Each branch casts model to the entity type it expects, so a null model or one of another
    // type makes the cast throw.
    val view: View = when (component) {
        is ValidatedFieldPair -> FormContainer(context, null).apply {
            // Both fields are built with their own entities, and a field that builds no view is
            // left out of the container.
            listOf(component.firstComponent, component.secondComponent).forEach { field ->
                field.buildView(context, field.toUiComponent(), launchIntent)?.let(::addView)
            }
        }

        is TextInputField -> InputWithError(
            context,
            inputStyle = if (component.style == BorderStyle.BORDERLESS) InputWithError.InputStyle.BORDERLESS else InputWithError.InputStyle.OUTLINE
        ).apply {
            bindViewEntity(model as InputWithError.ViewEntity)
            // A mask formats the digits typed; a text formatter shows its display form. The field
            // keeps the digits, or the formatter's plain form.
            val mask = component.mask
            val textFormatter = component.formatter
            formatter = when {
                // Only the digits go to the mask, so punctuation the user types is dropped before
                // formatting.
                mask != null -> { text: String -> mask.resolve(text.filter(Char::isDigit)) }
                // A function reference to unformat, so the view is given the formatter's plain
                // form.
                textFormatter != null -> textFormatter::unformat
                else -> null
            }
            // If getInput returns null, no listener is attached and typed text never reaches the
            // component.
            getInput()?.doAfterTextChanged { text ->
                component.value = when {
                    // With a mask only the digits are stored: "123.456-78" is kept as "12345678".
                    mask != null -> text.toString().filter(Char::isDigit)
                    // With a text formatter, the stored value is format applied to the typed text,
                    // while the view's formatter uses unformat.
                    textFormatter != null -> textFormatter.format(text.toString())
                    else -> text.toString()
                }
            }
        }

        is TextField -> DisplayInfoView(context).apply {
            bindEntity(model as DisplayInfoView.ViewEntity)
            if (component.displayMode == DisplayMode.INLINE) createConstraints().applyTo(this)
            // Only text with tracking is clickable, and each tap builds and runs a new
            // TickerTitleAction.
            if (component.tracking != null) setOnClickListener { TickerTitleAction(component).invoke() }
        }

        is ComponentData -> TypographyText(context).apply { bind(model as TypographyText.StyledTextEntity) }

        is SelectableItem -> ImageView(context).apply { setImageByName(component.value) }

        is ImageComponent2 -> LottieAnimationView(context).apply {
            LottieUtils.setAsset(this, LottieAnimation.fromPath(component.value))
            // Only INFINTY loops; any other play mode plays once, because a repeat count of 0
            // means no repeats.
            repeatCount = if (component.play == PlayMode.INFINTY) android.animation.ValueAnimator.INFINITE else 0
            speed = component.speed
            // Playback is requested at build time, before the view is added anywhere.
            playAnimation()
        }

        is CardItem -> ImageRowView(context).apply {
            // The image, title and description all come from the entity, not from the component.
            val entity = model as ImageRowView.ViewEntity
            binding.image.setImageByName(entity.image)
            binding.title.bind(entity.title)
            binding.description.bind(entity.description)
        }

        is ClickableLinkField -> LinkButton(context).apply {
            onValue(model as LinkButton.ViewEntity)
            // The click passes the link's value and tracking name; with no onClick set, the tap
            // does nothing.
            setOnClickListener { component.onClick?.invoke(component.value, component.trackingName) }
        }

        is DisplayInfoField -> CardLayout(context).apply {
            (model as CardLayout.ItemsViewEntity).items.forEach { item ->
                addView(DisplayInfoView(context).apply { bindEntity(DisplayInfoView.ViewEntity(item.label, item.value)) })
            }
        }

        is SingleSelectionState -> SingleSelectionContainer(context, null).apply {
            val entity = model as SingleSelectionContainer.ViewEntity
            // Builds one selector per item, adds each as a child and also keeps them all in items.
            items = entity.components.mapIndexed { index, item ->
                val selector = if (entity.type == SingleSelectionContainer.SelectionType.Square) CheckboxListItem(context) else RadioListItem(context)
                // The selection is recomputed from selectedValue, which overwrites any isSelected
                // the item carried.
                selector.bind(item.copy(isSelected = item.value == entity.selectedValue))
                // Each selector is tagged with its index in items before the container's click
                // handler is attached.
                selector.tag = index
                selector.setOnClickListener(::onChildClick)
                addView(selector)
                selector
            }
            // Changes of selection are handed to the component through SingleSelectionTap.
            onSelectionChangeListener = SingleSelectionTap(component)
        }

        is FormField -> SearchableListView(context, null, filter = SearchFilter(component)).apply {
            bindViewEntity(model as SearchableListView.ViewEntity)
        }

        is DocumentUploadField -> UploadView(context, null, retry = ClearAction(component)).apply {
            // launchIntent may be null and is passed to PickLaunchAction as it is.
            requestImage = PickLaunchAction(launchIntent, component)
            showState(model as UploadView.UploadState)
        }

        is WithdrawalInputComponent -> WithdrawAmountField(
            context,
            null,
            balanceView = component.balanceLabel.buildView(context, component.balanceLabel.toUiComponent(), launchIntent)!!,
            inputView = component.inputField.buildView(context, component.inputField.toUiComponent(), launchIntent)!!,
            titleView = component.title.buildView(context, component.title.toUiComponent(), launchIntent)!!,
            updateValue = StringInputHandler(component)
        )

        is ContainerComponent -> LinearLayout(context).apply {
            // Children are laid out side by side in a single row.
            orientation = LinearLayout.HORIZONTAL
            // A child that builds no view is skipped.
            component.stack.forEach { child ->
                child.buildView(context, child.toUiComponent(), launchIntent)?.let { childView ->
                    // FILL_EQUALLY shares the row's width between the children.
                    val weight = if (component.spaceType == SpaceType.FILL_EQUALLY) 1F else 0F
                    // A weighted child gets width 0, so the weight alone sets its share (two
                    // children get half each). These params replace the ones the child got from
                    // its own layout params.
                    addView(childView, LinearLayout.LayoutParams(if (weight > 0F) 0 else ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, weight))
                }
            }
        }

        else -> return null
    }
    // Set after the when, so every branch is tagged; nested children get their own ids in their
    // own calls.
    view.tag = component.id
    // Only components that have layout params override the view's params.
    component.layoutParams?.let { view.layoutParams = it.toLinearLayoutParams(view) }
    return view
}

/**
 * Margins of the given sizes; a side with no size keeps the form's default (medium on top, large on
 * the sides). An alignment wraps the view's width and places it.
 */
private fun LayoutParams.toLinearLayoutParams(view: View): LinearLayout.LayoutParams {
    // An aligned view wraps its width so its gravity can place it; an unaligned view spans its
    // parent.
    val width = if (alignment == null) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
    return LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT).also { params ->
        params.topMargin = ViewUtils.getDimensionPixelSize(view, top?.toDimenRes() ?: R.dimen.medium_margin)
        // Unlike the other sides, a missing bottom size gives no margin at all instead of a
        // default dimen.
        params.bottomMargin = bottom?.let { ViewUtils.getDimensionPixelSize(view, it.toDimenRes()) } ?: 0
        params.leftMargin = ViewUtils.getDimensionPixelSize(view, left?.toDimenRes() ?: R.dimen.large_margin)
        params.rightMargin = ViewUtils.getDimensionPixelSize(view, right?.toDimenRes() ?: R.dimen.large_margin)
        // LEFT and RIGHT map to START and END, so under right-to-left layout they swap sides.
        params.gravity = when (alignment) {
            Alignment.LEFT -> Gravity.START
            Alignment.RIGHT -> Gravity.END
            Alignment.CENTER -> Gravity.CENTER_HORIZONTAL
            null -> Gravity.NO_GRAVITY
        }
    }
}
