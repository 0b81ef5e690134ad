package rdc.cfc.mwallet.entities;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Push notification kept in the flash_notification table for its owner (fpid).
 */
public class FlashNotification {
    private String fpid;
    private String title;
    private String body;
    private Date date;

    public FlashNotification() {
    }

    public FlashNotification(String fpid, String title, String body, Date date) {
        this.fpid = fpid;
        this.title = title;
        this.body = body;
        this.date = date;
    }

    public String getFpid() {
        return fpid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * The date as "yyyy-MM-dd HH:mm:ss", the form stored in the date column and parsed back by
     * FlashNotificationActivity. date must be set.
     */
    public String getUsedAtString() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date);
    }
}
