/*
 * Gives every fragment one setup sequence and a run-once lazy-load hook, plus shortcuts for
 * runtime permissions, the engine configuration and the host activity's loading dialog. The loaded
 * flag is the only state. onResume and onHiddenChanged share it, so whichever of them first finds
 * the fragment both resumed and visible fires onLazyLoad, and the other then skips it.
 */
package com.yl.yuliao.base;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.yl.yuliao.util.agutil.EngineConfig;

/**
 * Base of the fragments: inflates getContentViewId, hands the view to bind, then runs initData and
 * initEvent; onLazyLoad runs the first time the fragment is shown.
 */
public abstract class BaseFragment extends Fragment {

    private boolean loaded;

    protected abstract int getContentViewId();

    protected abstract void bind(View view);

    protected abstract void initData();

    protected abstract void initEvent();

    protected abstract void onLazyLoad();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getContentViewId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset with each new view, so a fragment whose view is destroyed and made again
        // lazy-loads once more the next time it is shown.
        loaded = false;
        bind(view);
        initData();
        initEvent();
        initAction();
    }

    /** What a fragment does once its data and events are set up; nothing by default. */
    protected void initAction() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment added and then hidden with a transaction's hide() still resumes with its
        // host, so the hidden check leaves its load for onHiddenChanged.
        if (!loaded && !isHidden()) {
            loaded = true;
            onLazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A show() that comes before onResume is not counted here, because isResumed() is still
        // false, and onResume then does the load.
        if (!loaded && !hidden && isResumed()) {
            loaded = true;
            onLazyLoad();
        }
    }

    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermission(int requestCode, String... permissions) {
        // The answer comes back through this fragment's onRequestPermissionsResult with the same
        // requestCode; the varargs are passed on as the array.
        requestPermissions(permissions, requestCode);
    }

    protected EngineConfig config() {
        return AppClient.getInstance().getWorkerThread().getEngineConfig();
    }

    public void showLoadingDialog() {
        // When the host is not a BaseActivity, or the fragment is detached so that getActivity()
        // is null and instanceof fails, the call does nothing.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingDialog();
        }
    }

    public void hideLoadingDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoadingDialog();
        }
    }
}
