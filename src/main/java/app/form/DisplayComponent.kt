package app.form

/**
 * Essa é algumas das representações de uma estrutura de exibição de informação
 */
interface DisplayComponent : FieldComponent
