/*
 * Shows the connected user's flash notifications in a RecyclerView, read from
 * ProductContactProvider through a CursorLoader. init wires the views and starts the loader 500 ms
 * later. onLoadFinished turns each cursor row into a FlashNotification and hands the list to
 * FlashNotificationAdapter. The clear button deletes the stored notifications through
 * ContactsProductDao and empties the adapter.
 */
package rdc.cfc.mwallet.activite.flashchat;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.profil.MyProfileV3Activity;
import rdc.cfc.mwallet.adapter.FlashNotificationAdapter;
import rdc.cfc.mwallet.dao.ContactsProductDao;
import rdc.cfc.mwallet.dao.model.provider.ProductContactProvider;
import rdc.cfc.mwallet.entities.FlashNotification;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class FlashNotificationActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    List<FlashNotification> list = new ArrayList<>();
    /**
     * Static, so it is shared by every instance; it is reset to 0 whenever onLoadFinished receives
     * at least one row.
     */
    public static int NOTIFICATION_COUNT;
    FlashNotificationAdapter adapter;
    TextView btnReturn;
    RecyclerView recyclerView;
    ImageView ivLog;
    TextView tvNoneNotif;
    ImageButton ibClear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash_notification_v3);
        try {
            // Any exception in init is only printed, so a missing view leaves the screen partly
            // wired instead of crashing.
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        recyclerView = findViewById(R.id.recyclerview);
        btnReturn = findViewById(R.id.btnReturn);
        ivLog = findViewById(R.id.imagex);
        tvNoneNotif = findViewById(R.id.tvNoneNotif);
        ibClear = findViewById(R.id.ib_clear);

        list = new ArrayList<>();
        adapter = new FlashNotificationAdapter(this);
        recyclerView.setAdapter(adapter);

        btnReturn.setOnClickListener(view -> {
            try {
                this.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // The Handler is created on the main thread in onCreate, so the loader with id 5 is
        // started on that thread 500 ms after setup.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LoaderManager.getInstance(FlashNotificationActivity.this).initLoader(5, null, FlashNotificationActivity.this);

            }
        }, 500);

        ivLog.setOnClickListener(view -> {
            startActivity(new Intent(FlashNotificationActivity.this, MyProfileV3Activity.class));
        });


        // The button is disabled while deleting to block repeated taps; deleteLocally re-enables
        // it whether the delete succeeds or throws.
        ibClear.setOnClickListener(view -> {
            view.setEnabled(false);
            deleteLocally();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        AppUtility.debug("onCreateLoader", "loader");
        // Selects rows whose owner equals the connected user's fpid, sorted by the date column,
        // which SQL orders ascending by default.
        return new CursorLoader(this, ProductContactProvider.CONTENT_FLASH_NOTIFICATION_ALL_URI, null, "owner=?", new String[]{AppConfig.getConnectedUSer().getFpid()}, "date");
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        // A null or empty cursor changes nothing: the list, the adapter and the empty-state label
        // all keep their previous state.
        if (data != null && data.getCount() > 0) {
            list = new ArrayList<>();
            data.moveToFirst();
            while (!data.isAfterLast()) {
                FlashNotification notification = new FlashNotification();
                notification.setTitle(data.getString(data.getColumnIndex("title")));
                notification.setBody(data.getString(data.getColumnIndex("body")));
                String dt = data.getString(data.getColumnIndex("date"));
                // A date that does not match "yyyy-MM-dd HH:mm:ss" only logs the parse error; the
                // notification is still added, without a date.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                try {
                    notification.setDate(format.parse(dt));
                } catch (ParseException e) {
                    AppUtility.debug("Date parse failed::", e.toString());
                }
                list.add(notification);
                data.moveToNext();
            }
            adapter.setFlashNotificationList(list);
            recyclerView.invalidate();
            // The counter is cleared once the loaded list has been handed to the adapter.
            NOTIFICATION_COUNT = 0;
            if (list.size() < 1) {
                tvNoneNotif.setVisibility(View.VISIBLE);
            } else {
                tvNoneNotif.setVisibility(View.GONE);
            }
        }
        // When the cursor was empty, this logs the size of whatever list was held before.
        AppUtility.debug("Loaded...:", "" + list.size());
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {

    }

    /**
     * The database delete runs first. If it throws, only the button is re-enabled, and the adapter
     * and empty-state label keep their previous state.
     */
    private void deleteLocally() {
        try {
            ContactsProductDao contactsProductDao = ContactsProductDao.getInstance(this);
            contactsProductDao.deleteNotificationFromDB();
            ibClear.setEnabled(true);
            adapter.clear();
            tvNoneNotif.setVisibility(View.VISIBLE);
            Log.d(":::::", "Contact deleted from  DB");
        } catch (Exception e) {
            ibClear.setEnabled(true);
        }
    }

}
