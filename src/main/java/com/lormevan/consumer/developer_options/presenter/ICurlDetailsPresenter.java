package com.lormevan.consumer.developer_options.presenter;

import com.lormevan.consumer.base.BasePresenter;

/** A tab of a captured call's details; its page starts and stops it with the page. */
public abstract class ICurlDetailsPresenter extends BasePresenter {
}
