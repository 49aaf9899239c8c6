package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds view_text_cta_widget's binding under. */
public class ViewTextCtaWidgetBindingImpl extends ViewTextCtaWidgetBinding {
    public ViewTextCtaWidgetBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
