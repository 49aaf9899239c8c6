/*
 * Shows a phonebook referral milestone section built from a ReferralMilestoneWidgetConfig. bind
 * renders two headings, a description and a milestone view, and hides the milestone view when the
 * config or its data is missing. Clicks on milestones and on the description are forwarded through
 * the callback set by setCallback, with codes 11, 13 and 14. setWidth stores the milestone width
 * in a field. That must happen before the runnable posted by bind runs, because applyWidth reads
 * the field at that point along with the milestone list.
 */
package com.lormevan.consumer.referral.phonebook.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lormevan.consumer.referral.milestone.widgets.model.ReferralMilestoneWidgetConfig;
import com.lormevan.consumer.referral.milestone.widgets.view.ReferralMilestoneWidgetView;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

import unnamed.AppUtils;
import unnamed.DataBus;
import unnamed.EventHub;
import kotlin.jvm.internal.Intrinsics;
import unnamed.OffersWidgetRenderer;
import unnamed.PhoneBookReferralMilestoneBinding;
import unnamed.SectionRenderer;
import kotlin.Unit;

public final class PhoneBookReferralMilestoneWidgetView extends OyoLinearLayout implements OffersWidgetRenderer<ReferralMilestoneWidgetConfig> {

    /**
     * Created by initViews during construction; bind skips each rendering step that uses it if it
     * is null.
     */
    public SectionRenderer sectionRenderer;
    public final PhoneBookReferralMilestoneBinding binding;

    public EventHub callback;

    /**
     * Pixel width for the milestone view, set by setWidth; it stays 0 until setWidth is called.
     */
    public int milestoneWidth;

    public PhoneBookReferralMilestoneWidgetView(Context context) {
        this(context, null, 0);
    }

    public PhoneBookReferralMilestoneWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneBookReferralMilestoneWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        PhoneBookReferralMilestoneBinding binding = PhoneBookReferralMilestoneBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.binding = binding;
        initViews();
    }
    /**
     * Called from the constructor after binding is assigned, so the renderer exists before any
     * bind.
     */
    public void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        this.sectionRenderer = new SectionRenderer();
    }


    /**
     * Posts event code 11 with the string the milestone view reported for the clicked milestone.
     */
    public static final void onMilestoneClick(PhoneBookReferralMilestoneWidgetView phoneBookReferralMilestoneWidgetView, String str) {
        Intrinsics.checkNotNullParameter(phoneBookReferralMilestoneWidgetView, "this$0");
        DataBus dataBus = phoneBookReferralMilestoneWidgetView.callback;
        if (dataBus != null) {
            dataBus.post(11, str);
        }
    }

    @Override
    public void bind(final ReferralMilestoneWidgetConfig config) {
        Unit unit = null;
        // The config and its data must both be non-null. Otherwise only the milestone view is
        // hidden, and the headings and description keep whatever they showed before.
        if (config != null && config.getData() != null) {
            this.binding.milestoneView.setVisibility(View.VISIBLE);
            SectionRenderer sectionRenderer2 = this.sectionRenderer;
            if (sectionRenderer2 != null) {
                sectionRenderer2.renderHeading(config.getHeadingData(), this.binding.headingView);
            }
            SectionRenderer sectionRenderer3 = this.sectionRenderer;
            if (sectionRenderer3 != null) {
                sectionRenderer3.renderHeading(config.getData().getReferralHeadingData(), this.binding.referralHeadingView);
            }
            // Each milestone click is routed to onMilestoneClick with the string the milestone
            // view reports.
            this.binding.milestoneView.setMilestoneClickedListener(str -> onMilestoneClick(this, str));
            this.binding.descriptionView.setDescription(config.getData().getDescription(), config.getGaExtraData());
            // Both description callbacks ignore their string arguments and post the whole config:
            // code 14 for a CTA click and 13 for a plain description click. The callback is read
            // at click time.
            this.binding.descriptionView.setDesciptionClickListener(new ReferralMilestoneWidgetView.DescriptionClickListener() {
                @Override
                public void onDescriptionCtaClick(String str, String str2, String str3) {
                    DataBus callback = PhoneBookReferralMilestoneWidgetView.this.getCallback();
                    if (callback != null) {
                        callback.post(14, config);
                    }
                }

                @Override
                public void onDescriptionClick(String str, String str2) {
                    DataBus callback = PhoneBookReferralMilestoneWidgetView.this.getCallback();
                    if (callback != null) {
                        callback.post(13, config);
                    }
                }
            });
            // Width is applied after layout so the milestone view is measured
            this.binding.milestoneView.post(new Runnable() {
                @Override
                public final void run() {
                   applyWidth(PhoneBookReferralMilestoneWidgetView.this, config);
                }
            });
            SectionRenderer sectionRenderer4 = this.sectionRenderer;
            if (sectionRenderer4 != null) {
                // unit is set only inside this block, so if the renderer were null the milestone
                // view would be hidden even though the steps above had run.
                sectionRenderer4.applyBoundary(binding.boundaryLayout,
                        config.getData().getBoundaryRoundVisibility(), binding.spaceTop, binding.spaceBottom);
                unit = Unit.INSTANCE;
            }
        }
        if (unit == null) {
            this.binding.milestoneView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the milestone view's width from milestoneWidth and then hands it the milestone list. It
     * relies on the config's data being non-null, which bind checked before posting this call.
     */
    public static final void applyWidth(PhoneBookReferralMilestoneWidgetView phoneBookReferralMilestoneWidgetView, ReferralMilestoneWidgetConfig referralMilestoneWidgetConfig) {
        Intrinsics.checkNotNullParameter(phoneBookReferralMilestoneWidgetView, "this$0");
        phoneBookReferralMilestoneWidgetView.binding.milestoneView.setWidth(phoneBookReferralMilestoneWidgetView.milestoneWidth);
        phoneBookReferralMilestoneWidgetView.binding.milestoneView.setMilestones(referralMilestoneWidgetConfig.getData().getData());
    }

    // Leaves a 16dp margin on each side
    public final void setWidth(int i) {
        // With dpToPx(16f) returning 48, an input of 1080 stores 1080 - 96 = 984.
        this.milestoneWidth = i - (AppUtils.dpToPx(16.0f) * 2);
    }

    public final EventHub getCallback() {
        return this.callback;
    }

    public final void setCallback(EventHub eventHub) {
        this.callback = eventHub;
    }

    @Override
    public void bindWithPayload(ReferralMilestoneWidgetConfig config, Object payload) {
        bind(config);
    }
}
