/*
 * Shows a static information screen that loops a Lottie animation above two headings, an
 * explanation and a call-to-action button, all filled from string resources. All setup runs in
 * onCreateView, so every view has its content before the root view is returned.
 */
package vc.com.guru.app.wallet.ceireviewabout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.ui2.autoClearedValue
import app.click.ClickListener
import app.flow.LottieUtils
import app.floatbutton.StyledButton
import app.loading.LottieAnimation
import app.fragment.FragmentScopes
import app.ticker.BaseEntityTextView
import font.FontStyle
import app.util3.TextFactory
import app.wallet.review.CEIReviewAboutFragmentArgs
import com.airbnb.lottie.LottieDrawable
import vc.com.guru.databinding.FragmentCeiReviewAboutBinding
import vc.com.guruapp.R

class CEIReviewAboutFragment : Fragment() {

    val args: CEIReviewAboutFragmentArgs by navArgs()

    /**
     * Assigned first thing in onCreateView, because the apply block below reads it right after.
     */
    private var binding by autoClearedValue<FragmentCeiReviewAboutBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; passing true would attach it a second time.
        binding = FragmentCeiReviewAboutBinding.inflate(inflater, container, false)

        binding.apply {

            LottieUtils.setupToolbar(toolbar, FragmentScopes.findNavController(this@CEIReviewAboutFragment))
            // Comes after setupToolbar so that the close icon overrides any navigation icon that
            // setup applied.
            toolbar.setNavigationIcon(R.drawable.ic_close)

            LottieUtils.setAsset(animation, LottieAnimation.CEIReview)
            // The repeat count is set before playback starts, so the animation loops from its
            // first run.
            animation.repeatCount = LottieDrawable.INFINITE
            animation.playAnimation()

            // Both headings share the same text colour attribute and font, while the explanation
            // below keeps the entity's defaults.
            labelCEIIntegration.onValue(
                BaseEntityTextView.ViewEntity(
                    text = TextFactory.fromResource(R.string.cei_review_about_mini_title),
                    textColor = R.attr.defaultTextColor,
                    font = FontStyle.ActionColors
                )
            )

            labelReview.onValue(
                BaseEntityTextView.ViewEntity(
                    text = TextFactory.fromResource(R.string.cei_review_about_title),
                    textColor = R.attr.defaultTextColor,
                    font = FontStyle.ActionColors
                )
            )

            explanation.onValue(
                BaseEntityTextView.ViewEntity(
                    text = TextFactory.fromResource(R.string.cei_review_about_explanation)
                )
            )

            continueButton.applyViewEntity(
                StyledButton.ViewEntity(
                    text = TextFactory.fromResource(R.string.cei_review_about_cta)
                )
            )

            // Tapping the button hands control to ClickListener, which receives this fragment.
            continueButton.setOnClickListener(ClickListener(this@CEIReviewAboutFragment))

        }

        return binding.root
    }
}
