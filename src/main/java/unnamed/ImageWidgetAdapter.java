package unnamed;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestListener;
import com.lormevan.consumer.R;
import com.lormevan.consumer.home.v2.model.configs.ImageClickToActionModel;
import com.lormevan.consumer.home.v2.view.ImageWidgetOldContainer;
import com.lormevan.consumer.home.v2.view.ImageWidgetOldItemView;
import com.lormevan.consumer.ui.view.UrlImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The images of an older image widget, a card each (ImageWidgetOldItemView); a tap hands the
 * image's link to the widget, saying whether it is a web address.
 */
public class ImageWidgetAdapter extends RecyclerView.Adapter<ImageWidgetAdapter.ImageViewHolder> {

    private final RequestListener<Drawable> imageListener;
    private final ImageWidgetOldContainer.ItemClickListener itemClickListener;
    private final List<ImageClickToActionModel> items = new ArrayList<>();

    public ImageWidgetAdapter(RequestListener<Drawable> imageListener, ImageWidgetOldContainer.ItemClickListener itemClickListener) {
        this.imageListener = imageListener;
        this.itemClickListener = itemClickListener;
    }

    public void setItems(List<ImageClickToActionModel> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(new ImageWidgetOldItemView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        ImageClickToActionModel item = items.get(position);
        ImageLoader.with(holder.itemView.getContext())
                .setRequestListener(imageListener)
                .setUrl(item.getMediaUrl())
                .setImageView(holder.image)
                .load();
        String url = item.getActionUrl();
        holder.itemView.setOnClickListener(v ->
                itemClickListener.onItemClick(holder.getBindingAdapterPosition(), url, URLUtil.isNetworkUrl(url)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        final UrlImageView image;

        ImageViewHolder(ImageWidgetOldItemView view) {
            super(view);
            image = view.findViewById(R.id.image_widget_old_image);
        }
    }
}
