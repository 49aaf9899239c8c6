package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.card_list_long_weekend: a bound layout whose views and variables no built code reads yet. */
public class CardListLongWeekendBinding extends LayoutOnlyBinding {
    public CardListLongWeekendBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
