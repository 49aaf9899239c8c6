/*
 * Rating heading that picks one of two data-binding layouts once, when it is constructed, based on
 * whether the new app theme is off. It then fills whichever binding was inflated with a
 * RatingsData. The constructor must read the theme flag before inflateLayout(), because both
 * inflation and setData branch on it. setData handles the legacy binding itself and passes every
 * other case to setDataNew. Any binding that does not match the expected type is left untouched.
 */
package com.lormevan.consumer.hotel_v2.view.custom.rating_review_detail;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.model.rating_review.RatingsData;

import unnamed.AppConfig;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RatingsHeadingLayBinding;
import unnamed.RatingsHeadingLayNewBinding;
import kotlin.Unit;
import unnamed.ViewExtensionsKt;

public final class RatingReviewHeadingView extends ConstraintLayout {
    /**
     * Fixed for the view's lifetime. A theme change after construction does not re-inflate an
     * existing view.
     */
    public final boolean useLegacyLayout;
    /**
     * Holds either a RatingsHeadingLayBinding or a RatingsHeadingLayNewBinding. The setters cast
     * with instanceof and skip the view if the type does not match.
     */
    public ViewDataBinding binding;

    public RatingReviewHeadingView(Context context) {
        // Mask 6 has bits 2 and 4 set, so the masked constructor replaces the attribute set with
        // null and the style with 0.
        this(context, null, 0, 6, null);
    }

    public final void inflateLayout() {
        // Full width and wrap-content height are applied before inflation, so the inflated
        // children measure against them.
        setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(getContext());
        if (this.useLegacyLayout) {
            // attachToRoot is true, so the layout's views are added straight into this
            // ConstraintLayout.
            ViewDataBinding viewDataBindingInflate = DataBindingUtil.inflate(layoutInflaterFrom, R.layout.ratings_heading_lay, this, true);
            Intrinsics.checkNotNullExpressionValue(viewDataBindingInflate, "inflate(...)");
            this.binding = viewDataBindingInflate;
        } else {
            ViewDataBinding viewDataBindingInflate2 = DataBindingUtil.inflate(layoutInflaterFrom, R.layout.ratings_heading_lay_new, this, true);
            Intrinsics.checkNotNullExpressionValue(viewDataBindingInflate2, "inflate(...)");
            this.binding = viewDataBindingInflate2;
        }
    }

    /**
     * Null data hides the container. If the binding is the legacy type,
     * nothing is changed.
     */
    public final void setDataNew(RatingsData ratingsData) {
        ViewDataBinding viewDataBinding = this.binding;
        Unit unit = null;
        if (viewDataBinding == null) {
            // This call throws, so the null assignment below it is never reached. binding is
            // always set by the constructor anyway.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewDataBinding = null;
        }
        RatingsHeadingLayNewBinding ratingsHeadingLayNewBinding = viewDataBinding instanceof RatingsHeadingLayNewBinding ? (RatingsHeadingLayNewBinding) viewDataBinding : null;
        if (ratingsHeadingLayNewBinding != null) {
            if (ratingsData != null) {
                ratingsHeadingLayNewBinding.container.setVisibility(View.VISIBLE);
                ratingsHeadingLayNewBinding.bindData(ratingsData);
                RatingBar userRatingBar = ratingsHeadingLayNewBinding.userRatingBar;
                Intrinsics.checkNotNullExpressionValue(userRatingBar, "userRatingBar");
                // Uses the title text as the rating source for the bar. The extension's name says
                // it hides the bar when there is no rating.
                ViewExtensionsKt.setRatingOrHide(userRatingBar, ratingsData.getTitle());
                unit = Unit.INSTANCE;
            }
            // unit stays null only when ratingsData is null, so this branch is the null-data path.
            if (unit == null) {
                ratingsHeadingLayNewBinding.container.setVisibility(View.GONE);
            }
        }
    }

    public RatingReviewHeadingView(Context context, AttributeSet attributeSet) {
        // Mask 4 defaults only the style to 0 and keeps the given attribute set.
        this(context, attributeSet, 0, 4, null);
    }

    public final void setData(RatingsData ratingsData) {
        if (this.useLegacyLayout) {
            ViewDataBinding viewDataBinding = this.binding;
            Unit unit = null;
            if (viewDataBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                viewDataBinding = null;
            }
            RatingsHeadingLayBinding ratingsHeadingLayBinding = viewDataBinding instanceof RatingsHeadingLayBinding ? (RatingsHeadingLayBinding) viewDataBinding : null;
            if (ratingsHeadingLayBinding != null) {
                if (ratingsData != null) {
                    ratingsHeadingLayBinding.container.setVisibility(View.VISIBLE);
                    ratingsHeadingLayBinding.bindData(ratingsData);
                    // The legacy layout also needs the nested heading view filled with the title
                    // and background colour, and the title switched to the bold typeface. The new
                    // layout does none of this.
                    ratingsHeadingLayBinding.headingView.setData(ratingsData.getTitle(), ratingsData.getBgColor(), true);
                    ratingsHeadingLayBinding.titleText.setHKBoldTypeface();
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    ratingsHeadingLayBinding.container.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            return;
        }
        // With the new theme, the legacy branch is skipped completely and setDataNew does the
        // work.
        setDataNew(ratingsData);
    }

    public RatingReviewHeadingView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Must be assigned before inflateLayout(), which reads it to choose the layout.
        this.useLegacyLayout = !AppConfig.getInstance().isNewThemeEnabled();
        inflateLayout();
    }

    public RatingReviewHeadingView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Each set mask bit drops the matching argument. For example, mask 6 turns (ctx, attrs, 5)
        // into (ctx, null, 0).
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
