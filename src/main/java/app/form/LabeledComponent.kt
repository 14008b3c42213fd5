package app.form

/**
 * Essa é algumas das representações de uma estrutura que 'LabelledItem'
 */
interface LabeledComponent : LabeledItem
