/*
 * Groups field components into one form component; the stack is empty and spaced FILL_EQUALLY
 * unless set.
 */
package app.form

data class StackComponent(
    override var id: String,
    override var type: ComponentType,
    override var value: String,
    override var layoutParams: LayoutParams? = null,
    var stack: List<FieldComponent> = emptyList(),
    var spaceType: SpaceType = SpaceType.FILL_EQUALLY,
) : FormComponent
