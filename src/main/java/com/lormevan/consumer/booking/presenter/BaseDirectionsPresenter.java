package com.lormevan.consumer.booking.presenter;

import com.lormevan.consumer.base.BasePresenter;

import unnamed.DirectionsData;
import unnamed.EventLiveData;

/** The presenter of a hotel's directions: the directions it posts and the maps it opens. */
public abstract class BaseDirectionsPresenter extends BasePresenter {

    public abstract void onOpenMapsClicked();

    public abstract EventLiveData<DirectionsData> getDirectionsLiveData();
}
