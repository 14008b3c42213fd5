/*
 * Wraps the wallet tab's layout, a FrameLayout whose children are all included layouts. bind finds
 * each child, binds it at once through its own binding class, and then checks the next one. One
 * loaded-wallet binding, one loading binding and five WalletStateBinding instances end up as
 * public fields. The two-argument inflate is a shortcut for inflating without a parent.
 */
package vc.com.guru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import vc.com.guruapp.R;

/** Binding of layout/fragment_wallet: the wallet tab's loaded wallet and its message screens, one shown at a time. */
public final class FragmentWalletBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WalletLoadedBinding walletLoaded;

  /**
   * emptyState, emptyStateCEI, unauthorized, loadingCEI and error all use the same
   * WalletStateBinding class. Each wraps its own included view, so they are separate instances.
   */
  @NonNull
  public final WalletStateBinding emptyState;

  @NonNull
  public final WalletStateBinding emptyStateCEI;

  @NonNull
  public final WalletStateBinding unauthorized;

  /**
   * Only loadingWallet uses WalletLoadingBinding; the other loading state, loadingCEI, is a
   * WalletStateBinding.
   */
  @NonNull
  public final WalletLoadingBinding loadingWallet;

  @NonNull
  public final WalletStateBinding loadingCEI;

  @NonNull
  public final WalletStateBinding error;

  private FragmentWalletBinding(@NonNull FrameLayout rootView, @NonNull WalletLoadedBinding walletLoaded, @NonNull WalletStateBinding emptyState, @NonNull WalletStateBinding emptyStateCEI, @NonNull WalletStateBinding unauthorized, @NonNull WalletLoadingBinding loadingWallet, @NonNull WalletStateBinding loadingCEI, @NonNull WalletStateBinding error) {
    this.rootView = rootView;
    this.walletLoaded = walletLoaded;
    this.emptyState = emptyState;
    this.emptyStateCEI = emptyStateCEI;
    this.unauthorized = unauthorized;
    this.loadingWallet = loadingWallet;
    this.loadingCEI = loadingCEI;
    this.error = error;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that finds nothing breaks out with id naming that child. The order is
    // walletLoaded, emptyState, emptyStateCEI, unauthorized, loadingWallet, loadingCEI, then
    // error.
    missingId: {
      id = R.id.walletLoaded;
      View walletLoaded_ = ViewBindings.findChildViewById(rootView, id);
      if (walletLoaded_ == null) {
        break missingId;
      }
      // Nested binds run as soon as their child is found. If one throws, the exception propagates
      // before the remaining children are checked.
      WalletLoadedBinding walletLoaded = WalletLoadedBinding.bind(walletLoaded_);
      id = R.id.emptyState;
      View emptyState_ = ViewBindings.findChildViewById(rootView, id);
      if (emptyState_ == null) {
        break missingId;
      }
      WalletStateBinding emptyState = WalletStateBinding.bind(emptyState_);
      id = R.id.emptyStateCEI;
      View emptyStateCEI_ = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateCEI_ == null) {
        break missingId;
      }
      WalletStateBinding emptyStateCEI = WalletStateBinding.bind(emptyStateCEI_);
      id = R.id.unauthorized;
      View unauthorized_ = ViewBindings.findChildViewById(rootView, id);
      if (unauthorized_ == null) {
        break missingId;
      }
      WalletStateBinding unauthorized = WalletStateBinding.bind(unauthorized_);
      id = R.id.loadingWallet;
      View loadingWallet_ = ViewBindings.findChildViewById(rootView, id);
      if (loadingWallet_ == null) {
        break missingId;
      }
      WalletLoadingBinding loadingWallet = WalletLoadingBinding.bind(loadingWallet_);
      id = R.id.loadingCEI;
      View loadingCEI_ = ViewBindings.findChildViewById(rootView, id);
      if (loadingCEI_ == null) {
        break missingId;
      }
      WalletStateBinding loadingCEI = WalletStateBinding.bind(loadingCEI_);
      id = R.id.error;
      View error_ = ViewBindings.findChildViewById(rootView, id);
      if (error_ == null) {
        break missingId;
      }
      WalletStateBinding error = WalletStateBinding.bind(error_);
      // Reached only when all seven children are found and bound; the root must be a FrameLayout.
      return new FragmentWalletBinding((FrameLayout) rootView, walletLoaded, emptyState, emptyStateCEI, unauthorized, loadingWallet, loadingCEI, error);
    }
    // The message names the child whose lookup failed; a failure inside a nested bind never
    // reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
