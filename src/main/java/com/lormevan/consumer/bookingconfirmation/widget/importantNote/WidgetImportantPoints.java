/*
 * Renders an important-points card from a ModalConfigImportantPoint. bindWidget picks up the
 * plugin listener and calls setData, which fills the title, bullet rows, a guest-policy link and a
 * restriction-less search button, then sets up collapsing. The restriction codes in the CTA list
 * become three flags in a background step, and the button is shown only when one of them is set.
 * The flags, restrictionList, hasRestrictions and ctaTitle are shared by that step, the expand and
 * collapse animations and the click handlers, which report to the plugin listener and open screens
 * through hotelNavigator.
 */
package com.lormevan.consumer.bookingconfirmation.widget.importantNote;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Badge;
import com.lormevan.consumer.bookingconfirmation.widget.importantNote.bullet.WidgetBulletPoints;
import com.lormevan.consumer.bookingconfirmation.widget.rulesAndPolicies.ModalContentList;
import com.lormevan.consumer.hotel_v2.model.BulletListData;
import com.lormevan.consumer.hotel_v2.model.LinkData;
import com.lormevan.consumer.hotel_v2.model.PolicyItemBulletList;
import com.lormevan.consumer.hotel_v2.model.PolicyItemCtaList;
import com.lormevan.consumer.hotel_v2.model.PolicyItemLink;
import com.lormevan.consumer.hotel_v2.model.PolicyItems;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.common.CTAData;
import com.lormevan.consumer.hotel_v2.view.RestrictionsInfoDialog;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.AppUtils;
import unnamed.BackgroundExecutor;
import unnamed.BooleanUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import unnamed.PaymentHostPresenter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.Lazy;
import unnamed.OffersWidgetRenderer;
import unnamed.PluginListener;
import unnamed.WidgetPlugin2;
import unnamed.ResourceUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import unnamed.ViewAnimUtils;
import unnamed.WidgetImportantPointsBinding;
import unnamed.WidgetPlugin;

public final class WidgetImportantPoints extends Hilt_WidgetImportantPoints implements OffersWidgetRenderer<ModalConfigImportantPoint> {
    /**
     * Holds the lazily inflated binding, which this class reads through getBinding.
     */
    public final Lazy bindingLazy;
    public String ctaTitle;
    /**
     * Set from the result of collectRestrictions and true when at least one of the three
     * restriction flags is set. It decides whether the restriction-less button is shown and
     * animated.
     */
    public boolean hasRestrictions;
    public PaymentHostPresenter hotelNavigator;
    /**
     * These three flags start from the hotel's restriction codes in collectRestrictions. The
     * restrictions dialog then overwrites them through restrictionsListener.
     */
    public boolean noForeignGuests;
    public boolean noLocalIds;
    public boolean noUnmarriedCouples;
    /**
     * Passed to hotelNavigator.showRestrictionsInfo. Each change callback overwrites one flag, and
     * onApplyRestrictions turns the current flags into collection slugs for the plugin listener.
     */
    public final RestrictionsInfoDialog.RestrictionsListener restrictionsListener = new RestrictionsInfoDialog.RestrictionsListener() {
        @Override
        public void onForeignGuestsChanged(boolean value) {
            noForeignGuests = value;
        }

        @Override
        public void onLocalIdsChanged(boolean value) {
            noLocalIds = value;
        }

        @Override
        public void onUnmarriedCouplesChanged(boolean value) {
            noUnmarriedCouples = value;
        }

        @Override
        public void onApplyRestrictions() {
            showRestrictionsInfo();
        }
    };
    /**
     * Eight dp, converted to pixels once at construction. It is the title's top padding in both
     * states and its bottom padding when collapsed.
     */
    public final int paddingSmall = AppUtils.dpToPx(8.0f);
    public PluginListener pluginListener;
    /**
     * Holds a copy of the CTA list's restriction codes and is refilled by collectRestrictions. The
     * constructor creates it empty.
     */
    public List<String> restrictionList;

    /**
     * Delegates with mask 6, so attributeSet and defStyle both take their defaults, null and 0.
     */
    public WidgetImportantPoints(Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * Does nothing when no plugin listener is bound. For example, with only noLocalIds set, the
     * dialog receives ["android-app-localite-collection"] and false for unmarried couples.
     */
    public final void showRestrictionsInfo() {
        ArrayList<String> restrictionsList = getRestrictionsList();
        PluginListener pluginListener = this.pluginListener;
        if (pluginListener != null) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            pluginListener.showRestrictionsDialog(context, restrictionsList, this.noUnmarriedCouples);
        }
    }

