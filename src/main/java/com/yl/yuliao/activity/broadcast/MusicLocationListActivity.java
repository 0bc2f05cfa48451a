/*
 * Lists music found on the device through MusicUtils.queryMusic, reusing the online list's layout,
 * and saves a chosen song's id into a comma-separated string kept by SaveDataUtil. The search
 * button re-queries with the typed keywords and refills musicPaths in place, and refreshUI
 * switches between the list and the hint. Refresh and load-more are turned off because each query
 * result is loaded whole. Leaving by the header button or the back key sets RESULT_CODE before
 * finishing.
 */
package com.yl.yuliao.activity.broadcast;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yl.yuliao.R;
import com.yl.yuliao.activity.broadcast.adapter.MusicLocationListAdapter;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.databinding.ActivityMusicListBinding;
import com.yl.yuliao.util.SaveDataUtil;
import com.yl.yuliao.util.ToastKit;
import com.yl.yuliao.util.music.MusicUtils;
import com.yl.yuliao.util.music.info.MusicInfo;

import java.util.ArrayList;
import java.util.List;

public class MusicLocationListActivity extends BaseActivity {
    private ActivityMusicListBinding mBinding;

    private Context mContext;

    private MusicLocationListAdapter musicListAdapter;

    /**
     * Query results shown by the adapter; only ever refilled by clear and addAll, never
     * reassigned.
     */
    public List<MusicInfo> musicPaths = new ArrayList<>();

    private String keywords = "";

    public static final int RESULT_CODE = 201;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_music_list);
    }

    @Override
    protected void initData() {
        mContext = this;

        // Filled before the adapter is created so the first render already holds the results.
        musicPaths.addAll(MusicUtils.queryMusic(this, keywords));
        musicListAdapter = new MusicLocationListAdapter(mContext, 1, musicPaths);

        mBinding.rvMusicList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvMusicList.setAdapter(musicListAdapter);

        // Each query is loaded whole, so the shared layout's refresh and load-more gestures are
        // disabled.
        mBinding.smartRefresh.setEnableRefresh(false);
        mBinding.smartRefresh.setEnableLoadMore(false);

        musicListAdapter.notifyDataSetChanged();

        refreshUI();
    }

    @Override
    protected void initEvent() {
        mBinding.barLeftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mBinding.barRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keywords = mBinding.etSearch.getText().toString();

                // Clears and refills the list before notifying, so the adapter sees only the new
                // query's results.
                musicPaths.clear();
                musicPaths.addAll(MusicUtils.queryMusic(mContext, keywords));
                musicListAdapter.notifyDataSetChanged();

                refreshUI();
            }
        });

        musicListAdapter.setOnItemClickListener(new MusicLocationListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MusicInfo music) {
                String localMusicList = SaveDataUtil.getMusicList(mContext);
                // String.split drops trailing empty pieces, so a stored value such as "12,34,"
                // gives ["12", "34"], and ids are compared as text.
                String[] musicId = localMusicList.split(",");
                for (String id: musicId) {
                    if (id.equals(String.valueOf(music.songId))) {
                        ToastKit.showShort(mContext, "该音乐已存在");
                        return;
                    }
                }

                // Appends the id followed by a comma, so "12," becomes "12,34,", keeping the
                // trailing-comma format the split above relies on.
                localMusicList = localMusicList + music.songId + "," ;
                // Which toast appears depends on whether saveMusicList reports success.
                if (SaveDataUtil.saveMusicList(mContext, localMusicList)) {
                    ToastKit.showShort(mContext, "添加成功");
                } else {
                    ToastKit.showShort(mContext, "添加失败");
                }
            }
        });
    }

    private void refreshUI() {
        // Decides by the adapter's item count rather than by musicPaths directly.
        if (musicListAdapter.getItemCount() > 0) {
            mBinding.rvMusicList.setVisibility(View.VISIBLE);
            mBinding.tvHint.setVisibility(View.GONE);
        } else {
            mBinding.rvMusicList.setVisibility(View.GONE);
            mBinding.tvHint.setVisibility(View.VISIBLE);
        }

        musicListAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Returns the launching intent with RESULT_CODE, as the online list screen does.
        setResult(RESULT_CODE, getIntent());
        finish();
    }

    public static void actionStart(Context context) {
        Intent actionIntent = new Intent(context, MusicLocationListActivity.class);
        context.startActivity(actionIntent);
    }
}
