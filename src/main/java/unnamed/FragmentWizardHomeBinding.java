/*
 * Holds typed references to the views of fragment_wizard_home and inflates that layout through the
 * data binding library. The views are two recycler views, a progress bar, a linear layout, a text
 * view and a second linear-layout view.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoProgressBar;
import com.lormevan.consumer.ui.view.OyoTextView;

/**
 * Binding for R.layout.fragment_wizard_home. Each view field is assigned once, in the
 * constructor.
 */
public abstract class FragmentWizardHomeBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final OyoProgressBar progressBar;
    public final LinearLayout contentLayout;
    public final OyoTextView titleText;

    public final OyoLinearLayout footerLayout;

    public final RecyclerView secondaryRecyclerView;

    /**
     * The object and int arguments go straight to ViewDataBinding. The view arguments are stored
     * unchanged and must be the views found in the layout.
     */
    public FragmentWizardHomeBinding(Object obj, View view, int i, RecyclerView recyclerView, OyoProgressBar progressBar, LinearLayout linearLayout, OyoTextView oyoTextView, OyoLinearLayout oyoLinearLayout, RecyclerView recyclerView2) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.contentLayout = linearLayout;
        this.titleText = oyoTextView;

        this.footerLayout = oyoLinearLayout;

        this.secondaryRecyclerView = recyclerView2;

    }

    public static FragmentWizardHomeBinding inflate(LayoutInflater layoutInflater) {
        // Passes DataBindingUtil.getDefaultComponent() as the binding component.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static FragmentWizardHomeBinding inflateWithComponent(LayoutInflater layoutInflater, Object bindingComponent) {
        // Inflates with no parent and attachToParent false, so the caller must attach the root
        // view itself. The result is cast to this binding type.
        return (FragmentWizardHomeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_wizard_home, null, false, bindingComponent);
    }
}
