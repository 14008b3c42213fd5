/*
 * Shows a bank account statement screen with a total-balance header, a transaction-type filter and
 * a transaction list. On first creation it builds the view model's initial state from the
 * navigation argument and starts a refresh in the view model's scope. The list gets a
 * fragment-level adapter and vertical layout manager plus a scroll listener. Segment clicks and
 * retry clicks go to action objects that receive this fragment, and state changes reach the screen
 * through a FragmentObserver tied to the view lifecycle.
 */
package vc.com.guru.app.bankaccount.statement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.EventLogger
import app.ui2.BaseFragment
import app.ui2.autoClearedValue
import app.binding.FragmentStatementBinding
import app.factory.FragmentObserver
import app.flow.ComponentRegistry
import app.flow.LottieUtils
import app.fragment.FragmentScopes
import app.viewmodel.ViewModelScopes
import app.statement.ReloadStatementAction
import app.statement.StatementAdapter
import app.statement.StatementFragmentArgs
import app.statement.StatementScrollListener
import app.statement.TransactionState
import app.statement.TransactionTypeSelectedAction
import app.style.TextStyles
import app.util3.TextFactory
import app.viewmodel.SplashViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import vc.com.guru.design.component.displayinfo.VerticalInfo
import vc.com.guru.design.component.segmentcontrol.SegmentControl
import vc.com.guru.design.component.text.TypographyText
import vc.com.guruapp.R

class StatementFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: SplashViewModelFactory

    @Inject
    lateinit var eventLogger: EventLogger


    private val navArgs: StatementFragmentArgs by navArgs()

    /**
     * The cleanup lambda detaches the adapter and layout manager from the cleared binding's
     * RecyclerView. Both objects live in lazy fragment fields that outlive the view, and a
     * LayoutManager can be attached to only one RecyclerView at a time.
     */
    var binding: FragmentStatementBinding by autoClearedValue {

        it.rcStatement.adapter = null
        it.rcStatement.layoutManager = null

    }

    /**
     * If there is no activity or no registered component, injection is skipped and the lateinit
     * fields stay unset. Reading viewModel or eventLogger afterwards throws
     * UninitializedPropertyAccessException.
     */
    override fun inject() {
        activity?.let {
            ComponentRegistry.getComponent(it)?.injectStatementFragment(this)
        }
    }

    val adapter: StatementAdapter by lazy {
        StatementAdapter()
    }

    /**
     * This is created once with the context at first access and reused on every view recreation,
     * which is why the binding cleanup detaches it.
     */
    val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
    }


    /**
     * The delegate reads the lateinit factory, so inject must have run before the first access
     * here.
     */
    override val viewModel: StatementViewModel by viewModels {
        viewModelFactory
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        eventLogger.trackScreen(
            "statement",
            StatementFragment::class.simpleName
        )

        binding = FragmentStatementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LottieUtils.setupToolbar(binding.toolbar, FragmentScopes.findNavController(this))
        // This registers the view model on the fragment lifecycle, not the view lifecycle.
        // Repeated calls after view recreation add nothing new, because LifecycleRegistry ignores
        // an observer it already holds.
        lifecycle.addObserver(viewModel)
        viewModel.run {
            val total = navArgs.totalBalance

            // The initial state is built only once; a recreated view keeps the existing one
            if (state.value == null) {
                val balance = TextFactory.fromString(viewViewStateMapper.numberFormatter.formatCurrency(total))

                state.value = (
                    TransactionState.Initial(
                        VerticalInfo.VerticalInfoEntity(
                            label = TypographyText.StyledTextEntity(
                                TextFactory.fromResource(R.string.bank_account_info_total_balance),
                                R.attr.tickerTitleTextColor,
                                TextStyles.HeadingStyle.LargeHeading
                            ),
                            info = TypographyText.StyledTextEntity(
                                balance,
                                R.attr.tickerTitleTextColor,
                                TextStyles.DisplayStyle.SmallDisplay
                            )
                        ),
                        SegmentControl.ViewEntity(
                            SegmentControl.SegmentItem(TextFactory.fromResource(R.string.bank_account_info_all_transaction), 0),
                            SegmentControl.SegmentItem(TextFactory.fromResource(R.string.bank_account_info_deposit_transaction), 2),
                            SegmentControl.SegmentItem(TextFactory.fromResource(R.string.bank_account_info_withdraw_transaction), 1),
                            0
                        )
                    )
                )

                // The refresh sits inside the null check, so a recreated view shows the retained
                // state without fetching again.
                ViewModelScopes.scopeOf(this).launch {
                    refreshStatement()
                }
            }


        }
        binding.run {

            rcStatement.adapter = adapter
            rcStatement.layoutManager = layoutManager
            rcStatement.setHasFixedSize(false)
            rcStatement.addOnScrollListener(StatementScrollListener(this@StatementFragment))

        }


        binding.run {
            transactionsSegmentControl.setOnCheckedClickListener(TransactionTypeSelectedAction(this@StatementFragment))

            failureState.setTryAgainClickListener(ReloadStatementAction(this@StatementFragment))

        }

        // The observer is registered last, after the adapter is attached, so the first delivered
        // state can render into the list. It is bound to viewLifecycleOwner, so it stops when the
        // view is destroyed.
        viewModel.state.observe(viewLifecycleOwner, FragmentObserver(this))
    }
}
