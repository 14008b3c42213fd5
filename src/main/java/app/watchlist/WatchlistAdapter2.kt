/*
 * Shows a list of WatchlistItem2 entries in a RecyclerView, and each item's layoutId doubles as
 * its view type. onCreateViewHolder inflates that layout id and builds the matching holder, giving
 * it callbacks from the constructor. onBindViewHolder casts the holder to the subtype that matches
 * the item class, then fills its views. Parts are shown with fadeIn or hidden with fadeOut
 * depending on whether the item carries data. The states list is read by position on every call,
 * so it must stay in step with what the adapter was last notified about.
 */
package app.watchlist

import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.DetailRowBinding
import app.binding.ShimmerViewBinding
import com.github.mikephil.charting.data.Entry
import app.click.ClickListener
import com.google.android.material.progressindicator.LinearProgressIndicator
import font.FontStyle
import app.util3.TextFactory
import app.style.TextStyles as StyleResourceItem
import text.TextValue
import app.touch.ParentScrollTouchListener
import app.util3.fadeIn
import app.util3.fadeOut
import vc.com.guru.app.stockdetails.view.ChartView
import vc.com.guru.design.component.balance.BalanceCard
import vc.com.guru.design.component.image.FlexibleImage
import vc.com.guru.design.component.brasator.BrasatorChartFilterComponent
import vc.com.guru.design.component.brasator.BrasatorFilter
import vc.com.guru.design.component.text.ScreenTitle
import vc.com.guru.design.component.text.TypographyText
import vc.com.guru.design.component.trigger.TriggerCard
import vc.com.guru.design.component.wallet.WalletPosition
import vc.com.guruapp.R

/**
 * Holders get these callbacks when they are created. Header holders get onHeaderClick, balance
 * holders get balanceCardClick, chart holders get chartSelectionCallback and brasatorFilterClick,
 * and result holders get visibilityToggleAction and moreInfoClick.
 */
