/*
 * Abstract data-binding base for the rating and review detail layout, holding nine views that
 * range from its icon, tabs and list to its title and subtitle. inflate inflates that layout with
 * the default binding component, optionally attaching it to the given parent.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.my6.android.R;
import com.lormevan.consumer.hotel_v2.view.custom.rating_review_detail.RatingReviewHeadingView;
import com.lormevan.consumer.ui.view.DottedLine;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoProgressView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

public abstract class RatingReviewDetailBinding extends ViewDataBinding {
    public final DottedLine dottedLine;
    public final OyoLinearLayout contentLayout;
    public final RatingReviewHeadingView headingView;
    public final OyoProgressView progressView;
    public final RecyclerView recyclerView;
    public final SimpleIconView simpleIcon;
    public final TabLayout tabLayout;
    public final OyoTextView titleText;
    public final OyoTextView subtitleText;

    /**
     * Arguments come in the layout's binding order, not field order: the first OyoTextView becomes
     * titleText and the last becomes subtitleText. Swapping same-typed arguments still compiles
     * but binds the wrong views.
     */
    public RatingReviewDetailBinding(Object obj, View view, int i, SimpleIconView simpleIconView, DottedLine dottedLine, OyoLinearLayout oyoLinearLayout, OyoProgressView oyoProgressView, RatingReviewHeadingView ratingReviewHeadingView, RecyclerView recyclerView, TabLayout tabLayout, OyoTextView oyoTextView, OyoTextView subtitle) {
        // The int goes to ViewDataBinding as its count of observed local fields.
        super(obj, view, i);
        this.simpleIcon = simpleIconView;
        this.dottedLine = dottedLine;
        this.contentLayout = oyoLinearLayout;
        this.progressView = oyoProgressView;
        this.headingView = ratingReviewHeadingView;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.titleText = oyoTextView;
        this.subtitleText = subtitle;
    }

    public static RatingReviewDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot has an effect only when root is non-null.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RatingReviewDetailBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout name differs from the class name; the cast holds only while the binding data
        // binding produces for that layout extends this class.
        return (RatingReviewDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rating_review_detail_activity_new, root, attachToRoot, component);
    }
}
