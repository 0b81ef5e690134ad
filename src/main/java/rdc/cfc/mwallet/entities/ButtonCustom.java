/*
 * Describes one button entry: an application int, a title, a separator flag, and images given
 * either as drawable resource ids (image, imageIn) or as a ready Drawable (icon). getImage and
 * getImageIn turn the stored ids into Drawables through ResourcesCompat, using the resources and
 * theme of the Context passed to them. The string-based constructor turns drawable names into ids
 * by reflection on R.drawable, so the names must match resource names exactly.
 */
package rdc.cfc.mwallet.entities;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import rdc.cfc.mwallet.R;

public class ButtonCustom {
    private boolean separator = false;
    private Context mContext;
    private int application;
    /**
     * Drawable resource ids. They stay 0 unless a constructor or setter stores a real id, and that
     * must happen before getImage or getImageIn can resolve them.
     */
    private int image;
    private int imageIn;
    private String title;
    private Drawable icon;

    public ButtonCustom(Context context) {
        mContext = context;
    }

    public ButtonCustom(Context context, int application, int image) {
        mContext = context;
        this.application = application;
        this.image = image;
    }

    public ButtonCustom(Context context, int application, int image, String title) {
        mContext = context;
        this.application = application;
        this.image = image;
        this.title = title;
    }

    public ButtonCustom(Context context, int application, int image, String title, int imageIn, boolean separator) {
        mContext = context;
        this.separator = separator;
        this.application = application;
        this.image = image;
        this.title = title;
        this.imageIn = imageIn;
    }

    /**
     * Stores the Drawable in icon only. image and imageIn stay 0, so users of this form read
     * getIcon rather than getImage.
     */
    public ButtonCustom(Context context, int application, Drawable image, String title) {
        mContext = context;
        this.application = application;
        this.icon = image;
        this.title = title;
    }

    /**
     * mContext, separator, application and title are assigned before any lookup. If a name has no
     * R.drawable field, an IllegalArgumentException is thrown with the lookup error as its cause.
     */
    public ButtonCustom(Context context, int application, String image, String title, String imageIn, boolean separator) {
        try {
            mContext = context;
            this.separator = separator;
            this.application = application;
            this.title = title;
            // image is resolved before imageIn, so a bad image name throws before imageIn is
            // looked up.
            this.image = getDrawableInt(image);
            this.imageIn = getDrawableInt(imageIn);
        } catch (NoSuchFieldException e) {
            // The message names both inputs because this single catch cannot tell which lookup
            // failed.
            throw new IllegalArgumentException("No drawable resource named " + image + " or " + imageIn, e);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException("Drawable resource not accessible", e);
        }
    }

    public boolean isSeparator() {
        return separator;
    }

    public void setSeparator(boolean separator) {
        this.separator = separator;
    }

    /**
     * Resolves the stored id against the given Context's resources and theme on every call; no
     * Drawable is cached.
     */
    public Drawable getImageIn(Context context) {
        return ResourcesCompat.getDrawable(context.getResources(), imageIn, context.getTheme());
    }

    public void setImageIn(int imageIn) {
        this.imageIn = imageIn;
    }

    public int getApplication() {
        return application;
    }

    public void setApplication(int application) {
        this.application = application;
    }

    public Drawable getImage(Context context) {
        return ResourcesCompat.getDrawable(context.getResources(), image, context.getTheme());
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    // Looks up a drawable resource id from its field name in R.drawable
    private int getDrawableInt(String name) throws NoSuchFieldException, IllegalAccessException {
        // getDeclaredField finds the static field with this name, get(null) reads it without an
        // instance, and the Integer cast unboxes it to the resource id. An unknown name raises
        // NoSuchFieldException.
        return (Integer) R.drawable.class.getDeclaredField(name).get(null);
    }

    /**
     * Returns only what the Drawable constructor or setIcon stored, so it is null for instances
     * built from resource ids.
     */
    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }
}
