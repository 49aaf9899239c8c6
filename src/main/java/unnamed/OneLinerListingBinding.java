package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lormevan.consumer.R;

/** Binding of R.layout.one_liner_listing: a hotel card's one-liner, its badge and its title. */
public class OneLinerListingBinding extends CategoryOneLinerBinding {
    public OneLinerListingBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0], 0, (TextView) roots[0].findViewById(R.id.badge), (TextView) roots[0].findViewById(R.id.title));
        setRootTag(roots);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
