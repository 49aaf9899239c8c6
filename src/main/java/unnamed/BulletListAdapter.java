/*
 * Shows a list of strings in a RecyclerView, one bulleted text line per item. The adapter builds a
 * bare text view for each holder, and the holder styles it once, using the bulletType given to the
 * adapter. After that, binding only swaps the text. Type 1 picks one of two styles depending on
 * whether the new theme is on. Type 2 has a single style. Any other value leaves just the text
 * size set.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;
import com.lormevan.consumer.ui.view.OyoTextView;

import java.util.List;

/**
 * This class will populate specific input items and set bullet i.e dot with text and return the view.
 */
public class BulletListAdapter extends RecyclerView.Adapter<BulletListAdapter.BulletViewHolder> {

    /**
     * May be null, in which case getItemCount reports zero and onBindViewHolder is never reached.
     */
    public List<String> items;
    public final Context context;
    /**
     * One bulletType applies to every row, read once per holder when it is created.
     */
    public final int bulletType;

    public BulletListAdapter(Context context, List<String> items, int bulletType) {
        this.context = context;
        this.items = items;
        this.bulletType = bulletType;
    }

    @Override
    public BulletViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is built in code with no layout inflation; the holder casts itemView back to
        // OyoTextView, so this must stay that type.
        OyoTextView textView = new OyoTextView(context);
        return new BulletViewHolder(textView, bulletType, context);
    }

    @Override
    public void onBindViewHolder(BulletViewHolder holder, int position) {
        // Only the text changes on bind; styling set at creation stays with the recycled holder.
        holder.textView.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public static class BulletViewHolder extends RecyclerView.ViewHolder {

        public OyoTextView textView;

        public BulletViewHolder(View itemView, int bulletType, Context context) {
            super(itemView);
            textView = (OyoTextView) itemView;
            textView.setTextSize(14);
            switch (bulletType) {
                case 1: {
                    // The theme check runs once per holder, so holders created before a theme
                    // change keep their earlier style.
                    if(VersionConfigManager.getInstance().isNewThemeEnabled()) {
                        textView.setTextColor(ResourceUtils.getAttrColor(R.attr.primary_text_color,context.getTheme()));
                        textView.setPadding(AppUtils.dpToPx(16.0F), AppUtils.dpToPx(8.0F), 0, AppUtils.dpToPx(8.0F));
                        // The third argument is 1.5 times the pixel size of 4 dp; where 4 dp is 8
                        // px, that gives 12.
                        textView.setHasBullet(true, ResourceUtils.getAttrColor(R.attr.primary_text_color,context.getTheme()), AppUtils.dpToPx(4.0F) * 1.5f, 0.0F);
                    }else {
                        textView.setTextColor(ResourceUtils.getColor(R.color.black_with_opacity_87));
                    textView.setPadding(AppUtils.dpToPx(40.0F), AppUtils.dpToPx(20.0F), AppUtils.dpToPx(20.0F), AppUtils.dpToPx(20.0F));
                    // Unlike the new-theme branch, this passes 20 dp rather than 0 as the last
                    // argument and pads all four sides.
                    textView.setHasBullet(true, ResourceUtils.getColor(R.color.black_with_opacity_20), AppUtils.dpToPx(4.0F) * 1.5f, AppUtils.dpToPx(20.0F));
                    }
                    break;
                }
                case 2: {
                    textView.setTextColor(ResourceUtils.getColor(R.color.black_with_opacity_70));
                    textView.setPadding(AppUtils.dpToPx(16.0F), AppUtils.dpToPx(14.0F), 0, 0);
                    textView.setHasBullet(true, ResourceUtils.getColor(R.color.black_with_opacity_54), AppUtils.dpToPx(4.0F) * 1.5f, 0.0F);
                    break;
                }
                default:
                    break;
            }

        }
    }
}
