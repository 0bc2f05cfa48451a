/*
 * Shows one user's profile data page as a single scrolling gift grid with two header views on top:
 * one for the memo and photo grid, and one for the reward icons. bind creates the shared lists and
 * adapters and registers with EventBus. initData reads the user id from the arguments and loads
 * the profile through UserModel.getInfo, refilling those lists and notifying their adapters.
 * mPhotosBeans and imgUrl are kept aligned by index: preview and menu deletes remove the same
 * index from both, and uploads append to both. A photo picked through Matisse comes back as an
 * ImgEvent, is base64-encoded and uploaded, and is appended only when the server accepts it.
 */
package com.yl.yuliao.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.view.ImagePreviewAdapter;
import cc.shinichi.library.view.listener.OnDeleteClickListener;

import com.yl.yuliao.R;
import com.yl.yuliao.adapter.SimpleRecycleAdapter;
import com.yl.yuliao.adapter.personal.AddImgAdapter;
import com.yl.yuliao.adapter.personal.GiftAdapter;
import com.yl.yuliao.adapter.personal.RewardsAdapter;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.BaseFragment;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.PersonalInfoBean;
import com.yl.yuliao.bean.PhotoUpBean;
import com.yl.yuliao.databinding.FragmentDataBinding;
import com.yl.yuliao.databinding.ItemDataInfoBinding;
import com.yl.yuliao.databinding.ItemDataRewardsBinding;
import com.yl.yuliao.dialog.MenuDialog;
import com.yl.yuliao.event.ImgEvent;
import com.yl.yuliao.model.UserModel;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.ImgUtils;
import com.yl.yuliao.util.RecycleViewMangerUtil;
import com.yl.yuliao.util.ToastKit;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentData extends BaseFragment {

    /**
     * Request code passed to Matisse.forResult when the user picks photos to upload.
     */
    private static final int REQUEST_CODE_CHOOSE = 3;

    private FragmentDataBinding mBinding;

    private ItemDataInfoBinding mInfoBinding;

    private ItemDataRewardsBinding mRewardsBinding;

    private RewardsAdapter mRewardsAdapter;

    private AddImgAdapter mAddImgAdapter;

    private GiftAdapter mGiftGridAdapter;

    /**
     * Photo beans of the shown user, index-aligned with imgUrl so a preview index also selects the
     * bean whose id is sent to the server.
     */
    private List<PersonalInfoBean.PhotoBean> mPhotosBeans;

    /**
     * One icon URL per reward id in the user's comma-separated rewards string; an entry is null
     * when getRewardUrl finds no matching reward.
     */
    private List<String> mRewardsBeans;

    private List<PersonalInfoBean.GiftsBean> mGiftsBeans;

    /**
     * The user id is stored under "id"; initData reads it back and falls back to 0 when no
     * arguments are set.
     */
    public static FragmentData newInstance(int id) {
        FragmentData fragmentData = new FragmentData();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragmentData.setArguments(bundle);
        return fragmentData;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_data;
    }

    @Override
    protected void bind(View rootView) {
        mBinding = DataBindingUtil.bind(rootView);
        // Registered here and unregistered in onDestroy, so getImgEvent only receives uploads
        // while this fragment exists.
        EventBus.getDefault().register(this);
        mPhotosBeans = new ArrayList<>();
        mRewardsBeans = new ArrayList<>();
        mGiftsBeans = new ArrayList<>();
        // Created in bind because both the getInfo callback and the preview listener set in
        // initEvent read and change it.
        imgUrl = new ArrayList<>();
        // The gift adapter must exist before addHeadLayout, which attaches both header views to
        // it.
        mGiftGridAdapter = new GiftAdapter(getContext(), mGiftsBeans);
        addHeadLayout();
        // Four-column grid; because the headers belong to the gift adapter, the memo, photos,
        // rewards and gifts scroll as one RecyclerView.
        RecycleViewMangerUtil.setRecycleViewGrid(mBinding.rvGift, getContext(), 4, mGiftGridAdapter);
        menuList = new ArrayList<>();
    }

    /**
     * Inflates both headers with no parent, binds them, and gives the photo header a four-column
     * grid and the rewards header a horizontal list, each backed by the shared lists. The headers
     * are added in the order info, then rewards.
     */
    private void addHeadLayout() {
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.item_data_info, null, false);
        mInfoBinding = DataBindingUtil.bind(headerView);
        mAddImgAdapter = new AddImgAdapter(mPhotosBeans, getContext());
        RecycleViewMangerUtil.setRecycleViewGrid(mInfoBinding.rvPhoto, getContext(), 4, mAddImgAdapter);
        View rewardsHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.item_data_rewards, null, false);
        mRewardsBinding = DataBindingUtil.bind(rewardsHeaderView);
        mRewardsAdapter = new RewardsAdapter(getContext(), mRewardsBeans);
        RecycleViewMangerUtil.setRecycleViewLl(mRewardsBinding.rvRewards, getContext(), RecyclerView.HORIZONTAL, mRewardsAdapter);
        mGiftGridAdapter.addHeaderView(headerView);
        mGiftGridAdapter.addHeaderView(rewardsHeaderView);
    }

    private int id;

    @Override
    protected void onLazyLoad() {

    }

    private PersonalInfoBean.InfoBean userInfo;

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments id stays 0, and getInfo is still called with it.
            id = arguments.getInt("id", 0);
        }
        showLoadingDialog();
        UserModel.getInstance().getInfo(id, new HttpAPIModel.HttpAPIListener<PersonalInfoBean>() {
            @Override
            public void onSuccessResponse(PersonalInfoBean bean) {
                hideLoadingDialog();
                // When isRet is false, nothing on screen changes except an error toast.
                if (bean.isRet()) {
                    userInfo = bean.getInfo();
                    // Falls back to fixed placeholder text when the memo is null or empty.
                    mInfoBinding.tvMemo.setText(bean.getInfo().getMemo() != null && !TextUtils.isEmpty(bean.getInfo().getMemo()) ? bean.getInfo().getMemo() : "本宝宝的个性签名还没想好呢");
                    if (bean.getPhotos() != null) {
                        mPhotosBeans.clear();
                        mPhotosBeans.addAll(bean.getPhotos());
                        // setMe receives whether the shown profile belongs to the logged-in user.
                        mAddImgAdapter.setMe(id == UserInfoHelper.getLoginUserInfo(getContext()).getId());
                        mAddImgAdapter.notifyDataSetChanged();
                        // URLs are added in the same order as mPhotosBeans, which is what lets a
                        // preview index address the matching photo bean.
                        for (int i = 0; i < bean.getPhotos().size(); i++) {
                            imgUrl.add(bean.getPhotos().get(i).getUrl());
                        }
                    }
                    // The photo section is hidden only when there are no photos and the profile is
                    // someone else's; the owner always sees it. Example: id 5, logged-in id 7,
                    // empty photos gives GONE; with logged-in id 5 it stays VISIBLE.
                    if ((bean.getPhotos() == null || bean.getPhotos().size() == 0) && id != UserInfoHelper.getLoginUserInfo(getContext()).getId()) {
                        mInfoBinding.rvPhoto.setVisibility(View.GONE);
                        mInfoBinding.tvPhoto.setVisibility(View.GONE);
                    } else {
                        mInfoBinding.rvPhoto.setVisibility(View.VISIBLE);
                        mInfoBinding.tvPhoto.setVisibility(View.VISIBLE);
                    }
                    if (bean.getGifts() != null) {
                        mGiftsBeans.clear();
                        mGiftsBeans.addAll(bean.getGifts());
                        mGiftGridAdapter.notifyDataSetChanged();
                        // The title shows the server's gift_count, not the size of the list just
                        // loaded.
                        mRewardsBinding.tvGift.setText(String.format("礼物墙(%s)", bean.getGift_count()));
                    }
                    // Same rule as the photo section: the gift title is hidden only for someone
                    // else's profile with no gifts.
                    if ((bean.getGifts() == null || bean.getGifts().size() == 0) && id != UserInfoHelper.getLoginUserInfo(getContext()).getId()) {
                        mRewardsBinding.tvGift.setVisibility(View.GONE);
                        mRewardsBinding.tvGift.setVisibility(View.GONE);
                    } else {
                        mRewardsBinding.tvGift.setVisibility(View.VISIBLE);
                        mRewardsBinding.tvGift.setVisibility(View.VISIBLE);
                    }
                    // Reward icons are rebuilt only when the reward catalog is present; the user's
                    // own reward ids come from info.getRewards.
                    if (bean.getRewards() != null) {
                        mRewardsBeans.clear();
                        if (bean.getInfo().getRewards() != null) {
                            // The ids are split on commas. Example: "3,5" gives two lookups, and
                            // each result is added even when null.
                            String[] split = bean.getInfo().getRewards().split("\\,");
                            for (int i = 0; i < split.length; i++) {
                                String iconUrl = getRewardUrl(split[i], bean.getRewards());
                                mRewardsBeans.add(iconUrl);
                            }
                        }
                        mRewardsAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastKit.showShort(getContext(), bean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String error) {
                hideLoadingDialog();
                ToastKit.showShort(getContext(), error);
            }
        });
    }

    /**
     * Returns the icon of the reward whose id matches rewardId, or null when none matches; a null
     * entry is then added to the list. Integer.valueOf throws NumberFormatException for a
     * non-numeric token such as an empty string from ",,".
     */
    private String getRewardUrl(String rewardId, List<PersonalInfoBean.RewardsBean> rewards) {

        for (PersonalInfoBean.RewardsBean rewardsBean : rewards) {
            if (rewardsBean.getId() == Integer.valueOf(rewardId)) {
                return rewardsBean.getIcon();
            }
        }
        return null;
    }

    @Override
    protected void initEvent() {
        // Opens the rewards route for this profile's id.
        mRewardsBinding.tvRewardsMore.setOnClickListener(view -> ArouteHelper.rewards(1, id).navigation());
        mAddImgAdapter.setOnSHowClickListener(new AddImgAdapter.OnSHowClickListener() {
            @Override
            public void onShowClickListener(int position) {
                // Only the owner gets the delete button in the preview.
                boolean isMe = id == UserInfoHelper.getLoginUserInfo(getContext()).getId();
                // With no URLs there is nothing to preview, so the tap is ignored.
                if (imgUrl.size() == 0 || imgUrl == null) {
                    return;
                }
                // The preview opens at the tapped position within imgUrl, so that position has to
                // index imgUrl.
                ImagePreview.getInstance().setContext(getContext()).setIndex(position)
                        .setImageList(imgUrl)
                        .setShowDownButton(true)
                        .setShowDelete(isMe)
                        .setOnDeleteClickListener(new OnDeleteClickListener() {
                            @Override
                            public void deleteClickListener(final int index) {
                                // The preview index is reused on mPhotosBeans, which depends on
                                // both lists staying aligned.
                                UserModel.getInstance().deletePhoto(mPhotosBeans.get(index).getId(), new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                                    @Override
                                    public void onSuccessResponse(BaseResponseBean bean) {
                                        // Both lists lose the same index only after the server
                                        // confirms; on failure neither changes.
                                        mPhotosBeans.remove(index);
                                        mAddImgAdapter.notifyDataSetChanged();
                                        imgUrl.remove(index);
                                    }

                                    @Override
                                    public void onFailResponse(String error) {

                                    }
                                });

                            }
                        }).setOnRlMoreClickListener(new ImagePreview.OnRlMoreClickListener() {
                    @Override
                    public void onClick(Activity activity, List<ImageInfo> imageInfoList, ImagePreviewAdapter imagePreviewAdapter, int index) {
                        // The preview's own activity becomes the dialog context, so the menu shows
                        // above the preview.
                        initMenuDialog(activity, index, imageInfoList, imagePreviewAdapter);
                    }
                }).start();
            }
        });
        mAddImgAdapter.setOnUpImgClickListener(new AddImgAdapter.OnUpImgClickListener() {
            @Override
            public void upImgClickListener() {
                // Without storage permission it asks with request code 1 and stops, so the user
                // has to tap again after granting.
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                    return;
                }
                if (mPhotosBeans == null) {
                    return;
                }
                // At most 8 photos in total are offered: with 3 photos loaded, up to 5 more can be
                // picked.
                Matisse.from(FragmentData.this.getActivity())
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .maxSelectable(8 - (mPhotosBeans != null ? mPhotosBeans.size() : 0))
                        .theme(R.style.Matisse_Zhihu)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .showPreview(false)
                        .forResult(REQUEST_CODE_CHOOSE);
            }
        });
    }

    private List<String> imgUrl;

    private MenuDialog menuDialog;

    private List<String> menuList;

    /**
     * Builds the image menu from the viewer's role: report and cancel on someone else's profile,
     * delete and cancel for an owner of type 1, and set-as-cover, delete and cancel for an owner
     * of type 2. It reads userInfo, so a successful getInfo must have set it first. Any other
     * owner type leaves the menu empty.
     */
    private void initMenuDialog(Context context, int index, List<ImageInfo> imageInfoList, ImagePreviewAdapter imagePreviewAdapter) {
        int loginUserId = UserInfoHelper.getLoginUserInfo(getContext()).getId();
        // The shared list is cleared because the dialog is rebuilt on every tap of the more
        // button.
        menuList.clear();
        if (loginUserId != userInfo.getId()) {
            menuList.add("举报");
            menuList.add("取消");
        } else if (userInfo.getType() == 1) {
            menuList.add("删除");
            menuList.add("取消");
        } else if (userInfo.getType() == 2) {
            menuList.add("设置成为主播封面");
            menuList.add("删除");
            menuList.add("取消");
        }
        menuDialog = new MenuDialog(context, menuList);
        menuDialog.setOnClickItemListener(new SimpleRecycleAdapter.OnClickItemListener() {
            @Override
            public void onClick(int position) {
                // Items are matched by their label text, so these labels must stay identical to
                // the ones added above.
                if (menuList.get(position).equals("取消")) {
                    menuDialog.dismiss();
                } else if (menuList.get(position).equals("删除")) {
                    showLoadingDialog();
                    // After the server confirms the delete, the photo is removed at the same index
                    // from mPhotosBeans, imgUrl and the preview's imageInfoList.
                    UserModel.getInstance().deletePhoto(mPhotosBeans.get(index).getId(), new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                        @Override
                        public void onSuccessResponse(BaseResponseBean bean) {
                            hideLoadingDialog();
                            mPhotosBeans.remove(index);
                            imgUrl.remove(index);
                            mAddImgAdapter.notifyDataSetChanged();
                            imageInfoList.remove(index);
                            // Deleting the last image closes the preview activity, since it has
                            // nothing left to show.
                            if (imageInfoList.size() == 0) {
                                ((Activity) context).finish();
                            }
                            imagePreviewAdapter.notifyDataSetChanged();
                            menuDialog.dismiss();
                        }

                        @Override
                        public void onFailResponse(String error) {
                            hideLoadingDialog();
                        }
                    });
                } else if (menuList.get(position).equals("举报")) {
                    // Reports the photo under type 3, using the id of the photo at the preview
                    // index.
                    ArouteHelper.report(3, mPhotosBeans.get(index).getId()).navigation();
                } else if (menuList.get(position).equals("设置成为主播封面")) {
                    showLoadingDialog();
                    // Sets the photo at the preview index as the cover; on success it shows a
                    // toast and closes the preview.
                    UserModel.getInstance().setPhotoTop(mPhotosBeans.get(index).getId(), new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                        @Override
                        public void onSuccessResponse(BaseResponseBean bean) {
                            hideLoadingDialog();
                            if (bean.isRet()) {
                                ToastKit.showShort(getContext(), "设置成功");
                                ((Activity) context).finish();
                            }
                        }

                        @Override
                        public void onFailResponse(String error) {
                            hideLoadingDialog();
                            ToastKit.showShort(getContext(), error);
                        }
                    });
                }
            }
        });
        menuDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Pass the result on to the child fragments
        FragmentManager childFragmentManager = getChildFragmentManager();
        List<Fragment> fragments = childFragmentManager.getFragments();
        // A null list is skipped, and so is any null entry in it.
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null) {
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
            }
        }
    }

    /**
     * Runs on the main thread. The event URL is treated as a local file path: it is decoded to a
     * bitmap, base64-encoded and wrapped as a PNG data URI before upload. The same path becomes
     * the new bean's URL.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getImgEvent(ImgEvent imgEvent) {
        PersonalInfoBean.PhotoBean photoBean = new PersonalInfoBean.PhotoBean();
        photoBean.setUrl(imgEvent.getUrl());
        Bitmap bitmap = BitmapFactory.decodeFile(imgEvent.getUrl());
        String base64Str = ImgUtils.bitmap2Base64(bitmap);
        String dataUri = "data:image/png;base64," + base64Str;
        // Logs the full data URI at error level, which can be very long for large images.
        Log.e("TAG", "getImgEvent: " + dataUri);
        sendbase64(dataUri, photoBean, imgEvent.getUrl());
    }

    /**
     * On an accepted upload, appends the local bean with its server-assigned id and appends the
     * local path to imgUrl, so both lists grow by one together. A rejected or failed upload
     * changes nothing.
     */
    private void sendbase64(String base64Str, PersonalInfoBean.PhotoBean photoBean, String url) {
        UserModel.getInstance().updatePhoto(base64Str, new HttpAPIModel.HttpAPIListener<PhotoUpBean>() {
            @Override
            public void onSuccessResponse(PhotoUpBean bean) {
                if (bean.isRet()) {
                    mPhotosBeans.add(photoBean);
                    // The id is set on the last element, which is the photoBean just appended.
                    mPhotosBeans.get(mPhotosBeans.size() - 1).setId(bean.getId());
                    imgUrl.add(url);
                    mAddImgAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailResponse(String error) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in bind.
        EventBus.getDefault().unregister(this);
    }
}
