/*
 * Data-binding holder for a label text, a content constraint layout and a flow layout; the
 * constructor passes its first three arguments to ViewDataBinding and keeps the views as public
 * fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.ui.view.FlowLayout;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

public abstract class FlowLayoutBinding extends ViewDataBinding {
    public final OyoConstraintLayout contentLayout;
    public final FlowLayout flowLayout;
    public final OyoTextView labelText;

    public FlowLayoutBinding(Object obj, View view, int i, OyoTextView oyoTextView, OyoConstraintLayout oyoConstraintLayout, FlowLayout flowLayout2) {
        super(obj, view, i);
        this.labelText = oyoTextView;
        this.contentLayout = oyoConstraintLayout;
        this.flowLayout = flowLayout2;
    }
}
