/*
 * Lists wallet screen states and maps each one to a status key, route, button and secondary
 * labels, analytics name, description and headline. statusKey, getRoute, analyticsName and
 * headline cover every constant without else, so adding a constant breaks compilation until they
 * are updated; buttonLabel, secondaryLabel and description silently fall back through else.
 */
package app.form

enum class WalletState {
	LOADING,
	NOT_LOGGED,
	NOT_LOGGED_RETRY,
	EMPTY,
	EMPTY_WITH_CEI,
	LOADED,
	ERROR,
	LOADING_CEI_WITHOUT_MANUAL;


	/**
	 * Not unique: both NOT_LOGGED states share a key, as do both EMPTY states.
	 */
	val statusKey: String
		get() = when (this) {
			LOADING -> "wallet-loading"
			NOT_LOGGED -> "wallet-unauthorized"
			NOT_LOGGED_RETRY -> "wallet-unauthorized"
			EMPTY -> ("wallet-empty")
			EMPTY_WITH_CEI -> ("wallet-empty")
			LOADED -> "wallet-soon"
			ERROR -> "wallet-error"
			LOADING_CEI_WITHOUT_MANUAL -> "loading"
		}

	/**
	 * manual affects only EMPTY_WITH_CEI; every other state ignores it.
	 */
	fun getRoute(manual: Boolean): String {
		return when (this) {
			LOADING -> "wallet_loading"
			ERROR -> "error"
			LOADED -> "add_position"
			NOT_LOGGED -> "start_register"
			NOT_LOGGED_RETRY -> "start_register"
			EMPTY -> {
				"start"
			}
			EMPTY_WITH_CEI -> {
				if (manual) "start_manual" else "start_with_cei"
			}
			LOADING_CEI_WITHOUT_MANUAL -> "waiting_cei_tell_me_push"
		}
	}

	/**
	 * LOADING and LOADED both fall to else and get "Saiba Mais".
	 */
	val buttonLabel: String
		get() = when (this) {
			NOT_LOGGED -> ("Vamos lá!")
			NOT_LOGGED_RETRY ->  ("Vamos lá!")
			EMPTY -> ("Começar agora")
			EMPTY_WITH_CEI -> ("Importar Automaticamente")
			ERROR -> ("Tentar novamente")
			LOADING_CEI_WITHOUT_MANUAL -> ("Seja notificado")
			else -> ("Saiba Mais")
		}

	/**
	 * Unlike statusKey, every constant has a distinct name here, so the two NOT_LOGGED and two
	 * EMPTY states stay separable.
	 */
	val analyticsName: String
		get() = when (this) {
			LOADING -> "wallet_loading"
			NOT_LOGGED -> "wallet_not_logged"
			NOT_LOGGED_RETRY -> "wallet_not_logged_retry"
			EMPTY -> "wallet_empty"
			EMPTY_WITH_CEI -> "wallet_empty_cei"
			LOADED -> "wallet_position"
			ERROR -> "wallet_error"
			LOADING_CEI_WITHOUT_MANUAL -> "wallet_waiting_cei"

		}

	/**
	 * Non-null only for EMPTY_WITH_CEI and LOADING_CEI_WITHOUT_MANUAL, so callers must handle
	 * null.
	 */
	val secondaryLabel: String?
		get() = when (this) {
			EMPTY_WITH_CEI -> "Adicionar manualmente"
			LOADING_CEI_WITHOUT_MANUAL -> "Adicionar manualmente"
			else -> null
		}

	/**
	 * Only LOADING reaches else, and it receives the same text as LOADED.
	 */
	val description: String
		get() = when (this) {
			NOT_LOGGED -> "Para acompanhar a rentabilidade de sua carteira e os dados da Bolsa em tempo real, é necessário estar cadastrado. É simples e de graça!"
			NOT_LOGGED_RETRY -> "Para acessar sua carteira, você precisa confirmar seu email. Isso acontece esporadicamente para garantir sua segurança. Basta incluir o e-mail utilizado no cadastro que receberá um link de ativação."
			EMPTY -> "A sincronização com o CEI está em desenvolvimento e estará disponível em breve!"
			EMPTY_WITH_CEI -> "Importe os dados do CEI ou adicione seus ativos manualmente para acompanhar a rentabilidade da sua carteira em tempo real."
			LOADED -> "Nossos Gurus da tecnologia estão criando poderosos algoritmos para calcular a sua rentabilidade."
			ERROR -> "Ocorreu um erro inesperado, tente novamente."
			LOADING_CEI_WITHOUT_MANUAL -> "O tempo de sincronização pode variar, mas pode deixar que te avisaremos assim que estiver pronto."
			else -> "Nossos Gurus da tecnologia estão criando poderosos algoritmos para calcular a sua rentabilidade."
		}

	/**
	 * LOADED and LOADING share "Carteira", so the headline alone cannot tell them apart.
	 */
	val headline: String
		get() = when (this) {
			NOT_LOGGED -> "Sua carteira em tempo real"
			NOT_LOGGED_RETRY -> "Acesse novamente a sua conta"
			EMPTY -> "Adicione seus ativos para ver a sua rentabilidade em tempo real"
			EMPTY_WITH_CEI -> "Inicie sua Carteira!"
			LOADED, LOADING -> "Carteira"
			ERROR -> "Algo deu errado com a sua carteira..."
			LOADING_CEI_WITHOUT_MANUAL -> "Sua carteira está sendo sincronizada com o CEI"
		}
}