    // Maps the active restrictions to the collection slugs used for the search.
    private final ArrayList<String> getRestrictionsList() {
        // Slugs are appended in a fixed order: couples, localite, international. With no flag set,
        // the list is empty.
        ArrayList<String> arrayList = new ArrayList<>();
        if (this.noUnmarriedCouples) {
            arrayList.add("android-app-couple-collection");
        }
        if (this.noLocalIds) {
            arrayList.add("android-app-localite-collection");
        }
        if (this.noForeignGuests) {
            arrayList.add("android-app-international-collection");
        }
        return arrayList;
    }

    /**
     * Static target of the header click lambda in setData. The null checks guard the captured
     * widget and config.
     */
    public static final void onHeaderClicked(WidgetImportantPoints widgetImportantPoints, ModalConfigImportantPoint modalConfigImportantPoint, View view) {
        Intrinsics.checkNotNullParameter(widgetImportantPoints, "this$0");
        Intrinsics.checkNotNullParameter(modalConfigImportantPoint, "$hotelRulesCancellation");
        widgetImportantPoints.toggleCollapsed(modalConfigImportantPoint);
    }

    private final void setUpBulletItems(ModalConfigImportantPoint modalConfigImportantPoint) {
        // Cleared first, so binding the same widget again does not stack rows from the previous
        // config.
        getBinding().hipBulletContainer.removeAllViews();
        List<PolicyItems> items = modalConfigImportantPoint.getModalContentList().getPolicyItems();
        PolicyItems policyItems = null;
        if (items != null) {
            for (PolicyItems item : items) {
                // Only the first item whose itemType is "bullet_list" is used, and only if it is a
                // PolicyItemBulletList. Null items are skipped.
                if (Intrinsics.areEqual("bullet_list", item != null ? item.getItemType() : null)) {
                    policyItems = item;
                    break;
                }
            }
        }
        PolicyItemBulletList policyItemBulletList = policyItems instanceof PolicyItemBulletList ? (PolicyItemBulletList) policyItems : null;
        if (policyItemBulletList != null) {
            List<BulletListData> bulletListData = policyItemBulletList.getBulletListData();
            if (bulletListData != null) {
                for (BulletListData bulletListData2 : bulletListData) {
                    // Rows with a null or empty title are left out, so a list of only blank titles
                    // adds no rows.
                    if (!TextUtils.isEmpty(bulletListData2.getTitle())) {
                        Context context = getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        WidgetBulletPoints widgetBulletPoints = new WidgetBulletPoints(context, null, 0, 6, null);
                        widgetBulletPoints.setData(bulletListData2.getTitle());
                        getBinding().hipBulletContainer.addView(widgetBulletPoints);
                    }
                }
            }
        }
    }

    private final void setUpCtaList(final ModalConfigImportantPoint modalConfigImportantPoint) {
        List<PolicyItems> items = modalConfigImportantPoint.getModalContentList().getPolicyItems();
        PolicyItems policyItems = null;
        if (items != null) {
            for (PolicyItems item : items) {
                // This lookup matches on getType, not getItemType as the bullet and link lookups
                // do. The first match wins.
                if (Intrinsics.areEqual(item != null ? item.getType() : null, "cta_list")) {
                    policyItems = item;
                    break;
                }
            }
        }
        final PolicyItemCtaList policyItemCtaList = policyItems instanceof PolicyItemCtaList ? (PolicyItemCtaList) policyItems : null;
        if (policyItemCtaList != null) {
            CTA restrictionLessSearchCta = policyItemCtaList.getRestrictionLessSearchCta();
            // A missing restrictionLessSearchCta gives the button null text.
            getBinding().hipWithoutRestriction.setText(restrictionLessSearchCta == null ? null : restrictionLessSearchCta.getTitle());
            // loadRestrictions is passed as the background step and fills hasRestrictions and the
            // flags. showRestrictionCta is passed as the post-execute step and reads
            // hasRestrictions to choose the button's visibility.
            BackgroundExecutor.create().background()
                    .doInBackground(() -> loadRestrictions(this, policyItemCtaList))
                    .onPostExecute(() -> showRestrictionCta(this, modalConfigImportantPoint, policyItemCtaList))
                    .execute();

            // Opens the search without the hotel's restrictions.
            final class WithoutRestrictionClickListener extends Lambda implements Function1 {
                WithoutRestrictionClickListener() {
                    super(1);
                }

                /**
                 * Reports the button's current text to the plugin listener. It then opens the
                 * restrictions info with ctaTitle and the current flags, which are read at tap
                 * time, not when the listener is attached. getHotelNavigator throws if the
                 * navigator was never set.
                 */
                public final void onClick(View view) {
                    Intrinsics.checkNotNullParameter(view, "it");
                    PluginListener pluginListener = WidgetImportantPoints.this.pluginListener;
                    if (pluginListener != null) {
                        pluginListener.onTitleClicked(WidgetImportantPoints.this.getBinding().hipWithoutRestriction.getText());
                    }
                    WidgetImportantPoints.this.getHotelNavigator().showRestrictionsInfo(
                            WidgetImportantPoints.this.ctaTitle,
                            WidgetImportantPoints.this.restrictionsListener,
                            WidgetImportantPoints.this.noUnmarriedCouples,
                            WidgetImportantPoints.this.noLocalIds,
                            WidgetImportantPoints.this.noForeignGuests);
                }

                /**
                 * Function1 entry point: passes the argument to onClick as a View and returns
                 * Unit.
                 */
                @Override
                public Object invoke(Object view) {
                    onClick((View) view);
                    return Unit.INSTANCE;
                }
            }
            getBinding().hipWithoutRestriction.setOnClickListener(new WithoutRestrictionClickListener());
        }
        // Without a CTA list, the button is hidden and no background work starts.
        if (policyItemCtaList == null) {
            getBinding().hipWithoutRestriction.setVisibility(View.GONE);
        }
    }

