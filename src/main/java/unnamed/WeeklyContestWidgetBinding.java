package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.lormevan.consumer.hotel_v2.view.custom.LoaderView;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of the soft check-in's weekly contest (WeeklyContestWidgetView): its texts, the weeks, and the winners with their loader. */
public abstract class WeeklyContestWidgetBinding extends ViewDataBinding {
    public final OyoTextView titleText;
    public final OyoTextView descriptionText;
    public final LinearLayout weekLayout;
    public final OyoTextView contentHeader;
    public final LoaderView loadingView;
    public final RecyclerView winnersRecycler;

    protected WeeklyContestWidgetBinding(Object bindingComponent, View root, int localFieldCount, OyoTextView titleText, OyoTextView descriptionText, LinearLayout weekLayout, OyoTextView contentHeader, LoaderView loadingView, RecyclerView winnersRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.weekLayout = weekLayout;
        this.contentHeader = contentHeader;
        this.loadingView = loadingView;
        this.winnersRecycler = winnersRecycler;
    }

    public static WeeklyContestWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.view_contest_wdiget_soft_checkin, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
