/*
 * Binds a UserRating into an inflated rating badge, which shows a plain tag label, a numeric
 * aggregate with a count and level-based colors, or nothing at all. Every constructor reaches init
 * through the three-argument one, so child lookup and the optional count text color run once per
 * instance. setData picks the mode from which fields are filled: a non-empty tag takes precedence
 * over the aggregate. getRatingColors turns the rating level string into a strong color and a
 * lighter background color, used together for the aggregate chip and its sub text.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.UserRating;

import unnamed.AppUtils;
import unnamed.ResourceUtils;

public class RatingView extends OyoFrameLayout {
    public OyoTextView aggregateView;
    public OyoTextView aggregateSubView;
    public IconTextView totalCountView;
    public OyoTextView tagView;
    public View dataContainer;
    /**
     * Set only when XML attributes are given; a view built in code keeps 0 here and the count view
     * keeps the layout's own text color.
     */
    public int textColor;

    public RatingView(Context context) {
        this(context, null);
    }

    public RatingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.rating_count_view, this, true);
        // Styled attributes are obtained even with null attrs, so the recycle below is always
        // reached.
        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, com.lormevan.app.theming.R.styleable.ratingViewCustomStyle, 0, 0);
        dataContainer = findViewById(R.id.rating_data_container);
        tagView = (OyoTextView) findViewById(R.id.rating_tag_tv);
        aggregateView = (OyoTextView) findViewById(R.id.rating_aggregate_tv);
        aggregateSubView = (OyoTextView) findViewById(R.id.rating_aggregate_sub_tv);
        totalCountView = (IconTextView) findViewById(R.id.rating_total_count_tv);
        if (attrs != null) {
            // Index 0 is the first attribute of ratingViewCustomStyle; when it is absent, the
            // theme color resolved for black_with_opacity_54 is used instead.
            textColor = styledAttributes.getColor(0, AppUtils.getThemeColor(context, R.color.black_with_opacity_54));
            totalCountView.setTextColor(textColor);
        }
        // Must stay after the last read, because a recycled TypedArray cannot be read again.
        styledAttributes.recycle();
    }

    /**
     * Null data returns at once, leaving visibility, texts and click state from the previous bind
     * untouched.
     */
    public void setData(UserRating ratingData, OnClickListener listener) {
        if (ratingData == null) {
            return;
        }
        // Made visible before the branch so a badge hidden by an earlier empty bind comes back;
        // the final else hides it again.
        setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(ratingData.tag)) {
            tagView.setVisibility(View.VISIBLE);
            dataContainer.setVisibility(View.GONE);
            tagView.setText(ratingData.tag);
            // Tag mode drops any listener from an earlier aggregate bind, so a tag badge is never
            // clickable even when a listener is passed.
            setOnClickListener(null);
            setClickable(false);
        } else if (!TextUtils.isEmpty(ratingData.aggregateType)) {
            tagView.setVisibility(View.GONE);
            dataContainer.setVisibility(View.VISIBLE);
            aggregateView.setText(String.valueOf(ratingData.value));
            aggregateSubView.setText(ratingData.subText);

            // count is passed twice, once to pick the plural form and once as the format argument;
            // in English, 1 picks the one form and 12 the other form.
            totalCountView.setText(ResourceUtils.getQuantityString(R.plurals.rating_count, ratingData.count, ratingData.count));
            // Index 0 fills the aggregate chip and colors the sub text; index 1 fills the sub
            // text's chip.
            int[] ratingColors = getRatingColors(ratingData.ratingLevel);
            aggregateView.getViewDecoration().setShapeColor(ratingColors[0]);
            aggregateSubView.setTextColor(ratingColors[0]);
            aggregateSubView.getViewDecoration().setShapeColor(ratingColors[1]);

            if (listener != null) {
                setClickable(true);
                setOnClickListener(listener);
            } else {
                // Without a listener the view is only marked non-clickable; setOnClickListener is
                // not called here.
                setClickable(false);
            }
        } else {
            // This hides the whole badge; a later bind with a tag or aggregate makes it visible
            // again.
            setVisibility(View.GONE);
        }
    }

    /**
     * Matching is exact and case-sensitive, so "Good" or "VeryGood" fall to the default, which is
     * the same pair as "good".
     */
    public static int[] getRatingColors(String level) {
        int[] colors = new int[2];
        // A switch on a null String would throw, so null is skipped and the result stays {0, 0},
        // which as ARGB ints is fully transparent.
        if (level != null) {
            switch (level) {
                case "verygood":
                    colors[0] = ResourceUtils.getColor(R.color.rating_verygood_clr);
                    colors[1] = ResourceUtils.getColor(R.color.rating_verygood_clr_background);
                    break;

                case "fair":
                    colors[0] = ResourceUtils.getColor(R.color.rating_fair_clr);
                    colors[1] = ResourceUtils.getColor(R.color.rating_fair_clr_background);
                    break;

                case "good":
                    colors[0] = ResourceUtils.getColor(R.color.rating_good_clr);
                    colors[1] = ResourceUtils.getColor(R.color.rating_good_clr_background);
                    break;

                case "fabulous":
                    colors[0] = ResourceUtils.getColor(R.color.rating_fabulous_clr);
                    colors[1] = ResourceUtils.getColor(R.color.rating_fabulous_clr_background);
                    break;

                case "excellent":
                    colors[0] = ResourceUtils.getColor(R.color.rating_excellent_clr);
                    colors[1] = ResourceUtils.getColor(R.color.rating_excellent_clr_background);
                    break;

                default:
                    colors[0] = ResourceUtils.getColor(R.color.rating_good_clr);
                    colors[1] = ResourceUtils.getColor(R.color.rating_good_clr_background);
                    break;
            }
        }

        return colors;
    }
}
