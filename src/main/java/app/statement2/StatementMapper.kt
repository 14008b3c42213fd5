package app.statement2

/**
 * Maps a statement page; fetchStatementPage builds the page itself, so the dependencies only
 * carry it.
 */
class StatementMapper
