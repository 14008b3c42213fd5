/*
 * Declares an empty marker interface; implementers gain no members from it.
 */
package app.form

interface FormTag
