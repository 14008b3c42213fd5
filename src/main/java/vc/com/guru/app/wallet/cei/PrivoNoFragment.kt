/*
 * Account-link form screen. The toolbar is tied to the navigation controller, and the button
 * passes both typed fields to PrivoNoViewModel.linkAccount. States are drawn through
 * FragmentObserver. The one event handled, Linked, reports success to the previous screen and pops
 * this one.
 */
package vc.com.guru.app.wallet.cei

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.factory.FragmentObserver
import app.flow.LottieUtils
import app.flow.getAppComponent
import app.navigation.EventObserver
import app.privono.PrivoNoAction
import app.ui2.BaseFragment
import app.ui2.autoClearedValue
import app.viewmodel.SplashViewModelFactory
import javax.inject.Inject
import vc.com.guru.databinding.FragmentPrivoNoBinding

/**
 * Links a CEI account to the wallet: the user types the CPF and the CEI password; once linked, the
 * wallet gets true under "ceisuccess" and this screen closes.
 */
class PrivoNoFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: SplashViewModelFactory

    override val viewModel: PrivoNoViewModel by viewModels { viewModelFactory }

    var binding: FragmentPrivoNoBinding by autoClearedValue()

    override fun inject() {
        getAppComponent(requireActivity()).injectPrivoNoFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPrivoNoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LottieUtils.setupToolbar(binding.toolbar, findNavController())
        binding.loginButton.setOnClickListener {
            // The document field exposes its text directly, while the password component keeps it
            // in an inner input; both are read untrimmed at tap time.
            viewModel.linkAccount(binding.loginDocField.text.toString(), binding.loginPassField.input.text.toString())
        }
        viewModel.state.observe(viewLifecycleOwner, FragmentObserver(this))
        viewModel.events.observe(viewLifecycleOwner, EventObserver { action ->
            when (action) {
                PrivoNoAction.Linked -> {
                    // The flag is written before the pop because afterwards previousBackStackEntry
                    // would point at a different entry. With no previous entry the flag is
                    // dropped, but the pop still happens.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set("ceisuccess", true)
                    findNavController().popBackStack()
                }
            }
        })
    }
}
