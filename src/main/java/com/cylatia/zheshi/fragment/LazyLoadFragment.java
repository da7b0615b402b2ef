/*
 * Runs lazyLoadData only when the fragment is resumed and marked visible, checking on resume and
 * on each visibility change. The loaded flag guards the call and is reset in onDestroyView.
 */
package com.cylatia.zheshi.fragment;

import androidx.viewbinding.ViewBinding;

import com.project.net.base.BaseFragment;

/**
 * A BaseFragment whose lazyLoadData runs once per view, when the page is first shown to the user.
 */
public abstract class LazyLoadFragment<VB extends ViewBinding> extends BaseFragment<VB> {
    private boolean loaded;

    protected abstract void lazyLoadData();

    @Override
    public void onResume() {
        super.onResume();
        tryLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            tryLoad();
        }
    }

    private void tryLoad() {
        // A null mViewBinding means there is no view yet, so loading waits for a later check.
        if (!loaded && getUserVisibleHint() && mViewBinding != null) {
            loaded = true;
            lazyLoadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loaded = false;
    }
}
