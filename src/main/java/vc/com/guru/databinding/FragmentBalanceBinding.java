/*
 * View binding for the balance screen layout. bind checks eight child IDs up front and then builds
 * the fields. The three totals and the statement action are wrapped with SharedLayoutBinding, and
 * the deposit card with BankCardBinding, whose own bind repeats the check for the card's seven
 * children.
 */
package vc.com.guru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import databinding.SharedLayoutBinding;
import vc.com.guru.design.component.button.primary.PrimaryButton;
import vc.com.guruapp.R;

/**
 * Binding of layout/fragment_balance: the balance totals, the withdraw button, the statement link with its
 * loading shimmer, and the deposit bank card.
 */
public final class FragmentBalanceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SharedLayoutBinding totalBalance;

  @NonNull
  public final SharedLayoutBinding totalWithdraw;

  @NonNull
  public final SharedLayoutBinding totalFuture;

  @NonNull
  public final PrimaryButton retrieveButton;

  @NonNull
  public final SharedLayoutBinding extractAction;

  @NonNull
  public final ShimmerFrameLayout extractShimmer;

  @NonNull
  public final BankCardBinding bankCard;

  private FragmentBalanceBinding(@NonNull ScrollView rootView, @NonNull Toolbar toolbar,
      @NonNull SharedLayoutBinding totalBalance, @NonNull SharedLayoutBinding totalWithdraw,
      @NonNull SharedLayoutBinding totalFuture, @NonNull PrimaryButton retrieveButton,
      @NonNull SharedLayoutBinding extractAction, @NonNull ShimmerFrameLayout extractShimmer,
      @NonNull BankCardBinding bankCard) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.totalBalance = totalBalance;
    this.totalWithdraw = totalWithdraw;
    this.totalFuture = totalFuture;
    this.retrieveButton = retrieveButton;
    this.extractAction = extractAction;
    this.extractShimmer = extractShimmer;
    this.bankCard = bankCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding the view keeps the returned root the ScrollView itself;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceBinding bind(@NonNull View rootView) {
    // Only these top-level IDs are checked here. A view missing inside the bank card fails later,
    // in BankCardBinding.bind, with the card's child ID in the message.
    int[] ids = {R.id.toolbar, R.id.totalBalance, R.id.totalWithdraw, R.id.totalFuture, R.id.retrieveButton,
        R.id.extractAction, R.id.extractShimmer, R.id.bankCard};
    for (int id : ids) {
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      }
    }
    // The root must be a ScrollView or the cast throws. Example: with bankCard present but its
    // accountValue missing, all eight outer checks pass and this line then throws, naming
    // accountValue.
    return new FragmentBalanceBinding((ScrollView) rootView, rootView.findViewById(R.id.toolbar),
        SharedLayoutBinding.bind(rootView.findViewById(R.id.totalBalance)),
        SharedLayoutBinding.bind(rootView.findViewById(R.id.totalWithdraw)),
        SharedLayoutBinding.bind(rootView.findViewById(R.id.totalFuture)), rootView.findViewById(R.id.retrieveButton),
        SharedLayoutBinding.bind(rootView.findViewById(R.id.extractAction)), rootView.findViewById(R.id.extractShimmer),
        BankCardBinding.bind(rootView.findViewById(R.id.bankCard)));
  }
}
