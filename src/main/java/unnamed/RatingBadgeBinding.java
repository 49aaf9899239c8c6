/*
 * View binding for the hotel rating badge in search results, exposing its title, subtitle and icon
 * views. inflate supplies the default binding component to inflateWithComponent, which inflates
 * the search_result_hotel_rating_badge_view layout.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.my6.android.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

public abstract class RatingBadgeBinding extends ViewDataBinding {
    public final OyoTextView subtitle;
    public final OyoTextView title;
    public final SimpleIconView icon;

    /**
     * View arguments come positionally as title, subtitle, icon, so callers must pass them in that
     * order.
     */
    public RatingBadgeBinding(Object obj, View view,
            int i, OyoTextView oyoTextView, OyoTextView oyoTextView2, SimpleIconView simpleIconView) {
        super(obj, view, i);
        this.title = oyoTextView;
        this.subtitle = oyoTextView2;
        this.icon = simpleIconView;
    }


    public static RatingBadgeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static RatingBadgeBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object obj) {
        // viewGroup supplies layout params and becomes the parent only when attachToRoot is true.
        return (RatingBadgeBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.search_result_hotel_rating_badge_view, viewGroup, attachToRoot, obj);
    }
}
