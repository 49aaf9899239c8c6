/*
 * A tag view that inflates its layout through data binding without attaching it, then adds the
 * binding's root as a child itself. setIcon shows the icon's resource in the icon view, or hides
 * that view when the icon is null.
 */
package com.lormevan.consumer.search.results.listing.v2.views;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.OyoIcon;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.SanitisedStayListingTagBinding;
import kotlin.Unit;
import unnamed.ViewExtensionsKt;

public final class SanitisedStayListingTag extends OyoConstraintLayout {
    public SanitisedStayListingTagBinding binding;

    public SanitisedStayListingTag(Context context) {
        this(context, null, 0, 6, null);
    }

    // Hides the icon view when no icon is given
    private final void setIcon(OyoIcon icon) {
        // A non-null icon sets the image but does not change visibility, so the view keeps
        // whatever visibility it already had.
        ImageView iconView = binding.iconView;
        Unit result;
        if (icon != null) {
            iconView.setImageResource(icon.iconId);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        // result is null only when no icon was given, so this is the branch that hides the view.
        if (result == null) {
            ViewExtensionsKt.setVisible(iconView, false);
        }
    }


    public SanitisedStayListingTag(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    // Default-argument constructor: bit 2 drops attrs, bit 4 drops defStyleAttr
    public SanitisedStayListingTag(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public SanitisedStayListingTag(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing false means inflate does not add the root to this view; addView below does that,
        // and without it the tag would stay empty.
        SanitisedStayListingTagBinding it = (SanitisedStayListingTagBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sanitised_stay_listing_tag, this, false);
        this.binding = it;
        addView(it.getRoot());
    }
}
