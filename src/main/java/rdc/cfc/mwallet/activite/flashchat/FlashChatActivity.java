/*
 * Lists notification messages from MainService.notificationMessageList through
 * NotificationAdapter, and shows an empty-state label when that list is null or empty. While the
 * screen is resumed, a FlashChatObserver is registered on the instance returned by
 * FlashChatFactory.getInstance; onResume removes any earlier observer first, and onDestroy
 * unregisters it. The return button closes the screen, and the image opens the profile screen.
 */
package rdc.cfc.mwallet.activite.flashchat;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.nkzawa.socketio.client.Socket;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.profil.MyProfileV3Activity;
import rdc.cfc.mwallet.adapter.NotificationAdapter;
import rdc.cfc.mwallet.entities.NotificationMessage;
import rdc.cfc.mwallet.metier.FlashChatFactory;
import rdc.cfc.mwallet.observers.FlashChatObserver;
import rdc.cfc.mwallet.service.MainService;

public class FlashChatActivity extends AppCompatActivity implements FlashChatObserver.IFlashChatListener {

    /**
     * Replaced by DisplayMessageNotification with the collection returned by
     * FlashChatFactory.getNotifications().
     */
    List<NotificationMessage> list = new ArrayList<>();
    NotificationAdapter adapter;
    TextView btnReturn;
    ListView listView;
    ImageView ivLog;
    FlashChatFactory flashChatFactory;

    Socket socket = null;
    FlashChatObserver flashChatObserver;

    TextView tvNoneNotif;
    FloatingActionButton btnDeleteAllNotification;
    /**
     * Clears the collection returned by FlashChatFactory.getNotifications() and then closes the
     * screen; finish() is wrapped so that an exception is only printed.
     */
    View.OnClickListener _DeleteAllNotification = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            FlashChatFactory.getNotifications().clear();
            try {
                FlashChatActivity.this.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_v3);
        listView = (ListView) findViewById(R.id.listViewNotification);
        btnReturn = (TextView) findViewById(R.id.btnReturn);
        ivLog = (ImageView) findViewById(R.id.imagex);
        tvNoneNotif = (TextView) findViewById(R.id.tvNoneNotif);
        // The empty-state label is only ever made visible here, never hidden; a null list and an
        // empty list are treated alike.
        if (MainService.notificationMessageList == null || MainService.notificationMessageList.size() < 1) {
            tvNoneNotif.setVisibility(View.VISIBLE);
        }

        // The adapter is built directly on MainService's list, not on the list field above.
        adapter = new NotificationAdapter(this, MainService.notificationMessageList);
        listView.setAdapter(adapter);

        btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    FlashChatActivity.this.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        ivLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(FlashChatActivity.this, MyProfileV3Activity.class));
            }
        });
    }

    @Override
    public void _OnNewNotification(NotificationMessage notification) {
        runOnUiThread(new Runnable() {
            public void run() {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume the observer is null, which also protects the not-yet-assigned
        // factory. On later resumes the old observer is removed before a new one is added, so
        // observers do not pile up across pause and resume cycles.
        if (flashChatObserver != null) {
            flashChatFactory.deleteObserver(flashChatObserver);
        }
        flashChatFactory = FlashChatFactory.getInstance(this, getApplicationContext());
        flashChatObserver = new FlashChatObserver(this);
        flashChatFactory.addObserver(flashChatObserver);
    }

    @Override
    public void onDestroy() {
        // Unregisters the observer added in onResume, then clears the reference before the
        // superclass teardown.
        flashChatFactory.deleteObserver(flashChatObserver);
        flashChatObserver = null;
        super.onDestroy();
    }

    /**
     * Fetches the factory's notifications and builds a new adapter in doInBackground, then
     * attaches that adapter to the ListView in onPostExecute on the UI thread. It always reports
     * true, even when the fetch threw.
     */
    class DisplayMessageNotification extends AsyncTask<Void, Void, Boolean> {
        ProgressDialog dialog = null;

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                list = FlashChatFactory.getNotifications();
                adapter = new NotificationAdapter(FlashChatActivity.this, list);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean status) {
            if (dialog != null)
                dialog.hide();
            try {
                listView.setAdapter(adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
