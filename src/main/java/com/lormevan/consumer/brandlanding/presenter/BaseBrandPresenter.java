/*
 * Presenter contract for a single brand tab: the caller supplies the view and any preloaded data,
 * and the presenter loads further pages by number.
 */
package com.lormevan.consumer.brandlanding.presenter;

import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.brandlanding.model.BrandCategoryData;

import unnamed.BrandView;

public abstract class BaseBrandPresenter extends BasePresenter {

    public abstract void loadPage(int page);

    public abstract void setBrandCategoryData(BrandCategoryData rcd);

    public abstract void setView(BrandView view);
}
