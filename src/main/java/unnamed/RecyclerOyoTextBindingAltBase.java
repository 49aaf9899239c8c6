package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.ui.view.OyoTextView;

/** Binding of a merge layout of a text and a list; RecyclerOyoTextBindingAlt is the class that the mapper builds. */
public abstract class RecyclerOyoTextBindingAltBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final OyoTextView textView;

    public RecyclerOyoTextBindingAltBase(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, OyoTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
