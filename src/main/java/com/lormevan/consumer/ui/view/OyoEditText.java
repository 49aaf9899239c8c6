/*
 * An AppCompatEditText that shows icon-font glyphs as compound drawables, picks its start and end
 * glyphs by layout direction, sends taps on those glyphs to a listener and exposes an extra
 * invalid drawable state. Icon ids and styling (size, tint, stroke, corner radius) are kept in
 * fields, and createIconDrawable turns each id into an IconDrawable; the attribute pass,
 * onRtlPropertiesChanged and most setIcons overloads rebuild all four drawables from those stored
 * values. Each drawable set made here passes through the overridden
 * setCompoundDrawablesWithIntrinsicBounds, which routes left and right through an RtlData holder
 * and RtlUtil. Drawing, touch, state and outline are shared with a ViewDecoration as in the layout
 * views, and any text change clears the invalid flag.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatEditText;

import com.my6.android.R;
import com.lormevan.consumer.api.model.OyoIcon;

import unnamed.AppUtils;
import androidx.core.content.ContextCompat;
import unnamed.IconDrawable;
import unnamed.ResourceUtils;
import unnamed.RoundDrawable;
import unnamed.RtlData;
import unnamed.RtlUtil;
import unnamed.ViewUtils;

public class OyoEditText extends AppCompatEditText implements ViewDecoration.DecoratedView {

    /**
     * The single extra state that onCreateDrawableState merges in while invalid is true, so
     * state-list drawables and colors can react to it.
     */
    public static final int[] STATE_INVALID_SET = {R.attr.state_invalid};
    public String bottomIconId;
    public float iconCornerRadius;
    public float iconSize;
    public float iconStrokeWidth;
    public ColorStateList iconStrokeTint;
    public ColorStateList iconTint;
    public String endIconId;
    public String rtlEndIconId;
    public String rtlStartIconId;
    public String startIconId;
    public String topIconId;
    /**
     * Set only in onRtlPropertiesChanged; getStartIcon and getEndIcon read it to choose the RTL
     * ids.
     */
    public boolean isRtl;
    public View.OnClickListener iconClickListener;
    public boolean invalid;
    public final Editable.Factory editableFactory = new Editable.Factory();
    public RtlData<Drawable> rtlData;
    public int styleFlags = 0;
    /**
     * Set on ACTION_DOWN and cleared by any event that is not consumed as an icon touch, so
     * ACTION_UP fires a click only if every event since the down landed inside an icon.
     */
    public boolean touchDown;
    public RtlUtil rtlUtil;
    /**
     * Scratch rectangle reused for hit-testing each compound drawable, so onTouchEvent allocates
     * nothing per event.
     */
    public Rect iconBounds = new Rect();
    public ViewDecoration viewDecoration;

    public OyoEditText(Context context) {
        super(context);
        initView(null);
    }

    public OyoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public OyoEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    /**
     * These lazy getters matter because readAttributes sets icons, and so runs
     * setCompoundDrawablesWithIntrinsicBounds, before initView assigns rtlUtil and rtlData.
     */
    private RtlData<Drawable> getRtlDataInstance() {
        if (rtlData == null) {
            rtlData = new RtlData<>();
        }
        return rtlData;
    }

    private String getEndIcon() {
        // Falls back to the plain id when the layout is not RTL or no RTL id was given: with isRtl
        // true, rtlEndIconId null and endIconId set, the end icon is endIconId.
        return isRtl && rtlEndIconId != null ? rtlEndIconId : endIconId;
    }

    private String getStartIcon() {
        return isRtl && rtlStartIconId != null ? rtlStartIconId : startIconId;
    }

    private RtlUtil getRtlUtilInstance() {
        if (rtlUtil == null) {
            rtlUtil = new RtlUtil();
        }
        return rtlUtil;
    }

    public final Drawable createIconDrawable(String icon) {
        // A null or empty id yields no drawable, which leaves that compound slot empty.
        if (TextUtils.isEmpty(icon)) {
            return null;
        }
        IconDrawable drawable = new IconDrawable(icon);
        // Each new drawable takes the current tint, size and corner radius fields; the stroke tint
        // is applied only when one is set.
        drawable.setIconColorList(iconTint);
        drawable.setIconSize(iconSize);
        drawable.setCornerRadius(iconCornerRadius);
        if (iconStrokeTint != null) {
            drawable.setStrokeColorList(iconStrokeTint);
        }
        // The stroke width is stored in pixels; a width of 0 or less leaves the drawable's own
        // default.
        if (iconStrokeWidth > 0) {
            // Rounded to whole pixels, so 1.6 becomes 2.
            drawable.setStrokeWidth(Math.round(iconStrokeWidth));
        }
        return drawable;
    }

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

    /**
     * Focus and font are set first. Reading attributes builds the icons, and the decoration then
     * reads its attributes with defStyleAttr always 0, even from the three-argument constructor.
     * After that, rtlUtil and rtlData are replaced with fresh instances.
     */
    public final void initView(AttributeSet attrs) {
        setFocusableInTouchMode(true);
        setFocusable(true);
        setFontStyle();
        if (attrs != null) {
            readAttributes(attrs);
        }
        getViewDecoration().readAttributes(attrs, 0, getDefaultStyleResource());
        this.rtlUtil = new RtlUtil();
        this.rtlData = new RtlData<>();
    }

    @Override
    public void draw(Canvas canvas) {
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

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        getViewDecoration().jumpDrawablesToCurrentState();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One slot more than requested is reserved because mergeDrawableStates copies into the
        // existing array and needs room for the one entry of STATE_INVALID_SET.
        int[] drawableStates = super.onCreateDrawableState(extraSpace + 1);
        if (invalid) {
            mergeDrawableStates(drawableStates, STATE_INVALID_SET);
        }
        return drawableStates;
    }

    @Override
    public void onDraw(Canvas canvas) {
        getViewDecoration().drawSpinnerIfColored(canvas);
        super.onDraw(canvas);
        getViewDecoration().drawOverlay(canvas);
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        // The direction is recorded before the rebuild so that getStartIcon and getEndIcon can
        // pick RTL ids. All four icons are then recreated as new IconDrawables from the stored ids
        // and the current styling fields.
        this.isRtl = layoutDirection == LAYOUT_DIRECTION_RTL;
        setCompoundDrawablesWithIntrinsicBounds(createIconDrawable(getStartIcon()), createIconDrawable(topIconId),
                createIconDrawable(getEndIcon()), createIconDrawable(bottomIconId));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        getViewDecoration().onLayout(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The decoration sees each event first and can consume it before icon or text handling
        // runs.
        if (getViewDecoration().onTouchEvent(event)) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDown = true;
        }
        // Icon hit-testing runs only when the view is enabled, a listener is set and the gesture's
        // down has not been cleared.
        if (isEnabled() && iconClickListener != null && touchDown) {
            Drawable[] drawables = getCompoundDrawables();
            if (drawables != null) {
                // Indices follow getCompoundDrawables order: left, top, right, bottom. Bounds are
                // derived from padding, view size and intrinsic size rather than read from where
                // TextView placed the drawable.
                for (int index = 0; index < drawables.length; index++) {
                    Drawable drawable = drawables[index];
                    if (drawable !=null) {

                        int width = drawable.getIntrinsicWidth();
                        int height = drawable.getIntrinsicHeight();

                        switch (index) {
                            case 0:
                                // StartIcon
                                iconBounds.left = getPaddingLeft();
                                // Example: height 100 and a 24x24 icon with left padding 16 give
                                // bounds 16..40 across and 38..62 down, so a touch at (20, 50)
                                // falls inside.
                                iconBounds.top = (getHeight() - height) / 2;
                                break;
                            case 1:
                                // TopIcon
                                iconBounds.left = (getWidth() - width) / 2;
                                iconBounds.top = getPaddingTop();
                                break;
                            case 2:
                                // EndIcon
                                iconBounds.left = (int) (getWidth() - getPaddingRight() - width);
                                iconBounds.top = (getHeight() - height) / 2;
                                break;
                            case 3:
                                // BottomIcon
                                iconBounds.left = (getWidth() - width) / 2;
                                iconBounds.top = getHeight() - getPaddingBottom() - height;
                                break;
                        }

                        iconBounds.right = iconBounds.left + width;
                        iconBounds.bottom = iconBounds.top + height;

                        // Any event inside an icon is consumed, so EditText's own handling never
                        // sees it. Only ACTION_UP calls the listener, so one press and release on
                        // an icon gives one click.
                        if (iconBounds.contains(Math.round(event.getX()), Math.round(event.getY()))) {
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                iconClickListener.onClick(this);
                            }
                            return true;
                        }
                    }
                }
            }
        }
        // Reached when no icon consumed the event, so the next icon click must start with a fresh
        // ACTION_DOWN.
        touchDown = false;
        return super.onTouchEvent(event);
    }

    public final void readAttributes(AttributeSet attrs) {
        // Attributes are read by index position from the shared OyoTextView styleable, so every
        // index below must match that styleable's attribute order.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                com.lormevan.app.theming.R.styleable.OyoTextView);
        if (typedArray != null) {
            try {
                // false as default is not an edit Text Field
                boolean makeEditText = typedArray.getBoolean(19, false);

                // Only when this flag is set is the background replaced by a RoundDrawable. Its
                // color list defaults to bg_color_edit_text and its rounding defaults to true.
                if (makeEditText) {
                    RoundDrawable roundDrawable = new RoundDrawable();
                    ColorStateList bgColor = typedArray.getColorStateList(20);
                    roundDrawable.setColor(bgColor != null ? bgColor : ContextCompat.getColorStateList(getContext(), com.lormevan.consumer.R.color.bg_color_edit_text));
                    roundDrawable.setRounded(typedArray.getBoolean(21, true));
                    AppUtils.setViewBackground(this, roundDrawable);
                }

                // Icon attrs
                startIconId = typedArray.getString(13);
                rtlStartIconId = typedArray.getString(14);
                rtlEndIconId = typedArray.getString(8);
                endIconId = typedArray.getString(7);
                topIconId = typedArray.getString(17);
                bottomIconId = typedArray.getString(5);
                iconTint = typedArray.getColorStateList(6);
                iconCornerRadius = typedArray.getDimension(22, 0);
                iconStrokeTint = typedArray.getColorStateList(15);
                iconStrokeWidth = typedArray.getDimension(16, 0);

                // Without an explicit tint, icons follow the text color list, including its
                // per-state colors.
                if (iconTint == null) {
                    iconTint = getTextColors();
                }
                // -1 marks a missing size: with no size attribute, icons match the text size, so
                // 42px text gives 42px icons.
                iconSize = typedArray.getDimension(12, -1);
                if (iconSize < 0) {
                    iconSize = getTextSize();
                }

                setIcons(getStartIcon(), topIconId, getEndIcon(), bottomIconId);
            } finally {
                typedArray.recycle();
            }
        }

        // Applied whether or not the styled attributes could be read.
        setTextDirection(TEXT_DIRECTION_LOCALE);
    }

    /**
     * Clears the invalid state whenever the text changes.
     */
    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // setInvalid refreshes only when the flag actually changes, so typing while invalid is
        // already false triggers no extra state refresh.
        setInvalid(false);
    }

    @CallSuper
    @Override
    public void setBaseOutLineProvider(ViewOutlineProvider outlineProvider) {
        super.setOutlineProvider(outlineProvider);
    }

    public void setBorderColor(@ColorInt int color) {
        // Uses the field directly; it is already set because every constructor runs initView,
        // which calls getViewDecoration.
        viewDecoration.setBorderColor(color);
    }

    public void setBorderWidth(int borderWidth) {
        viewDecoration.setBorderWidth(borderWidth);
    }

    public void setEditableText(String text) {
        // Passing the text through Editable.Factory hands setText an Editable instead of the plain
        // String.
        setText(editableFactory.newEditable(text));
    }

    @Override
    public void setForeground(Drawable drawable) {
        getViewDecoration().setForeground(drawable);
    }

    public void setFontStyle() {
        // Font application is skipped in the layout editor preview.
        if (isInEditMode()) {
            return;
        }
        ViewUtils.applyFont(this);
    }

    public void setHasSheet(boolean hasSheet, @ColorInt int sheetColor, int borderSides) {
        viewDecoration.setShapeEnabled(hasSheet);
        viewDecoration.setShapeColor(sheetColor);
        viewDecoration.setBorderSides(borderSides);
    }

    public void setIconAndTextColor(int color) {
        // super.setTextColor changes only the text; the icons are tinted separately below.
        super.setTextColor(color);
        setIconColor(color);
    }

    public void setIconColor(int color) {
        // Storing the tint means icons built later keep this color. Existing IconDrawables are
        // updated in place; null slots and other drawable types fail the instanceof check and are
        // left alone.
        iconTint = ColorStateList.valueOf(color);
        for (Drawable currDrawable : getCompoundDrawables()) {
            if (currDrawable instanceof IconDrawable) {
                ((IconDrawable) currDrawable).setIconColor(color);
            }
        }
    }

    public void setIconSize(float iconSize) {
        this.iconSize = iconSize;
        for (Drawable currDrawable : getCompoundDrawables()) {
            if (currDrawable instanceof IconDrawable) {
                ((IconDrawable) currDrawable).setIconSize(iconSize);
            }
        }
    }

    public void setIconStrokeColor(int strokeColor) {
        // Same pattern as setIconColor: the field covers icons built later and the loop covers the
        // current ones.
        iconStrokeTint = ColorStateList.valueOf(strokeColor);
        for (Drawable currDrawable : getCompoundDrawables()) {
            if (currDrawable instanceof IconDrawable) {
                ((IconDrawable) currDrawable).setStrokeColor(strokeColor);
            }
        }
    }

    public void setIconStrokeWidth(int strokeWidth) {
        iconStrokeWidth = strokeWidth;
        for (Drawable currDrawable : getCompoundDrawables()) {
            if (currDrawable instanceof IconDrawable) {
                ((IconDrawable) currDrawable).setStrokeWidth(strokeWidth);
            }
        }
    }

    public void setIcons(OyoIcon start, OyoIcon top, OyoIcon end, OyoIcon bottom) {
        // A null side keeps its previously stored ids, yet all four drawables are still rebuilt,
        // so the current styling fields reach every side.
        if (start != null) {
            startIconId = ResourceUtils.getIconCode(start.iconId);
            rtlStartIconId = ResourceUtils.getIconCode(start.rtlIconId);
        }
        if (top != null) {
            topIconId = ResourceUtils.getIconCode(top.iconId);
        }
        if (end != null) {
            endIconId = ResourceUtils.getIconCode(end.iconId);
            rtlEndIconId = ResourceUtils.getIconCode(end.rtlIconId);
        }
        if (bottom != null) {
            bottomIconId = ResourceUtils.getIconCode(bottom.iconId);
        }
        setCompoundDrawablesWithIntrinsicBounds(createIconDrawable(getStartIcon()), createIconDrawable(topIconId),
                createIconDrawable(getEndIcon()), createIconDrawable(bottomIconId));
    }

    public void setIcons(String start, String top, String end, String bottom, float iconSize, float iconCornerRadius) {
        // These ids are not stored, so a later rebuild such as onRtlPropertiesChanged returns to
        // the stored ids; the size and radius set here do persist.
        this.iconSize = iconSize;
        this.iconCornerRadius = iconCornerRadius;
        setCompoundDrawablesWithIntrinsicBounds(createIconDrawable(start), createIconDrawable(top),
                createIconDrawable(end), createIconDrawable(bottom));
    }

    public void setIcons(String start, String top, String end, String bottom) {
        // Stores only the plain ids. The RTL ids stay as they were, and these four ids are drawn
        // directly without the getStartIcon/getEndIcon choice.
        startIconId = start;
        topIconId = top;
        endIconId = end;
        bottomIconId = bottom;

        setCompoundDrawablesWithIntrinsicBounds(createIconDrawable(start), createIconDrawable(top),
                createIconDrawable(end), createIconDrawable(bottom));
    }

    public void setInvalid(boolean invalid) {
        // refreshDrawableState makes the framework call onCreateDrawableState again, which adds or
        // drops state_invalid.
        if (this.invalid != invalid) {
            this.invalid = invalid;
            refreshDrawableState();
        }
    }

    public void setOnIconClickListener(View.OnClickListener listener) {
        // Read only by onTouchEvent; while it is null, icon hit-testing is skipped and touches go
        // to normal text handling.
        iconClickListener = listener;
    }

    /**
     * Set the outline provider for the view through the view decoration.
     */
    @Override
    public void setOutlineProvider(ViewOutlineProvider outlineProvider) {
        getViewDecoration().setBaseOutlineProvider(outlineProvider);
    }

    @CallSuper
    public void setSheetColor(@ColorInt int color) {
        viewDecoration.setShapeColor(color);
    }

    @CallSuper
    public void setSheetRadius(float radius) {
        viewDecoration.setShapeRadius(radius);
    }

    public void setShowBorder(int borderSides) {
        viewDecoration.setBorderSides(borderSides);
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        return super.verifyDrawable(who) || getViewDecoration().isOwnDrawable(who);
    }

    /**
     * Stores the left and right drawables in the RTL data holder and lets the RTL util place them
     * according to the layout direction.
     */
    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left,
            Drawable top, Drawable right, Drawable bottom) {
        // Update new drawables to data holder and swap existing drawables based on layout direction
        rtlData = getRtlDataInstance();
        rtlUtil = getRtlUtilInstance();
        // Top and bottom pass straight through; only left and right are taken back from rtlData
        // after RtlUtil has processed it.
        rtlData.update(left, right, View.LAYOUT_DIRECTION_RTL);
        rtlUtil.swapForLayoutDirection(rtlData);
        super.setCompoundDrawablesWithIntrinsicBounds(rtlData.getLeft(), top, rtlData.getRight(), bottom);
    }
}
