/*
 * Declares the contract of the app's object graph. Two methods hand out shared objects: a worker
 * factory and the splash view-model factory. Every other method takes one target, such as a
 * screen, a dialog, the push service or the application object, and fills it in place. No inject
 * method returns anything, so whatever a method supplies reaches its target only by being set on
 * the object passed in. Each target type has exactly one method, and the parameter's declared type
 * decides which objects that method accepts.
 */
package app.di

import app.bankaccount.register.BankAccountRegisterFragment
import app.form.submit.RuntimeFormFragment
import app.withdraw.ComposeDialog
import workers.MapWorkerFactory

import vc.com.guru.app.GuruApp
import vc.com.guru.app.bankaccount.balance.BalanceFragment
import vc.com.guru.app.bankaccount.statement.StatementFragment
import vc.com.guru.app.bankaccount.withdraw.WithdrawActivity
import vc.com.guru.app.categories.CategoryListFragment
import vc.com.guru.app.explore.ExploreFragment
import vc.com.guru.app.navigation.MainNavActivity
import vc.com.guru.app.news.NewsListFragment
import vc.com.guru.app.notification.PushMessagingService
import vc.com.guru.app.oauth.IdealAuthActivity
import vc.com.guru.app.profile.NewProfileFragment
import vc.com.guru.app.profile.submenu.brokersac.BrokerSacFragment
import vc.com.guru.app.profile.submenu.feedback.FeedbackFragment
import vc.com.guru.app.profile.submenu.investment.InvestmentFragment
import vc.com.guru.app.profile.submenu.myaccountinfo.MyAccountInfoFragment
import vc.com.guru.app.profile.submenu.myaccountinfo.banks.BankAccountsFragment
import vc.com.guru.app.profile.submenu.myaccountinfo.banks.details.BankAccountDetailsActivity
import vc.com.guru.app.profile.submenu.myaccountinfo.banks.details.BankAccountDetailsFragment
import vc.com.guru.app.profile.submenu.myaccountinfo.contact.ContactDataFragment
import vc.com.guru.app.profile.submenu.myaccountinfo.edit.EditAccountInfoActivity
import vc.com.guru.app.profile.submenu.myaccountinfo.financial.FinancialDataFragment
import vc.com.guru.app.profile.submenu.myaccountinfo.personal.PersonalDataFragment
import vc.com.guru.app.profile.submenu.myaccountinfo.professional.ProfessionalDataFragment
import vc.com.guru.app.profile.submenu.myaccountinfo.residential.ResidentialDataFragment
import vc.com.guru.app.profile.submenu.notifications.NotificationPreferencesFragment
import vc.com.guru.app.profile.submenu.settings.SettingsFragment
import vc.com.guru.app.profile.submenu.support.SupportFragment
import vc.com.guru.app.profile.submenu.terms.RenroRelFragment
import vc.com.guru.app.profile.submenu.theme.ThemeFragment
import vc.com.guru.app.register.bankaccount.BankAccountRegisterActivity
import vc.com.guru.app.register.fullregister.FullRegisterActivity
import vc.com.guru.app.register.otp.StartOTPRegisterFragment
import vc.com.guru.app.register.preregister.PreRegisterActivity
import vc.com.guru.app.register.registerterms.RegisterTermsActivity
import vc.com.guru.app.register.suitability.SuitabilityActivity
import vc.com.guru.app.register.uploaddocument.UploadDocumentActivity
import vc.com.guru.app.researches.ResearchArticlesFragment
import vc.com.guru.app.splash.SplashActivity
import vc.com.guru.app.stockdetails.StockDetailsFragment
import vc.com.guru.app.stocklist.StockListFragment
import vc.com.guru.app.subscriptionpremium.SubscriptionPremiumFragment
import vc.com.guru.app.tips.TipsFragment
import vc.com.guru.app.trade.about.DalraVexFragment
import vc.com.guru.app.trade.orderdetails.OrderDetailsFragment
import vc.com.guru.app.trade.orderdetails.helpinfo.OrderDetailsHelpInfoFragment
import vc.com.guru.app.trade.orderhistory.OrderHistoryFragment
import vc.com.guru.app.trade.simple.executed.SimpleTradeExecutedFragment
import vc.com.guru.app.trade.simple.review.SimpleTradeCompleteFragment
import vc.com.guru.app.trade.simple.review.SimpleTradeReviewFragment
import vc.com.guru.app.trade.simple.trade.SimpleStockTradeFragment
import vc.com.guru.app.wallet.WalletFragment
import vc.com.guru.app.wallet.priredor.PrireDorFragment
import vc.com.guru.app.wallet.cei.PrivoNoFragment
import vc.com.guru.app.wallet.positiondetails.PositionDetailsFragment
import vc.com.guru.app.wallet.transaction.AddTransactionFragment
import vc.com.guru.app.wallet.transaction.BrokerSelectorFragment
import vc.com.guru.app.wallet.transaction.stocklist.TransactionStocksListFragment
import vc.com.guru.app.watchlist.WatchlistFragment
import vc.com.guru.app.welcome.WelcomeFragment
import vc.com.guru.app.welcome.aldavik.AldaVikFragment

