/*
 * Builds the main menu screen: it inflates a layout of service buttons, hides the ones the
 * connected user has no role for, and reports each tap to the host as an integer code.
 * onCreateView runs a fixed order: inflate, look up the buttons, prepare their slide-out
 * animators, apply role visibility, then attach click handlers. The animator list built by init is
 * read later by anime, which plays every animator except the pressed button's before forwarding
 * the code. The host receives codes only if its context implements OnItemChoiceListener.
 */
package rdc.cfc.mwallet.fragment;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.utilitaire.Animate;
import rdc.cfc.mwallet.utilitaire.AppConfig;

public class PrincipalMenuFragment extends Fragment {

    View view;
    LinearLayout btnTransfert;
    LinearLayout btnReporting;
    LinearLayout btnTelco;
    LinearLayout btnData;
    LinearLayout btnTV;
    LinearLayout btnBureauChange;
    LinearLayout btnFlashTicket;
    LinearLayout btnCashInCashOut;

    TextView tvTitleFlashCash;

    /**
     * One entry per animated button, pairing the view with the animator that slides it sideways
     * off its place; filled by init and read by anime.
     */
    List<Animate> anims = new ArrayList<>();

    private OnItemChoiceListener mListener;

    LinearLayout btnSchoolApp;

    public PrincipalMenuFragment() {
        // Required empty public constructor
    }

    public static PrincipalMenuFragment newInstance(String param1, String param2) {
        PrincipalMenuFragment fragment = new PrincipalMenuFragment();
        return fragment;
    }

