/*
 * View binding for a search input row, holding its edit text, its icon and the enclosing linear
 * layout; no inflate helpers are declared here.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.OyoEditText;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

public abstract class SearchInputBinding extends ViewDataBinding {
    public final OyoEditText editText;

    public final IconTextView icon;

    public final OyoLinearLayout container;


    /**
     * Views are taken positionally: edit text, icon, then container.
     */
    public SearchInputBinding(Object obj, View view, int i, OyoEditText oyoEditText, IconTextView iconTextView, OyoLinearLayout oyoLinearLayout) {
        super(obj, view, i);
        this.editText = oyoEditText;
        this.icon = iconTextView;
        this.container = oyoLinearLayout;
    }

}
