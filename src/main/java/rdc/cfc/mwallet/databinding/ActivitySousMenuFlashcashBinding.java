/*
 * Exposes the two buttons of the activity_sous_menu_flashcash layout through final fields. inflate
 * hands the root to bind, which looks up both buttons and returns a binding only if both exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ActivitySousMenuFlashcashBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as activitySousMenuFlashcash.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activitySousMenuFlashcash;

  @NonNull
  public final Button btnenvoiefc;

  @NonNull
  public final Button btnreceptionfc;

  private ActivitySousMenuFlashcashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySousMenuFlashcash, @NonNull Button btnenvoiefc,
      @NonNull Button btnreceptionfc) {
    this.rootView = rootView;
    this.activitySousMenuFlashcash = activitySousMenuFlashcash;
    this.btnenvoiefc = btnenvoiefc;
    this.btnreceptionfc = btnreceptionfc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySousMenuFlashcashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySousMenuFlashcashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets this root rather than the parent; attaching, if
    // requested, is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sous_menu_flashcash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySousMenuFlashcashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before the lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException.
      RelativeLayout activitySousMenuFlashcash = (RelativeLayout) rootView;

      // btnenvoiefc is checked first, so if both buttons are missing only its id is reported.
      id = R.id.btnenvoiefc;
      Button btnenvoiefc = rootView.findViewById(id);
      if (btnenvoiefc == null) {
        break missingId;
      }

      id = R.id.btnreceptionfc;
      Button btnreceptionfc = rootView.findViewById(id);
      if (btnreceptionfc == null) {
        break missingId;
      }

      return new ActivitySousMenuFlashcashBinding((RelativeLayout) rootView,
          activitySousMenuFlashcash, btnenvoiefc, btnreceptionfc);
    }
    // id holds the failing id here, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
