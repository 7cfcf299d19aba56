/*
 * Draws a bitmap scaled to fit the view's padded area and lets the user move or resize a crop
 * frame over it. The frame is held in bitmap pixels. computeImageRect derives the fitted on-screen
 * rectangle and the scale factor, and frameOnScreen maps the frame through them for drawing and
 * hit tests. Finger movement is divided by the same scale before dragBy changes the frame. Touches
 * and getCropImage do nothing useful until setDrawable has given a bitmap, and each change to the
 * frame clamps it inside the bitmap and, where the bitmap is large enough, to at least MIN_FRAME
 * pixels per side.
 */
package com.example.yinleme.zhuanzhuandashi.utils.imageucrop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.example.yinleme.zhuanzhuandashi.bean.FileInForBean;
import com.google.gson.Gson;

/**
 * Shows a bitmap fitted into the view with a crop frame over it. setDrawable(bitmap, w, h) sets
 * the picture and a frame of w x h bitmap pixels (kept inside the picture), centred. The user
 * moves the frame by dragging inside it and resizes it by dragging a corner; getCropImage returns
 * the part of the bitmap under the frame.
 * <p>
 * Listeners: setonListener1 is told the largest frame the user may ask for after every layout:
 * the picture's size in its own pixels (the bitmap's, or while there is none yet, that of the
 * screen's picture, the file of its "data" extra); setonListener is told the frame's size in
 * bitmap pixels while the user drags it.
 */
public class CropImageView extends View {

    public interface OnSizeListener {
        void onSize(int width, int height);
    }

    /**
     * Smallest frame side in bitmap pixels, used both when the frame is set and when a corner is
     * dragged.
     */
    private static final int MIN_FRAME = 5;

    private Bitmap bitmap;
    /** The frame in bitmap pixels. */
    private final RectF frame = new RectF();
    /** Where the bitmap is drawn, in view pixels. */
    private final RectF imageRect = new RectF();
    /**
     * View pixels per bitmap pixel. It is recomputed only when there is a bitmap and the view has
     * room, and it is read only on paths that first check imageRect is non-empty.
     */
    private float scale = 1f;