    public static final void loadRestrictions(WidgetImportantPoints widgetImportantPoints, PolicyItemCtaList policyItemCtaList) {
        Intrinsics.checkNotNullParameter(widgetImportantPoints, "this$0");
        Intrinsics.checkNotNullParameter(policyItemCtaList, "$it");
        // As a side effect, replaces the widget's restriction list and the three flags. The
        // returned boolean becomes hasRestrictions.
        widgetImportantPoints.hasRestrictions = widgetImportantPoints.collectRestrictions(policyItemCtaList);
    }

    public static final void showRestrictionCta(WidgetImportantPoints widgetImportantPoints, ModalConfigImportantPoint modalConfigImportantPoint, PolicyItemCtaList policyItemCtaList) {
        Intrinsics.checkNotNullParameter(widgetImportantPoints, "this$0");
        Intrinsics.checkNotNullParameter(modalConfigImportantPoint, "$hotelRulesCancellation");
        Intrinsics.checkNotNullParameter(policyItemCtaList, "$it");
        // ctaTitle is updated only when a restriction exists. Otherwise it keeps its earlier
        // value, which is "" right after construction.
        if (widgetImportantPoints.hasRestrictions) {
            // With restrictions, the button is hidden when the config's collapsed status is true
            // and the widget is collapsible. It is shown in every other case.
            if (modalConfigImportantPoint.getCollapsedStatus() && modalConfigImportantPoint.isWidgetCollapsable()) {
                widgetImportantPoints.getBinding().hipWithoutRestriction.setVisibility(View.GONE);
            } else {
                widgetImportantPoints.getBinding().hipWithoutRestriction.setVisibility(View.VISIBLE);
            }
            CTA restrictionLessSearchCta = policyItemCtaList.getRestrictionLessSearchCta();
            widgetImportantPoints.ctaTitle = restrictionLessSearchCta == null ? null : restrictionLessSearchCta.getTitle();
        } else {
            widgetImportantPoints.getBinding().hipWithoutRestriction.setVisibility(View.GONE);
        }
    }

