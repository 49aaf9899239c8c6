package com.lormevan.consumer.developer_options.presenter;

/** A tab of a captured call's details; its page starts and stops it with the page. */
public abstract class ICurlDetailsPresenter {
    public void start() {
    }

    public void stop() {
    }
}
