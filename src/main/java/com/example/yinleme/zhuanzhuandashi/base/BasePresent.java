package com.example.yinleme.zhuanzhuandashi.base;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter of a screen: holds the screen's subscriptions, which end with the screen
 * (BaseActivity and BasePresentFragment call unSubscribe when they are destroyed).
 */
public class BasePresent {

    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public BasePresent() {
    }

    public void unSubscribe() {
        mCompositeDisposable.clear();
    }
}
