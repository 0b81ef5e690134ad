/*
 * Draws a text view as a rounded button with an outline: onDraw paints an outline-colored rounded
 * shape, then a slightly smaller one in the fill color, then the text on top. Colors, corner
 * radius, outline width and padding come from XML attributes in init, which also installs touch
 * listeners that swap the fill to the pressed color on touch down and back on release or cancel.
 * Touch handling and drawing share backgroundColor, and each color change calls postInvalidate so
 * onDraw picks it up.
 */
package rdc.cfc.mwallet.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import rdc.cfc.mwallet.R;

public class ButtonRounded extends androidx.appcompat.widget.AppCompatTextView {

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Colors are ARGB ints; these defaults apply when the view is built without attributes or an
     * attribute is absent.
     */
    private int backgroundColor = 0xFFFFFFFF,
            backgroundCliquedColor = 0xFFC3C3C3,
            outlineColor = 0xFFA3A3A3;
    /**
     * Sizes are in pixels, since getDimension in init converts dimension attributes to pixels.
     * padding insets the shape horizontally only; top and bottom stay at the view edge.
     */
    private float cornerRius = 10f,
            outlineWidth = 2f,
            padding = 0f;

    /**
     * Picks which fill color onDraw uses; while false the fill is backgroundColor, which the touch
     * handling swaps.
     */
    private boolean clicked = false;
    private Bitmap bitmap = null;
    /**
     * Holds the resting fill color during a press so the release can restore it.
     */
    int color = 0;

    public ButtonRounded(Context context) {
        super(context);
        init(null);
    }

    public ButtonRounded(Context context, AttributeSet attrs){
        super(context, attrs);
        init(attrs);
    }

    public ButtonRounded(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * Stores the color that onDraw fills with rather than the view background. If called
     * mid-press, the release still restores the color saved on touch down.
     */
    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        postInvalidate();
    }