    private final void setUpLink(ModalConfigImportantPoint modalConfigImportantPoint) {
        List<PolicyItems> items = modalConfigImportantPoint.getModalContentList().getPolicyItems();
        PolicyItems policyItems = null;
        if (items != null) {
            for (PolicyItems item : items) {
                if (Intrinsics.areEqual("link", item != null ? item.getItemType() : null)) {
                    policyItems = item;
                    break;
                }
            }
        }
        // Uses the first item with itemType "link", and only when that item is a PolicyItemLink.
        PolicyItemLink policyItemLink = policyItems instanceof PolicyItemLink ? (PolicyItemLink) policyItems : null;
        if (policyItemLink != null) {
            CharSequence actionUrl = null;
            List<LinkData> linkData = policyItemLink.getLinkData();
            // Only the first LinkData entry is read, both for the URL check and for the title and
            // click target.
            LinkData firstLink = linkData == null ? null : CollectionsKt.firstOrNull(linkData);
            CTA cta = firstLink == null ? null : firstLink.getCta();
            CTAData ctaData = cta == null ? null : cta.getCtaData();
            if (ctaData != null) {
                actionUrl = ctaData.getActionUrl();
            }
            // The link is set up only when that entry carries a non-empty action URL. Otherwise
            // this method leaves the guest-policy view's text and listener as they were.
            if (!TextUtils.isEmpty(actionUrl)) {
                OyoTextView oyoTextView = getBinding().hipGuestPolicy;
                List<LinkData> linkData3 = policyItemLink.getLinkData();
                final LinkData clickedLink = linkData3 == null ? null : CollectionsKt.firstOrNull(linkData3);
                oyoTextView.setText(clickedLink == null ? null : clickedLink.getTitle());
                getBinding().hipGuestPolicy.setOnClickListener(view -> onGuestPolicyClicked(this, clickedLink, view));
            }
        }
    }

    /**
     * Notifies the plugin listener with the link title, then opens a web view at the link's action
     * URL. It passes an empty string when the link, its CTA, the CTA data or the URL is null.
     */
    public static final void onGuestPolicyClicked(WidgetImportantPoints widgetImportantPoints, LinkData linkData, View view) {
        Intrinsics.checkNotNullParameter(widgetImportantPoints, "this$0");
        PluginListener pluginListener = widgetImportantPoints.pluginListener;
        if (pluginListener != null) {
            pluginListener.onTitleClicked(linkData == null ? null : linkData.getTitle());
        }
        PaymentHostPresenter hotelNavigator = widgetImportantPoints.getHotelNavigator();
        String actionUrl = null;
        if (linkData != null) {
            CTA cta = linkData.getCta();
            if (cta != null) {
                CTAData ctaData = cta.getCtaData();
                if (ctaData != null) {
                    actionUrl = ctaData.getActionUrl();
                }
            }
        }
        hotelNavigator.openWebview(actionUrl == null ? "" : actionUrl);
    }

    public final boolean hasRestriction(String str) {
        // Returns false for an empty list. Otherwise it does an exact, case-sensitive string
        // match.
        if (AppUtils.isNullOrEmpty((Collection) this.restrictionList)) {
            return false;
        }
        return this.restrictionList.contains(str);
    }

    public final boolean collectRestrictions(PolicyItemCtaList policyItemCtaList) {
        // Clearing first stops codes from an earlier bind from carrying over into this one. For
        // example, codes ["no_local_ids", "x"] give noLocalIds true, the other flags false and a
        // return of true. A null list or a null CTA list gives all false.
        this.restrictionList.clear();
        List<String> list = this.restrictionList;
        List<String> restrictionList = policyItemCtaList != null ? policyItemCtaList.getRestrictionList() : null;
        if (restrictionList == null) {
            restrictionList = CollectionsKt.emptyList();
        }
        list.addAll(restrictionList);
        this.noUnmarriedCouples = hasRestriction("no_unmarried_couples");
        this.noLocalIds = hasRestriction("no_local_ids");
        this.noForeignGuests = hasRestriction("no_foreign_guests");
        return this.noUnmarriedCouples || this.noLocalIds || this.noForeignGuests;
    }

    public final void toggleCollapsed(ModalConfigImportantPoint modalConfigImportantPoint) {
        // Forces the lazy binding to inflate, if it has not already, before the state changes.
        getBinding();
        // The status is flipped before any listener hears about it, so onCollapsedChanged receives
        // the new value. A true status after the flip leads to onExpanded and expandContent; false
        // leads to onCollapsed and collapseContent.
        modalConfigImportantPoint.setCollapsedStatus(!modalConfigImportantPoint.getCollapsedStatus());
        PluginListener pluginListener = this.pluginListener;
        if (pluginListener != null) {
            pluginListener.onCollapsedChanged(modalConfigImportantPoint.getCollapsedStatus());
        }
        if (BooleanUtils.isTrue(Boolean.valueOf(modalConfigImportantPoint.getCollapsedStatus()))) {
            PluginListener pluginListener2 = this.pluginListener;
            if (pluginListener2 != null) {
                pluginListener2.onExpanded();
            }
            ModalContentList modalContentList = modalConfigImportantPoint.getModalContentList();
            // The modal content list may be null here, in which case expandContent gets a null
            // badge.
            expandContent(modalContentList == null ? null : modalContentList.getBadge());
            return;
        }
        PluginListener pluginListener3 = this.pluginListener;
        if (pluginListener3 != null) {
            pluginListener3.onCollapsed();
        }
        collapseContent();
    }

