package app.form

/** Marks the contact data a profile section shows. */
interface ContactComponent : BaseComponent