    /**
     * Told the frame size while a corner is dragged; it is not called for a move or from
     * setDrawable.
     */
    private OnSizeListener listener;
    /**
     * Told the largest allowed frame on each layout pass.
     */
    private OnSizeListener listener1;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * What the current gesture does: NONE ignores movement, MOVE shifts the frame, and each other
     * mode drags the named corner.
     */
    private static final int NONE = 0, MOVE = 1, LEFT_TOP = 2, RIGHT_TOP = 3, LEFT_BOTTOM = 4, RIGHT_BOTTOM = 5;
    private int touchMode = NONE;
    /**
     * Last finger position in view pixels, so each ACTION_MOVE applies only the change since the
     * previous event.
     */
    private float lastX, lastY;
    private final float touchSlop;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        shadePaint.setColor(Color.argb(128, 0, 0, 0));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(1.5f * density);
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(4 * density);
        // Reach of a corner's touch target in each direction; it also caps the drawn corner
        // length. With density 3 it is 72 px, so a corner's hit area is a 144 px square.
        touchSlop = 24 * density;
    }

    public void setonListener(OnSizeListener listener) {
        this.listener = listener;
    }

    public void setonListener1(OnSizeListener listener1) {
        this.listener1 = listener1;
    }

    /**
     * Shows bitmap (null clears the view) with a centred frame of width x height bitmap pixels,
     * clipped to the bitmap and at least 5 x 5.
     */
    public void setDrawable(Bitmap bitmap, int width, int height) {
        this.bitmap = bitmap;
        if (bitmap == null) {
            frame.setEmpty();
        } else {
            // Clamping first keeps the requested size within the bitmap, and at least MIN_FRAME
            // where the bitmap is that large.
            float w = clamp(width, MIN_FRAME, bitmap.getWidth());
            float h = clamp(height, MIN_FRAME, bitmap.getHeight());
            // Example: a 400 x 300 bitmap with width 500 and height 100 gives w 400 and h 100, so
            // left 0, top 100 and a frame of (0, 100, 400, 200).
            float left = (bitmap.getWidth() - w) / 2f;
            float top = (bitmap.getHeight() - h) / 2f;
            frame.set(left, top, left + w, top + h);
        }
        // The fitted rectangle depends on the new bitmap's aspect ratio, so it is rebuilt before
        // the redraw.
        computeImageRect();
        invalidate();
    }

    /** The part of the bitmap under the frame (frame size in bitmap pixels); null without a bitmap. */
    public Bitmap getCropImage() {
        if (bitmap == null || frame.isEmpty()) {
            return null;
        }
        // Rounding to whole pixels can push the frame a pixel past the bitmap's edge;
        // frameInBitmap trims it so createBitmap gets bounds inside the bitmap.
        Rect r = frameInBitmap();
        return Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
    }

    /**
     * Rounds the frame to whole pixels, keeps the origin at or past 0, and trims the size to what
     * remains of the bitmap from that origin, never below 1. Example: left 99.6 and width 300.4 on
     * a 400-wide bitmap give left 100 and width min(300, 300) = 300.
     */
    private Rect frameInBitmap() {
        int left = Math.max(0, Math.round(frame.left));
        int top = Math.max(0, Math.round(frame.top));
        int width = Math.max(1, Math.min(Math.round(frame.width()), bitmap.getWidth() - left));
        int height = Math.max(1, Math.min(Math.round(frame.height()), bitmap.getHeight() - top));
        return new Rect(left, top, left + width, top + height);
    }

    private static float clamp(float value, float min, float max) {
        // When the range is inverted, for instance a bitmap narrower than MIN_FRAME, max wins, so
        // the result never exceeds the upper bound.
        if (max < min) {
            return max;
        }
        return Math.max(min, Math.min(max, value));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        computeImageRect();
        if (listener1 != null) {
            if (bitmap != null) {
                listener1.onSize(bitmap.getWidth(), bitmap.getHeight());
            } else {
                // With no bitmap yet, the size comes from the file named in the host Activity's
                // intent; if the context is not an Activity or the extra yields no path, the
                // Options come back unread.
                BitmapFactory.Options bounds = screenPictureBounds();
                listener1.onSize(bounds.outWidth, bounds.outHeight);
            }
        }
    }

    /** The size of the picture the screen crops, read from its file without decoding it. */
    private BitmapFactory.Options screenPictureBounds() {
        // inJustDecodeBounds makes decodeFile fill only outWidth and outHeight without allocating
        // pixels.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        if (getContext() instanceof Activity) {
            String data = ((Activity) getContext()).getIntent().getStringExtra("data");
            // Gson returns null for a null extra, which the check below covers.
            FileInForBean bean = new Gson().fromJson(data, FileInForBean.class);
            if (bean != null && bean.getPath() != null) {
                BitmapFactory.decodeFile(bean.getPath(), bounds);
            }
        }
        return bounds;
    }

    private void computeImageRect() {
        imageRect.setEmpty();
        if (bitmap == null) {
            return;
        }
        // Padding is left out so the picture fits the content area; before the first layout both
        // sizes are 0 and imageRect stays empty.
        float availW = getWidth() - getPaddingLeft() - getPaddingRight();
        float availH = getHeight() - getPaddingTop() - getPaddingBottom();
        if (availW <= 0 || availH <= 0) {
            return;
        }
        // The smaller ratio wins so the whole bitmap fits, and it is centred on the other axis.
        // Example: a 2000 x 1000 bitmap in a 1080 x 1600 area gives scale 0.54, a 1080 x 540
        // picture, left 0 and top 530.
        scale = Math.min(availW / bitmap.getWidth(), availH / bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        float left = getPaddingLeft() + (availW - w) / 2f;
        float top = getPaddingTop() + (availH - h) / 2f;
        imageRect.set(left, top, left + w, top + h);
    }

    private RectF frameOnScreen() {
        // Scales each edge and offsets it from imageRect's corner; with scale 0.54 and imageRect
        // at (0, 530), a frame left of 100 lands at x 54.
        return new RectF(imageRect.left + frame.left * scale, imageRect.top + frame.top * scale,
                imageRect.left + frame.right * scale, imageRect.top + frame.bottom * scale);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        computeImageRect();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // imageRect is empty until there is both a bitmap and a view size, so nothing is drawn
        // before the first measure.
        if (bitmap == null || bitmap.isRecycled() || imageRect.isEmpty()) {
            return;
        }
        canvas.drawBitmap(bitmap, null, imageRect, bitmapPaint);
        if (frame.isEmpty()) {
            return;
        }
        RectF f = frameOnScreen();
        // Four bands darken everything outside the frame: full-width strips above and below it,
        // then left and right strips limited to the frame's height, so no area is shaded twice.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, f.top, shadePaint);
        canvas.drawRect(imageRect.left, f.bottom, imageRect.right, imageRect.bottom, shadePaint);
        canvas.drawRect(imageRect.left, f.top, f.left, f.bottom, shadePaint);
        canvas.drawRect(f.right, f.top, imageRect.right, f.bottom, shadePaint);
        canvas.drawRect(f, framePaint);
        // Corner marks are touchSlop long but never more than a third of the shorter side, so on a
        // small frame they do not meet; a 150 x 90 frame with touchSlop 72 gets 30 px marks.
        float c = Math.min(touchSlop, Math.min(f.width(), f.height()) / 3f);
        canvas.drawLine(f.left, f.top, f.left + c, f.top, cornerPaint);
        canvas.drawLine(f.left, f.top, f.left, f.top + c, cornerPaint);
        canvas.drawLine(f.right, f.top, f.right - c, f.top, cornerPaint);
        canvas.drawLine(f.right, f.top, f.right, f.top + c, cornerPaint);
        canvas.drawLine(f.left, f.bottom, f.left + c, f.bottom, cornerPaint);
        canvas.drawLine(f.left, f.bottom, f.left, f.bottom - c, cornerPaint);
        canvas.drawLine(f.right, f.bottom, f.right - c, f.bottom, cornerPaint);
        canvas.drawLine(f.right, f.bottom, f.right, f.bottom - c, cornerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a bitmap, a frame or a fitted rectangle there is nothing to hit-test, and scale
        // may not have been computed.
        if (bitmap == null || frame.isEmpty() || imageRect.isEmpty()) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                RectF f = frameOnScreen();
                touchMode = NONE;
                // Corners are tested before the body, left-top first, so when a small frame's
                // touch targets overlap the earlier corner wins and resizing wins over moving.
                if (near(x, y, f.left, f.top)) {
                    touchMode = LEFT_TOP;
                } else if (near(x, y, f.right, f.top)) {
                    touchMode = RIGHT_TOP;
                } else if (near(x, y, f.left, f.bottom)) {
                    touchMode = LEFT_BOTTOM;
                } else if (near(x, y, f.right, f.bottom)) {
                    touchMode = RIGHT_BOTTOM;
                } else if (f.contains(x, y)) {
                    touchMode = MOVE;
                }
                lastX = x;
                lastY = y;
                // Stopping a scrolling parent from taking over the gesture keeps the drag going
                // however the finger moves.
                if (touchMode != NONE && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Returning false for a touch outside the frame leaves the whole gesture to other
                // views, so this view gets no ACTION_MOVE for it.
                return touchMode != NONE;
            }
            case MotionEvent.ACTION_MOVE: {
                // Finger movement is in view pixels; dividing by scale gives bitmap pixels, so 27
                // px at scale 0.54 moves the frame 50 bitmap pixels.
                float dx = (x - lastX) / scale;
                float dy = (y - lastY) / scale;
                lastX = x;
                lastY = y;
                dragBy(dx, dy);
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchMode = NONE;
                return true;
        }
        return super.onTouchEvent(event);
    }

    private boolean near(float x, float y, float px, float py) {
        return Math.abs(x - px) <= touchSlop && Math.abs(y - py) <= touchSlop;
    }

    /** Moves or resizes the frame by (dx, dy) bitmap pixels, keeping it inside the bitmap. */
    private void dragBy(float dx, float dy) {
        float bw = bitmap.getWidth();
        float bh = bitmap.getHeight();
        switch (touchMode) {
            case MOVE: {
                // The offset is clamped to the room left on each side, so the frame stops at the
                // bitmap's edge without changing size.
                float ndx = clamp(dx, -frame.left, bw - frame.right);
                float ndy = clamp(dy, -frame.top, bh - frame.bottom);
                frame.offset(ndx, ndy);
                // A move keeps the size, so the size listener is not called.
                return;
            }
            case LEFT_TOP:
                // Each dragged edge stays within the bitmap and at least MIN_FRAME from the
                // opposite edge, which does not move.
                frame.left = clamp(frame.left + dx, 0, frame.right - MIN_FRAME);
                frame.top = clamp(frame.top + dy, 0, frame.bottom - MIN_FRAME);
                break;
            case RIGHT_TOP:
                frame.right = clamp(frame.right + dx, frame.left + MIN_FRAME, bw);
                frame.top = clamp(frame.top + dy, 0, frame.bottom - MIN_FRAME);
                break;
            case LEFT_BOTTOM:
                frame.left = clamp(frame.left + dx, 0, frame.right - MIN_FRAME);
                frame.bottom = clamp(frame.bottom + dy, frame.top + MIN_FRAME, bh);
                break;
            case RIGHT_BOTTOM:
                frame.right = clamp(frame.right + dx, frame.left + MIN_FRAME, bw);
                frame.bottom = clamp(frame.bottom + dy, frame.top + MIN_FRAME, bh);
                break;
            default:
                return;
        }
        // Sizes are rounded to whole bitmap pixels before they are reported.
        if (listener != null) {
            listener.onSize(Math.round(frame.width()), Math.round(frame.height()));
        }
    }
}
