package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of the layout that LayoutAuthOptionViewV3Binding binds (AuthOptionsView). */
public abstract class AuthOptionViewBinding extends ViewDataBinding {
    public final OyoLinearLayout authOptionContainer;
    public final OyoTextView tryOtherOptionsText;

    protected AuthOptionViewBinding(Object bindingComponent, View root, int localFieldCount,
            OyoLinearLayout authOptionContainer, OyoTextView tryOtherOptionsText) {
        super(bindingComponent, root, localFieldCount);
        this.authOptionContainer = authOptionContainer;
        this.tryOtherOptionsText = tryOtherOptionsText;
    }
}
