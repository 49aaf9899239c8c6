package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;

/**
 * View binding of fragment_dev_options_ab: the views looked up by id.
 */
public final class FragmentDevOptionsAbBinding {
    public final LinearLayout rootView;
    public final Switch abSwitch;
    public final EditText searchInput;
    public final RecyclerView abRecyclerView;
    public final Button saveButton;

    public FragmentDevOptionsAbBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.abSwitch = rootView.findViewById(R.id.ab_switch);
        this.searchInput = rootView.findViewById(R.id.search_input);
        this.abRecyclerView = rootView.findViewById(R.id.ab_recycler_view);
        this.saveButton = rootView.findViewById(R.id.save_button);
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentDevOptionsAbBinding inflate(LayoutInflater inflater) {
        return new FragmentDevOptionsAbBinding((LinearLayout) inflater.inflate(R.layout.fragment_dev_options_ab, null, false));
    }
}
