package app.form

/**
 * Essa é algumas das representações de uma estrutura de input
 */
interface EditableComponent : EditableField
