/*
 * Maps each validation rule a form component declares to a concrete validator.
 */
package app.form

/**
 * The validation rule a component declares; toValidator builds the validator that applies it.
 */
enum class ValidationType {
    NOTEMPTY, NONE, CPF, EMAIL, DATE, PAST_DATE, PHONE, CEP, NUMBER, MONTHLY_INCOME, LEGAL_AGE, FULL_NAME,
    AGENCY_NUMBER, ACCOUNT_NUMBER, CNH_SECURITY_CODE, FILE_PATH, RG, CNPJ, SAMEVALUE, TIN_OR_SSN;

    /**
     * Every call builds a new validator. The when is exhaustive, so a new constant needs a branch
     * here. Several rules share one validator class and differ only in their constructor
     * arguments.
     */
    fun toValidator(): Validator = when (this) {
        NONE -> CpfValidator(1)
        NOTEMPTY, FULL_NAME, TIN_OR_SSN -> LengthValidator()
        CPF -> CpfValidator(0)
        EMAIL -> EmailValidator()
        DATE -> AgeValidator(DateValidator.AnyDate)
        PAST_DATE -> AgeValidator(DateValidator.PastDateAfter1900)
        LEGAL_AGE -> AgeValidator(DateValidator.AdultBirthDate)
        PHONE -> NumericValidator(10, 11)
        CEP -> NumericValidator(8, 8)
        NUMBER, AGENCY_NUMBER, ACCOUNT_NUMBER, CNH_SECURITY_CODE -> NumericValidator()
        MONTHLY_INCOME -> CurrencyRangeValidator()
        FILE_PATH -> FileValidator()
        RG -> IdNumberValidator()
        CNPJ -> CnpjValidator()
        SAMEVALUE -> EqualFieldsValidator()
    }
}
