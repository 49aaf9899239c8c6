package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.search.landing.models.SearchListItem;

/** Row holder of the app's list adapters. */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public final View view;

    public BaseViewHolder(View itemView) {
        super(itemView);
        this.view = itemView;
    }

    public BaseViewHolder(View itemView, Context context) {
        this(itemView);
    }

    /** The search landing's rows take their taps' listener here. */
    public void setActionListener(ListenerProvider actionListener) {
    }

    /** The search landing's rows show their item here. */
    public void bind(SearchListItem item) {
    }
}
