/*
 * Inflates the rating_social_info_view layout into this layout and fills its child views from a
 * UserRating. initView must run before setData, setTextColor or setDotColor, since it looks up the
 * four child views they use. setData sets the visibility and content of those views based on the
 * rating's type.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.UserRating;

import unnamed.AppPartnerInfoProvider;
import unnamed.AppUtils;

public class RatingSocialInfoView extends OyoLinearLayout {

    public DotsView dotsView;
    public OyoTextView ratingCountView, descriptionView;
    public AppCompatImageView likeIcon;

    public RatingSocialInfoView(Context context) {
        super(context);
        initView(context);
    }

    public RatingSocialInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public RatingSocialInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.rating_social_info_view, this, true);
        ratingCountView = findViewById(R.id.list_social_rating_count);
        likeIcon = findViewById(R.id.list_social_like_icon);
        dotsView = findViewById(R.id.list_social_like_info);
        descriptionView = findViewById(R.id.list_social_like_desc);
    }

    public void setData(UserRating userRating, View.OnClickListener onClickListener) {

        // Hides the whole view and leaves the children untouched when any link in the chain down
        // to the rating data is null, so earlier content stays in the hidden children.
        if (userRating == null
                || userRating.ratingInfo == null
                || userRating.ratingInfo.data == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        // A "friends" rating hides the numeric count. It shows the dots only if the friends
        // collection is non-empty. Any other type, null included, shows the count and always hides
        // the dots.
        boolean isFriendRating = "friends".equals(userRating.ratingInfo.data.type);
        likeIcon.setImageResource(AppPartnerInfoProvider.getRatingIcon(userRating.ratingInfo.data.type));
        if (isFriendRating) {
            ratingCountView.setVisibility(GONE);
        } else {
            ratingCountView.setVisibility(VISIBLE);
            ratingCountView.setText(String.valueOf(userRating.ratingInfo.data.rating));
        }

        if (isFriendRating && !AppUtils.isNullOrEmpty(userRating.ratingInfo.data.friends)) {
            dotsView.setVisibility(VISIBLE);
            // The click listener is attached only to the dots view, so a click handler has an
            // effect only for friends ratings that have friends.
            dotsView.setOnClickListener(onClickListener);
        } else {
            dotsView.setVisibility(GONE);
        }
        descriptionView.setText(userRating.ratingInfo.data.text);
    }

    /**
     * Recolors the two text views only. The dots are recolored separately through setDotColor.
     */
    public void setTextColor(int color) {
        descriptionView.setTextColor(color);
        ratingCountView.setTextColor(color);
    }

    public void setDotColor(int color) {
        dotsView.setDotColor(color);
    }
}
