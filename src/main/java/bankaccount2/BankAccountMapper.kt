package bankaccount2

/**
 * Maps the registered bank accounts; FetchBankAccounts copies the fields itself, so the
 * dependencies only carry it.
 */
class BankAccountMapper