    private void init() {
        // Clearing first keeps repeated calls from stacking duplicate animators for the same
        // button.
        anims.clear();
        // The width is in dp, while translationX is in pixels, so the targets are just offsets
        // large enough to move the buttons off their place: with width 400, btnTransfert goes to
        // 2400 and btnCashInCashOut to -600.
        int width = getResources().getConfiguration().screenWidthDp;

        // With a single value, ObjectAnimator animates from the current value to this target; the
        // capitalised property name still works because the setter name is built by capitalising
        // the first letter.
        ObjectAnimator a1 = ObjectAnimator.ofFloat(btnTransfert, "TranslationX", width + 2000);
        anims.add(new Animate(btnTransfert, a1));

        // Negative targets send a button left and positive ones send it right.
        ObjectAnimator a = ObjectAnimator.ofFloat(btnTelco, "translationX", -(width + 1800));
        anims.add(new Animate(btnTelco, a));

        a = ObjectAnimator.ofFloat(btnData, "translationX", width + 2500);
        anims.add(new Animate(btnData, a));

        a = ObjectAnimator.ofFloat(btnTV, "translationX", -(width + 1500));
        anims.add(new Animate(btnTV, a));

        a = ObjectAnimator.ofFloat(btnBureauChange, "translationX", width + 2000);
        anims.add(new Animate(btnBureauChange, a));

        a = ObjectAnimator.ofFloat(btnCashInCashOut, "translationX", -(width + 200));
        anims.add(new Animate(btnCashInCashOut, a));

        a = ObjectAnimator.ofFloat(btnReporting, "translationX", width + 2100);
        anims.add(new Animate(btnReporting, a));

        // Unlike the others this target shrinks as the screen widens: width 400 gives 1700.
        a = ObjectAnimator.ofFloat(btnFlashTicket, "translationX", 2100 - width);
        anims.add(new Animate(btnFlashTicket, a));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each step sits in its own try, so one failure is printed and the next step still runs.
        // If inflation fails, view stays null, the later steps throw and are printed, and null is
        // returned.
        try {
            view = inflater.inflate(R.layout.fragment_principal_menu, container, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Must run before init, applyRight and bindEvents, because they all use the fields
            // assigned here.
            bindUIElements();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            applyRight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            bindEvents();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    private void bindUIElements() {
        btnTransfert = (LinearLayout) view.findViewById(R.id.llButtonTransfert);
        btnReporting = (LinearLayout) view.findViewById(R.id.llButtonReport);
        btnTelco = (LinearLayout) view.findViewById(R.id.llButtonTelco);
        btnData = (LinearLayout) view.findViewById(R.id.llButtonData);
        btnTV = (LinearLayout) view.findViewById(R.id.llButtonTV);
        btnBureauChange = (LinearLayout) view.findViewById(R.id.llButtonBureauChange);
        btnCashInCashOut = (LinearLayout) view.findViewById(R.id.llButtonCashInCashOut);
        tvTitleFlashCash = (TextView) view.findViewById(R.id.tvTitleFlashCash);
        btnFlashTicket = (LinearLayout) view.findViewById(R.id.llButtonFlashTicket);
    }

    // Shows only the menu entries the connected user has a role for
    private void applyRight() {
        // With no connected user, six buttons are hidden; btnReporting and btnCashInCashOut are
        // not changed anywhere in this method, so they keep the layout's visibility.
        if (AppConfig.getConnectedUSer() == null) {
            btnTV.setVisibility(View.GONE);
            btnTelco.setVisibility(View.GONE);
            btnTransfert.setVisibility(View.GONE);
            btnFlashTicket.setVisibility(View.GONE);
            btnData.setVisibility(View.GONE);
            btnBureauChange.setVisibility(View.GONE);
            return;
        }
        if (AppConfig.getConnectedUSer().hasRole("CANAL PLUS")) {
            btnTV.setVisibility(View.VISIBLE);
        } else {
            btnTV.setVisibility(View.GONE);
        }
        if (AppConfig.getConnectedUSer().hasRole("TELCO")) {
            btnTelco.setVisibility(View.VISIBLE);
        } else {
            btnTelco.setVisibility(View.GONE);
        }
        // The transfer entry is shown if the user has any one of these three roles.
        if (AppConfig.getConnectedUSer().hasRole("FLASHCASH")
                || AppConfig.getConnectedUSer().hasRole("TRANSFERT FOND")
                || AppConfig.getConnectedUSer().hasRole("WU")
                ) {
            btnTransfert.setVisibility(View.VISIBLE);
        } else {
            btnTransfert.setVisibility(View.GONE);
        }
        // A thrown exception while checking this role hides the button instead of leaving it as it
        // was.
        try {
            if (AppConfig.getConnectedUSer() != null) {
                if (AppConfig.getConnectedUSer().hasRole("FLASHTICKET")) {
                    btnFlashTicket.setVisibility(View.VISIBLE);
                } else {
                    btnFlashTicket.setVisibility(View.GONE);
                }
            } else {
                btnFlashTicket.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            btnFlashTicket.setVisibility(View.GONE);
        }

        // This and the next check reach the user again and rely on the earlier null return.
        if (AppConfig.getConnectedUSer().hasRole("DATA")) {
            btnData.setVisibility(View.VISIBLE);
        } else {
            btnData.setVisibility(View.GONE);
        }
        if (AppConfig.getConnectedUSer().hasRole("FOREXBACKEND")) {
            btnBureauChange.setVisibility(View.VISIBLE);
        } else {
            btnBureauChange.setVisibility(View.GONE);
        }
    }

    // Slides out every button except the pressed one, then notifies the listener
    private void anime(View currentV, final int choice) {
        for (Animate an : anims) {
            if (an.getView() != currentV) {
                // Duration and interpolator are set again on each tap; the same animator objects
                // are reused for every tap.
                an.getAnimator().setDuration(200);
                an.getAnimator().setInterpolator(new AccelerateInterpolator(1.2f));
                an.getAnimator().start();
            }
        }
        // The listener call is posted to this thread's message queue with zero delay, so it runs
        // after the current click handling returns, once the animations have been started.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                onButtonPressed(choice);
            }
        }, 0);

    }

    private void bindEvents() {

        // Each button forwards its own fixed code, which the host interprets.
        btnTelco.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                anime(v, 2);
            }
        });
        btnReporting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                anime(v, 5);
            }
        });
        btnBureauChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                anime(v, 19);
            }
        });
        btnTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                anime(v, 16);
            }
        });
        btnTransfert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                anime(v, 17);
            }
        });
        btnData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                anime(v, 18);
            }
        });

        btnCashInCashOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                anime(v, 20);
            }
        });

        btnFlashTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flash ticket button skips the slide-out and notifies the listener at once.
                onButtonPressed(35);
            }
        });
    }

    /**
     * Does nothing when no listener is attached, for example before onAttach or after onDetach.
     */
    public void onButtonPressed(int app) {
        if (mListener != null) {
            mListener.onChoiceListener(app);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves mListener null, and taps then have
        // no effect.
        if (context instanceof OnItemChoiceListener) {
            mListener = (OnItemChoiceListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the fragment from holding the detached host.
        mListener = null;
    }

    public interface OnItemChoiceListener {
        void onChoiceListener(int app);
    }
}
