/*
 * Draws a column of adapter items and turns touches into scroll distance. Drags change
 * totalScrollY directly. Flings and settling run as tasks on one daemon executor thread, and the
 * main-thread handler redraws, settles or reports the selection. Only the latest task is kept in
 * future, and each new press, fling, settle, adapter change or setCurrentItem cancels it first.
 * The executor is made on demand and shut down when the view leaves its window, so a re-attached
 * view gets a new one.
 */
package com.landavo.world.wheel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.landavo.world.R;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Vertical wheel picker. totalScrollY is the scroll distance in pixels from initPosition (the item
 * set by setCurrentItem); the centre row is the current item. Flings run InertiaTimerTask, and
 * every scroll ends with SmoothScrollTimerTask settling the centre row, then the listener is told.
 * With isLoop the items repeat endlessly; otherwise scrolling stops at the first and last item.
 */
public class WheelView extends View {
    /** Rows drawn (odd, the centre one is selected). */
    private static final int VISIBLE_ITEMS = 7;
    /** A touch shorter than this (ms) that moves under half a row is a tap on a row. */
    private static final long CLICK_TIMEOUT = 120;

    /**
     * Handled on the main looper whichever thread sends the message: 1000 redraws, 2000 settles on
     * the row nearest the centre, and 3000 reports the selection.
     */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                    invalidate();
                    break;
                case 2000:
                    smoothScrollToItem(0);
                    break;
                case 3000:
                    onItemSelected();
                    break;
            }
        }
    };

    private ScheduledExecutorService executor;
    /**
     * Holds the one scheduled task, if any; cancelFuture cancels it and clears the field.
     */
    private volatile ScheduledFuture<?> future;
    private final GestureDetector gestureDetector;
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);

    private WheelAdapter adapter;
    OnItemSelectedListener onItemSelectedListener;
    boolean isLoop = true;
    /**
     * Row height in whole pixels. For example, 16 sp at density 2 is 32 px; times 1.2 and 2.0 that
     * gives 76.8, stored as 77.
     */
    float itemHeight;
    /**
     * Positive values move toward later items: dragging the finger up adds its upward travel, so
     * the rows move up with it.
     */
    volatile int totalScrollY;
    int initPosition;

    private float lineSpacingMultiplier = 2.0f;
    private int gravity = Gravity.CENTER;
    /**
     * previousY follows each move for incremental scrolling, while touchDownY keeps the press
     * point for the tap test.
     */
    private float previousY;
    private float touchDownY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics());
        int textColorOut = 0xFFA8A8A8;
        int textColorCenter = 0xFF1E1E1E;
        int dividerColor = 0xFFD5D5D5;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.wheelView);
            gravity = a.getInt(R.styleable.wheelView_gravity, gravity);
            textColorOut = a.getColor(R.styleable.wheelView_textColorOut, textColorOut);
            textColorCenter = a.getColor(R.styleable.wheelView_textColorCenter, textColorCenter);
            dividerColor = a.getColor(R.styleable.wheelView_dividerColor, dividerColor);
            textSize = a.getDimension(R.styleable.wheelView_textSize, textSize);
            lineSpacingMultiplier = a.getFloat(R.styleable.wheelView_lineSpacingMultiplier, lineSpacingMultiplier);
            a.recycle();
        }
        // Keeps the spacing between 1 and 4; for example, 5 from XML becomes 4 and 0.5 becomes 1.
        lineSpacingMultiplier = Math.max(1.0f, Math.min(4.0f, lineSpacingMultiplier));
        paintOuter.setColor(textColorOut);
        paintOuter.setTextSize(textSize);
        paintCenter.setColor(textColorCenter);
        // The centre row's text is drawn 10% larger than the outer rows.
        paintCenter.setTextSize(textSize * 1.1f);
        paintDivider.setColor(dividerColor);
        itemHeight = Math.round(textSize * 1.2f * lineSpacingMultiplier);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                scrollBy(velocityY);
                return true;
            }
        });
        // Without long-press detection, a finger held still before moving can still end in a
        // fling.
        gestureDetector.setIsLongpressEnabled(false);
    }

    public final void setAdapter(WheelAdapter adapter) {
        cancelFuture();
        this.adapter = adapter;
        // The scroll resets, and initPosition is pulled into the new range; for example, 9 with 5
        // items becomes 4, and any position with no items becomes 0.
        totalScrollY = 0;
        if (initPosition >= getItemsCount()) {
            initPosition = Math.max(0, getItemsCount() - 1);
        }
        requestLayout();
        invalidate();
    }

    public final void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /** Centres the item at index (an index outside the items becomes 0); no listener call. */
    public final void setCurrentItem(int currentItem) {
        cancelFuture();
        initPosition = currentItem >= 0 && currentItem < getItemsCount() ? currentItem : 0;
        totalScrollY = 0;
        invalidate();
    }

    /** Index of the item nearest the centre line. */
    public final int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        // Example: itemHeight 77, initPosition 2, totalScrollY -200 gives round(-2.6) = -3, so
        // index is -1. Looping over 10 items that becomes 9; without looping it is clamped to 0.
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        if (isLoop) {
            // Java's % keeps the dividend's sign, so the second modulo brings negative indices
            // into 0..count-1.
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    void cancelFuture() {
        // The field is read once into a local, so a concurrent clear cannot null it between the
        // check and the cancel; cancel(true) also interrupts a task that is running.
        ScheduledFuture<?> f = future;
        if (f != null && !f.isCancelled()) {
            f.cancel(true);
            future = null;
        }
    }

    private ScheduledExecutorService getExecutor() {
        if (executor == null) {
            executor = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "WheelView");
                // A daemon thread does not keep the process alive.
                t.setDaemon(true);
                return t;
            });
        }
        return executor;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Any running task is stopped before the executor is shut down and dropped.
        cancelFuture();
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
        super.onDetachedFromWindow();
    }

    private void scrollBy(float velocityY) {
        cancelFuture();
        // Runs the first step at once and then every 5 ms, passing the detector's vertical
        // velocity unchanged.
        future = getExecutor().scheduleWithFixedDelay(new InertiaTimerTask(this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
    }

    /**
     * Settles so that the row rows away from the one nearest the centre ends on the centre line
     * (0 = the nearest row). Without loop the target stays within the first and last item.
     */
    private void smoothScrollToItem(int rows) {
        cancelFuture();
        if (getItemsCount() == 0) {
            return;
        }
        // The target is counted in rows from initPosition; for example, totalScrollY 100 with 77
        // px rows rounds 1.3 to 1, and rows is added to that.
        int target = Math.round(totalScrollY / itemHeight) + rows;
        if (!isLoop) {
            // Keeps initPosition + target between 0 and count - 1, so settling never lands past
            // either end.
            target = Math.max(-initPosition, Math.min(getItemsCount() - 1 - initPosition, target));
        }
        // Example: target 1, itemHeight 77, totalScrollY 100 gives offset -23, so the wheel moves
        // back 23 px.
        int offset = (int) (target * itemHeight) - totalScrollY;
        // The row is already aligned, so no animation runs and the selection is reported straight
        // away.
        if (offset == 0) {
            onItemSelected();
            return;
        }
        future = getExecutor().scheduleWithFixedDelay(new SmoothScrollTimerTask(this, offset), 0, 10, TimeUnit.MILLISECONDS);
    }

    private void onItemSelected() {
        if (onItemSelectedListener != null) {
            // Posted rather than called, so the listener runs on the main thread after the current
            // work finishes.
            handler.post(new OnItemSelectedRunnable(this));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // The height asks for all seven rows unless the parent's spec limits it; the width only
        // asks for the suggested minimum.
        int height = resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        int scrolled = totalScrollY;
        // The cast truncates toward zero, so rowOffset keeps the sign of the remainder; for
        // example, scrolled -100 with 77 px rows gives rows -1 and rowOffset -23.
        int rows = (int) (scrolled / itemHeight);
        float rowOffset = scrolled - rows * itemHeight;
        int first = initPosition + rows;
        // Covers half the height plus one extra row, so partly visible rows at the edges are drawn
        // too; for example, height 539 gives centerY 269.5, ceil(3.5) + 1 = 5, and 11 rows from -5
        // to 5.
        int half = (int) Math.ceil(centerY / itemHeight) + 1;
        for (int i = -half; i <= half; i++) {
            int index = first + i;
            if (isLoop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float rowCenter = centerY + i * itemHeight - rowOffset;
            // Only a row whose centre is within half a row of the centre line uses the centre
            // paint.
            Paint paint = Math.abs(rowCenter - centerY) < itemHeight / 2 ? paintCenter : paintOuter;
            String text = getContentText(adapter.getItem(index));
            float textWidth = paint.measureText(text);
            float x;
            if (gravity == Gravity.LEFT) {
                x = getPaddingLeft();
            } else if (gravity == Gravity.RIGHT) {
                x = getWidth() - getPaddingRight() - textWidth;
            } else {
                x = (getWidth() - textWidth) / 2f;
            }
            Paint.FontMetrics fm = paint.getFontMetrics();
            // The ascent is negative, so subtracting the mean of ascent and descent puts the
            // glyphs' vertical middle on rowCenter.
            canvas.drawText(text, x, rowCenter - (fm.ascent + fm.descent) / 2f, paint);
        }
        // The two dividers mark the top and bottom of the centre row's slot.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paintDivider);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paintDivider);
    }

    private String getContentText(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return item.toString();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items there is nothing to scroll, so the view's default handling applies.
        if (getItemsCount() == 0) {
            return super.onTouchEvent(event);
        }
        // The detector sees every event first; its result is true here only when onFling consumed
        // the gesture, which happens on the up event.
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = event.getRawY();
                // A new press stops any fling or settle that is running.
                cancelFuture();
                previousY = event.getRawY();
                if (getParent() != null) {
                    // Stops a scrolling parent from taking the vertical drag; this is released
                    // again on up or cancel.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = previousY - event.getRawY();
                previousY = event.getRawY();
                // The cast drops fractions of a pixel on each move.
                int next = totalScrollY + (int) dy;
                if (!isLoop) {
                    float top = -initPosition * itemHeight;
                    float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
                    // Without looping, the scroll stays between the first and last item; for
                    // example, initPosition 2 with 77 px rows gives a top limit of -154.
                    next = (int) Math.max(top, Math.min(bottom, next));
                }
                totalScrollY = next;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // After a fling, the fling task moves the wheel instead.
                if (!flung) {
                    boolean tap = event.getEventTime() - event.getDownTime() < CLICK_TIMEOUT
                            && Math.abs(event.getRawY() - touchDownY) < itemHeight / 2;
                    // A tap centres the tapped row; a drag settles on the nearest row.
                    int rows = tap ? Math.round((event.getY() - getHeight() / 2f) / itemHeight) : 0;
                    // Example: a tap at y 450 in a 539 px view with 77 px rows gives (450 - 269.5)
                    // / 77 = 2.34, which rounds to 2, so the row two below the nearest one is
                    // centred.
                    smoothScrollToItem(rows);
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        // Every event is consumed, so the rest of the gesture keeps coming to this view.
        return true;
    }
}
