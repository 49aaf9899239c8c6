/*
 * A vertical white panel that shows one nearby-search entry: a title text with an icon drawn at
 * its right end. The constructor inflates the panel's layout, then sets up a lazy lookup of the
 * title view. bind fills that view's text and icon from a NearbyWidgetData item. Constructors with
 * fewer arguments reach the full one through a mask-based bridge.
 */
package com.lormevan.consumer.search.landing.fragment.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.search.city.model.NearbyWidgetData;
import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import unnamed.IconMapper;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.Lazy;
import unnamed.ResourceUtils;

public final class NearbySearchView extends OyoLinearLayout {
    public final Lazy nearbyContainerLazy;

    public NearbySearchView(Context context) {
        this(context, null, 0, 6, null);
    }

    public NearbySearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    // Default-argument bridge: bits of mask mark which arguments fall back to their defaults
    public NearbySearchView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public NearbySearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation has to come before the lazy lookup is ever resolved, because the title view
        // only exists once the layout is added as a child.
        init(context);
        // Looks up the title view on first access
        final class NearbyContainerLoader extends Lambda<IconTextView> implements Function0<IconTextView> {
            NearbyContainerLoader() {
                super(0);
            }

            @Override
            public final IconTextView invoke() {
                return (IconTextView) NearbySearchView.this.findViewById(R.id.nearby_title);
            }
        }
        // The title view is found on the first getNearbyContainer call and the same instance is
        // returned afterwards, so later binds skip a repeated view search.
        nearbyContainerLazy = LazyKt.lazy(new NearbyContainerLoader());
    }

    public final void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(Color.WHITE);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.nearby_widget_view, this, true);

    }

    public final void bind(NearbyWidgetData searchItem) {
        this.getNearbyContainer().setText(searchItem.getText());
        IconTextView nearbyContainer = this.getNearbyContainer();
        Context context = this.getContext();
        Integer iconCode = searchItem.getIconCode();
        // getIconCode must be non-null, since it is unboxed here. The code goes through IconMapper
        // to an icon whose resource id is loaded as a drawable.
        Drawable iconDrawable = ResourceUtils.getDrawable(context, IconMapper.getIcon(iconCode.intValue()).iconId);
        // Passing the drawable as the third argument places it at the right of the text at its
        // intrinsic size, replacing any previous compound drawables.
        nearbyContainer.setCompoundDrawablesWithIntrinsicBounds(null, null, iconDrawable, null);
    }

    private final IconTextView getNearbyContainer() {
        return (IconTextView) this.nearbyContainerLazy.getValue();
    }
}