/*
 * Lines marked "//pending" name targets that are not in the build yet: whoever brings a target in removes the
 * marker from its import and its inject method here, and fills the method in AppGraph.
 */
interface AppComponent {
    /**
     * Takes no argument and returns a MapWorkerFactory. Whether the same instance comes back on
     * each call is left to the implementing graph.
     */
    fun provideNavigator(): MapWorkerFactory
    /**
     * Written with its fully qualified type because SplashViewModelFactory is not among the
     * imports. Callers get the factory itself, not a view model.
     */
    fun viewModelFactory(): app.viewmodel.SplashViewModelFactory

    /**
     * Takes the GuruApp application object. The parameter is named fragment here and in most
     * methods below, but the declared type, not the name, decides what each method accepts.
     */
    fun injectGuruApp(fragment: GuruApp)

    fun injectMainNavActivity(fragment: MainNavActivity)

    fun injectSubscriptionPremiumFragment(fragment: SubscriptionPremiumFragment)

    /**
     * The registration activities (full register, bank account and document upload) are filled
     * through the same one-argument shape as fragments.
     */
    fun injectFullRegisterActivity(fragment: FullRegisterActivity)

    fun injectBankAccountRegisterActivity(fragment: BankAccountRegisterActivity)

    fun injectUploadDocumentActivity(fragment: UploadDocumentActivity)

    /**
     * These three name their parameter dependency and take types from the app packages rather than
     * vc.com.guru. BankAccountRegisterFragment is a separate type from BankAccountRegisterActivity
     * above, so each needs its own call.
     */
    fun injectComposeDialog(dependency: ComposeDialog)

    fun injectRuntimeFormFragment(dependency: RuntimeFormFragment)

    fun injectBankAccountRegisterFragment(dependency: BankAccountRegisterFragment)

    /**
     * The account info screen and its personal, residential, financial, professional and contact
     * sections each have their own method. Because parameter types are concrete, a new section
     * type needs a new method here.
     */
    fun injectMyAccountInfoFragment(fragment: MyAccountInfoFragment)

    fun injectPersonalDataFragment(fragment: PersonalDataFragment)

    fun injectResidentialDataFragment(fragment: ResidentialDataFragment)

    fun injectFinancialDataFragment(fragment: FinancialDataFragment)

    fun injectProfessionalDataFragment(fragment: ProfessionalDataFragment)

    fun injectContactDataFragment(fragment: ContactDataFragment)

    /**
     * The bank account list, the detail activity and the detail fragment are three separate
     * targets, so the activity and the fragment hosted for one account are each filled by their
     * own call.
     */
    fun injectBankAccountsFragment(fragment: BankAccountsFragment)

    fun injectBankAccountDetailsActivity(fragment: BankAccountDetailsActivity)

    fun injectBankAccountDetailsFragment(fragment: BankAccountDetailsFragment)

    fun injectRenroRelFragment(fragment: RenroRelFragment)

