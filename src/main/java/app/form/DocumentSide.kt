/*
 * Names the two sides of a document, each with its lowercase string value.
 */
package app.form

enum class DocumentSide (val value: String){
    FRONT("front"),
    BACK("back");
}
