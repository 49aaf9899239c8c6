/*
 * Extends the text view with a loading spinner that replaces the text, tap detection on compound
 * drawables, optional hiding when the text is empty, and a ViewDecoration that handles outline,
 * touch, hotspot, drawable state and extra drawing. The decoration is created on first use through
 * getViewDecoration and is reached from many of the overrides. Drawing runs in a fixed order: the
 * decoration's onDraw, then the text view's draw, whose onDraw paints the decoration spinner, then
 * either the loading drawable or the text, then the overlay, and last the decoration's own
 * decorations. Every constructor ends in init, which reads this view's attributes before the
 * decoration's.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;

import com.lormevan.app.theming.R;

import unnamed.AppUtils;
import androidx.core.content.ContextCompat;
import unnamed.LoadingDrawable;
import unnamed.TextAppearanceUtils;

public class BaseTextView extends AppCompatTextView implements ViewDecoration.DecoratedView {
    public LoadingDrawable progressDrawable;
    public float progressStrokeWidth;
    public int progressStrokeColor;
    public float progressSize;
    public boolean touchDown, loading, hideIfEmpty, invisibleIfEmpty;
    public View.OnClickListener iconClickListener;
    public ViewDecoration viewDecoration;
    /**
     * Scratch rectangle reused by onTouchEvent for each compound drawable's hit area.
     */
    public Rect compoundDrawableBounds = new Rect();

    public BaseTextView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public BaseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public BaseTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    public final void applyTextDirection() {
        setTextDirection(TEXT_DIRECTION_LOCALE);
    }

    /**
     * The call that creates the drawable only centres and starts it; later calls draw it. Bounds
     * come from the size at that moment: a 200x48 view with a 24 px spinner gets (88, 12, 112,
     * 36). The callback lets the drawable's invalidations reach this view.
     */
    public final void drawLoading(Canvas canvas) {
        if (progressDrawable == null) {
            progressDrawable = new LoadingDrawable(progressStrokeColor, progressStrokeWidth);
            int left = (int) ((getWidth() - progressSize) / 2);
            int top = (int) ((getHeight() - progressSize) / 2);
            progressDrawable.setBounds(left, top, (int) progressSize + left, (int) progressSize + top);
            progressDrawable.setCallback(this);
            progressDrawable.start();
        } else {
            progressDrawable.draw(canvas);
        }
    }

    /**
     * readAttributes needs a non-null set, but the decoration reads even a null one, together with
     * defStyle and the default style resource.
     */
    public final void init(Context context, AttributeSet attrs, int defStyle) {
        if (attrs != null) {
            readAttributes(context, attrs);
        }
        applyTextDirection();
        getViewDecoration().readAttributes(attrs, defStyle, getDefaultStyleResource());
    }

    @Override
    public void draw(Canvas canvas) {
        // The decoration paints before and after the whole text view, so its layers sit beneath
        // and above everything the superclass draws.
        getViewDecoration().onDraw(canvas);
        super.draw(canvas);
        getViewDecoration().drawDecorations(canvas);
    }

    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        getViewDecoration().setHotspot(x, y);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        getViewDecoration().updateDrawableState();
    }

    /**
     * Subclasses return a style resource here to give the decoration defaults; 0 passes none.
     */
    public int getDefaultStyleResource() {
        return 0;
    }

    @Override
    public ViewDecoration getViewDecoration() {
        if (viewDecoration == null) {
            viewDecoration = new ViewDecoration(this);
        }
        return viewDecoration;
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        getViewDecoration().jumpDrawablesToCurrentState();
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseTextView);
        if (null == a) return;
        try {
            hideIfEmpty = a.getBoolean(R.styleable.BaseTextView_hideIfEmpty, false);
            invisibleIfEmpty = a.getBoolean(R.styleable.BaseTextView_invisibleIfEmpty, false);
            // In the layout editor the progress values are not read and stay 0.
            if (!this.isInEditMode()) {
                progressStrokeWidth = a.getDimension(R.styleable.BaseTextView_progressStrokeWidth,
                        AppUtils.dpToPx(2f));
                progressStrokeColor = a.getColor(R.styleable.BaseTextView_progressStrokeColor, ContextCompat.getColor(getContext(), com.lormevan.consumer.R.color.red));
                progressSize = a.getDimension(R.styleable.BaseTextView_progressSize,
                        AppUtils.dpToPx(24f));
            }
            if (a.hasValue(R.styleable.BaseTextView_drawableTopRes)) {
                int drawableTop = a.getResourceId(R.styleable.BaseTextView_drawableTopRes, 0);
                // Only the top slot is filled; the left, right and bottom compound drawables are
                // replaced with null.
                setCompoundDrawablesWithIntrinsicBounds(null, AppCompatResources.getDrawable(getContext(), drawableTop), null, null);
            }
            // hideIfEmpty wins when both flags are set; this applies the rule to the text present
            // at inflation.
            if (hideIfEmpty) {
                setVisibility(TextUtils.isEmpty(getText()) ? View.GONE : View.VISIBLE);
            } else if (invisibleIfEmpty) {
                setVisibility(TextUtils.isEmpty(getText()) ? View.INVISIBLE : View.VISIBLE);
            }
        } finally {
            a.recycle();
        }
    }

    @Override
    public void setBaseOutLineProvider(ViewOutlineProvider viewOutlineProvider) {
        super.setOutlineProvider(viewOutlineProvider);
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        // Clicks are blocked while loading. The drawable exists only after a loading draw, so
        // starting or stopping it is skipped before then; invalidate switches between text and
        // spinner.
        this.loading = loading;
        setClickable(!loading);
        if (progressDrawable != null) {
            if (loading) {
                progressDrawable.start();
            } else {
                progressDrawable.stop();
            }
        }
        invalidate();
    }

    @Override
    public void onDetachedFromWindow() {
        if (progressDrawable != null) {
            // Stops the spinner animation when the view leaves the window.
            progressDrawable.stop();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        getViewDecoration().drawSpinnerIfColored(canvas);
        if (loading) {
            drawLoading(canvas);
        } else {
            super.onDraw(canvas);
        }
        getViewDecoration().drawOverlay(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        getViewDecoration().onLayout(w, h, oldw, oldh);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Reapplies the empty-text visibility rule on every change, with hideIfEmpty taking
        // precedence.
        if (hideIfEmpty) {
            setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        } else if (invisibleIfEmpty) {
            setVisibility(TextUtils.isEmpty(text) ? View.INVISIBLE : VISIBLE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The decoration gets the first chance at every event. Icon clicks are tracked from
        // ACTION_DOWN; when the view is disabled, has no icon listener or saw no down, the flag is
        // cleared and the text view handles the event.
        if (getViewDecoration().onTouchEvent(event)) return true;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDown = true;
        }
        if (!isEnabled() || iconClickListener == null || !touchDown) {
            touchDown = false;
            return super.onTouchEvent(event);
        }
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            // Slots 0 to 3 are left, top, right and bottom; each hit area is estimated from
            // padding and intrinsic size. A 24x24 left icon in a view 48 high with left padding 16
            // gets (16, 12, 40, 36), so a touch at (20, 30) hits it.
            for (int i = 0; i < drawables.length; i++) {
                Drawable drawable = drawables[i];
                if (drawable == null) continue;
                int intrinsicWidth = drawable.getIntrinsicWidth();
                int intrinsicHeight = drawable.getIntrinsicHeight();
                switch (i) {
                    case 0: //Left
                        compoundDrawableBounds.left = getPaddingLeft();
                        compoundDrawableBounds.top = (getHeight() - intrinsicHeight) / 2;
                        break;
                    case 1:
                        compoundDrawableBounds.left = (getWidth() - intrinsicWidth) / 2;
                        compoundDrawableBounds.top = getPaddingTop();
                        break;
                    case 2:
                        compoundDrawableBounds.left = getWidth() - getPaddingRight() - intrinsicWidth;
                        compoundDrawableBounds.top = (getHeight() - intrinsicHeight) / 2;
                        break;
                    case 3:
                        compoundDrawableBounds.left = (getWidth() - intrinsicWidth) / 2;
                        compoundDrawableBounds.top = getHeight() - getPaddingBottom() - intrinsicHeight;
                        break;
                }
                compoundDrawableBounds.right = compoundDrawableBounds.left + intrinsicWidth;
                compoundDrawableBounds.bottom = compoundDrawableBounds.top + intrinsicHeight;
                // A hit consumes every action but calls the listener only on ACTION_UP, so a tap
                // that stays on the icon clicks once.
                if (compoundDrawableBounds.contains(Math.round(event.getX()), Math.round(event.getY()))) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        iconClickListener.onClick(this);
                    }
                    return true;
                }
            }
        }
        // A touch outside every icon clears touchDown, so an ACTION_UP after moving off the icons
        // does not click.
        touchDown = false;
        return super.onTouchEvent(event);
    }

    @Override
    public void setOutlineProvider(ViewOutlineProvider viewOutlineProvider) {
        // Outline requests go to the decoration, which can set the real provider through
        // setBaseOutLineProvider.
        getViewDecoration().setBaseOutlineProvider(viewOutlineProvider);
    }

    /**
     * The size, stroke color and stroke width are used when drawLoading creates the drawable.
     */
    public void setProgressSize(int size) {
        progressSize = size;
        invalidate();
    }

    public void setProgressStrokeColor(int progressStrokeColor) {
        this.progressStrokeColor = progressStrokeColor;
        invalidate();
    }

    public void setProgressStrokeWidth(int progressStrokeWidth) {
        this.progressStrokeWidth = progressStrokeWidth;
        invalidate();
    }

    public void setSheetColor(int color) {
        viewDecoration.setShapeColor(color);
    }

    public void setOnIconClickListener(View.OnClickListener clickListener) {
        this.iconClickListener = clickListener;
    }

    public void setStyleAppearance(int resId) {
        TextAppearanceUtils.setTextAppearance(this, resId);
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        // Accepting the progress drawable and the decoration's drawables lets their invalidations
        // redraw this view, which their animations rely on.
        return who == progressDrawable || super.verifyDrawable(who) || getViewDecoration().isOwnDrawable(who);
    }
}
