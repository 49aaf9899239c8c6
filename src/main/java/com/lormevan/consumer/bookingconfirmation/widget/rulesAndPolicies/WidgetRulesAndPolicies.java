package com.lormevan.consumer.bookingconfirmation.widget.rulesAndPolicies;

import android.content.Context;
import android.util.AttributeSet;

import com.lormevan.consumer.bookingconfirmation.widget.importantNote.bullet.WidgetBulletPoints;
import com.lormevan.consumer.hotel_v2.model.BulletListData;
import com.lormevan.consumer.hotel_v2.model.PolicyItemBulletList;
import com.lormevan.consumer.hotel_v2.model.PolicyItems;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.WidgetActionHandler;
import unnamed.WidgetRulesAndPoliciesInjector;

/**
 * The hotel rules and policies widget of the booking page (type key "widget_rules_policies"); its links go through the widget action handler.
 */
public class WidgetRulesAndPolicies extends OyoLinearLayout {
    public WidgetActionHandler widgetActionHandler;

    public WidgetRulesAndPolicies(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ((WidgetRulesAndPoliciesInjector) new ViewComponentManager(this, false).generatedComponent()).injectWidgetRulesAndPolicies(this);
    }

    public WidgetRulesAndPolicies(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /** Bit 2 of the mask defaults the attribute set, bit 4 the style attribute. */
    public WidgetRulesAndPolicies(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /** Shows the widget's title and the points of its bullet lists (the hotel's cancellation policy and rules). */
    public void bind(ModalConfigRulesAndPolicies config) {
        removeAllViews();
        setOrientation(VERTICAL);
        if (config.getTitle() != null) {
            OyoTextView title = new OyoTextView(getContext());
            title.setText(config.getTitle());
            addView(title);
        }
        if (config.getModalContentList() == null || config.getModalContentList().getPolicyItems() == null) {
            return;
        }
        for (PolicyItems item : config.getModalContentList().getPolicyItems()) {
            if (!(item instanceof PolicyItemBulletList) || ((PolicyItemBulletList) item).getBulletListData() == null) {
                continue;
            }
            for (BulletListData bullet : ((PolicyItemBulletList) item).getBulletListData()) {
                WidgetBulletPoints point = new WidgetBulletPoints(getContext(), null, 0, 6, null);
                point.setData(bullet.getTitle());
                addView(point);
            }
        }
    }
}
