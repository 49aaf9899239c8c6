/*
 * Abstract data-binding class for the fragment_wizard_faq layout that holds typed references to
 * its icon, title, scroll view and three column layouts. The constructor only stores the views it
 * is given. inflate hands the default binding component to inflateWithComponent, which inflates
 * the layout with no parent and without attaching, then casts the result.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.my6.android.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

public abstract class FragmentWizardFaqBinding extends ViewDataBinding {

    public final SimpleIconView iconView;
    public final LinearLayout leftColumn;
    public final LinearLayout bottomColumn;
    public final LinearLayout rightColumn;
    public final OyoTextView titleView;
    public final ScrollView scrollView;

    /**
     * The parameter order differs from the field order: bottomColumn comes after titleView, so
     * callers must pass the views in this order.
     */
    public FragmentWizardFaqBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleIconView iconView, LinearLayout leftColumn, LinearLayout rightColumn, OyoTextView titleView, LinearLayout bottomColumn, ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.titleView = titleView;
        this.bottomColumn = bottomColumn;
        this.scrollView = scrollView;
    }

    public static FragmentWizardFaqBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static FragmentWizardFaqBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentWizardFaqBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wizard_faq, null, false, bindingComponent);
    }


}
