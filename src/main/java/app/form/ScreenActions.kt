package app.form

/**
 * Contrato de ações de runtime disponíveis para componentes de tela.
 *
 * Esta interface abstrai operações de UI e orquestração que ficam fora do estado do formulário:
 * - navegação, alerts, sheets e dialogs;
 * - atualização explícita de valores/campos;
 * - controle de loading e validação visual de botões/erros.
 */
interface ScreenActions {
    /**
     * The operations are fire-and-forget; callers get no result, except through callbacks such as
     * onConfirm.
     */
    fun setLoading(isLoading: Boolean)
    fun showDialog(action: AuthAction)
    fun showAlert(message: String, onConfirm: () -> Unit)
    fun navigate(to: String)
    fun setButton(enabled: Boolean, text: String?, style: ButtonStyle2)
    fun setVisible(visible: Boolean)
    fun showSheet(result: InputResult)
    /**
     * values replaces field contents, while fields and options change which fields are shown and
     * their choices.
     */
    fun updateValues(values: Map<String, String>)
    fun updateFields(fields: Map<String, String>, options: Map<String, String>)
    fun setError(key: String?, error: String?)
}
