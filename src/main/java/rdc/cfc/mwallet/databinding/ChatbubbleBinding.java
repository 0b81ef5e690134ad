/*
 * Binds the chat bubble layout, whose root is a CardView, to typed fields for its message views.
 * inflate builds the tree and passes it to bind, which resolves four children by ID and reuses the
 * root itself for one more field. It then constructs the binding, or throws naming the first
 * missing ID.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ChatbubbleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout bubbleLayout;

  /**
   * This field refers to the same object as rootView, so changes made through it also change the
   * root that getRoot returns.
   */
  @NonNull
  public final CardView bubbleLayoutParent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  private ChatbubbleBinding(@NonNull CardView rootView, @NonNull LinearLayout bubbleLayout,
      @NonNull CardView bubbleLayoutParent, @NonNull TextView tvDate, @NonNull TextView txtMessage,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
    this.bubbleLayoutParent = bubbleLayoutParent;
    this.tvDate = tvDate;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatbubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatbubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the bubble root, not the parent, is returned. Attaching
    // happens only through addView below.
    View root = inflater.inflate(R.layout.chatbubble, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatbubbleBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.bubble_layout;
      LinearLayout bubbleLayout = rootView.findViewById(id);
      if (bubbleLayout == null) {
        break missingId;
      }

      // This field takes the root itself rather than a lookup, so it can never be missing. The
      // cast throws ClassCastException if the root is not a CardView.
      CardView bubbleLayoutParent = (CardView) rootView;

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // A missing tvDate, txtMessage or txtTitle exits the block before this line, and the error
      // path names that ID, for example one ending in id/tvDate.
      return new ChatbubbleBinding((CardView) rootView, bubbleLayout, bubbleLayoutParent, tvDate,
          txtMessage, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