    fun injectFeedbackFragment(fragment: FeedbackFragment)

    fun injectBrokerSacFragment(fragment: BrokerSacFragment)

    fun injectEditAccountInfoActivity(fragment: EditAccountInfoActivity)

    fun injectNotificationPreferencesFragment(fragment: NotificationPreferencesFragment)

    fun injectThemeFragment(fragment: ThemeFragment)

    fun injectSupportFragment(fragment: SupportFragment)

    fun injectSettingsFragment(fragment: SettingsFragment)

    fun injectNewProfileFragment(fragment: NewProfileFragment)

    fun injectStockListFragment(fragment: StockListFragment)

    fun injectStatementFragment(fragment: StatementFragment)

    fun injectWalletFragment(fragment: WalletFragment)

    fun injectIdealAuthActivity(fragment: IdealAuthActivity)

    /**
     * Wallet screens get one method each: position details, adding a transaction with its broker
     * selector and stock list, and the PrivoNo and PrireDor views.
     */
    fun injectPositionDetailsFragment(fragment: PositionDetailsFragment)

    fun injectAddTransactionFragment(fragment: AddTransactionFragment)

    fun injectBrokerSelectorFragment(fragment: BrokerSelectorFragment)

    fun injectPrivoNoFragment(fragment: PrivoNoFragment)

    fun injectTransactionStocksListFragment(fragment: TransactionStocksListFragment)

    fun injectPrireDorFragment(fragment: PrireDorFragment)

    fun injectStockDetailsFragment(fragment: StockDetailsFragment)

    fun injectTipsFragment(fragment: TipsFragment)

    fun injectWatchlistFragment(fragment: WatchlistFragment)

    fun injectInvestmentFragment(fragment: InvestmentFragment)

    fun injectBalanceFragment(fragment: BalanceFragment)

    /**
     * Entry and onboarding targets follow: splash, pre-register, OTP start, suitability, welcome
     * and AldaVik. Activities and fragments are mixed, each with its own method.
     */
    fun injectSplashActivity(fragment: SplashActivity)

    fun injectPreRegisterActivity(fragment: PreRegisterActivity)

    fun injectStartOTPRegisterFragment(fragment: StartOTPRegisterFragment)

    fun injectSuitabilityActivity(fragment: SuitabilityActivity)

    fun injectWelcomeFragment(fragment: WelcomeFragment)

    fun injectAldaVikFragment(fragment: AldaVikFragment)

    fun injectResearchArticlesFragment(fragment: ResearchArticlesFragment)

    fun injectExploreFragment(fragment: ExploreFragment)

    fun injectNewsListFragment(fragment: NewsListFragment)

    fun injectCategoryListFragment(fragment: CategoryListFragment)

    /**
     * The simple trade flow has one method per step (trade, review, complete and executed), plus
     * order details and its help info, so each step's object is filled on its own.
     */
    fun injectSimpleStockTradeFragment(fragment: SimpleStockTradeFragment)

    fun injectOrderDetailsFragment(fragment: OrderDetailsFragment)

    fun injectOrderDetailsHelpInfoFragment(fragment: OrderDetailsHelpInfoFragment)

    fun injectSimpleTradeReviewFragment(fragment: SimpleTradeReviewFragment)

    fun injectSimpleTradeCompleteFragment(fragment: SimpleTradeCompleteFragment)

    fun injectSimpleTradeExecutedFragment(fragment: SimpleTradeExecutedFragment)

    fun injectDalraVexFragment(fragment: DalraVexFragment)

    /**
     * WithdrawActivity is a different type from the ComposeDialog imported from app.withdraw, and
     * both have methods.
     */
    fun injectWithdrawActivity(fragment: WithdrawActivity)

    fun injectOrderHistoryFragment(fragment: OrderHistoryFragment)

    /**
     * PushMessagingService is a service rather than a screen, so it is filled outside any activity
     * or fragment.
     */
    fun injectPushMessagingService(fragment: PushMessagingService)

    fun injectRegisterTermsActivity(fragment: RegisterTermsActivity)
}
