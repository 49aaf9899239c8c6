package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.DealWidgetContentVm;
import com.lormevan.consumer.home.v2.view.DealViewVh;

import java.util.ArrayList;
import java.util.List;

/**
 * The deal cards of a deals widget (DealsContainer). Several deals are cards of the regular image
 * (type 2) that the row scrolls through; a single deal takes the row's width with the full-width
 * image. The cards with a timer share one clock.
 */
public class DealsAdapter extends RecyclerView.Adapter<DealViewVh> {

    private static final int TYPE_FULL_WIDTH = 1;
    private static final int TYPE_CARD = 2;

    private final Context context;
    private final List<DealWidgetContentVm> contentList = new ArrayList<>();
    private final DealTimerNotifier timerNotifier = new DealTimerNotifier();
    private String source;
    private DealsWidgetPlugin widgetPlugin;
    private DealWidgetListener widgetListener;

    public DealsAdapter(Context context) {
        this.context = context;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setWidgetPlugin(DealsWidgetPlugin widgetPlugin) {
        this.widgetPlugin = widgetPlugin;
    }

    public void setWidgetListener(DealWidgetListener widgetListener) {
        this.widgetListener = widgetListener;
    }

    public void setContentList(List<DealWidgetContentVm> list) {
        contentList.clear();
        contentList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return contentList.size() > 1 ? TYPE_CARD : TYPE_FULL_WIDTH;
    }

    @Override
    public DealViewVh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.deal_view_item, parent, false);
        int width = AppUtils.getScreenWidth(context) - AppUtils.dpToPx(32.0f);
        view.getLayoutParams().width = viewType == TYPE_CARD ? width * 4 / 5 : width;
        return new DealViewVh(view, widgetListener, source, null);
    }

    @Override
    public void onBindViewHolder(DealViewVh holder, int position) {
        DealWidgetContentVm deal = contentList.get(position);
        holder.bind(deal, position, deal.isTimerWidget() ? timerNotifier : null, getItemViewType(position));
    }

    @Override
    public int getItemCount() {
        return contentList.size();
    }
}
