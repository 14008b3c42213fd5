package bankaccount2

import app.assets.AssetJsonReader

class JsonBankAccountSource(val jsonFileReader: AssetJsonReader) {
    /**
     * Separator text with a trailing space between a bank's code and its name.
     */
    val separator = "- "
}
