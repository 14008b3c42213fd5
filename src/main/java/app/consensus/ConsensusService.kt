package app.consensus

/**
 * The consensus mapper that TalleViaUseCase carries (ServiceProvider makes it); the use case maps
 * the analysts' figures itself, so it has no members.
 */
class ConsensusService
