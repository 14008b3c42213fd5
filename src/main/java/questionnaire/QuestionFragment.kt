/*
 * Base fragment that inflates the question layout and observes its state for as long as the view
 * lives.
 */
package questionnaire

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.factory.FragmentObserver
import app.ui2.autoClearedValue
import vc.com.guru.databinding.FragmentQuestionBinding

/**
 * One question of a questionnaire. The subclass hands in the question's state; FragmentObserver
 * draws the picked answer's card from it.
 */
abstract class QuestionFragment : Fragment() {

    /**
     * Read in onViewCreated, so a subclass must have it ready by then.
     */
    abstract val questionState: LiveData<QuestionViewState>

    var binding by autoClearedValue<FragmentQuestionBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewLifecycleOwner ends the observation with the view, so a recreated view gets one
        // observer, not two.
        questionState.observe(viewLifecycleOwner, FragmentObserver(this))
    }
}
