package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

/** The views of the layout that ListWithButtonBinding binds. */
public abstract class ListWithButtonBaseBinding extends ViewDataBinding {
    public final RecyclerView view2;
    public final OyoTextView view1;
    public final OyoTextView rootLayout;
    public final OyoButtonView view3;

    protected ListWithButtonBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView view2, OyoTextView view1, OyoTextView rootLayout, OyoButtonView view3) {
        super(bindingComponent, root, localFieldCount);
        this.view2 = view2;
        this.view1 = view1;
        this.rootLayout = rootLayout;
        this.view3 = view3;
    }
}
