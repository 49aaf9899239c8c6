package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of R.layout.faq_tnc_fragment (FaqTncFragmentBinding): the list, its CTA and the progress. */
public abstract class OyoFaqTncBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final OyoTextView ctaButton;
    public final ProgressBar progressView;

    protected OyoFaqTncBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView, OyoTextView ctaButton, ProgressBar progressView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.ctaButton = ctaButton;
        this.progressView = progressView;
    }

    public static OyoFaqTncBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.faq_tnc_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }
}
