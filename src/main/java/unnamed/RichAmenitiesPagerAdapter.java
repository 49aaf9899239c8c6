package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.RichAmenity;
import com.lormevan.consumer.api.model.SubAmenity;
import com.lormevan.consumer.ui.view.UrlImageView;

import java.util.List;

/**
 * The pages of the rich amenities screen: one a rich amenity (its hero image and name), each with
 * its sub-amenities (the leaves) side by side. The listener hears which leaf of which page is seen.
 */
public class RichAmenitiesPagerAdapter extends PagerAdapter {

    public interface LeafViewListener {
        void onLeafViewed(int parentPosition, int position);
    }

    private final List<RichAmenity> amenities;
    private final LeafViewListener listener;

    public RichAmenitiesPagerAdapter(List<RichAmenity> amenities, LeafViewListener listener) {
        this.amenities = amenities;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return amenities == null ? 0 : amenities.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return amenities.get(position).name;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        RichAmenity amenity = amenities.get(position);
        View page = LayoutInflater.from(container.getContext()).inflate(R.layout.item_rich_amenity_page, container, false);
        ((UrlImageView) page.findViewById(R.id.rich_amenity_hero)).loadUrl(container.getContext(), amenity.heroImage);
        ((TextView) page.findViewById(R.id.rich_amenity_name)).setText(amenity.name);
        ViewPager leaves = page.findViewById(R.id.rich_amenity_leaves);
        leaves.setAdapter(new LeafAdapter(amenity.subAmenities));
        leaves.addOnPageChangeListener(new SimplePageChangeListener() {
            @Override
            public void onPageSelected(int leafPosition) {
                listener.onLeafViewed(position, leafPosition);
            }
        });
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** One page a sub-amenity: its name and description. */
    private static final class LeafAdapter extends PagerAdapter {
        private final List<SubAmenity> leaves;

        LeafAdapter(List<SubAmenity> leaves) {
            this.leaves = leaves;
        }

        @Override
        public int getCount() {
            return leaves == null ? 0 : leaves.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            SubAmenity leaf = leaves.get(position);
            TextView view = new TextView(container.getContext());
            view.setTextColor(0xFFFFFFFF);
            view.setText(leaf.description == null ? leaf.name : leaf.name + "\n" + leaf.description);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
