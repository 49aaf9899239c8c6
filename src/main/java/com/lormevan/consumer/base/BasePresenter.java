/*
 * Keeps a stopped flag that start clears and stop sets; pause and resume do nothing, so subclasses
 * can check isStopped before acting on late callbacks.
 */
package com.lormevan.consumer.base;

import unnamed.Presenter;

/**
 * Base presenter that tracks whether it has been stopped.
 */
public abstract class BasePresenter implements Presenter {

    public boolean stopped;

    public boolean isStopped() {
        return stopped;
    }

    @Override
    public void start() {
        stopped = false;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void stop() {
        stopped = true;
    }

}
