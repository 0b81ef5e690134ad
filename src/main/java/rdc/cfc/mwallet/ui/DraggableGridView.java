package rdc.cfc.mwallet.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Grille de cases carrées, COLONNES par rangée, dans l'ordre des enfants. Un appui long sur une
 * case permet de la déplacer ; lâchée sur une autre case, elle prend sa place et le listener
 * reçoit la position de départ puis celle d'arrivée.
 */
public class DraggableGridView extends ViewGroup {
    private static final int COLONNES = 3;

    private OnRearrangeListener onRearrangeListener;
    private int dragged = -1;
    private boolean dragging = false;
    private float downX, downY;

    private final Runnable startDrag = new Runnable() {
        @Override
        public void run() {
            dragging = dragged >= 0;
        }
    };

    public DraggableGridView(Context context) {
        super(context);
    }

    public DraggableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRearrangeListener(OnRearrangeListener onRearrangeListener) {
        this.onRearrangeListener = onRearrangeListener;
    }

    private int getCellSize() {
        return getMeasuredWidth() / COLONNES;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = width / COLONNES;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        int rows = (getChildCount() + COLONNES - 1) / COLONNES;
        setMeasuredDimension(width, resolveSize(rows * cell, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = getCellSize();
        for (int i = 0; i < getChildCount(); i++) {
            int left = (i % COLONNES) * cell, top = (i / COLONNES) * cell;
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }

    /**
     * Index de la case sous le point, ou -1 hors des cases.
     */
    private int indexAt(float x, float y) {
        int cell = getCellSize();
        if (cell <= 0 || x < 0 || y < 0 || x >= cell * COLONNES) {
            return -1;
        }
        int index = ((int) y / cell) * COLONNES + (int) x / cell;
        return index < getChildCount() ? index : -1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragged = indexAt(downX, downY);
                dragging = false;
                postDelayed(startDrag, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(startDrag);
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            removeCallbacks(startDrag);
        }
        if (!dragging) {
            return event.getAction() == MotionEvent.ACTION_DOWN;
        }
        View child = getChildAt(dragged);
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                child.setTranslationX(event.getX() - downX);
                child.setTranslationY(event.getY() - downY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                child.setTranslationX(0);
                child.setTranslationY(0);
                int target = indexAt(event.getX(), event.getY());
                if (event.getAction() == MotionEvent.ACTION_UP && target >= 0 && target != dragged) {
                    int from = dragged;
                    removeViewAt(from);
                    addView(child, target);
                    if (onRearrangeListener != null) {
                        onRearrangeListener.onRearrange(from, target);
                    }
                }
                dragging = false;
                dragged = -1;
                break;
        }
        return true;
    }
}
