/*
 * A text view that draws icon-font glyphs as its four compound drawables, with separate glyph
 * codes for start and end when the layout is right-to-left. Glyph codes come from XML attributes,
 * OyoIcon models or raw strings. Each is turned into an IconDrawable by createIconDrawable, using
 * the shared colour, size, padding, tint, mirroring and style fields. Every icon change, and every
 * layout-direction change, goes through the overridden setCompoundDrawablesWithIntrinsicBounds,
 * which routes the left and right drawables through drawableData. Size, padding and style setters
 * only store values, so they affect drawables built afterwards.
 */
package com.lormevan.consumer.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.lormevan.app.theming.R;
import com.lormevan.consumer.api.model.OyoIcon;

import unnamed.IconDrawable;
import unnamed.ResourceUtils;
import unnamed.RtlData;
import unnamed.RtlUtil;

public class IconTextView extends OyoTextView {

    public ColorStateList iconColor;
    public ColorStateList iconTint;
    public float iconSize;
    public float iconPadding;
    public int drawablePadding;
    public boolean autoMirrored;
    public String startIcon;
    public String topIcon;
    public String endIcon;
    public String bottomIcon;
    public float rotationAngle;
    /**
     * Holds the left and right drawables for the current direction; created lazily because
     * readAttributes can set icons before initIcons assigns it.
     */
    public RtlData<Drawable> drawableData;
    /**
     * Updated only in onRtlPropertiesChanged, so it stays false until the first layout-direction
     * callback.
     */
    public boolean isRtl;
    public RtlUtil rtlUtil;
    public String rtlStartIcon;
    public String rtlEndIcon;
    /**
     * -1 means no style was requested; createIconDrawable then leaves the drawable's style unset.
     */
    public int textStyle = -1;

