/*
 * Binds the card_list_info merge layout, which holds one RecyclerView. inflate adds the list into
 * the given parent, and bind finds it there and keeps the parent as root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import vc.com.guruapp.R;

/** Binding of layout/card_list_info (a merge layout inflated into its ConstraintLayout). */
public final class CardListInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerItem;

  private CardListInfoBinding(@NonNull View rootView, @NonNull RecyclerView recyclerItem) {
    this.rootView = rootView;
    this.recyclerItem = recyclerItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merge layout needs a parent to attach to, so the parent becomes the root; inflating twice
    // into one parent adds a second list.
    inflater.inflate(R.layout.card_list_info, parent);
    return bind(parent);
  }

  @NonNull
  public static CardListInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerItem;
      // The search runs below rootView, so bind must get the container the merge content was
      // attached to, not the list itself.
      RecyclerView recyclerItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItem == null) {
        break missingId;
      }
      return new CardListInfoBinding(rootView, recyclerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
