package app.session

import app.session2.SessionJsonReader

class TokenJsonHolder constructor(
    private val getGuruTokenAsJson: SessionJsonReader,
)
