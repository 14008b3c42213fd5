/*
 * Checks a text against a list of values: with EQUALS the text must be in the list, and with any
 * other comparison type it must not be; the parameter name doubles as the error message.
 */
package app.form

data class ConditionStruct(var nameParameter: String, var value: List<String>, var conditionType: ComparisonResult): TextValidator {

    /**
     * A single value is wrapped in a one-item list and compared with EQUALS.
     */
    constructor(nameParameter: String, value: String) : this(nameParameter, listOf(value), ComparisonResult.EQUALS) { }

    override fun isValid(value: String): Boolean{
        if(conditionType == ComparisonResult.EQUALS){
            return this.value.contains(value)
        }else{
            return !this.value.contains(value)
        }
    }

    override val errorMessage: String
        get() = nameParameter


}
