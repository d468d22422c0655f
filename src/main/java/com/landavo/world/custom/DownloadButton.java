/*
 * Paints a rounded background behind the view's text and turns it into a progress bar. setProgress
 * clamps a fraction and asks for a redraw. onDraw then paints either one solid rounded rectangle,
 * or a faint track with an opaque copy clipped to the progress width, and only then lets the text
 * view draw its text on top. Colour, radius, text colour, text size and the initial text are read
 * once in the constructor from the DownloadButton attributes.
 */
package com.landavo.world.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.landavo.world.R;

/**
 * Rounded button that doubles as a download progress bar: with a progress between 0 and 1 the
 * filled part is drawn in the button colour over a faint track; at 0 (or 1) the whole button is
 * filled. The status text ("获取", "37%", "安装", "打开") is the button's text.
 */
public class DownloadButton extends AppCompatTextView {
    /**
     * Shared by every draw; only its colour changes between the track and the filled part.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Set to the view bounds at the start of each draw, so size changes are picked up without a
     * new object.
     */
    private final RectF rect = new RectF();
    private final int bgColor;
    private final float radius;
    /**
     * Held in [0, 1] by setProgress; it starts at 0, so a new button draws fully filled.
     */
    private float progress;

    public DownloadButton(Context context) {
        this(context, null);
    }

    public DownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DownloadButton);
        // Falls back to the common_green colour resource when dbBackground is not given.
        bgColor = a.getColor(R.styleable.DownloadButton_dbBackground, ContextCompat.getColor(context, R.color.common_green));
        // The default radius is 4 dp turned into pixels, for example 8 px at density 2.0.
        radius = a.getDimension(R.styleable.DownloadButton_dbRadius,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
        setTextColor(a.getColor(R.styleable.DownloadButton_dbTextColor, Color.WHITE));
        if (a.hasValue(R.styleable.DownloadButton_dbTextSize)) {
            // getDimension already returns pixels, so the size is applied in px units. It is only
            // set when the attribute is present, so the TextView's own size stays otherwise.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.DownloadButton_dbTextSize, getTextSize()));
        }
        String text = a.getString(R.styleable.DownloadButton_dbText);
        if (text != null) {
            setText(text);
        }
        // The TypedArray must not be read after recycle, so every attribute is read before this
        // line.
        a.recycle();
        setGravity(Gravity.CENTER);
    }

    /** progress is a fraction, 0 to 1. */
    public void setProgress(float progress) {
        // Out-of-range values are pinned to the ends: 1.3 becomes 1 and -0.2 becomes 0, and both
        // draw the full button.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    public void setStatusText(String text) {
        setText(text);
    }

    public void setProgressAndText(float progress, String text) {
        setProgress(progress);
        setStatusText(text);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        // At exactly 0 or 1 there is no partial bar, so one opaque shape is drawn.
        if (progress <= 0f || progress >= 1f) {
            paint.setColor(bgColor);
            canvas.drawRoundRect(rect, radius, radius, paint);
        } else {
            // Keeps the RGB of bgColor and swaps its alpha for 0x55 (85 of 255), giving the faint
            // track.
            paint.setColor((bgColor & 0x00FFFFFF) | 0x55000000);
            canvas.drawRoundRect(rect, radius, radius, paint);
            canvas.save();
            // For a width of 200 and progress 0.37, the clip keeps the left 74 px. The fill keeps
            // the rounded left corners and ends in a straight edge.
            canvas.clipRect(0, 0, getWidth() * progress, getHeight());
            paint.setColor(bgColor);
            canvas.drawRoundRect(rect, radius, radius, paint);
            // Drops the clip, so the text drawn by super is not cut to the filled part.
            canvas.restore();
        }
        // Called last, so the text lands above both background layers.
        super.onDraw(canvas);
    }
}
