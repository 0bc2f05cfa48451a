/*
 * Declares six view fields of the music list layout and static helpers to inflate it or bind an
 * existing tree. Each field is final, non-null and set once by the constructor, which a subclass
 * calls with views it has already looked up.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.yl.yuliao.R;

/**
 * Holds the views of activity_music_list that the screen reads.
 */
public abstract class ActivityMusicListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barLeftImg;

  @NonNull
  public final TextView barRightTv;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvMusicList;

  /**
   * Typed as the com.scwang library's SmartRefreshLayout, so moving the layout to another
   * container type means changing this field and the cast that fills it.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvHint;

  /**
   * Subclasses must keep this parameter order; swapping barRightTv and tvHint, both TextViews,
   * would compile but bind the wrong views.
   */
  protected ActivityMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView barLeftImg, TextView barRightTv, EditText etSearch, RecyclerView rvMusicList,
      SmartRefreshLayout smartRefresh, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barLeftImg = barLeftImg;
    this.barRightTv = barRightTv;
    this.etSearch = etSearch;
    this.rvMusicList = rvMusicList;
    this.smartRefresh = smartRefresh;
    this.tvHint = tvHint;
  }

  @NonNull
  public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityMusicListBinding>inflateInternal(inflater, R.layout.activity_music_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflater ignores layout_ attributes on the top view.
    return ViewDataBinding.<ActivityMusicListBinding>inflateInternal(inflater, R.layout.activity_music_list, null, false, component);
  }

  public static ActivityMusicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_music_list.
    return (ActivityMusicListBinding)bind(component, view, R.layout.activity_music_list);
  }
}
