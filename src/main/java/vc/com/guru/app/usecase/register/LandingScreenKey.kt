/*
 * Pairs each landing screen with its string key. The key is not the constant's name (SendingIdeal
 * has the key sendingIdealLanding), and no reverse lookup from key to constant is defined here.
 */
package vc.com.guru.app.usecase.register

enum class LandingScreenKey(val key: String) {
    SendingIdeal("sendingIdealLanding"),
    AccountAnalysis("accountAnalysisLanding"),
    IdealPassword("idealPasswordLanding"),
    Suitability("suitabilityLanding"),
    BankAccount("bankAccountLanding"),
    TermsUnknown("termsUnknownLanding"),
    TermsQualified("termsQualifiedLanding"),
    TermsMismatched("termsMismatchedLanding"),
    TermsProfessional("termsProfessionalLanding"),
    DalraVexLandingTitle("dalraVexLandingTitle"),
    DalraVexLanding("dalraVexLanding"),

}