class WatchlistAdapter2(
    private val visibilityToggleAction: () -> Unit,
    private val chartSelectionCallback: (Entry?) -> Unit,
    private val onHeaderClick: (() -> Unit)?,
    private val balanceCardClick: () -> Unit,
    private val moreInfoClick: () -> Unit,
    private val brasatorFilterClick: (BrasatorFilter) -> Unit
) : RecyclerView.Adapter<WatchlistViewHolder>() {

    /**
     * This is a plain property with no custom setter, so assigning a new list does not refresh the
     * RecyclerView by itself.
     */
    var states: List<WatchlistItem2> = emptyList()

    override fun getItemCount(): Int = states.size

    /**
     * The layout resource id is used as the view type, so onCreateViewHolder can inflate it
     * directly. Items with the same layout share recycled holders.
     */
    override fun getItemViewType(position: Int): Int {
        return states[position].layoutId
    }


    /**
     * Each branch casts the holder to the subtype built for the item's layoutId. If an item class
     * and its layoutId disagree with the mapping in onCreateViewHolder, the cast throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: WatchlistViewHolder, position: Int) {
        when (val item = states[position]) {
            is WatchlistItem2.WatchlistHeaderItem -> {
                holder as WatchlistViewHolder.WatchlistHeaderViewHolder
                holder.binding.apply {
                    (icon as TypographyText).bind(
                        TypographyText.StyledTextEntity(
                            text = item.listData.title,
                            style = StyleResourceItem.HeadingStyle.TitleTextStyle
                        )
                    )
                    (btRed as ImageButton).setOnClickListener(ClickListener(holder))
                    (price as TypographyText).bind(
                        TypographyText.StyledTextEntity(
                            text = item.listData.info,
                            style = StyleResourceItem.SubheadingStyle.XsmallSubheading
                        )
                    )
                    // While loading, the shimmer runs and the separator is hidden. Once loaded,
                    // the separator is shown and the shimmer stops.
                    if (item.listData.isLoading) {
                        (shimmer as ShimmerViewBinding).shimmer.startShimmer()
                        (separator as ConstraintLayout).fadeOut()
                    } else {
                        (separator as ConstraintLayout).fadeIn()
                        (shimmer as ShimmerViewBinding).shimmer.stopShimmer()
                    }
                }
            }

            is WatchlistItem2.BalanceItem -> {
                holder as WatchlistViewHolder.BalanceViewHolder
                // A null card only hides the view. The card contents and the click handler are set
                // only when a card is present.
                if (item.balanceCard == null) {
                    (holder.binding.contentView as BalanceCard).fadeOut()
                } else {
                    (holder.binding.contentView as BalanceCard).fadeIn()
                    (holder.binding.contentView as BalanceCard).bind(item.balanceCard)
                    (holder.binding.contentView as BalanceCard).setOnClick {
                        // This goes through the holder's balanceCardClick, which
                        // onCreateViewHolder took from the adapter's constructor.
                        holder.balanceCardClick()
                    }
                }
            }

            is WatchlistItem2.PendencyItem -> {
                holder as WatchlistViewHolder.PendencyViewHolder
                val view = holder.binding.contentView as TriggerCard
                // Data fills the card, and TriggerCardEmpty hides only the main container. After
                // either branch, the card view itself is faded in.
                when (item.triggerCard) {
                    is TriggerCard.TriggerCardState.Data -> {
                        view.binding.mainContainer.fadeIn()
                        // Inside this branch, the item's triggerCard is smart-cast to the Data
                        // state.
                        val data = item.triggerCard
                        view.binding.apply {
                            val progress = data.progress
                            // A null, zero or negative progress hides every child of the progress
                            // row instead of drawing it.
                            if (progress != null && progress > 0) {
                                // The bar, label and marker position are updated only when the
                                // value differs from what the bar already shows. Rebinding the
                                // same value skips the text rebuild and the layout callback.
                                // setProgressCompat is given false, so the bar jumps without
                                // animating.
                                if ((this.progress.third as LinearProgressIndicator).progress != progress) {
                                    (this.progress.third as LinearProgressIndicator).setProgressCompat(progress, false)
                                    // For example, a progress of 45 becomes the text "45%".
                                    val progressText = "$progress%"
                                    val tinyPercentageText =
                                        SpannableString(progressText).apply {
                                            // The span covers only the last character, the percent
                                            // sign, and draws it at 80% of the text size.
                                            setSpan(
                                                RelativeSizeSpan(0.8f),
                                                progressText.length - 1,
                                                progressText.length,
                                                0
                                            )
                                        }
                                    (this.progress.first as TypographyText).bind(
                                        TypographyText.StyledTextEntity(
                                            text = TextValue.SpannedText(tinyPercentageText),
                                            style = StyleResourceItem.Custom(
                                                R.dimen.tiny_text,
                                                FontStyle.BodyStyle
                                            ),
                                            color = R.attr.textWithDarkBackgroundColor
                                        )
                                    )
                                    // Shifts the percentage label and its marker to the reached progress
                                    this.progress.constraintRoot.doOnLayout {
                                        // Widths are read inside doOnLayout because they are only
                                        // meaningful after the row has been measured and laid out.
                                        val screenWidth = this.progress.constraintRoot.width
                                        val point = progress / 100.0
                                        // The marker's width times the fraction is subtracted from
                                        // the offset. At 0% the marker starts at the left edge,
                                        // and at 100% its right edge meets the root's right edge.
                                        val size =
                                            (this.progress.second as ImageView).width * point.toFloat()
                                        val progressWidth =
                                            (this.progress.third as LinearProgressIndicator).width.toFloat()
                                        // Multiplying and dividing by progressWidth cancels out,
                                        // so the offset is the root width times the fraction,
                                        // minus size. For example, a root width of 400, a marker
                                        // width of 20 and a progress of 45 give 400 × 0.45 − 20 ×
                                        // 0.45 = 180 − 9 = 171.
                                        val positionOfProgress =
                                            (screenWidth / progressWidth * progressWidth * point).toFloat() - size
                                        (this.progress.first as TypographyText).translationX = positionOfProgress
                                        (this.progress.second as ImageView).translationX = positionOfProgress
                                    }
                                }
                                // All progress children are shown whenever progress is positive,
                                // even when the value did not change and the update was skipped.
                                this.progress.constraintRoot.children.forEach {
                                    it.fadeIn()
                                }
                            } else {
                                this.progress.constraintRoot.children.forEach {
                                    it.fadeOut()
                                }
                            }
                            title.bind(
                                TypographyText.StyledTextEntity(
                                    text = data.title,
                                    style = StyleResourceItem.HeadingStyle.XsmallHeading
                                )
                            )
                            body.bind(
                                TypographyText.StyledTextEntity(
                                    text = data.body,
                                    style = StyleResourceItem.ParagraphStyle.DescriptionTextStyle
                                )
                            )
                            // The image is applied and shown only when data carries one; otherwise
                            // it is hidden.
                            data.image?.let {
                                image.applyImage(it)
                                image.fadeIn()
                            } ?: run {
                                image.fadeOut()
                            }
                            // The CTA button is shown only when a cta entity exists. Tapping it
                            // passes contentId to action, and nothing happens if action is null.
                            data.cta?.let {
                                cta.applyViewEntity(it)
                                cta.setOnClickListener { data.action?.invoke(data.contentId) }
                                cta.fadeIn()

                            } ?: run {
                                cta.fadeOut()
                            }

                        }
                    }

                    TriggerCard.TriggerCardState.TriggerCardEmpty -> {
                        //empty trigger
                        view.binding.mainContainer.fadeOut()
                    }
                }
                // The card is always made visible, even in the empty state, where only its inner
                // container was hidden.
                view.fadeIn()
            }

            is WatchlistItem2.ProfitabilityChartItem -> {
                holder as WatchlistViewHolder.ProfitabilityChartViewHolder
                // The marker and filter callbacks are reassigned on every bind, and both views are
                // refreshed and shown. With no chart data, only the chart view is hidden; the
                // filter component keeps whatever state it had.
                item.profitChart?.let {
                    (holder.binding.secondContent as ChartView).apply {
                        markerCallback = holder.chartSelectionCallback
                    }
                    (holder.binding.firstContent as BrasatorChartFilterComponent).apply {
                        onItemFilterClick = holder.brasatorFilterClick
                    }
                    holder.binding.apply {
                        (secondContent as ChartView).showEntity(it.chartView)
                        (firstContent as BrasatorChartFilterComponent).setupBrasatorFilter(
                            viewEntity = it.brasatorChartFilter
                        )

                        (secondContent as ChartView).fadeIn()
                        (firstContent as BrasatorChartFilterComponent).fadeIn()
                    }
                } ?: run {
                    (holder.binding.secondContent as ChartView).fadeOut()
                }
            }

            is WatchlistItem2.ProfitabilityResultItem -> {
                // A result item has no empty case. The wallet card, toggle icon and title are
                // always bound, and fourthView is always shown.
                holder as WatchlistViewHolder.ProfitabilityResultViewHolder
                (holder.binding.thirdView as WalletPosition).render(item.walletCard)
                (holder.binding.firstView as FlexibleImage).applyImage(item.iconToggle)
                (holder.binding.fourthView as ConstraintLayout).fadeIn()
                (holder.binding.thirdView as WalletPosition).setInfoClick {
                    // onMoreInfoClick is called with a safe call, so a null callback makes the
                    // info tap do nothing.
                    holder.onMoreInfoClick?.invoke()
                }
                (holder.binding.secondView as ScreenTitle).bindEntity(
                    ScreenTitle.ScreenTitleEntity(
                        text = TextFactory.fromResource(R.string.home_title)
                    )
                )
            }
        }
    }

    /**
     * viewType is the layoutId returned by getItemViewType, so each branch matches a layout
     * resource.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WatchlistViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.watchlist_header -> {
                WatchlistViewHolder.WatchlistHeaderViewHolder(
                    itemView = view,
                    onAddClick = onHeaderClick
                )
            }

            R.layout.watchlist_bank_account -> {
                WatchlistViewHolder.BalanceViewHolder(
                    view,
                    balanceCardClick
                )
            }

            R.layout.watchlist_pendency -> {
                WatchlistViewHolder.PendencyViewHolder(
                    view
                )
            }

            R.layout.watchlist_chart -> {
                // The chart row builds its own binding through
                // DetailRowBinding.inflateProfitChart. Its chart gets a ParentScrollTouchListener
                // that holds the RecyclerView parent.
                val chartBinding = DetailRowBinding.inflateProfitChart(inflater, parent, false).apply {
                    (secondContent as ChartView).chartTouchListener = ParentScrollTouchListener(parent)
                }
                // The holder is built from that binding and receives the chart selection and
                // filter callbacks used in onBindViewHolder.
                WatchlistViewHolder.ProfitabilityChartViewHolder(chartBinding, chartSelectionCallback, brasatorFilterClick)
            }

            R.layout.watchlist_result -> {
                WatchlistViewHolder.ProfitabilityResultViewHolder(
                    itemView = view,
                    onToggleClick = visibilityToggleAction,
                    onMoreInfoClick = moreInfoClick,
                )
            }

            else -> {
                // Any layout id not listed above still gets a header holder. Only a
                // WatchlistHeaderItem can bind to it without the cast in onBindViewHolder failing.
                WatchlistViewHolder.WatchlistHeaderViewHolder(
                    itemView = view,
                    onAddClick = onHeaderClick
                )
            }
        }
    }

}
