/*
 * Gives typed access to the activity_select_town layout: a LinearLayout root with a divider, a
 * ListView and a TextView. inflate builds the tree and calls bind. bind searches the three ids in
 * order and returns the holder only when all are found; otherwise it throws a NullPointerException
 * carrying the first absent id's name.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ActivitySelectTownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain View, so the lookup accepts any widget class registered under this id.
   */
  @NonNull
  public final View divider;

  /**
   * Declared as ListView, so the view under list_town must be one, or bind throws
   * ClassCastException at the assignment.
   */
  @NonNull
  public final ListView listTown;

  @NonNull
  public final TextView textView25;

  private ActivitySelectTownBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ListView listTown, @NonNull TextView textView25) {
    this.rootView = rootView;
    this.divider = divider;
    this.listTown = listTown;
    this.textView25 = textView25;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below on request, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_select_town, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTownBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // With divider and list_town present but textView25 absent, the third check breaks out and the
    // message names textView25.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.list_town;
      ListView listTown = rootView.findViewById(id);
      if (listTown == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has passed.
      return new ActivitySelectTownBinding((LinearLayout) rootView, divider, listTown, textView25);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
