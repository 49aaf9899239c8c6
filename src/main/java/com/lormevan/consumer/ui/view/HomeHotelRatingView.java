/*
 * Shows a hotel's rating chip on a card, or a text tag such as "new" in its place. setRatings uses
 * a UserRating to choose between a coloured aggregate with review count, a tag, or nothing. The V2
 * methods fill the count texts from either a HotelTag label string or a UserRating. Whether the
 * newer theme is on is read once at construction, and it decides which tag view setTagText uses.
 * setNewColorConfigEnable must be called before setRatings, because that flag is read only during
 * setRatings.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.UserRating;
import com.lormevan.consumer.search_v2.network.model.HotelTag;

import java.util.Locale;
import java.util.regex.Pattern;

import unnamed.AppUtils;
import androidx.core.content.ContextCompat;
import unnamed.DrawableUtils;
import unnamed.ResourceUtils;
import unnamed.SessionManager;
import unnamed.StringUtils;
import unnamed.VersionConfigManager;

public class HomeHotelRatingView extends OyoLinearLayout {
    public OyoTextView aggregateText;
    public OyoTextView countText;
    public OyoTextView countTextV2;
    public OyoLinearLayout ratingContainer;
    public OyoTextView newTagText;
    public Context context;
    public OyoSmartIconImageView ratingIcon;
    public OyoTextView tagText;
    public boolean newColorConfigEnabled = false;
    public double noRatingValue = 0;
    public boolean newDesignEnabled;

    public HomeHotelRatingView(Context context) {
        this(context, null);
    }

    public HomeHotelRatingView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * The other two constructors delegate here, so the theme flag is read before the views are
     * inflated and stays fixed for the life of this view.
     */
    public HomeHotelRatingView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        newDesignEnabled = VersionConfigManager.getInstance().isNewThemeEnabled();
        initViews(context);
    }

    public void setNewColorConfigEnable(boolean newColorConfigEnable){
        this.newColorConfigEnabled = newColorConfigEnable;
    }

    public final void initViews(Context context) {
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_homehotellist_rating, this, true);
        this.context = context;
        this.ratingContainer = (OyoLinearLayout) findViewById(R.id.ll_homehotellist_rating);
        // The container starts with a transparent rounded background; setRatings later casts that
        // background to GradientDrawable and recolours it.
        AppUtils.setViewBackground(ratingContainer,
                DrawableUtils.createRoundedRectDrawable(
                        ContextCompat.getColor(context, R.color.transparent),
                        AppUtils.dpToPx(12)));
        this.aggregateText = (OyoTextView) findViewById(R.id.tv_homehotellist_rating_aggregate);
        this.countText = (OyoTextView) findViewById(R.id.tv_homehotellist_rating_count);
        this.countTextV2 = (OyoTextView) findViewById(R.id.tv_homehotellist_rating_count_v2);

        tagText = findViewById(R.id.rating_tag_tv);
        ratingIcon = findViewById(R.id.rating_icon);
        newTagText = findViewById(R.id.rating_new);
    }

    public final void setRatingCount(int i, boolean z) {
        // Formats with the default locale, so 128 becomes "| 128"; the boolean only toggles
        // visibility.
        this.countText.setText(String.format(Locale.getDefault(), "| %d", i));
        this.countText.setVisibility(z ? VISIBLE : GONE);
    }

    /**
     * With the new theme, the tag replaces the rating texts inside the container; otherwise the
     * whole container is hidden and the separate tag view is shown. In both cases the view stops
     * being clickable.
     */
    private void setTagText(String text) {
        if (newDesignEnabled) {
            aggregateText.setVisibility(GONE);
            countText.setVisibility(GONE);
            countTextV2.setVisibility(GONE);
            newTagText.setText(text);
            newTagText.setTextColor(ResourceUtils.getColor(R.color.oyo_color));
            newTagText.setVisibility(VISIBLE);
        } else {
            ratingContainer.setVisibility(GONE);
            tagText.setText(text);
            tagText.setVisibility(VISIBLE);
        }
        setOnClickListener(null);
        setClickable(false);
    }

    public void setCorporateRatingDesign(){
        aggregateText.setTextColor(ResourceUtils.getColor(R.color.asphalt_minus_3));
        countText.setTextColor(ResourceUtils.getColor(R.color.asphalt_minus_3));
        ratingIcon.setIconColor(ResourceUtils.getColor(R.color.oyo_color));
    }
    public void setIconColor(int color){
        if(ratingIcon != null){
            ratingIcon.setColor(color);
        }
    }

    public void setRatings(UserRating userRating) {
        setRatings(userRating, true, false);
    }

    public void setRatingsV2(HotelTag hotelTag) {
        String[] labelText;
        if (hotelTag != null && hotelTag.getLabel() != null) {
            // The label holds the rating and the review count separated by the literal "*| "; for
            // "4.2*| 128" the count text shows 4.2 and the second text shows "(128)". A null tag
            // or label leaves the view untouched.
            labelText = hotelTag.getLabel().split(Pattern.quote("*| "));
            if (labelText.length <= 0) {
                setVisibility(GONE);
                return;
            }
            // A first part of exactly "0.0", or a type of "new" in any case, shows the new tag
            // instead of numbers.
            if (labelText[0].equals(String.valueOf(0.0)) || (hotelTag.getType()!=null && hotelTag.getType().equalsIgnoreCase("new"))) {
                setTagText(context.getString(R.string.new_tag_text));
            } else {
                String reviews = "";
                if (labelText.length >= 2) {
                    reviews = "(" + labelText[1] + ")";
                }
                ratingContainer.setVisibility(VISIBLE);
                countText.setVisibility(VISIBLE);
                countTextV2.setVisibility(VISIBLE);
                tagText.setVisibility(GONE);
                newTagText.setVisibility(GONE);
                countText.setText(labelText[0]);
                countTextV2.setText(reviews);
            }
        }
    }

    public void setRatings(UserRating userRating, boolean z) {
        setRatings(userRating, z, false);
    }

    public void setRatings(UserRating userRating, boolean z, boolean z2) {
        // A displayable rating shows a tag if one is present and otherwise an aggregate chip; with
        // no displayable rating, z2 set to true shows the new tag and false hides the view.
        if (hasDisplayableRating(userRating)) {
            // The white star and text go with the coloured chip; they are applied under the old
            // theme, or when a session is logged in.
            if (!newDesignEnabled || SessionManager.getInstance().isLoggedIn()){
                aggregateText.setTextColor(ResourceUtils.getColor(R.color.white));
                ratingIcon.setIcon(ResourceUtils.getString(R.string.icon_star_filled));
                ratingIcon.setIconColor(ResourceUtils.getColor(R.color.white));
            }
            setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(userRating.tag)) {
                setTagText(userRating.tag);
            } else if (!TextUtils.isEmpty(userRating.aggregateType)) {
                ratingContainer.setVisibility(VISIBLE);
                aggregateText.setVisibility(VISIBLE);
                tagText.setVisibility(GONE);
                newTagText.setVisibility(GONE);
                aggregateText.setText(String.valueOf(userRating.value));
                setRatingCount(userRating.count, z);
                // The first colour returned for the rating level fills the chip.
                int[] ratingColors = RatingView.getRatingColors(userRating.ratingLevel);
                GradientDrawable gradientDrawable =
                        (GradientDrawable) ratingContainer.getBackground().getCurrent();
                gradientDrawable.setColor(ratingColors[0]);

                // This runs after the level colour is applied, so its white fill overrides that
                // colour.
                if(newColorConfigEnabled){
                    aggregateText.setTextColor(ratingColors[0]);
                    countText.setTextColor(ratingColors[0]);
                    if(!newDesignEnabled) {
                        ratingIcon.setIcon(ResourceUtils.getString(R.string.icon_star_filled));
                        ratingIcon.setIconColor(ratingColors[0]);
                    }
                    // In this mode the text carries the level colour and the chip becomes white
                    // with a grey border.
                    gradientDrawable.setColor(Color.WHITE);
                    gradientDrawable.setStroke(AppUtils.dpToPx(1), ResourceUtils.getColor(R.color.warm_grey_opacity_20));
                }
                // setCornerRadii takes eight pixel values, an x and a y radius for each corner, so
                // every corner becomes 7px and the 12dp radius from initViews is replaced.
                gradientDrawable.setCornerRadii(new float[]{7.0f, 7.0f, 7.0f, 7.0f, 7.0f, 7.0f,
                        7.0f, 7.0f});
            } else {
                setVisibility(GONE);
            }
        } else if (z2) {
            setTagText(context.getString(R.string.new_tag_text));
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    public void setRatingsV2(UserRating userRating, Float txtSize) {
        if (hasDisplayableRating(userRating)) {
            // A null size keeps the current text sizes; a given size is applied in sp to both
            // count texts.
            if(txtSize!=null) {
                countText.setTextSize(TypedValue.COMPLEX_UNIT_SP, txtSize);
                countTextV2.setTextSize(TypedValue.COMPLEX_UNIT_SP, txtSize);
            }
            ratingContainer.setVisibility(VISIBLE);
            countText.setVisibility(VISIBLE);
            countTextV2.setVisibility(VISIBLE);
            countText.setText(String.valueOf(userRating.value));
            countTextV2.setText("(" + userRating.count + ")");
            tagText.setVisibility(GONE);
            newTagText.setVisibility(GONE);
        } else {
            setTagText(context.getString(R.string.new_tag_text));
        }
    }

    /**
     * Returns false for null, for a value equal to noRatingValue (0), or when both tag and
     * aggregateType are empty; for example, value 4.1 with only aggregateType set counts as
     * displayable.
     */
    public final boolean hasDisplayableRating(UserRating userRating) {
        return (userRating == null || userRating.value == noRatingValue || (StringUtils.isNullOrEmpty(
                userRating.tag) && StringUtils.isNullOrEmpty(userRating.aggregateType))) ? false : true;
    }
}
