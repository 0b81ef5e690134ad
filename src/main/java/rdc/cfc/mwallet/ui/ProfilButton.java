/*
 * A text view that paints its own face. It draws an optional bitmap scaled into the lower 90% of
 * the view, then a six-sided shape with pointed left and right ends whose outside is filled with
 * the fill color, then an inset outline of the same shape. For a positive notification count it
 * adds a round badge with the count at the top-right corner. Colors, stroke sizes and the image
 * come from XML attributes in init or from setters, and each setter calls invalidate so onDraw
 * repaints. onDraw does not call the superclass method, so TextView's own text drawing does not
 * run there.
 */
package rdc.cfc.mwallet.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import rdc.cfc.mwallet.R;

public class ProfilButton extends AppCompatTextView {
    private Context mContext;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap image;
    private int backgroundColor = Color.BLACK;
    private int strokeColor = Color.BLACK;
    /**
     * The badge is drawn only when this is greater than zero.
     */
    private int notification = 0;
    private int notificationFillColor = Color.RED;
    private int notificationTextColor = Color.WHITE;
    /**
     * Inset in pixels of the outline from the filled shape, applied on both axes.
     */
    private int paddingStroke = 5;
    private int widthStroke = 2;

    public ProfilButton(Context context) {
        super(context);
        mContext = context;
        init(null);
    }

    public ProfilButton(Context context, AttributeSet set){
        super(context, set);
        mContext = context;
        init(set);
    }

    public void setWidthStroke(int widthStroke) {
        this.widthStroke = widthStroke;
        invalidate();
    }

    public void setPaddingStroke(int paddingStroke) {
        this.paddingStroke = paddingStroke;
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    public void setBackgroundImage(Bitmap bitmap){
        image = bitmap;
        invalidate();
    }

    public void setBackgroundImage(int resId){
        if(mContext != null)
            this.image = BitmapFactory.decodeResource(mContext.getResources(), resId);
        invalidate();
    }

    private void setNotificationFillColor(int color){
        notificationFillColor = color;
        invalidate();
    }

    public void setNotification(int notification){
        this.notification = notification;
        invalidate();
    }

    public void setFillColor(int color){
        this.backgroundColor = color;
        invalidate();
    }

    /**
     * Without attributes, the field defaults stay as they are.
     */
    private void init(AttributeSet attrs) {
        if(attrs == null)
            return;
        // Attributes are read by index into the styleable array: 0 background drawable, 1 fill
        // color, 2 badge fill, 3 badge text color, 4 stroke width, 5 stroke color, 6 stroke
        // padding.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ProfilButton);
        backgroundColor = ta.getColor(1, backgroundColor);
        try {
            Drawable backgroundDrawable = ta.getDrawable(0);
            // Only a BitmapDrawable supplies the image; any other drawable, a missing one, or an
            // exception leaves the image null.
            if (backgroundDrawable instanceof BitmapDrawable) {
                BitmapDrawable backgroundBitmapDrawable = (BitmapDrawable) backgroundDrawable;
                if(backgroundBitmapDrawable.getBitmap() != null)
                    this.image = backgroundBitmapDrawable.getBitmap();
            } else {
                this.image = null;
            }
        }catch (Exception ex){this.image = null;}
        strokeColor = ta.getColor(5, strokeColor);
        widthStroke = ta.getDimensionPixelSize(4, widthStroke);
        paddingStroke = ta.getDimensionPixelOffset(6, paddingStroke);
        notificationFillColor = ta.getColor(2, notificationFillColor);
        notificationTextColor = ta.getColor(3, notificationTextColor);
        // Recycled after the last read, so the array must not be used afterwards.
        ta.recycle();

    }

    @Override
    public void onDraw(Canvas canvas) {
        // The shape spans 90% of the width, and offset is the horizontal run of each slanted end.
        // For a 200 by 100 view the corners are (0,50), (20,10), (160,10), (180,50), (160,100) and
        // (20,100).
        float width = getWidth() * 0.9f;
        float height = getHeight();
        float offset = 20;
        float width_middle = width - offset;

        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        if(image != null) {
            int tempWidth = (int) (width);
            // The bitmap is scaled to the shape's width and 90% of the height and drawn from y =
            // height - tempHeight, so its top lines up with the shape's top edge, y 10 in the 200
            // by 100 case.
            float tempHeight = height * 0.9f;
            // The scaled copy is only drawn; image keeps its original size for later draws.
            Bitmap scaled = Bitmap.createScaledBitmap(this.image, tempWidth, (int) tempHeight, true);
            canvas.drawBitmap(scaled, 0, height - tempHeight, paint);
        }
        paint.setColor(backgroundColor);
        Path path = new Path();
        path.moveTo(0, height / 2);

        path.lineTo(offset, (height - (height * 0.9f)));
        path.lineTo(width_middle, (height - (height * 0.9f)));
        path.lineTo(width, height / 2);

        path.lineTo(width_middle, height);
        path.lineTo(offset, height);

        path.lineTo(0, height / 2);

        // Inverse winding fills everything outside the shape, so the fill color covers the
        // bitmap's corners and the area around the shape, while the inside keeps the bitmap.
        path.setFillType(Path.FillType.INVERSE_WINDING);
        canvas.drawPath(path, paint);

        Path pathStroke = new Path();
        paint.setColor(strokeColor);
        paint.setStrokeWidth(widthStroke);
        paint.setStyle(Paint.Style.STROKE);

        // Uses the same corners moved inward by paddingStroke. With 5 they become (5,50), (25,15),
        // (155,15), (175,50), (155,95) and (25,95) for the 200 by 100 view.
        pathStroke.moveTo(paddingStroke, (height / 2));

        pathStroke.lineTo(offset + paddingStroke, (height - (height * 0.9f)) + paddingStroke);
        pathStroke.lineTo(width_middle - paddingStroke, (height - (height * 0.9f)) + paddingStroke);
        pathStroke.lineTo(width - paddingStroke, (height / 2));

        pathStroke.lineTo(width_middle - paddingStroke, height - paddingStroke);
        pathStroke.lineTo(offset + paddingStroke, height - paddingStroke);

        pathStroke.lineTo(paddingStroke, (height / 2));

        canvas.drawPath(pathStroke, paint);
        if (notification > 0) {
            //notification
            paint.setStrokeWidth(0);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setColor(notificationFillColor);
            paint.setFakeBoldText(true);
            // The radius is a fifth of the height, and the centre sits one radius from the top and
            // right edges, so the circle touches both; that is 20 px for a 100 px tall view.
            float radius = getHeight() * 0.2f;

            canvas.drawCircle(getWidth() - radius, radius, radius, paint);
            paint.setColor(notificationTextColor);
            Rect bounds = new Rect();

            String temp = notification + "";
            // Text size is 70% of the diameter, 28 for a radius of 20.
            paint.setTextSize(2 * radius * .7f);
            paint.getTextBounds(temp, 0, temp.length(), bounds);
            // x centres the text on the circle using integer halves of the bounds. The baseline
            // sits near 2r minus half the text height: for r 20 and a 20 px tall text it is 30,
            // which puts the text's middle at y 20, the circle's centre.
            canvas.drawText(temp, getWidth() - radius - bounds.width() / 2, 2 * radius - bounds.height() + bounds.height() / 2, paint);
        }
    }
}
