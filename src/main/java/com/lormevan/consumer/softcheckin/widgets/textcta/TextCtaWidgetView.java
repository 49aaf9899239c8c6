/*
 * Renders a text widget with a call-to-action, a countdown ring drawn in its timed-out state, and
 * a title. Construction inflates the layout through the lazy binding and styles it as timed out.
 * render then shows or hides the view, picks up the config's listener, fills the title and CTA
 * from the config's data, and reports onShown. The listener field is shared state: the click
 * handler reads it only at click time, so a later render that replaces it redirects clicks.
 */
package com.lormevan.consumer.softcheckin.widgets.textcta;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.softcheckin.widgets.model.CallCustomerCareWidgetConfig;
import com.lormevan.consumer.softcheckin.widgets.model.LocationEnableWidgetConfig;
import com.lormevan.consumer.softcheckin.widgets.model.TextCtaWidgetData;
import com.lormevan.consumer.ui.custom.OyoCircularProgressView;
import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;

import unnamed.AppUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.OffersWidgetRenderer;
import unnamed.ResourceUtils;
import unnamed.TextCtaBinding;
import unnamed.TextCtaListener;
import unnamed.ViewExtensionsKt;

public final class TextCtaWidgetView extends OyoConstraintLayout implements OffersWidgetRenderer<OyoWidgetConfig> {

    /**
     * Kept across renders when a config's plugin is of another type; while it is null, clicks and
     * onShown do nothing.
     */
    @Nullable
    public TextCtaListener listener;

    /**
     * Field initialisers run after the superclass constructor, so getContext() is already set
     * here. The layout is inflated on the first getValue().
     */
    public final Lazy<TextCtaBinding> bindingLazy = LazyKt.lazy(new TextCtaBindingFactory(getContext(), this));

    public TextCtaWidgetView(@NonNull Context context) {
        this(context, null);
    }

    public TextCtaWidgetView(@NonNull Context context, @Nullable AttributeSet attr) {
        this(context, attr, 0);
    }

    public TextCtaWidgetView(@NonNull Context context, @Nullable AttributeSet attr, int style) {
        super(context, attr, style);
        setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 0));
        int horizontalMargins = AppUtils.dpToPx(16.0F);
        setPadding(horizontalMargins, 0, horizontalMargins, 0);
        // Calling getBinding here forces inflation during construction, so the child views exist
        // before the first render.
        showTimeout(getBinding());
    }

    private final TextCtaBinding getBinding() {
        return bindingLazy.getValue();
    }

    public final void bindData(TextCtaWidgetData data) {
        // A null data leaves the previous title, CTA text and click handler in place.
        if (data == null) return;
        getBinding().titleView.setText(data.getTitle());

        IconTextView ctaView = getBinding().ctaView;
        ctaView.setText(data.getCta() == null ? null : data.getCta().getTitle());
        ctaView.setOnClickListener(v -> {
            if (listener != null) listener.onCtaClicked();
        });
    }

    public final void showTimeout(TextCtaBinding binding) {
        OyoCircularProgressView progressView = binding.progressView;
        progressView.setColor(ResourceUtils.getColor(progressView.getContext(), R.color.white));
        // The ring is set to a fixed 100 rather than animated. All these setters come before
        // updateProgress, which is called once at the end.
        progressView.setProgress(100);
        progressView.setFilledColor(ResourceUtils.getColor(progressView.getContext(), R.color.black_with_opacity_12));
        progressView.setStrokeSize(AppUtils.dpToPx(5.0F));
        progressView.updateProgress();

        binding.timerText.setText(ResourceUtils.getString(R.string.timer_out_text));

        IconTextView ctaView = binding.ctaView;
        int timedOutColor = ResourceUtils.getColor(ctaView.getContext(), R.color.red);
        ctaView.setTextColor(timedOutColor);
        ctaView.setIconColor(timedOutColor);
    }

    private final void setIcon(String icon) {
        getBinding().ctaView.setOnlyLeftIcon(icon);
    }

    @Override
    public void render(@Nullable OyoWidgetConfig data) {
        ViewExtensionsKt.setVisibleOrGone(this, false);
        if (data == null) return;
        ViewExtensionsKt.setVisibleOrGone(this, true);

        // A plugin of any other type leaves the previous listener untouched, while a null plugin
        // clears it.
        if (data.getWidgetPlugin() == null || data.getWidgetPlugin() instanceof TextCtaListener) {
            listener = (TextCtaListener) data.getWidgetPlugin();
        }

        if (data instanceof LocationEnableWidgetConfig) {
            bindData(((LocationEnableWidgetConfig) data).getData());
        } else if (data instanceof CallCustomerCareWidgetConfig) {
            bindData(((CallCustomerCareWidgetConfig) data).getData());
            setIcon(ResourceUtils.getString(getContext(), R.string.icon_call_chat));
        }

        // Fires after the data is bound, once per non-null render.
        if (listener != null) listener.onShown();
    }

    @Override
    public void bind(OyoWidgetConfig data, Object object) {
        render(data);
    }
}
