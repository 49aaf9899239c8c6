package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.shakeandwin.model.FullImageHeightRatioModel;
import com.lormevan.consumer.ui.view.UrlImageView;

import java.util.ArrayList;
import java.util.List;

/** The prizes grid's images; a tap keeps the prize's position (clickData) and hands on its deeplink. */
public class ShakeWinPrizesAdapter extends RecyclerView.Adapter<ShakeWinPrizesAdapter.PrizeHolder> {

    public interface OnItemClickListener {
        void onItemClick(String deeplink);
    }

    private final Context context;
    private List<FullImageHeightRatioModel> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private float imageSizeRatio = 1f;
    public int clickData = -1;

    public ShakeWinPrizesAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setImageSizeRatio(float ratio) {
        this.imageSizeRatio = ratio;
        notifyDataSetChanged();
    }

    public void setItems(List<FullImageHeightRatioModel> items) {
        this.items = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public PrizeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        UrlImageView image = new UrlImageView(context);
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new PrizeHolder(image);
    }

    @Override
    public void onBindViewHolder(PrizeHolder holder, int position) {
        FullImageHeightRatioModel item = items.get(position);
        holder.image.setSizeRatio(imageSizeRatio);
        ImageLoader.with(context).load(item.getImageUrl()).into(holder.image).execute();
        holder.image.setOnClickListener(v -> {
            clickData = holder.getAdapterPosition();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item.getDeeplinkUrl());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class PrizeHolder extends RecyclerView.ViewHolder {
        final UrlImageView image;

        PrizeHolder(UrlImageView image) {
            super(image);
            this.image = image;
        }
    }
}
