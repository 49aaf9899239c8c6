package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lormevan.consumer.hotel_v2.model.bottomsheet.PolicyData;
import com.lormevan.consumer.ui.view.OyoTextView;

import java.util.List;

/** The policy lines of the checkout pricing widget, one text each. */
public final class CheckoutPolicyListView extends LinearLayout {

    public CheckoutPolicyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows exactly the given policies, laid out in the given orientation. */
    public void bindPolicies(List<PolicyData> policies, int orientation) {
        setOrientation(orientation);
        removeAllViews();
        for (PolicyData policy : policies) {
            OyoTextView text = new OyoTextView(getContext());
            text.setText(policy.getPolicyText());
            addView(text);
        }
    }
}
