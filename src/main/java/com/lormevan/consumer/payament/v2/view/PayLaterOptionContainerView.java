package com.lormevan.consumer.payament.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.lormevan.consumer.payament.v2.models.PayLaterContainerWidgetConfig;
import com.lormevan.consumer.payament.v2.models.PayLaterOptionInfo;
import com.lormevan.consumer.payament.v2.models.PayLaterWidgetConfig;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The pay-later row of the payment page: its title and one radio row (PayLaterOptionViewHolder) for
 * every option of its pay-later cards. The rows share the chosen index, so choosing one unchecks the others.
 */
public final class PayLaterOptionContainerView extends LinearLayout {
    private final TextView titleView;
    private final MutableLiveData<Integer> activeIndex = new MutableLiveData<>();
    private final List<PayLaterOptionInfo> options = new ArrayList<>();
    private OptionSelectedListener selectedListener;

    public PayLaterOptionContainerView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public PayLaterOptionContainerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setOrientation(VERTICAL);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        addView(titleView);
    }

    public void setOptionSelectedListener(OptionSelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    /** Shows the options of the config's pay-later cards; the choice starts empty. */
    public void setData(PayLaterContainerWidgetConfig config) {
        removeViews(1, getChildCount() - 1);
        options.clear();
        activeIndex.setValue(null);
        titleView.setText(config.getTitle());
        if (config.getData() == null) return;
        for (PaymentOptionItemConfig item : config.getData()) {
            if (!(item instanceof PayLaterWidgetConfig) || ((PayLaterWidgetConfig) item).getData() == null
                    || ((PayLaterWidgetConfig) item).getData().getPayLaterOptions() == null) continue;
            for (PayLaterOptionInfo option : ((PayLaterWidgetConfig) item).getData().getPayLaterOptions()) {
                new PayLaterOptionViewHolder(this, this::onOptionIndexSelected, activeIndex, (LifecycleOwner) getContext())
                        .bind(option, options.size());
                options.add(option);
            }
        }
    }

    private void onOptionIndexSelected(int index) {
        activeIndex.setValue(index);
        if (selectedListener != null) {
            selectedListener.onOptionSelected(options.get(index));
        }
    }

    public interface OptionIndexListener {
        void onOptionIndexSelected(int index);
    }

    public interface OptionSelectedListener {
        void onOptionSelected(PayLaterOptionInfo option);
    }
}
