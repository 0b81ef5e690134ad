// Stand-in for AHBottomNavigation (com.aurelhubert.ahbottomnavigation.AHBottomNavigation): a bottom bar of tabs built in code.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Imitates the AHBottomNavigation bar by rebuilding plain icon-and-title views from its item list
 * after each change: each setter stores its value and calls refresh, which clears the bar and adds
 * one equal-width tab per item. The selected tab is tinted with the accent color, and a rounded
 * badge is added wherever that item's notification string is non-empty. The notifications list
 * keeps one string per item, in step with items. Tapping a tab calls select, which moves the
 * selection only when no listener is set or the listener returns true; unlike the library, nothing
 * is animated.
 */
public class AHBottomNavigation extends FrameLayout {

    public enum TitleState {
        SHOW_WHEN_ACTIVE,
        ALWAYS_SHOW
    }

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    public interface OnNavigationPositionListener {
        void onPositionChange(int y);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<String> notifications = new ArrayList<>();
    private final LinearLayout bar;
    private OnTabSelectedListener tabSelectedListener;
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;
    private Typeface titleTypeface;
    private int currentItem = 0;
    private int accentColor = Color.BLACK;
    private int inactiveColor = Color.GRAY;
    private int notificationBackgroundColor = Color.RED;
    private boolean forceTint = true;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void addItem(AHBottomNavigationItem item) {
        items.add(item);
        notifications.add("");
        refresh();
    }

    public AHBottomNavigationItem getItem(int position) {
        return items.get(position);
    }

    public int getItemsCount() {
        return items.size();
    }

    /**
     * Selects a tab and tells the listener, as a tap would; -1 leaves no tab selected and tells no one.
     */
    public void setCurrentItem(int position) {
        if (position < -1 || position >= items.size())
            return;
        if (position == -1) {
            currentItem = -1;
            refresh();
            return;
        }
        select(position);
    }

    private void select(int position) {
        boolean wasSelected = position == currentItem;
        if (tabSelectedListener == null || tabSelectedListener.onTabSelected(position, wasSelected)) {
            currentItem = position;
            refresh();
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    public void setNotification(String title, int position) {
        if (position < 0 || position >= items.size())
            return;
        notifications.set(position, title == null ? "" : title);
        refresh();
    }

    public void setNotificationBackgroundColor(int color) {
        notificationBackgroundColor = color;
        refresh();
    }

    public void setAccentColor(int color) {
        accentColor = color;
        refresh();
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
        refresh();
    }

    public void setDefaultBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setForceTint(boolean forceTint) {
        this.forceTint = forceTint;
        refresh();
    }

    public void setTitleState(TitleState titleState) {
        this.titleState = titleState;
        refresh();
    }

    public void setTitleTypeface(Typeface typeface) {
        titleTypeface = typeface;
        refresh();
    }

    /**
     * Rebuilds the tabs from the items (icons may have changed).
     */
    public void refresh() {
        bar.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            AHBottomNavigationItem item = items.get(i);
            boolean selected = i == currentItem;
            int color = selected ? accentColor : inactiveColor;

            FrameLayout tab = new FrameLayout(getContext());
            LinearLayout content = new LinearLayout(getContext());
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(Gravity.CENTER_HORIZONTAL);
            int padding = (int) (6 * density);
            content.setPadding(0, padding, 0, padding);

            ImageView icon = new ImageView(getContext());
            icon.setImageResource(item.drawableRes);
            if (forceTint)
                icon.setColorFilter(color);
            content.addView(icon, new LinearLayout.LayoutParams((int) (24 * density), (int) (24 * density)));

            TextView title = new TextView(getContext());
            title.setText(item.title);
            title.setTextColor(color);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setSingleLine(true);
            title.setEllipsize(TextUtils.TruncateAt.END);
            if (titleTypeface != null)
                title.setTypeface(titleTypeface);
            title.setVisibility(titleState == TitleState.ALWAYS_SHOW || selected ? View.VISIBLE : View.GONE);
            content.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            tab.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

            String notification = notifications.get(i);
            if (!TextUtils.isEmpty(notification)) {
                TextView badge = new TextView(getContext());
                badge.setText(notification);
                badge.setTextColor(Color.WHITE);
                badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                badge.setGravity(Gravity.CENTER);
                badge.setPadding((int) (4 * density), 0, (int) (4 * density), 0);
                GradientDrawable background = new GradientDrawable();
                background.setCornerRadius(8 * density);
                background.setColor(notificationBackgroundColor);
                badge.setBackground(background);
                LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, (int) (16 * density), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                badgeParams.leftMargin = (int) (16 * density);
                badgeParams.topMargin = (int) (2 * density);
                tab.addView(badge, badgeParams);
            }

            tab.setSelected(selected);
            tab.setOnClickListener(v -> select(position));
            bar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
