/*
 * Builds a help screen that explains an order's status, its expiry and cancelling it. The view is
 * inflated into an auto-cleared binding, the screen is logged, and each text view is bound to a
 * styled text entity. Only the status block varies: it uses the partially-filled strings when the
 * navigation argument's orderStatus is PARTIALLY_FILLED, and the new-order strings for any other
 * status. The expiration block, the cancel block and the call-to-action label are fixed. Both
 * lateinit fields must be set through inject() before the view model or eventLogger is first read.
 */
package vc.com.guru.app.trade.orderdetails.helpinfo

import analytics.EventLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui2.BaseFragment
import app.ui2.autoClearedValue
import app.floatbutton.StyledButton
import extensions.appComponent
import javax.inject.Inject
import ek.OrderDetailsHelpInfoClickListener
import ek.OrderDetailsHelpInfoFragmentArgs
import app.navigation.DefaultScreenViewModel
import app.navigation.ScreenContract
import app.style.TextStyles
import vc.com.guru.app.usecase.trade.data.OrderStatus
import vc.com.guru.databinding.FragmentOrderDetailsHelpInfoBinding
import vc.com.guru.design.component.text.TypographyText
import vc.com.guruapp.R
import app.viewmodel.SplashViewModelFactory
import app.util3.create

class OrderDetailsHelpInfoFragment : BaseFragment() {

    /**
     * Read only when viewModel is first accessed, so it must be injected before then or the
     * lateinit read throws.
     */
    @Inject
    lateinit var viewModelFactory: SplashViewModelFactory

    @Inject
    lateinit var eventLogger: EventLogger

    /**
     * Created as a DefaultScreenViewModel but exposed through the ScreenContract type that
     * BaseFragment declares.
     */
    override val viewModel: ScreenContract by viewModels<DefaultScreenViewModel> {
        viewModelFactory
    }
    /**
     * The binding is only valid between onCreateView and view destruction; reading it outside that
     * window is not supported by autoClearedValue.
     */
    var binding by autoClearedValue<FragmentOrderDetailsHelpInfoBinding>()

    /**
     * Supplies orderStatus, the only input that changes any text on this screen.
     */
    private val navArgs by navArgs<OrderDetailsHelpInfoFragmentArgs>()

    override fun inject() {
        // Does nothing when the fragment has no activity, and then both injected fields stay
        // unset.
        activity?.appComponent()?.injectOrderDetailsHelpInfoFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentOrderDetailsHelpInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a screen restored from the back stack is logged again.
        eventLogger.trackScreen("order_status_info", OrderDetailsHelpInfoFragment::class.simpleName)

        // The second argument selects which action the listener performs.
        binding.close.setOnClickListener(OrderDetailsHelpInfoClickListener(this, 0))

        // The status title and the description below apply the same orderStatus test, so they
        // always come from the same pair of strings.
        binding.titleStatusExplain.bind(
            textEntity = TypographyText.StyledTextEntity(
                text = (
                    if (navArgs.orderStatus == OrderStatus.PARTIALLY_FILLED) {
                        // Example: an order whose status is PARTIALLY_FILLED gets this title, and
                        // any other status gets the new-order title.
                        create(R.string.order_details_info_partially_filled_title)
                    } else {
                        create(R.string.order_details_info_new_title)
                    }
                    ),
                color = R.attr.tickerTitleTextColor,
                style = TextStyles.HeadingStyle.MediumHeading
            )
        )

        // Paragraph style, unlike the heading style of the title above.
        binding.descriptionStatusExplain.bind(
            textEntity = TypographyText.StyledTextEntity(
                text = (
                    if (navArgs.orderStatus == OrderStatus.PARTIALLY_FILLED) {
                        create(R.string.order_details_info_partially_filled_description)
                    } else {
                        create(R.string.order_details_info_new_description)
                    }
                    ),
                color = R.attr.tickerTitleTextColor,
                style = TextStyles.ParagraphStyle.MediumParagraph
            )
        )
        // None of the texts from here on depend on orderStatus.
        binding.titleOrderExpiration.bind(
            textEntity = TypographyText.StyledTextEntity(
                text = create(R.string.order_details_info_expiration_title),
                color = R.attr.tickerTitleTextColor,
                style = TextStyles.HeadingStyle.MediumHeading
            )
        )

        binding.descriptionOrderExpiration.bind(
            textEntity = TypographyText.StyledTextEntity(
                text = create(R.string.order_details_info_expiration_description),
                color = R.attr.tickerTitleTextColor,
                style = TextStyles.ParagraphStyle.MediumParagraph
            )
        )

        binding.cancelTitle.bind(
            textEntity = TypographyText.StyledTextEntity(
                text = create(R.string.order_details_info_cancel_title),
                color = R.attr.tickerTitleTextColor,
                style = TextStyles.HeadingStyle.MediumHeading
            )
        )

        binding.cancelDescription.bind(
            textEntity = TypographyText.StyledTextEntity(
                text = create(R.string.order_details_info_cancel_description),
                color = R.attr.tickerTitleTextColor,
                style = TextStyles.ParagraphStyle.MediumParagraph
            )
        )

        // The call-to-action button takes a view entity rather than the bind call that the text
        // views use.
        binding.cta.applyViewEntity(
            viewEntity = StyledButton.ViewEntity(
                text = create(R.string.order_details_info_cta)
            )
        )
        // Same listener type as the close button, built with 1 instead of 0.
        binding.cta.setOnClickListener(OrderDetailsHelpInfoClickListener(this, 1))
    }
}
