/*
 * Shows one profile-menu button and, on tap, builds a fragment from a class name derived from the
 * item's options, then asks the hosting context to show it. The context must implement
 * IProfileListener, which receives the action-bar setup, fragment loads and messages. The adapter
 * calls setTextView, setNotification and initAction as separate steps. setNotification appends to
 * the current text, so it must follow setTextView. When the fragment cannot be built, the
 * R.string.bientot message is shown instead of navigating.
 */
package rdc.cfc.mwallet.adapter.viewholders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.apache.commons.lang3.text.WordUtils;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.MenuBtnProfil;
import rdc.cfc.mwallet.fragmentsV3.MyProfileFragment;
import rdc.cfc.mwallet.listeners.IProfileListener;

public class MenuBtnProfilViewHolder extends RecyclerView.ViewHolder {

    private final TextView textView;
    private Context mContext;
    private View view;
    private IProfileListener iProfileListener;

    public MenuBtnProfilViewHolder(Context context, View itemView) {
        super(itemView);
        this.mContext = context;
        view = itemView;
        textView = (TextView) itemView.findViewById(R.id.txtBtnMenuProfile);

        // A non-null context that does not implement IProfileListener makes this cast throw
        // ClassCastException at construction.
        if(mContext != null)
            iProfileListener = (IProfileListener) mContext;
    }

    public void setTextView(final MenuBtnProfil menuBtnProfil) {
        if(menuBtnProfil.getTitleMenu() != null)
            textView.setText(menuBtnProfil.getTitleMenu());
    }

    /**
     * Example: a notification count of 3 turns "Messages" into "Messages (3)". A count of zero or
     * less leaves the text as it is, and a second call appends the count again.
     */
    public void setNotification(final MenuBtnProfil menuBtnProfil) {
        if(menuBtnProfil.getNotification() > 0)
            textView.append(" ("+menuBtnProfil.getNotification()+")");
    }

    public void initAction(final MenuBtnProfil menuBtnProfil) {

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Example: options "wallet" gives "rdc.cfc.mwallet.fragment.WalletFragment",
                    // because capitalize raises only the first letter of each word.
                    final String namefragment = "rdc.cfc.mwallet.fragment."+ WordUtils.capitalize(menuBtnProfil.getOptions()) + "Fragment" ;
                    // newInstance needs a public no-argument constructor. A missing class or a
                    // failed construction falls into the catch below, which shows the message.
                    Fragment myClass = (Fragment) Class.forName( namefragment).newInstance();

                    // The left action-bar button is set before the target loads and leads back to
                    // MyProfileFragment.
                    iProfileListener.setActionBarListner("leftButton", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            iProfileListener.loadFragment(new MyProfileFragment(),
                                    R.anim.slide_in_from_top, R.anim.slide_out_to_bottom);
                        }
                    });

                    if (menuBtnProfil.getBundle() != null) {

                        // The bundle is attached before loading, so the new fragment sees it as
                        // its arguments.
                        myClass.setArguments(menuBtnProfil.getBundle());
                        final String whichBtnClick = menuBtnProfil.getBundle().getString("param");

                        // Only the "myMobileNumbers" param adds a right icon. That icon opens a
                        // fresh instance of the same fragment class, without the bundle.
                        if (whichBtnClick!= null && whichBtnClick.equals("myMobileNumbers")) {

                            Drawable d = mContext.getResources().getDrawable(R.drawable.ic_add_contact_yellow);
                            iProfileListener.setActionBarRightIconDrawable(d, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        Fragment myClass = (Fragment) Class.forName(namefragment).newInstance();
                                        iProfileListener.loadFragment(myClass, R.anim.slide_in_from_bottom,
                                                R.anim.slide_out_to_top);

                                    } catch (IllegalAccessException e) {
                                        e.printStackTrace();
                                    } catch (InstantiationException e) {
                                        e.printStackTrace();
                                    } catch (ClassNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } else if(whichBtnClick != null && whichBtnClick.equals(1)){
                        }
                    }
                    // The load happens whether or not a bundle exists.
                    iProfileListener.loadFragment(myClass, R.anim.slide_in_from_bottom,
                                R.anim.slide_out_to_top);
                } catch (ClassNotFoundException | IllegalAccessException | InstantiationException | NullPointerException e) {

                    iProfileListener.sendMessageDialog(mContext.getString(R.string.bientot));
                }

            }
        });
    }
}
