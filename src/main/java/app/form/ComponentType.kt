/*
 * Lists the kinds of component a form can contain, each paired with a camel-case label string.
 */
package app.form

/**
 * label is a plain constructor parameter, not a property, so it is not kept on the constant and
 * cannot be read back from it.
 */
enum class ComponentType(label: String) {
    INPUT("input"),
    IMAGE(label = "image"),
    TEXT(label = "text"),
    DISPLAY_INFOS("displayInfos"),
    LINK_BUTTON("linkButton"),
    HIDDEN("hidden"),
    RADIO("radio"),
    SINGLE_SELECTION("singleSelection"),
    VALUE_CONFIRMATION("valueConfirmation"),
    SEARCH_LIST("searchList"),
    LOTTIE("lottie"),
    TOKEN("token"),
    WITHDRAW_VALUE_COMPONENT("withdrawValueComponent"),
    DISPLAY_INFO_GROUP("displayInfoGroup"),
    UPLOAD_BUTTON("uploadButton"),
    ROW_IMAGE_TEXT("rowImageText"),
    CHECKBOX("checkbox"),
    EXPANDABLE_CHECKBOX("expandableCheckbox"),
    STACK("stack"),
    TAG_CONTAINER("tagContainer"),
}
