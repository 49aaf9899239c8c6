package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.ui.view.button.OyoButtonView;

/** The views of the layout that ButtonViewBinding binds. */
public abstract class ButtonLayoutBinding extends ViewDataBinding {
    public final OyoButtonView button;

    protected ButtonLayoutBinding(Object bindingComponent, View root, int localFieldCount, OyoButtonView button) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }
}
