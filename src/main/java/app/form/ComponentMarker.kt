package app.form

/** Marks the notification topics a profile section shows. */
interface ComponentMarker : BaseComponent
