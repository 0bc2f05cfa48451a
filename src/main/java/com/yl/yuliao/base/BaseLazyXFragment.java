package com.yl.yuliao.base;

/**
 * The same as BaseFragment for the ViewPager tabs of the androidx lifecycle: lazyLoad runs the
 * first time the tab is shown.
 */
public abstract class BaseLazyXFragment extends BaseFragment {

    protected abstract void lazyLoad();

    @Override
    protected void onLazyLoad() {
        // Same timing as onLazyLoad: the first resume of each view, when not hidden.
        lazyLoad();
    }
}