    public final void expandContent(Badge badge) {
        WidgetImportantPointsBinding binding = getBinding();
        // Only makes the badge visible; its text was set in setData. A null badge, or one without
        // text, leaves the badge's visibility unchanged.
        if (!Intrinsics.areEqual(badge, (Object) null) && badge.getText() != null) {
            binding.hipBadge.setVisibility(View.VISIBLE);
        }
        // When expanded, the title keeps 8dp at the top but only 4dp at the bottom. When
        // collapsed, it has 8dp on both sides.
        binding.hipTitle.setPadding(0, this.paddingSmall, 0, AppUtils.dpToPx(4.0f));
        // Rotates the arrow from 180 to 0 degrees; collapseContent runs the reverse.
        ObjectAnimator.ofFloat(binding.hipArrow, View.ROTATION, 180.0f, 0.0f).start();
        OyoLinearLayout oyoLinearLayout = binding.hipBulletContainer;
        Intrinsics.checkNotNullExpressionValue(oyoLinearLayout, "hipBulletContainer");
        // The bullets and the guest-policy link fade in over 100 ms.
        ViewAnimUtils.fade(oyoLinearLayout, 100L, true);
        OyoTextView oyoTextView = binding.hipGuestPolicy;
        Intrinsics.checkNotNullExpressionValue(oyoTextView, "hipGuestPolicy");
        ViewAnimUtils.fade(oyoTextView, 100L, true);
        // The restriction-less button fades with the content only when restrictions exist.
        // Otherwise it is forced to GONE.
        if (this.hasRestrictions) {
            OyoButtonView oyoButtonView = binding.hipWithoutRestriction;
            Intrinsics.checkNotNullExpressionValue(oyoButtonView, "hipWithoutRestriction");
            ViewAnimUtils.fade(oyoButtonView, 100L, true);
            return;
        }
        binding.hipWithoutRestriction.setVisibility(View.GONE);
    }

    public final void collapseContent() {
        WidgetImportantPointsBinding binding = getBinding();
        // The badge is always hidden when collapsed, whatever its text.
        binding.hipBadge.setVisibility(View.GONE);
        View view = binding.hipTitle;
        int i = this.paddingSmall;
        view.setPadding(0, i, 0, i);
        ObjectAnimator.ofFloat(binding.hipArrow, View.ROTATION, 0.0f, 180.0f).start();
        OyoLinearLayout oyoLinearLayout = binding.hipBulletContainer;
        Intrinsics.checkNotNullExpressionValue(oyoLinearLayout, "hipBulletContainer");
        // Uses the same 100 ms fades as expandContent, with the direction flag set to false.
        ViewAnimUtils.fade(oyoLinearLayout, 100L, false);
        OyoTextView oyoTextView = binding.hipGuestPolicy;
        Intrinsics.checkNotNullExpressionValue(oyoTextView, "hipGuestPolicy");
        ViewAnimUtils.fade(oyoTextView, 100L, false);
        if (this.hasRestrictions) {
            OyoButtonView oyoButtonView = binding.hipWithoutRestriction;
            Intrinsics.checkNotNullExpressionValue(oyoButtonView, "hipWithoutRestriction");
            ViewAnimUtils.fade(oyoButtonView, 100L, false);
            return;
        }
        binding.hipWithoutRestriction.setVisibility(View.GONE);
    }

    private final WidgetImportantPointsBinding getBinding() {
        // The first call inflates the layout into this widget through BindingInflater. Later calls
        // return the same binding.
        return (WidgetImportantPointsBinding) this.bindingLazy.getValue();
    }

    /**
     * The payload is ignored, so a payload bind does a full rebind.
     */
    @Override
    public void bindWithPayload(ModalConfigImportantPoint modalConfigImportantPoint, Object obj) {
        bindWidget(modalConfigImportantPoint);
    }

    @Override
    public void bindWidget(ModalConfigImportantPoint modalConfigImportantPoint) {
        // A null config is ignored and leaves the previous content in place.
        if (modalConfigImportantPoint != null) {
            WidgetPlugin2 widgetPlugin = modalConfigImportantPoint.getWidgetPlugin();
            // Replaced on every bind. It becomes null when the plugin does not implement
            // PluginListener, and then every listener callback from this widget is skipped.
            PluginListener pluginListener = widgetPlugin instanceof PluginListener ? (PluginListener) widgetPlugin : null;
            this.pluginListener = pluginListener;
            if (pluginListener != null) {
                // The listener hears the initial collapsed status before setData and gets onBound
                // after it, so by onBound the widget is filled.
                pluginListener.onCollapsedChanged(modalConfigImportantPoint.getCollapsedStatus());
            }
            setData(modalConfigImportantPoint);
            PluginListener pluginListener2 = this.pluginListener;
            if (pluginListener2 != null) {
                pluginListener2.onBound();
            }
        }
    }

