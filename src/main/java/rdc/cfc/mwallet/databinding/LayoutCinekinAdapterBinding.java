/*
 * Holds typed references to the image view and two text views of layout_cinekin_adapter, under a
 * LinearLayout root. Both inflate overloads build the view tree and hand it to bind, which looks
 * up each child by ID and either returns a new instance or throws naming the first ID it could not
 * find.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutCinekinAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFilm;

  @NonNull
  public final TextView tvShortMessage;

  @NonNull
  public final TextView tvTitre;

  private LayoutCinekinAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFilm,
      @NonNull TextView tvShortMessage, @NonNull TextView tvTitre) {
    this.rootView = rootView;
    this.imgFilm = imgFilm;
    this.tvShortMessage = tvShortMessage;
    this.tvTitre = tvTitre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCinekinAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCinekinAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attaching happens in addView below.
    View root = inflater.inflate(R.layout.layout_cinekin_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCinekinAdapterBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor, with id left on the ID that was not found.
    missingId: {
      id = R.id.imgFilm;
      ImageView imgFilm = rootView.findViewById(id);
      if (imgFilm == null) {
        break missingId;
      }

      id = R.id.tvShortMessage;
      TextView tvShortMessage = rootView.findViewById(id);
      if (tvShortMessage == null) {
        break missingId;
      }

      id = R.id.tvTitre;
      TextView tvTitre = rootView.findViewById(id);
      if (tvTitre == null) {
        break missingId;
      }

      return new LayoutCinekinAdapterBinding((LinearLayout) rootView, imgFilm, tvShortMessage,
          tvTitre);
    }
    // If imgFilm is found but tvShortMessage is not, id still equals R.id.tvShortMessage here, so
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
