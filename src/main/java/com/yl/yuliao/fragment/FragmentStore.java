/*
 * Shows one store category as a three-column grid and reports the user's picks to a host listener.
 * newInstance stores the category id as the "store_type_store_id" argument. initData reads that id
 * into type and fetches the list, and initEvent uses type to decide what a tap does: a
 * head-selected callback for 0, a thumbnail dialog for 2, a vehicle preview for 1, and an
 * animation file for any other value. Every tap first highlights the item in the adapter and sends
 * its id and bean to mListener. clear and notifyType let the host undo the highlight or send the
 * -1 signal.
 */
package com.yl.yuliao.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.yl.yuliao.R;
import com.yl.yuliao.adapter.sotre.StoreAdapter;
import com.yl.yuliao.base.BaseFragment;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.StoreBean;
import com.yl.yuliao.databinding.FragmentStoreBinding;
import com.yl.yuliao.dialog.ShowAnimationDialog;
import com.yl.yuliao.model.StoreModel;
import com.yl.yuliao.util.RecycleViewMangerUtil;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

public class FragmentStore extends BaseFragment {


    /**
     * Receives (item id, bean) on each tap, and (-1, null) on attach and on notifyType; it is
     * taken from the hosting context in onAttach and set to null in onDetach.
     */
    public OnFragmentIListener mListener;
    private FragmentStoreBinding mBinding;
    private StoreAdapter mStoreAdapter;
    private List<StoreBean.InfoBean> mInfoBeans;
    private int position;
    private int type;
    public OnHeadSelectedListener onHeadSelectedListener;
    private ShowAnimationDialog dialog;

    public void setListener(OnFragmentIListener mListener) {
        this.mListener = mListener;
    }

    /**
     * 设置头像框选中回调
     */
    public void setOnHeadSelectedListener(OnHeadSelectedListener onHeadSelectedListener) {
        this.onHeadSelectedListener = onHeadSelectedListener;
    }

    /**
     * 重置position
     */
    public void clear() {
        // A position of -1 leaves no item highlighted; the null check covers calls made before
        // bind has created the adapter.
        if (mStoreAdapter != null) {
            mStoreAdapter.setPosition(-1);
            mStoreAdapter.notifyDataSetChanged();
        }
    }

    public void notifyType() {
        if (mListener != null) {
            mListener.onFragmentInteraction(-1, null);
        }
    }

    /**
     * 回调接口
     */
    public interface OnFragmentIListener {
        void onFragmentInteraction(int id, StoreBean.InfoBean infoBean);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_store;
    }

    /**
     * Only the integer id drives the list query and the tap behaviour; the name is stored under
     * "store_type_id" and is not read anywhere in this class.
     */
    public static FragmentStore newInstance(String storeName, int id) {
        FragmentStore fragmentStore = new FragmentStore();
        Bundle bundle = new Bundle();
        bundle.putInt("store_type_store_id", id);
        bundle.putString("store_type_id", storeName);
        fragmentStore.setArguments(bundle);
        return fragmentStore;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement OnFragmentIListener or attaching fails with a
        // RuntimeException; on success the host is sent -1 and null at once, the same signal
        // notifyType sends.
        if (context instanceof OnFragmentIListener) {
            mListener = (OnFragmentIListener) context;
            mListener.onFragmentInteraction(-1, null);
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void bind(View view) {
        // The adapter holds this same mInfoBeans list instance, so initData fills it in place and
        // only has to call notifyDataSetChanged.
        mBinding = DataBindingUtil.bind(view);
        mInfoBeans = new ArrayList<>();
        mStoreAdapter = new StoreAdapter(getContext(), mInfoBeans);
        Bundle arguments = getArguments();
        RecycleViewMangerUtil.setRecycleViewGrid(mBinding.rvStore, getContext(), 3, mStoreAdapter);
    }

    @Override
    protected void initData() {
        showLoadingDialog();
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments type stays 0, so taps go to onHeadSelectedListener.
            type = args.getInt("store_type_store_id", 0);
        }
        StoreModel.getInstance().getList(type, new HttpAPIModel.HttpAPIListener<StoreBean>() {
            @Override
            public void onSuccessResponse(StoreBean responseObject) {
                hideLoadingDialog();
                // A ret of false only hides the loader and leaves the grid empty; on success the
                // items are appended to whatever the list already holds rather than replacing it.
                if (responseObject.isRet()) {
                    mInfoBeans.addAll(responseObject.getInfo());
                    mStoreAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailResponse(String errorResponse) {
                hideLoadingDialog();
                ToastKit.showShort(getContext(), errorResponse);

            }
        });
    }

    @Override
    protected void initEvent() {
        // type is assigned only in initData, so if this runs first it is still 0 and the dialog is
        // built with mode 0; categories 1 and 3 get mode 1.
        if (type == 3 || type == 1) {
            dialog = new ShowAnimationDialog(getContext(), 1);
        } else {
            dialog = new ShowAnimationDialog(getContext(), 0);
        }
        mStoreAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The adapter redraws with the tapped index highlighted before the listener and
            // preview run; each mInfoBeans.get(position) relies on the tapped index lying inside
            // the list.
            this.position = position;
            mStoreAdapter.setPosition(position);
            mStoreAdapter.notifyDataSetChanged();
            if (mListener != null) {
                mListener.onFragmentInteraction(mInfoBeans.get(position).getId(), mInfoBeans.get(position));
            }
            // Example: type 2 gives the dialog the thumbnail and the whole bean, type 1 gives it
            // effect, background and title, and type 3 or any other value plays the effect as an
            // animation file.
            if (type == 0) {
                onHeadSelectedListener.onHeadSelected(mInfoBeans.get(position).getEffect());
            } else if (type == 2) {
                dialog.setImgUrl(mInfoBeans.get(position).getThumb());
                dialog.setInfoBean(mInfoBeans.get(position));
                dialog.show();
            } else if (type == 1) {
//座驾相关
                dialog.setVehicle(mInfoBeans.get(position).getEffect(), mInfoBeans.get(position).getBackground(), mInfoBeans.get(position).getTitle(), true);
                dialog.show();
            } else {
                dialog.setAnimationFileName(mInfoBeans.get(position).getEffect());
                dialog.show();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is created in initEvent; dismissing it here ensures it is not left showing
        // after the fragment is destroyed.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Set through setOnHeadSelectedListener; receives the tapped item's effect string for category
     * 0.
     */
    public interface OnHeadSelectedListener {
        void onHeadSelected(String effect);
    }

}