    public final void setData(ModalConfigImportantPoint modalConfigImportantPoint) {
        // Throws on a null config; bindWidget checks for null before calling this.
        Intrinsics.checkNotNullParameter(modalConfigImportantPoint, "hotelRulesCancellation");
        getBinding().hipTitle.setText(modalConfigImportantPoint.getTitle());
        // Each set-up step looks up its own policy item type in the same content list.
        setUpBulletItems(modalConfigImportantPoint);
        setUpLink(modalConfigImportantPoint);
        setUpCtaList(modalConfigImportantPoint);
        // A null or false collapsible flag is treated as not collapsible.
        if (BooleanUtils.isTrue(modalConfigImportantPoint.getModalContentList().isCollapsible())) {
            WidgetImportantPointsBinding binding = getBinding();
            Badge badge = modalConfigImportantPoint.getModalContentList().getBadge();
            if (badge != null) {
                String text = badge.getText();
                if (text != null) {
                    OyoTextView oyoTextView = binding.hipBadge;
                    oyoTextView.setVisibility(View.VISIBLE);
                    oyoTextView.setText(text);
                    // Parses the badge's configured text colour, with the subtitle colour as the
                    // default.
                    oyoTextView.setTextColor(AppUtils.parseColorWithDefault(badge.getTextColor(), ResourceUtils.getColor(R.color.subtitle_colour)));
                }
                if (text == null) {
                    binding.hipBadge.setVisibility(View.GONE);
                }
            } else {
                binding.hipBadge.setVisibility(View.GONE);
            }
            binding.hipArrow.setVisibility(View.VISIBLE);
            binding.hipHeader.setOnClickListener(view -> onHeaderClicked(this, modalConfigImportantPoint, view));
            // A true collapsed status starts the widget expanded, the same way toggleCollapsed
            // treats true.
            if (modalConfigImportantPoint.getCollapsedStatus()) {
                expandContent(modalConfigImportantPoint.getModalContentList().getBadge());
            } else {
                collapseContent();
            }
        } else {
            WidgetImportantPointsBinding binding2 = getBinding();
            binding2.hipBadge.setVisibility(View.GONE);
            // An empty listener replaces any toggle listener left from an earlier collapsible
            // bind, so tapping the header does nothing.
            binding2.hipHeader.setOnClickListener(view -> {
            });
            binding2.hipArrow.setVisibility(View.GONE);
        }
    }

    public final PaymentHostPresenter getHotelNavigator() {
        // Acts as a Kotlin lateinit getter: it throws UninitializedPropertyAccessException until
        // the navigator has been set.
        PaymentHostPresenter hotelNavigator = this.hotelNavigator;
        if (hotelNavigator != null) {
            return hotelNavigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("hotelNavigator");
        return null;
    }

    public final void setHotelNavigator(PaymentHostPresenter hotelNavigator) {
        // Rejects null, so once set, the navigator can be replaced but not cleared.
        Intrinsics.checkNotNullParameter(hotelNavigator, "<set-?>");
        this.hotelNavigator = hotelNavigator;
    }

    public WidgetImportantPoints(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps attributeSet and sets defStyle to its default of 0.
        this(context, attributeSet, 0, 4, null);
    }

    public WidgetImportantPoints(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask sets attributeSet to null and bit 4 sets the style to 0. For example,
        // mask 6 passes (context, null, 0).
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public WidgetImportantPoints(Context context, AttributeSet attributeSet, int i) {
        // The super constructor runs Hilt injection before the fields below are assigned.
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // Only wraps the inflater; nothing is inflated until getBinding is first called.
        this.bindingLazy = LazyKt.lazy(new BindingInflater(context, this));
        this.ctaTitle = "";
        this.restrictionList = new ArrayList<>();
        // Full width and content height, with 16dp padding at the start, end and bottom and none
        // at the top.
        setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int dimensionPx = ResourceUtils.getDimensionPx(R.dimen.dimen_16dp);
        setPaddingRelative(dimensionPx, 0, dimensionPx, dimensionPx);
    }
}
