/*
 * Represents one contact entry: names, fpid, category, last-use date, a header flag with its text,
 * an application number, and an icon either as a string or as a Drawable. Three constructors fill
 * different subsets of fields. Contacts are ordered by usedAt through compareTo, and getUsedAt
 * renders that date as text.
 */
package rdc.cfc.mwallet.entities;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FlashPayContact implements Comparable<FlashPayContact> {
    private Integer id;
    private Context context;
    private String name;
    private String prenom;
    private String fpid;
    private String category;
    private Date usedAt;
    /**
     * isHeaded and headText are set separately. Nothing ties a true flag to a non-null headText.
     */
    private boolean isHeaded;
    private String headText;
    private int application;
    private Drawable image;

    private String icon;

    public FlashPayContact() {
    }

    /**
     * Sets id but not context, application, icon or image. application therefore stays 0 and the
     * others stay null.
     */
    public FlashPayContact(Integer id, String name, String prenom, String fpid, String category, Date usedAt, String headText, boolean isHeaded) {
        this.id = id;
        this.name = name;
        this.prenom = prenom;
        this.fpid = fpid;
        this.category = category;
        this.usedAt = usedAt;
        this.headText = headText;
        this.isHeaded = isHeaded;
    }

    /**
     * Sets context and application plus the String icon. id and image stay null.
     */
    public FlashPayContact(Context context, String name, String prenom, String fpid, String category, Date usedAt, String headText, boolean isHeaded, int application, String icon) {
        this.context = context;
        this.name = name;
        this.prenom = prenom;
        this.fpid = fpid;
        this.category = category;
        this.usedAt = usedAt;
        this.headText = headText;
        this.isHeaded = isHeaded;
        this.application = application;
        this.icon = icon;
    }

    /**
     * Differs from the previous overload only in the type of its last argument: a Drawable goes to
     * image and icon stays null. A call passing a bare null literal there is ambiguous and needs a
     * cast.
     */
    public FlashPayContact(Context context, String name, String prenom, String fpid, String category, Date usedAt, String headText, boolean isHeaded, int application, Drawable icon) {
        this.context = context;
        this.name = name;
        this.prenom = prenom;
        this.fpid = fpid;
        this.category = category;
        this.usedAt = usedAt;
        this.headText = headText;
        this.isHeaded = isHeaded;
        this.application = application;
        this.image = icon;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrenom() {
        return prenom;
    }

    public void setPrenom(String prenom) {
        this.prenom = prenom;
    }

    public String getFpid() {
        return fpid;
    }

    public void setFpid(String fpid) {
        this.fpid = fpid;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Formats usedAt as yyyy-MM-dd HH:mm:ss in the device's default locale. When usedAt is null it
     * formats the current time instead. So a contact with no date yields the time of the call, and
     * two calls can give different strings.
     */
    public String getUsedAt() {
        Date date = usedAt != null ? usedAt : new Date();
        // A new SimpleDateFormat is created on each call, so no formatter instance is shared
        // between calls or threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date);
    }

    /**
     * Raw Date, which may be null, unlike getUsedAt, which substitutes the current time.
     */
    public Date getDateUsedAt() {
        return usedAt;
    }

    public void setUsedAt(Date usedAt) {
        this.usedAt = usedAt;
    }

    public boolean isHeaded() {
        return isHeaded;
    }

    public void setHeaded(boolean headed) {
        isHeaded = headed;
    }

    public String getHeadText() {
        return headText;
    }

    public void setHeadText(String headText) {
        this.headText = headText;
    }

    public int getApplication() {
        return application;
    }

    public void setApplication(int application) {
        this.application = application;
    }

    public Drawable getImage() {
        return image;
    }

    public void setImage(Drawable image) {
        this.image = image;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Primitive flag, so it is false until setFromBackend(true) is called.
     */
    private boolean isFromBackend;

    public boolean isFromBackend() {
        return isFromBackend;
    }

    public void setFromBackend(boolean fromBackend) {
        isFromBackend = fromBackend;
    }

    /**
     * Boxed Integer, null until set. The class attaches no meaning to particular values.
     */
    private Integer isSynced;

    public Integer getIsSynced() {
        return isSynced;
    }

    public void setIsSynced(Integer isSynced) {
        this.isSynced = isSynced;
    }

    @Override
    public int compareTo(FlashPayContact p) {
        // Orders by usedAt, earlier dates first, so sorting a list of contacts puts the oldest use
        // at the start. Both this contact and p need a non-null usedAt, because Date.compareTo is
        // called directly on one and given the other.
        return usedAt.compareTo(p.usedAt);
    }

}
