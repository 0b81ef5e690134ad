/*
 * Builds the help screen: a custom action bar, links to a website, a map screen and the tutorial,
 * and a FAQ list filled from two string-array resources. onCreate binds views by id and then calls
 * onBindUI, which wires the header, the click handlers and the RecyclerView. The views must be
 * bound first because onBindUI uses them directly.
 */
package rdc.cfc.mwallet.activite;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.login.TutorialActivity;
import rdc.cfc.mwallet.adapter.FaqAdapter;
import rdc.cfc.mwallet.entities.FaqEntity;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;

public class AproposActivity extends AppCompatActivity {



    private RecyclerView rcwListFaq;

    TextView txtversionappli,txtlabelsiteweb, tvTitle, tvRetourRight, tvMapCfc,tvTuto;
    ImageView ivLogo,ivInfo;
    LinearLayout tvRetour;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apropos);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        AppConst.isAnActivityDisplayed = true;

        txtversionappli = (TextView)findViewById(R.id.txtversionappli);
        txtlabelsiteweb = (TextView)findViewById(R.id.txtlabelsiteweb);

        tvMapCfc = (TextView)findViewById(R.id.tvMapCFC);
        tvTuto = (TextView)findViewById(R.id.tvTuto);

        rcwListFaq = (RecyclerView)findViewById(R.id.rcwListFaq);

        // Errors from setting the version text or binding the UI are printed and otherwise
        // ignored. A failure part way through leaves the later handlers and the FAQ list unset.
        try{

                // The version label is a fixed literal here, not read from the package
                // information.
                txtversionappli.setText("3.3.2");
                onBindUI();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    private void onBindUI(){
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {

            // setDisplayOptions with only DISPLAY_SHOW_CUSTOM clears the other display flags, so
            // the shared layout_action_bar view replaces the standard title.
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            getSupportActionBar().setCustomView(R.layout.layout_action_bar);
            View view = getSupportActionBar().getCustomView();

            ivLogo = (ImageView) view.findViewById(R.id.imageView);

            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvTitle.setText(getText(R.string.lbl_help));

            ivInfo = (ImageView)view.findViewById(R.id.btnInfo);
            ivInfo.setVisibility(View.GONE);

            tvRetour = (LinearLayout)view.findViewById(R.id.btnReturnLeft);
            tvRetour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            tvRetourRight = (TextView) view.findViewById(R.id.btnReturn);

        }

        txtlabelsiteweb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An ACTION_VIEW intent with an http URI lets the system choose an app to open the
                // site.
                Intent navigation = new Intent(Intent.ACTION_VIEW);
                navigation.setData(Uri.parse("http://www.company.example"));
                startActivity(navigation);
            }
        });

        tvMapCfc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AproposActivity.this, MapActivity.class));
                // Calling finish() right after starting the map or the tutorial means that going
                // back from those screens does not return here.
                finish();
            }
        });

        tvTuto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AproposActivity.this, TutorialActivity.class);
                // The tutorial receives this activity's simple name, AproposActivity, under
                // AppConfig.KEY_PARAM.
                intent.putExtra(AppConfig.KEY_PARAM, AproposActivity.this.getClass().getSimpleName());
                startActivity(intent);
                finish();
            }
        });

        String[] questions={},
                 reponses={};
        List<FaqEntity> faqEntities = new ArrayList<>();

        // Questions and answers are paired by index. If the answers array is shorter, the
        // out-of-range read throws and the catch ends the loop, keeping the pairs already built.
        // For example, 5 questions and 4 answers give 4 entries.
        try{
            questions = getResources().getStringArray(R.array.array_faq_questions);
            reponses = getResources().getStringArray(R.array.array_faq_responses);
            for(int i = 0; i < questions.length; i++)
                faqEntities.add(new FaqEntity(questions[i], reponses[i]));
        }catch(Exception e){}



        // The adapter is attached even when the list is empty, with a vertical divider between
        // rows.
        FaqAdapter adapter = new FaqAdapter(this, faqEntities);
        rcwListFaq.setLayoutManager(new LinearLayoutManager(this));
        rcwListFaq.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rcwListFaq.setAdapter(adapter);
    }
}
