/*
 * Holds one image-and-text row component: an image with a size, plus a title and a description,
 * each with its own TextStyle2. It gives the row value semantics, since equals, hashCode and
 * toString all cover the same ten properties.
 */
package app.form

class RowImageTextStruct(
    override var id: String,
    override var value: String,
    override var type: ComponentType,
    var image: String,
    var imageStyle: ComponentSize,
    var title: String,
    var titleStyle: TextStyle2,
    var description: String,
    var descriptionStyle: TextStyle2,
    override var layoutParams: LayoutParams?
): FormComponent {

    /**
     * Two rows are equal only if every property matches, layoutParams included, and two null
     * layoutParams count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RowImageTextStruct) return false

        if (id != other.id) return false
        if (value != other.value) return false
        if (type != other.type) return false
        if (image != other.image) return false
        if (imageStyle != other.imageStyle) return false
        if (title != other.title) return false
        if (titleStyle != other.titleStyle) return false
        if (description != other.description) return false
        if (descriptionStyle != other.descriptionStyle) return false
        if (layoutParams != other.layoutParams) return false

        return true
    }

    /**
     * Combines the same properties as equals with the multiplier 31, so equal rows hash alike. All
     * properties are var, so changing one after the row is stored in a hash-based set or map
     * changes its hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + imageStyle.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + titleStyle.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + descriptionStyle.hashCode()
        // A null layoutParams contributes 0.
        result = 31 * result + (layoutParams?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RowImageTextStruct(" +
                "id=$id, " +
                "value=$value, " +
                "type=$type, " +
                "image=$image, " +
                "imageStyle=$imageStyle, " +
                "title=$title, " +
                "titleStyle=$titleStyle, " +
                "description=$description, " +
                "descriptionStyle=$descriptionStyle, " +
                "layoutParams=$layoutParams" +
                ")"
    }
}
