/*
 * Abstract data-binding base holding four views: an icon, a separator, a title and a RecyclerView.
 * Subclasses pass them in after locating them, and the final fields are set once in the
 * constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

public abstract class RecyclerDialogBinding extends ViewDataBinding {
    public final SimpleIconView iconView;
    public final View separatorView;
    public final OyoTextView titleView;
    public final RecyclerView recyclerView;

    public RecyclerDialogBinding(Object obj, View root, int localFieldCount, SimpleIconView iconView, View separatorView, OyoTextView titleView, RecyclerView recyclerView) {
        super(obj, root, localFieldCount);
        this.iconView = iconView;
        this.separatorView = separatorView;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }
}