    /**
     * With null attrs, as from the one-argument constructor, the defaults stay and no touch
     * listeners are installed, so no pressed color ever appears.
     */
    private void init(AttributeSet attrs){
        if(attrs == null)
            return;
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ButtonRounded);
        backgroundColor = a.getColor(R.styleable.ButtonRounded_backgroundColor, backgroundColor);
        backgroundCliquedColor = a.getColor(R.styleable.ButtonRounded_backgroundClickedColor, backgroundCliquedColor);
        outlineColor = a.getColor(R.styleable.ButtonRounded_outlineColor, outlineColor);
        cornerRius = a.getDimension(R.styleable.ButtonRounded_cornerRadius, cornerRius);
        outlineWidth = a.getDimension(R.styleable.ButtonRounded_outlineWidth, outlineWidth);
        padding = a.getDimension(5, padding);
        setEvent();
    }

    /**
     * Setting a click listener makes the view clickable, so its own touch handling keeps receiving
     * the gesture after ACTION_DOWN and ACTION_UP reaches the touch listener.
     */
    private void setEvent() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // Swap to the pressed color on touch down and restore the previous one on release
                switch(motionEvent.getAction()){
                    case MotionEvent.ACTION_DOWN:{
                        color = backgroundColor;
                        backgroundColor = backgroundCliquedColor;

                    }break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:{
                        // backgroundColor still holds the pressed color here, so this write leaves
                        // the pressed color unchanged. A cancel (a parent taking the gesture over)
                        // restores like a release; other actions leave both colors as they are.
                        backgroundCliquedColor = backgroundColor;
                        backgroundColor = color;
                    }break;
                    default:{}break;
                }
                postInvalidate();
                // Returning false passes each event on to the view's own touch handling, so clicks
                // still fire.
                return false;
            }
        });
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Each corner is a filled circle of radius cornerRius; for example w=200, h=60, radius 10
        // and padding 0 give centers (10,10), (190,10), (10,50) and (190,50).
        float w = getWidth(), h = getHeight();
        paint.setColor(outlineColor);
        paint.setStrokeWidth(outlineWidth);

        // Outline shape first, then the fill inset by the outline width
        CornerPoint up_left = new CornerPoint(padding + cornerRius, cornerRius),
                up_right = new CornerPoint(w - cornerRius - padding, cornerRius),
                down_left = new CornerPoint(padding + cornerRius, h - cornerRius),
                down_right = new CornerPoint(w - cornerRius - padding, h - cornerRius);

        canvas.drawCircle(up_left.x, up_left.y, cornerRius, paint);
        canvas.drawCircle(up_right.x, up_right.y, cornerRius, paint);
        canvas.drawCircle(down_left.x, down_left.y, cornerRius, paint);
        canvas.drawCircle(down_right.x, down_right.y, cornerRius, paint);

        // The path joins the points where the circles meet the edges into an octagon covering the
        // middle, and filling closes it. With the example above it runs from (10.01,0) to (190,0),
        // (200,10.01), (200,49.95), (190,60), (10.01,60), (0,49.95) and (0,9.99); the 1e-3 factor
        // shifts each point by a thousandth of its coordinate.
        Path path = new Path();
        path.moveTo(padding + up_left.x + up_left.x * 1e-3f, 0);
        path.lineTo(up_right.x - padding, 0);
        path.lineTo(w - padding, up_right.y + up_right.y * 1e-3f);
        path.lineTo(w - padding, down_right.y - down_right.y * 1e-3f);
        path.lineTo(down_right.x - padding, h);
        path.lineTo(down_left.x + padding + down_left.x * 1e-3f, h);
        path.lineTo(padding + 0, down_left.y - down_left.y * 1e-3f);
        path.lineTo(padding + 0, up_left.y - up_left.y * 1e-3f);
        path.moveTo(up_left.x + padding + up_left.x * 1e-3f, 0);
        canvas.drawPath(path, paint);

        // The second pass repaints the same shape inset by outlineWidth in the fill color, leaving
        // an outline-colored band around its edge.
        if(!clicked)
            paint.setColor(backgroundColor);
        else
            paint.setColor(backgroundCliquedColor);
        paint.setStrokeWidth(outlineWidth);
        up_left = new CornerPoint(padding + cornerRius + outlineWidth, cornerRius + outlineWidth);
        up_right = new CornerPoint(w - cornerRius - padding - outlineWidth, cornerRius + outlineWidth);
        // Here down_left holds the bottom-right center and down_right the bottom-left one, and the
        // inner path below uses them that way.
        down_left = new CornerPoint(w - cornerRius - padding - outlineWidth, h - cornerRius - outlineWidth);
        down_right = new CornerPoint(padding + cornerRius + outlineWidth, h - cornerRius - outlineWidth);

        canvas.drawCircle(up_left.x, up_left.y, cornerRius, paint);
        canvas.drawCircle(up_right.x, up_right.y, cornerRius, paint);
        canvas.drawCircle(down_left.x, down_left.y, cornerRius, paint);
        canvas.drawCircle(down_right.x, down_right.y, cornerRius, paint);

        path = new Path();
        path.moveTo(padding + outlineWidth +
                up_left.x + up_left.x * 1e-3f, outlineWidth);
        path.lineTo(up_right.x - padding - outlineWidth, outlineWidth);
        path.lineTo(w - padding - outlineWidth, up_right.y + up_right.y * 1e-3f + outlineWidth);
        path.lineTo(w - padding - outlineWidth, down_left.y - down_left.y * 1e-3f - outlineWidth);
        path.lineTo(down_left.x - padding - outlineWidth, h - outlineWidth);
        path.lineTo(down_right.x + padding + outlineWidth + down_right.x * 1e-3f, h - outlineWidth);
        path.lineTo(padding + 0 + outlineWidth, down_right.y - down_right.y * 1e-3f - outlineWidth);
        path.lineTo(padding + 0 + outlineWidth, up_left.y - up_left.y * 1e-3f - outlineWidth);
        path.moveTo(padding + cornerRius + padding + outlineWidth + up_left.x * 1e-3f, outlineWidth);
        canvas.drawPath(path, paint);
        // Drawn last so the text sits on top of both shapes.
        super.onDraw(canvas);
    }

    /**
     * Holds one circle center for onDraw.
     */
    private class CornerPoint{
        float x;
        float y;
        public CornerPoint(){
        }
        public CornerPoint(float x, float y){
            this.x = x;
            this.y = y;
        }
    }
}
