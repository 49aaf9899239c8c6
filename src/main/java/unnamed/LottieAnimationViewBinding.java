package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.layout_lottie_animation_view: a bound layout whose views and variables no built code reads yet. */
public class LottieAnimationViewBinding extends LayoutOnlyBinding {
    public LottieAnimationViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
