package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lormevan.consumer.brandlanding.model.BrandCategory;
import com.lormevan.consumer.brandlanding.model.BrandCategoryData;
import com.lormevan.consumer.brandlanding.view.BrandFragment;

import java.util.List;

/**
 * One BrandFragment a category tab. The category that the landing response already holds data for
 * gets that data, so its page shows without a second request; the others load their own.
 */
public class BrandCategoryPagerAdapter extends FragmentStatePagerAdapter {
    private final List<BrandCategory> categories;
    private final BrandCategoryData selectedCategoryData;

    public BrandCategoryPagerAdapter(FragmentManager fragmentManager, List<BrandCategory> categories, BrandCategoryData selectedCategoryData) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.categories = categories;
        this.selectedCategoryData = selectedCategoryData;
    }

    @Override
    public Fragment getItem(int position) {
        BrandCategory category = categories.get(position);
        Bundle args = new Bundle();
        args.putParcelable("brand_category_info", category);
        if (selectedCategoryData != null && category.getId() != null && category.getId().equals(selectedCategoryData.getId())) {
            args.putParcelable("brand_category_data", selectedCategoryData);
        }
        BrandFragment fragment = new BrandFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getId();
    }
}
