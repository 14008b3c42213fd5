/*
 * Lists document kinds, each with a short code and Portuguese text pieces for building messages: a
 * display name, a preposition with possessive, a bare possessive and a side description. CNH and
 * CIP take the feminine forms and all the others take the masculine ones, so article and
 * possessive must change together. The codes are not the enum names (RNE is "RN", CNH is "CH") and
 * their lengths vary from two to three characters.
 */
package app.form

enum class DocumentType(val code: String) {

    ADDRESS("ADD"),

    RG("RG"),

    RNE("RN"),

    CNH("CH"),

    PASSPORT("PS"),

    CIP("CP"),

    CPF("CF"),

    SPOUSE("SDC");

    val documentName get() : String {
        return when (this) {
            ADDRESS -> "comprovante de endereço"
            CPF -> "CPF"
            RG -> "RG"
            RNE -> "RNE/CRNM"
            CNH -> "CNH"
            PASSPORT -> "passaporte"
            CIP -> "carteira de identidade profissional"
            SPOUSE -> "comprovante conta conjunta"
        }
    }

    val article get() : String {
        return when (this) {
            ADDRESS -> "do seu"
            CPF -> "do seu"
            RG -> "do seu"
            RNE -> "do seu"
            CNH -> "da sua"
            PASSPORT -> "do seu"
            CIP -> "da sua"
            SPOUSE -> "do seu"
        }
    }

    val possessive get() : String {
        return when (this) {
            ADDRESS -> "seu"
            CPF -> "seu"
            RG -> "seu"
            RNE -> "seu"
            CNH -> "sua"
            PASSPORT -> "seu"
            CIP -> "sua"
            SPOUSE -> "seu"
        }
    }

    /**
     * Only RG, RNE and CNH ask for front and back ("frente e o verso"); ADDRESS returns an empty
     * string and the rest return "pendente".
     */
    val sideDescription get() : String {
        return when (this) {
            ADDRESS -> ""
            CPF -> "pendente"
            RG -> "frente e o verso"
            RNE -> "frente e o verso"
            CNH -> "frente e o verso"
            PASSPORT -> "pendente"
            CIP -> "pendente"
            SPOUSE -> "pendente"
        }
    }
}
