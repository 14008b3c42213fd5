/*
 * Defines the feature flags, each object naming the remote config key that FeatureEnabledChecker
 * reads as a boolean.
 */
package app.remoteconfig

/**
 * The key is looked up unchanged, and a key absent from the config makes the flag read as
 * disabled.
 */
sealed class Feature(val key: String) {
    object TokenMigrationEnabled : Feature("isTokenMigrationEnabled")
    object TradeEnabled : Feature("isTradeEnabled")
    object BrasatorEnabled : Feature("isBrasatorEnabled")
    object RegisterEnabled : Feature("isRegisterEnabled")
    object TipsUberEnabled : Feature("isTipsUberEnabled")
    object BalanceToInvestEnabled : Feature("isBalanceToInvestEnabled")
    object SignInRequired : Feature("isSignInRequired")
    object ShouldShowCarouselWelcome : Feature("shouldShowCarouselWelcome")
    object PhoneScreenEnabled : Feature("isPhoneScreenEnabled")
    object PersonalDataEditable : Feature("isPersonalDataEditable")
    object TalleViaEnabled : Feature("isTalleViaEnabled")
    object BrokerPositionEnabled : Feature("isBrokerPositionEnabled")
}
