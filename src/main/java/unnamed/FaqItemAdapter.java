package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.dialog.faq.model.FaqVm;
import com.lormevan.consumer.ui.view.OyoTextView;

import java.util.ArrayList;
import java.util.List;

/** The questions of an FAQ page; a tap on a question opens or closes its answer and tells the listener. */
public class FaqItemAdapter extends RecyclerView.Adapter<FaqItemAdapter.FaqViewHolder> {

    public final Context context;
    public final FaqListener listener;
    public List<BulletItem> items = new ArrayList<>();

    public FaqItemAdapter(Context context, FaqListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setItems(List<BulletItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FaqViewHolder(LayoutInflater.from(context).inflate(R.layout.item_faq_tnc, parent, false));
    }

    @Override
    public void onBindViewHolder(FaqViewHolder holder, int position) {
        BulletItem item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.description.setText(item.getDescription());
        holder.description.setVisibility(item.getExpanded() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            item.setExpanded(!item.getExpanded());
            notifyItemChanged(holder.getAdapterPosition());
            FaqVm faqVm = new FaqVm();
            faqVm.title = item.getTitle();
            faqVm.description = item.getDescription();
            faqVm.iconCode = item.getIconCode();
            listener.onFaqSelected(faqVm);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class FaqViewHolder extends RecyclerView.ViewHolder {
        public final OyoTextView title;
        public final OyoTextView description;

        public FaqViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.faq_title);
            description = itemView.findViewById(R.id.faq_description);
        }
    }
}
