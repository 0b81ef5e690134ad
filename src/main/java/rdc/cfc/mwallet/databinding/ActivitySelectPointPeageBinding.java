/*
 * Wraps the activity_select_point_peage layout: a LinearLayout root holding a divider, a
 * RecyclerView and a TextView, each reached through a public final field. inflate creates the
 * tree, and bind checks the three children in order, throwing with the name of the first one not
 * found.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ActivitySelectPointPeageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView listPointPeage;

  @NonNull
  public final TextView textView25;

  private ActivitySelectPointPeageBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull RecyclerView listPointPeage, @NonNull TextView textView25) {
    this.rootView = rootView;
    this.divider = divider;
    this.listPointPeage = listPointPeage;
    this.textView25 = textView25;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPointPeageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPointPeageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attaching, if requested, happens next and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_point_peage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPointPeageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // If divider is present but list_point_peage is absent, the second check breaks out with id
    // still set to list_point_peage, and that name goes into the message.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.list_point_peage;
      // The RecyclerView type makes the assignment a cast, so a view of another class under this
      // id throws ClassCastException.
      RecyclerView listPointPeage = rootView.findViewById(id);
      if (listPointPeage == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after the three lookups pass.
      return new ActivitySelectPointPeageBinding((LinearLayout) rootView, divider, listPointPeage,
          textView25);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
