package unnamed;

import com.lormevan.consumer.brandlanding.model.BrandCategory;
import com.lormevan.consumer.brandlanding.model.BrandCategoryData;

import java.util.List;

/** The brand landing screen as its presenter drives it: loading, an error, the category tabs, closing. */
public interface BrandLandingView {
    void showLoading();

    void showError(int resId);

    void showBrandCategories(List<BrandCategory> brandList, BrandCategoryData selectedBrandData);

    void close();
}
