/*
 * Provides a horizontal row of five tappable stars that tracks a 1-to-5 rating. The stars are
 * built in onFinishInflate, so the row exists only after XML inflation. setRating cannot be used
 * before that. A single shared click listener redraws every star on each tap, either from a user
 * click or from setRating. It then updates selectedIndex and rating and reports the new rating to
 * the optional listener.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.lormevan.consumer.R;

import unnamed.AppUtils;
import androidx.core.content.ContextCompat;
import unnamed.DrawableUtils;
import unnamed.IconDrawable;

public class RatingStarLayout extends LinearLayout {

    public final int starCount = 5;
    public AppCompatImageView[] stars = new AppCompatImageView[starCount];
    public IconDrawable selectedDrawable, emptyDrawable;
    /**
     * The index defaults to 0 here, but initStars resets it to -1, meaning no star has been chosen
     * yet.
     */
    public int selectedIndex, rating = 0;
    public int[] starResIds;
    public OnRatingChangeListener ratingChangeListener;

    public RatingStarLayout(Context context) {
        super(context);
    }

    public RatingStarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatingStarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initStars();
    }

    /**
     * This is the unselected look: 8dp padding with CENTER_INSIDE. The click handler reapplies it
     * to the previously chosen star.
     */
    private void setDefaultParams(AppCompatImageView view) {
        int size = AppUtils.dpToPx(8);
        view.setPadding(size, size, size, size);
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    public final void initStars() {
        setOrientation(LinearLayout.HORIZONTAL);

        emptyDrawable = DrawableUtils.createTextDrawable(
                getContext().getString(R.string.icon_star),
                ContextCompat.getColor(getContext(), R.color.black_with_opacity_20),
                AppUtils.dpToPx(30),
                0,
                IconDrawable.Mode.WRAP);

        selectedDrawable = DrawableUtils.createTextDrawable(getContext().getString(R.string.icon_star_filled),
                ContextCompat.getColor(getContext(), R.color.basic_end),
                AppUtils.dpToPx(30),
                0, IconDrawable.Mode.WRAP);

        starResIds = new int[]{
                R.drawable.ic_1_star,
                R.drawable.ic_2_star,
                R.drawable.ic_3_star,
                R.drawable.ic_4_star,
                R.drawable.ic_5_star
        };

        selectedIndex = -1;

        for (int index = 0; index < starCount; index++) {
            AppCompatImageView imageView = new AppCompatImageView(getContext());
            setDefaultParams(imageView);
            imageView.setImageDrawable(emptyDrawable);
            imageView.setOnClickListener(starClickListener);
            addView(imageView);
            stars[index] = imageView;
        }
    }

    public int getRating() {
        return rating;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.ratingChangeListener = onRatingChangeListener;
    }

    /**
     * The argument is a zero-based index, not a star count, so setRating(2) ends with a rating of
     * 3. Values outside 0..4 throw ArrayIndexOutOfBoundsException.
     */
    public void setRating(final int starNumber) {
        stars[starNumber].performClick();
    }

    public OnClickListener starClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // While this flag is true, each star gets the filled icon. Once the clicked star is
            // reached it turns false, and every later star gets the empty icon. Example: clicking
            // index 2 fills stars 0 and 1, gives star 2 the ic_3_star image, empties stars 3 and
            // 4, and sets the rating to 3.
            boolean emitRatingChange = true;

            for (int index = 0; index < starCount; index++) {
                stars[index].setImageDrawable(emitRatingChange ? selectedDrawable : emptyDrawable);
                if (emitRatingChange && view.equals(stars[index])) {

                    // Restores the padding and scale type of the star chosen last time. It is
                    // skipped while selectedIndex is still -1.
                    if (selectedIndex >= 0 && selectedIndex < starCount)
                        setDefaultParams(stars[selectedIndex]);

                    // The clicked star shows its own numbered drawable at 44dp with no padding and
                    // FIT_CENTER, which sets it apart from the filled icons.
                    stars[index].setImageResource(starResIds[index]);
                    stars[index].setPadding(0, 0, 0, 0);
                    stars[index].getLayoutParams().height = AppUtils.dpToPx(44);
                    stars[index].getLayoutParams().width = AppUtils.dpToPx(44);
                    stars[index].setScaleType(ImageView.ScaleType.FIT_CENTER);
                    emitRatingChange = false;
                    selectedIndex = index;
                    rating = selectedIndex + 1;
                }
            }
            // The listener fires on every click, even when the same star is clicked again and the
            // rating does not change.
            if (ratingChangeListener != null) {
                ratingChangeListener.onRatingChanged(rating);
            }
        }
    };

    public interface OnRatingChangeListener {
        void onRatingChanged(int starNumber);
    }
}
