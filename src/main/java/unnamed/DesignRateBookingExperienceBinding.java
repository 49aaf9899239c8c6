package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.FlowLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

/** Binding of R.layout.design_rate_booking_experience: the rating sheet's title, answers, reasons and submit button; no variables. */
public class DesignRateBookingExperienceBinding extends ViewDataBinding {
    public final OyoTextView titleView;
    public final CtaContainerView ctaContainer;
    public final FlowLayout reasonsContainer;
    public final OyoButtonView submitButton;

    public DesignRateBookingExperienceBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleView = root.findViewById(R.id.title_view);
        ctaContainer = root.findViewById(R.id.cta_container);
        reasonsContainer = root.findViewById(R.id.reasons_container);
        submitButton = root.findViewById(R.id.submit_button);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
