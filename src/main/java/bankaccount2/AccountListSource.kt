package bankaccount2

/**
 * Maps the balance account of the bank account screen; FetchBankAccountInfo builds its result
 * itself, so the dependencies only carry it.
 */
class AccountListSource