    public IconTextView(Context context) {
        super(context);
        initIcons(context, null, 0);
    }

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initIcons(context, attrs, 0);
    }

    public IconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initIcons(context, attrs, defStyleAttr);
    }

    private void initIcons(Context context, AttributeSet attrs, int defStyleAttr) {
        // readAttributes runs first and can already reach setCompoundDrawablesWithIntrinsicBounds
        // through setIcons; the lazy getters supply the helpers for that call, and these two lines
        // then replace them with new instances.
        readAttributes(context, attrs, defStyleAttr);
        rtlUtil = new RtlUtil();
        drawableData = new RtlData<>();
    }

    private RtlData<Drawable> getRtlDataInstance() {
        if (drawableData == null) {
            drawableData = new RtlData<>();
        }
        return drawableData;
    }

    private RtlUtil getRtlUtilInstance() {
        if (rtlUtil == null) {
            rtlUtil = new RtlUtil();
        }
        return rtlUtil;
    }

    /**
     * Returns null for a null or empty code, which leaves that compound slot empty. Every other
     * drawable takes the current field values, so setters such as setIconSize must run before the
     * icons are rebuilt.
     */
    public final Drawable createIconDrawable(String iconText) {
        if (TextUtils.isEmpty(iconText)) {
            return null;
        }
        IconDrawable iconDrawable = new IconDrawable(iconText);
        iconDrawable.setIconColors(iconColor);
        iconDrawable.setIconSize(iconSize);
        iconDrawable.setIconPadding(iconPadding);
        iconDrawable.setIconTint(iconTint);
        iconDrawable.setRtlMirrored(autoMirrored);
        if (textStyle != -1) {
            iconDrawable.setTextStyle(textStyle);
        }
        return iconDrawable;
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        // Start and end are rebuilt after the direction flag changes, so getStartIcon and
        // getEndIcon can choose the RTL codes stored for this direction.
        isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL;
        setCompoundDrawablesWithIntrinsicBounds(
                createIconDrawable(getStartIcon()),
                createIconDrawable(topIcon),
                createIconDrawable(getEndIcon()),
                createIconDrawable(bottomIcon)
        );
    }

    /**
     * Only IconDrawable instances are hidden, and they stay in their slots; drawables of other
     * types keep their visibility.
     */
    public void hideIconDrawables() {
        Drawable[] drawables = getCompoundDrawables();
        for (Drawable drawable : drawables) {
            if (drawable instanceof IconDrawable) {
                drawable.setVisible(false, false);
            }
        }
    }

    /**
     * With no attribute set, all icon fields keep their defaults and no drawables are created
     * here.
     */
    public final void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.OyoTextView,
                defStyleAttr,
                0
        );
        if (typedArray != null) {
            try {
                autoMirrored = typedArray.getBoolean(9, false);
                startIcon = typedArray.getString(13);
                rtlStartIcon = typedArray.getString(14);
                rtlEndIcon = typedArray.getString(8);
                endIcon = typedArray.getString(7);
                topIcon = typedArray.getString(17);
                bottomIcon = typedArray.getString(5);
                iconColor = typedArray.getColorStateList(6);
                iconTint = typedArray.getColorStateList(15);
                iconPadding = typedArray.getDimension(22, 0f);
                drawablePadding = typedArray.getDimensionPixelOffset(10, 0);
                // Without an explicit icon colour, icons take the text's colour state list, so
                // they follow the same pressed or disabled states.
                if (iconColor == null) {
                    iconColor = getTextColors();
                }
                // The -1 default marks a missing size: for example, with no size attribute and a
                // 42px text size, icons are drawn at 42px.
                iconSize = typedArray.getDimension(12, -1f);
                if (iconSize < 0) {
                    iconSize = getTextSize();
                }

                // A zero or missing padding leaves the TextView's existing compound padding
                // unchanged.
                if (drawablePadding > 0) {
                    setCompoundDrawablePadding(drawablePadding);
                }

                setIcons(getStartIcon(), topIcon, getEndIcon(), bottomIcon);
            } finally {
                // Recycling in finally returns the array even if setIcons throws.
                typedArray.recycle();
            }
        }
    }

    /**
     * The target angle is stored so animateRotationBack can run the reverse path, for example 0 to
     * 180 now and 180 to 0 later.
     */
    public void animateRotation(float angle) {
        this.rotationAngle = angle;
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this,
                View.ROTATION, 0f, angle);
        objectAnimator.start();
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top,
            Drawable right, Drawable bottom) {
        // Top and bottom go straight to TextView; only left and right depend on drawableData and
        // the direction mode, 2 for RTL and 1 otherwise.
        drawableData = getRtlDataInstance();
        rtlUtil = getRtlUtilInstance();
        //if rtl set the left and right values accordingly
        drawableData.setDrawables(
                left,
                right,
                isRtl ? 2 : 1
        );
        super.setCompoundDrawablesWithIntrinsicBounds(drawableData.getLeft(), top,
                drawableData.getRight(), bottom);
    }

    /**
     * A value of zero or less is stored but does not change the current compound padding.
     */
    public void setDrawablePadding(int padding) {
        this.drawablePadding = padding;
        if (padding > 0) {
            setCompoundDrawablePadding(padding);
        }
    }

    public void setIconAndTextColor(int color) {
        super.setTextColor(color);
        setIconColor(color);
    }

    /**
     * The field update covers drawables built later, and the loop recolours any IconDrawables
     * already shown.
     */
    public void setIconColor(int iconColor) {
        this.iconColor = ColorStateList.valueOf(iconColor);
        Drawable[] drawables = getCompoundDrawables();
        for (Drawable drawable : drawables) {
            if (drawable instanceof IconDrawable) {
                ((IconDrawable) drawable).setIconColor(iconColor);
            }
        }
    }

    /**
     * Set the drawables to the text view,
     * If you need to change a particular drawable, just pass other parameters as null.
     *
     * @param start  denotes which drawable must be applied at the start of the text
     * @param top    denotes which drawable must be applied at the top of the text
     * @param end    denotes which drawable must be applied at the end of the text
     * @param bottom denotes which drawable must be applied at the bottom of the text
     */
    public void setIcons(OyoIcon start, OyoIcon top, OyoIcon end, OyoIcon bottom) {
        // A null model keeps that slot's stored codes, but all four drawables are still rebuilt
        // from the fields.
        if (start != null) {
            startIcon = ResourceUtils.getIconCode(start.iconId);
            rtlStartIcon = ResourceUtils.getIconCode(start.rtlIconId);
        }
        if (top != null) {
            topIcon = ResourceUtils.getIconCode(top.iconId);
        }
        if (end != null) {
            endIcon = ResourceUtils.getIconCode(end.iconId);
            rtlEndIcon = ResourceUtils.getIconCode(end.rtlIconId);
        }
        if (bottom != null) {
            bottomIcon = ResourceUtils.getIconCode(bottom.iconId);
        }
        setCompoundDrawablesWithIntrinsicBounds(
                createIconDrawable(getStartIcon()),
                createIconDrawable(topIcon),
                createIconDrawable(getEndIcon()),
                createIconDrawable(bottomIcon)
        );
    }

    public void setIcons(OyoIcon start, OyoIcon top, OyoIcon end, OyoIcon bottom,
            float iconSize, float iconPadding) {
        // Size and padding are stored before delegating, because createIconDrawable reads them
        // from the fields.
        this.iconSize = iconSize;
        this.iconPadding = iconPadding;
        setIcons(start, top, end, bottom);
    }

    /**
     * The strings are used as given, with no RTL lookup, and stored RTL codes are kept; a later
     * onRtlPropertiesChanged rebuilds through getStartIcon and getEndIcon, so those RTL codes can
     * then take over.
     */
    public void setIcons(String start, String top, String end, String bottom) {
        startIcon = start;
        topIcon = top;
        endIcon = end;
        bottomIcon = bottom;
        setCompoundDrawablesWithIntrinsicBounds(createIconDrawable(start),
                createIconDrawable(top),
                createIconDrawable(end),
                createIconDrawable(bottom));
    }

    public void setIcons(String start, String top, String end, String bottom,
            float iconSize, float iconPadding) {
        this.iconSize = iconSize;
        this.iconPadding = iconPadding;
        setIcons(start, top, end, bottom);
    }

    private String getEndIcon() {
        // The RTL code wins only when the view is RTL and an RTL code exists; otherwise the plain
        // end code is used, even in RTL.
        if (isRtl && rtlEndIcon != null) {
            return rtlEndIcon;
        } else {
            return endIcon;
        }
    }

    private String getStartIcon() {
        if (isRtl && rtlStartIcon != null) {
            return rtlStartIcon;
        } else {
            return startIcon;
        }
    }

    public void animateRotationBack() {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this,
                View.ROTATION, rotationAngle, 0f);
        objectAnimator.start();
    }

    /**
     * Only the drawables are cleared; the stored icon codes stay, so a later direction change can
     * bring the icons back.
     */
    public void setAllIconsNull() {
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    /**
     * The existing drawable is updated in place only when slot 0 already holds an IconDrawable and
     * the new code is non-null. In every other case setIcons rebuilds the icons and clears the
     * top, end and bottom slots and their stored codes.
     */
    public void setOnlyLeftIcon(String leftIconStr) {
        this.startIcon = leftIconStr;
        Drawable[] drawables = getCompoundDrawables();
        Drawable leftIconDrawable = drawables[0];
        if ((leftIconDrawable == null && leftIconStr != null) ||
                (leftIconStr == null && leftIconDrawable != null) ||
                (!(leftIconDrawable instanceof IconDrawable))) {
            setIcons(leftIconStr, null, null, null);
        } else {
            IconDrawable iconDrawable = (IconDrawable) leftIconDrawable;
            iconDrawable.setIcon(leftIconStr);
        }
    }

    /**
     * Only stored; it takes effect the next time the icons are rebuilt.
     */
    public void setIconSize(float iconSize) {
        this.iconSize = iconSize;
    }

    public void setTextStyle(int style) {
        this.textStyle = style;
    }
}
