package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoEditText;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of a field row of the profile's edit list (DesignRowEdittextBinding binds R.layout.design_row_edittext). */
public abstract class UserDetailFieldBinding extends ViewDataBinding {
    public final ImageView countryFlag;
    public final OyoEditText fieldValue;
    public final OyoTextView fieldAction;

    protected UserDetailFieldBinding(Object bindingComponent, View root, int localFieldCount, ImageView countryFlag, OyoEditText fieldValue, OyoTextView fieldAction) {
        super(bindingComponent, root, localFieldCount);
        this.countryFlag = countryFlag;
        this.fieldValue = fieldValue;
        this.fieldAction = fieldAction;
    }

    public static UserDetailFieldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.design_row_edittext, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
