package bankaccount2

import app.assets.AssetJsonReader

class JsonBankAccountSource(private val jsonFileReader: AssetJsonReader) {
    /**
     * Separator text with a trailing space, kept private to this source.
     */
    private val separator = "- "
}
