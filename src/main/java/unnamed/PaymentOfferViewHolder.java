/*
 * Shows a payment-page card of offers: a section title, a call-to-action text and a paged list of
 * offer items. The outer holder starts in a loading state. It switches to the content once
 * bindItem receives an item whose type is "offers", and pushes that item's list into a lazily
 * built ListAdapter that feeds the pager. Each inner PaymentOptionViewHolder fills title,
 * description and icon from the item's PaymentOfferData, and hides itself for any other item type.
 * Tapping the CTA opens PaymentOffersNavigator with the container config and then reports the
 * click through PaymentOfferTracker.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;

import com.my6.android.R;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView;
import com.lormevan.consumer.payament.v2.models.PaymentOfferContainerConfig;
import com.lormevan.consumer.payament.v2.models.PaymentOfferData;
import com.lormevan.consumer.payament.v2.models.PaymentOffersItemConfig;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageItemConfig;

import java.util.List;

public final class PaymentOfferViewHolder extends PaymentPageViewHolder {
    /**
     * Passed to a new PaymentOffersNavigator on every CTA click; that is its only use here.
     */
    public final PaymentOffersNavigator.Listener offerListener;
    /**
     * Wraps the tracking listener given to the constructor and is used only to record CTA clicks.
     */
    public final PaymentOfferTracker actionHandler;
    /**
     * View binding for the whole offers widget; every setter in this class reaches its views
     * through it.
     */
    public PaymentOffersWidgetBinding binding;
    /**
     * setupOfferPager and bindOffer both reach this through getAdapter, so the pager shows exactly
     * the lists that bindOffer submits.
     */
    public final Lazy adapter;

    public PaymentOfferViewHolder(View v, PaymentTrackingListener tracker, PaymentOffersNavigator.Listener offerListener) {
        super(v);
        this.offerListener = offerListener;
        // The inner adapter is created lazily through LazyKt.lazy and read back through
        // getAdapter.
        this.adapter = LazyKt.lazy(() -> new PaymentOptionAdapter());
        PaymentOffersWidgetBinding boundView = PaymentOffersWidgetBinding.bind(v);
        this.binding = boundView;
        this.actionHandler = new PaymentOfferTracker(tracker);
        // Start in the loading state, with the loading view shown and the offer container gone,
        // until bindItem receives an offers item.
        ViewExtensionsKt.setVisibleOrGone(this.binding.loadingView, true);
        ViewExtensionsKt.setVisibleOrGone(this.binding.offerContainer, false);
        // The adapter is attached here, once, so it is already on the pager before any bindOffer
        // call submits a list.
        this.setupOfferPager();
        this.focusRoot();
    }

    @Override
    public void bindItem(PaymentPageItemConfig itemConfig) {
        // Only the "offers" type is rendered, and the cast below relies on that type string
        // marking a PaymentOfferContainerConfig.
        if (Intrinsics.areEqual(itemConfig.getType(), "offers")) {
            ViewExtensionsKt.setVisibleOrGone(this.binding.loadingView, false);
            ViewExtensionsKt.setVisibleOrGone(this.binding.offerContainer, true);
            this.focusRoot();
            this.bindOffer((PaymentOfferContainerConfig)itemConfig);
        } else {
            // This branch only hides the root; the offers branch toggles the loading and container
            // views but leaves the root's own visibility as it is.
            this.binding.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void bindItem(PaymentPageItemConfig itemConfig, Object payload) {
        // The payload is ignored, so a partial rebind redoes the full bind.
        this.bindItem(itemConfig);
    }

    public final void setupOfferPager() {
        PaymentOffersWidgetBinding offersBinding = this.binding;
        offersBinding.pageIndicator.attachToPager(offersBinding.offerList);
        // Turning off clipping lets the next page show inside the right padding set below, and an
        // offscreen limit of 1 keeps that neighbouring page laid out.
        this.binding.offerList.setClipToPadding(false);
        this.binding.offerList.setClipChildren(false);
        this.binding.offerList.setOffscreenPageLimit(1);
        // The right padding leaves room for the next page to peek in, while the 16dp
        // MarginPageTransformer separates adjacent pages.
        int dimension = ResourceUtils.getDimensionPixelSize(R.dimen.bcp_payment_offer);
        this.binding.offerList.setPadding(0, 0, dimension, 0);
        dimension = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16dp);
        MarginPageTransformer transformer = new MarginPageTransformer(dimension);
        this.binding.offerList.setPageTransformer(transformer);
        this.binding.offerList.setAdapter(this.getAdapter());
    }

    public final PaymentOptionAdapter getAdapter() {
        return (PaymentOptionAdapter)this.adapter.getValue();
    }

    /**
     * A null CTA gives the CTA view null text, and a null item list leaves the adapter's current
     * list in place. The click listener captures this config, so each bind replaces it with one
     * tied to the latest data.
     */
    public final void bindOffer(final PaymentOfferContainerConfig config) {
        PaymentOffersWidgetBinding offersBinding = this.binding;
        offersBinding.title.setText(config.getTitle());
        TextView ctaView = offersBinding.cta;
        CTA ctaAction = config.getCtaAction();
        String ctaTitle = null;
        if (ctaAction != null) {
            ctaTitle = ctaAction.getTitle();
        }

        ctaView.setText(ctaTitle);
        List<PaymentOptionItemConfig> itemList = config.getItemList();
        if (itemList != null) {
            this.getAdapter().submitList(itemList);
        }

        offersBinding.cta.setOnClickListener(view -> onCtaClicked(config, this, view));
    }

    /**
     * Called from the constructor and on each offers bind, so the card root asks for focus when
     * its content appears.
     */
    public final void focusRoot() {
        this.binding.getRoot().requestFocusFromTouch();
        this.binding.getRoot().requestFocus();
    }

    // Opens the offers for the container and records the click.
    public static final void onCtaClicked(PaymentOfferContainerConfig config, PaymentOfferViewHolder holder, View view) {
        // The navigator is built per click from the config captured at bind time, and tracking is
        // recorded only after open() returns.
        new PaymentOffersNavigator(config, holder.offerListener).open();
        holder.actionHandler.trackCtaClick();
    }

    /**
     * Holds one offer page, built on a generic payment option item layout whose right-side views
     * are hidden on bind.
     */
    public final class PaymentOptionViewHolder extends RecyclerView.ViewHolder {
        public final PaymentOptionItemBinding binding;

        public PaymentOptionViewHolder(PaymentOptionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            final PaymentOptionItemBinding itemBinding = binding;
            final PaymentOfferContentBinding content = itemBinding.offerContent;
            // Re-anchor the offer icon to the item container with zero margin.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(itemBinding.container);
            // The value 4 is ConstraintSet.BOTTOM on both sides, so the icon's bottom is tied to
            // the container's bottom.
            constraintSet.connect(content.icon.getId(), 4, itemBinding.container.getId(), 4, 0);
            constraintSet.applyTo(itemBinding.container);
        }

        /**
         * Each field reads getData() again, and a null data object leaves title, description and
         * icon all set to null.
         */
        public final void bindOption(PaymentOptionItemConfig config) {
            PaymentOptionItemBinding itemBinding = this.binding;
            // Type 2006 is the payment offer item; anything else is hidden.
            if (config != null && config.getTypeInt() == 2006) {
                this.binding.getRoot().setVisibility(View.VISIBLE);
                // The cast assumes every item of type 2006 is a PaymentOffersItemConfig; any other
                // class with that type would throw ClassCastException here.
                PaymentOffersItemConfig offerConfig = (PaymentOffersItemConfig)config;
                final PaymentOfferContentBinding content = itemBinding.offerContent;
                TextView textView = content.title;
                PaymentOfferData data = offerConfig.getData();
                String imageUrl = null;
                String text;
                if (data != null) {
                    text = data.getPaymentOfferTitle();
                } else {
                    text = null;
                }

                textView.setText(text);
                textView = content.description;
                data = offerConfig.getData();
                if (data != null) {
                    text = data.getDescription();
                } else {
                    text = null;
                }

                textView.setText(text);
                data = offerConfig.getData();
                if (data != null) {
                    text = data.getDescription();
                } else {
                    text = null;
                }

                // If the description passes the StringsKt.isBlank check, the text set just above is
                // overwritten with an empty string.
                if (BooleanUtils.isTrue(text != null ? StringsKt.isBlank(text) : null)) {
                    content.description.setText("");
                }

                TextView titleView = content.title;
                data = offerConfig.getData();
                if (data != null) {
                    text = data.getDescription();
                } else {
                    text = null;
                }

                // The title gets two lines when there is no description to show.
                int maxLines = 1;
                if (text != null) {
                    if (StringsKt.isBlank(text)) {
                        maxLines = 1;
                    } else {
                        maxLines = 0;
                    }
                }

                // Here maxLines is still a flag: 0 means a non-blank description exists, giving 1
                // title line, and anything else gives 2. For example, "Save 10%" gives flag 0 and
                // 1 line, while null or "  " gives flag 1 and 2 lines.
                if (maxLines != 0) {
                    maxLines = 2;
                } else {
                    maxLines = 1;
                }

                titleView.setMaxLines(maxLines);
                SmartIconView iconView = content.icon;
                data = offerConfig.getData();
                if (data != null) {
                    imageUrl = data.getPaymentOfferImage();
                }

                // With no data, null is passed to setIcon.
                iconView.setIcon(imageUrl);
                // The shared item layout's right-side views are hidden on every offer bind, and
                // nothing in this class shows them again.
                View rightView = this.binding.abstractItemRight;
                rightView.setVisibility(View.GONE);
                rightView = this.binding.abstractItemRightIcon;
                rightView.setVisibility(View.GONE);
            } else {
                // The root is hidden here and made visible again when a recycled holder is bound
                // to a valid item.
                this.binding.getRoot().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Diffing goes through GenericDiffCallback. ListAdapter computes the diff off the main thread,
     * so pages change only after submitList's diff completes.
     */
    public final class PaymentOptionAdapter extends ListAdapter<PaymentOptionItemConfig, PaymentOptionViewHolder> {
        public PaymentOptionAdapter() {
            super(new GenericDiffCallback<>());
        }

        @Override
        public PaymentOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // PaymentOptionViewHolder is an inner class, so it must be created through the outer
            // instance with outer.new.
            PaymentOfferViewHolder outer = PaymentOfferViewHolder.this;
            // attachToParent is false because the pager's RecyclerView adds the item view itself.
            PaymentOptionItemBinding itemBinding = PaymentOptionItemBinding.inflate(inflater, parent, false);
            return outer.new PaymentOptionViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(PaymentOptionViewHolder holder, int position) {
            // A null or non-2006 item is handled by bindOption, which hides that page.
            PaymentOptionItemConfig item = (PaymentOptionItemConfig)this.getItem(position);
            holder.bindOption(item);
        }
    }
}
