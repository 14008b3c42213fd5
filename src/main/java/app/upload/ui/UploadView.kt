package app.upload.ui

import android.animation.ValueAnimator
import android.content.Context
import android.media.ThumbnailUtils
import android.provider.MediaStore
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.flow.intDpToPx
import app.flow.LottieUtils
import app.label.ComponentModel
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.loading.LottieAnimation
import app.util3.hide
import app.util3.show
import databinding.UploadBinding
import java.io.IOException
import vc.com.guru.design.component.text.TypographyText

/**
 * An upload component that allows users to pick an image to upload.
 * This component contains an upload button, a try again button, a change image button,
 * image preview and different backgrounds for different states.
 *
 * Generate an [UploadState] and pass it to [UploadView.showState] method to display it based on the given state.
 *
 * @param retry A callback to be invoked when the error try again label is clicked.
 */
class UploadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    val retry: () -> Unit
) : LinearLayout(
    context,
    null,
    defStyleAttr
) {
    /**
     * Passing this with attachToParent true adds the inflated layout as children of this view.
     */
    private val binding: UploadBinding = UploadBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * When user clicks on upload button, this callback will be called.
     * You should choose images and call [showState] with state set to [UploadState.Success] in order to
     * show its preview.
     */
    var requestImage: (() -> Unit)? = null

    init {
        binding.upload.setOnClickListener(
            UploadClickListener(this, 0)
        )
        binding.changeImageAction.setOnClickListener(
            UploadClickListener(this, 1)
        )
        binding.tryAgain.setOnClickListener(
            UploadClickListener(this, 2)
        )

        // Each Lottie view gets its asset once here; showState only restarts or seeks them.
        LottieUtils.setAsset(binding.loadingAnimation, LottieAnimation.UploadLoading)
        LottieUtils.setAsset(binding.errorAnimation, LottieAnimation.UploadError)
        LottieUtils.setAsset(binding.successBackground, LottieAnimation.UploadSuccess)
    }

    /**
     * Show the component based on the given state by hiding all of its layouts except the one
     * we want to show and replaces their content.
     *
     * In case the loading animation is still playing, when [state] is [UploadState.Success] or
     * [UploadState.Error], this method will wait until animation is finished and then will play a fade in
     * animation and will show the state's view.
     */
    fun showState(state: UploadState) {
        when (state) {
            is UploadState.Idle -> {
                showLayout(binding.idleContainer.id) {
                    binding.idleLabel.bind(state.text)
                }
            }

            is UploadState.Loading -> {
                showLayout(binding.loadingContainer.id) {
                    // The loading animation is reset and set to loop forever until a Success or
                    // Error state ends it.
                    binding.loadingAnimation.cancelAnimation()
                    binding.loadingAnimation.repeatCount = ValueAnimator.INFINITE
                    binding.loadingAnimation.playAnimation()
                }
            }

            is UploadState.Success -> {
                // The flag is true when the loading animation was still running, so the success
                // views fade in alongside the success background; false jumps straight to the
                // finished frame.
                val showSuccessState: (Boolean) -> Unit = {
                    showLayout(binding.successContainer.id) {
                        if (it) {
                            // Alpha starts at 0 so the fade-in below has something to animate
                            // from; the fade lasts as long as the background animation.
                            binding.successImage.alpha = 0F
                            binding.thumbnail.alpha = 0F
                            binding.documentName.alpha = 0F
                            binding.divider.alpha = 0F
                            binding.changeImageAction.alpha = 0F

                            val duration = binding.successBackground.duration
                            binding.successImage.animate()
                                .alpha(1F)
                                .setDuration(duration)
                                .start()
                            binding.thumbnail.animate()
                                .alpha(1F)
                                .setDuration(duration)
                                .start()
                            binding.documentName.animate()
                                .alpha(1F)
                                .setDuration(duration)
                                .start()
                            binding.divider.animate()
                                .alpha(1F)
                                .setDuration(duration)
                                .start()
                            binding.changeImageAction.animate()
                                .alpha(1F)
                                .setDuration(duration)
                                .start()

                            // The success background plays once and stops.
                            binding.successBackground.repeatCount = 0
                            binding.successBackground.playAnimation()
                        } else {
                            // With no loading to wait for, the background is shown at its final
                            // frame instead of playing.
                            binding.successBackground.progress = 1F
                        }

                        binding.changeImageAction.bind(state.text)
                        binding.documentName.bind(state.documentName)
                        try {
                            // Decoding or reading the Uri can throw IOException; then only the
                            // preview is hidden and the rest of the success layout stays.
                            val bitmap = MediaStore.Images.Media.getBitmap(
                                context.contentResolver,
                                state.imageUri
                            )
                            // The preview is cropped and scaled to 60 by 40 dp, turned into pixels
                            // for the screen density.
                            val previewBitmap = ThumbnailUtils.extractThumbnail(
                                bitmap,
                                60.intDpToPx(),
                                40.intDpToPx()
                            )
                            // The full-size bitmap is recycled once the thumbnail is taken, so
                            // only previewBitmap is kept.
                            bitmap.recycle()
                            binding.thumbnail.setImageBitmap(previewBitmap)
                            binding.thumbnail.show()
                        } catch (e: IOException) {
                            binding.thumbnail.hide()
                        }
                    }
                }
                // While loading is still playing, looping is turned off so the current cycle
                // finishes, and the success layout is shown only in its end callback.
                if (binding.loadingAnimation.isAnimating) {
                    binding.loadingAnimation.repeatCount = 0
                    // The listener is added on every call and removes itself once it has run.
                    binding.loadingAnimation.addAnimatorListener(
                        object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                binding.loadingAnimation.removeAnimatorListener(this)
                                showSuccessState(true)
                            }
                        }
                    )
                } else {
                    showSuccessState(false)
                }
            }

            is UploadState.Error -> {
                // Same flow as success: true fades the error views in with the error animation,
                // false shows its final frame at once.
                val showErrorState: (Boolean) -> Unit = {
                    showLayout(binding.errorContainer.id) {
                        if (it) {
                            binding.errorImage.alpha = 0F
                            binding.errorLabel.alpha = 0F
                            binding.tryAgain.alpha = 0F

                            val duration = binding.errorAnimation.duration
                            binding.errorImage.animate()
                                .alpha(1F)
                                .setDuration(duration)
                                .start()
                            binding.errorLabel.animate()
                                .alpha(1F)
                                .setDuration(duration)
                                .start()
                            binding.tryAgain.animate()
                                .alpha(1F)
                                .setDuration(duration)
                                .start()

                            // The error animation plays once.
                            binding.errorAnimation.repeatCount = 0
                            binding.errorAnimation.playAnimation()
                        } else {
                            binding.errorAnimation.progress = 1F
                        }
                        binding.errorLabel.bind(state.text)
                        binding.tryAgain.bind(state.tryAgain)
                    }
                }
                // As for success, the error layout waits for the current loading cycle to end
                // before it is shown.
                if (binding.loadingAnimation.isAnimating) {
                    binding.loadingAnimation.repeatCount = 0
                    binding.loadingAnimation.addAnimatorListener(
                        object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                binding.loadingAnimation.removeAnimatorListener(this)
                                showErrorState(true)
                            }
                        }
                    )
                } else {
                    showErrorState(false)
                }
            }
        }
    }

    /**
     * Developers can use this function to change the ui if they need custom and fancy logic in showing their
     * current state. The layout with the given id is shown and all the others are hidden before [content] runs.
     *
     * @param id layout's id
     * @param content A lambda function to perform where the state can be applied on the unhidden layout
     */
    fun showLayout(id: Int, content: () -> Unit) {
        // Only these four containers are toggled; an id that matches none of them hides all four
        // and content still runs.
        listOf(
            binding.idleContainer,
            binding.loadingContainer,
            binding.successContainer,
            binding.errorContainer
        ).forEach {
            if (it.id == id) {
                it.show()
            } else {
                it.hide()
            }
        }
        // content runs after the visibility change, so it works on the layout that is already
        // shown.
        content.invoke()
    }

    sealed class UploadState : ComponentModel {
        /**
         * @param text Will be displayed on the idle label. Note that the upload button will be displayed as well.
         */
        data class Idle(
            val text: TypographyText.StyledTextEntity
        ) : UploadState()

        /**
         * A loading animation will be played.
         *
         * @param text Text entity of a label that will be displayed while loading state is active.
         */
        data class Loading(
            val text: TypographyText.StyledTextEntity
        ) : UploadState()

        /**
         * An image preview will be displayed along with a check icon that is not clickable.
         *
         * @param text Text entity of the change image action label displayed in success mode.
         * @param documentName Text entity of a label that will be displayed alongside the image preview in success mode.
         * This can be used to explain the image uploaded. e.g you could name it "Passport information page".
         * @param imageUri A [Uri] that is used to show image preview.
         */
        data class Success(
            val text: TypographyText.StyledTextEntity,
            val documentName: TypographyText.StyledTextEntity,
            val imageUri: Uri
        ) : UploadState()

        /**
         * Error exclamation point mark, a label and a try again label will be displayed on the screen.
         * Clicking on the try again label will invoke [retry] callback.
         *
         * @param text Text entity of a label that will be displayed in error mode.
         * This label can be used to explain why error occurred e.g a connection error.
         * @param tryAgain Text entity of the try again label.
         */
        data class Error(
            val text: TypographyText.StyledTextEntity,
            val tryAgain: TypographyText.StyledTextEntity
        ) : UploadState()
    }
}
