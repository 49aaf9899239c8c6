package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

/** View binding of R.layout.cta_button (CtaButton): the button of one CTA. */
public final class CtaButtonBinding {
    public final View rootView;
    public final OyoButtonView button;

    private CtaButtonBinding(View rootView) {
        this.rootView = rootView;
        this.button = rootView.findViewById(R.id.button);
    }

    public static CtaButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cta_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CtaButtonBinding(root);
    }

    public View getRoot() {
        return rootView;
    }
}
