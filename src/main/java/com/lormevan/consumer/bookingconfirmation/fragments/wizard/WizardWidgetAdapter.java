/*
 * Shows a list of widget configs in a RecyclerView, building a different view class for each
 * config type. ListAdapter diffs each submitted list with the shared diff callback.
 * getItemViewType passes each config's type int to onCreateViewHolder, which builds the matching
 * view and hands it the current CTA listener. onBindViewHolder then binds the config at that
 * position to the holder's widget. setCtaListener has to run before views are created, because
 * each view receives the listener once, when it is built.
 */
package com.lormevan.consumer.bookingconfirmation.fragments.wizard;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.common.CTA;

import unnamed.EmptyWidgetView;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewWidgetHolder;
import unnamed.WizardCtaWidgetView;
import unnamed.WizardMembershipWidgetView;
import unnamed.WizardOfferWidgetView;
import unnamed.WizardWidgetDiffCallback;

public final class WizardWidgetAdapter extends ListAdapter<OyoWidgetConfig, ViewWidgetHolder> {
    /**
     * Every view built in onCreateViewHolder uses this context; the constructor requires it to be
     * non-null.
     */
    public final Context context;
    /**
     * The membership, offer and CTA views receive this listener as they are created. It is null
     * until setCtaListener runs, and views that already exist keep the value they were given.
     */
    public CtaListener ctaListener;

    public interface CtaListener {
        void handleCta(CTA cta, OyoWidgetConfig oyoWidgetConfig);

        final class DefaultImpls {
            /**
             * Calls handleCta with the config left out when bit 2 of mask is set; a non-null
             * superCall throws instead of calling.
             */
            public static void handleCta$default(CtaListener listener, CTA cta, OyoWidgetConfig oyoWidgetConfig, int mask, Object superCall) {
                if (superCall != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: handleCta");
                }
                // For example, mask 2 passes null as the config, while mask 0 passes the given
                // config through.
                listener.handleCta(cta, (mask & 2) != 0 ? null : oyoWidgetConfig);
            }
        }
    }

    public WizardWidgetAdapter(Context context) {
        // Each submitted list is compared against the previous one using the single shared
        // WizardWidgetDiffCallback instance.
        super(WizardWidgetDiffCallback.Companion.getInstance());
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ViewWidgetHolder viewWidgetHolder, int position) {
        Intrinsics.checkNotNullParameter(viewWidgetHolder, "holder");
        // The holder was created for this position's view type, so its widget is bound to a config
        // of that same type.
        viewWidgetHolder.widget.bind(getItem(position));
    }

    @Override
    public ViewWidgetHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 197 builds a membership view, 199 a CTA view and 198 an offer view. Any other type
        // gets an empty view that takes no listener, so an unknown type still gets a holder.
        if (viewType != 197) {
            switch (viewType) {
                case 199:
                    return new ViewWidgetHolder(new WizardCtaWidgetView(this.context, this.ctaListener));
                case 198:
                    return new ViewWidgetHolder(new WizardOfferWidgetView(this.context, this.ctaListener));
                default:
                    return new ViewWidgetHolder(new EmptyWidgetView(this.context));
            }
        } else {
            return new ViewWidgetHolder(new WizardMembershipWidgetView(this.context, this.ctaListener));
        }
    }

    /**
     * Call this before views are created; views built earlier keep the listener they were handed.
     */
    public final void setCtaListener(CtaListener ctaListener) {
        this.ctaListener = ctaListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the config's type int, which onCreateViewHolder maps to a view class.
        return getItem(position).getTypeInt();
    }
}
