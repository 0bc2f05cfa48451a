/*
 * Bottom-sheet music controller for a broadcast room. It holds the song list, the current index,
 * the play/pause flag, the play mode and the volume, and draws them into the bound layout. The
 * host pushes state in through updateMusicList, setPlayPosition and updatePlayState, and receives
 * user actions through OnBroadcastMusicListener. The dialog only moves the index or flips flags
 * and leaves actual playback to the listener. Play mode and volume are reread from SaveDataUtil on
 * every showDialog and written back when the user changes them, so they persist between openings.
 * Most controls do nothing until a listener is set.
 */
package com.yl.yuliao.dialog.broadcast;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;
import com.yl.yuliao.R;
import com.yl.yuliao.databinding.DialogBroadcastMusicBinding;
import com.yl.yuliao.util.SaveDataUtil;
import com.yl.yuliao.util.ToastKit;
import com.yl.yuliao.util.music.info.MusicInfo;

import java.util.ArrayList;
import java.util.List;

public class BroadcastMusicDialog {


    /**
     * 播放方式：列表循环
     */
    public static final int PLAY_WAY_CIRCULATION = 0;

    /**
     * 播放方式：随机播放
     */
    public static final int PLAY_WAY_RANDOM = 1;

    /**
     * 播放方式：列表播放
     */
    public static final int PLAY_WAY_LIST = 2;

    /**
     * 播放方式：单曲播放
     */
    public static final int PLAY_WAY_ONE = 3;

    private Activity activity;
    private Dialog dialog;
    private DialogBroadcastMusicBinding binding;
    private OnBroadcastMusicListener onBroadcastMusicListener;
    /**
     * Index into musicList. updateMusicList and the previous/next handlers reset it or wrap it at
     * the list ends.
     */
    private int playPosition = 0;//歌单播放位置
    /**
     * Drives only the play/stop icon. The toggle button flips it locally, so the host calls
     * updatePlayState to keep it in step with the real player.
     */
    private boolean isPlay;//是否播放 UI
    /**
     * One of the PLAY_WAY_* values, loaded in showDialog and advanced by the play-way button.
     */
    private int playWay;//播放方式
    /**
     * Loaded from SaveDataUtil in showDialog. The seek bar saves new values but never writes this
     * field, so getPlayVolume returns the value read at the last showDialog.
     */
    private int playVolume;
    /**
     * Owned list; updateMusicList copies entries into it instead of keeping the caller's list.
     */
    private List<MusicInfo> musicList = new ArrayList<>();
    public BroadcastMusicDialog(Activity activity) {
        this.activity = activity;
        // Inflated with no parent, so the dialog window supplies the layout params; the binding
        // below attaches to this same view.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_broadcast_music, null);
        dialog = new Dialog(activity, R.style.BottomAnimDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        //设置灰色背景
        // getWindow() is used here without the null check that follows below.
        dialog.getWindow().setDimAmount(0.5f);
        // initEvent at the end of the constructor needs this binding to exist.
        binding = DataBindingUtil.bind(view);
        Window window = dialog.getWindow();
        if (window != null) {
            // Makes the window span the full display width and sit at the bottom, so it shows as a
            // bottom sheet.
            int width = activity.getWindowManager().getDefaultDisplay().getWidth();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);
        }

        initEvent();
    }

    public void showDialog() {
        playWay = SaveDataUtil.getMusicPlayWay(activity);
        playVolume = SaveDataUtil.getMusicPlayVolume(activity);
        // Icons and the seek bar are set before the dialog becomes visible.
        showUI();
        dialog.show();
    }

    private void showUI() {
        // While playing, the button shows the stop icon; while stopped, it shows the play icon.
        if (isPlay){
            binding.ivMusicPlayAndStop.setImageResource(R.mipmap.icon_room_music_stop);
        }else {
            binding.ivMusicPlayAndStop.setImageResource(R.mipmap.icon_room_music_paly);
        }
        if (playVolume > 0) {
            binding.ivMusicVolume.setImageResource(R.mipmap.icon_room_music_voice);
        }else {
            binding.ivMusicVolume.setImageResource(R.mipmap.icon_room_music_not_voice);
        }
        // There is no default branch, so a stored value outside 0 to 3 leaves the previous icon in
        // place.
        switch (playWay) {
            case PLAY_WAY_CIRCULATION:
                binding.ivMusicPlayWay.setImageResource(R.mipmap.icon_room_music_circulation);
                break;
            case PLAY_WAY_RANDOM:
                binding.ivMusicPlayWay.setImageResource(R.mipmap.icon_room_music_random);
                break;
            case PLAY_WAY_LIST:
                binding.ivMusicPlayWay.setImageResource(R.mipmap.icon_room_music_list);
                break;
            case PLAY_WAY_ONE:
                binding.ivMusicPlayWay.setImageResource(R.mipmap.icon_room_music_one);
                break;
        }
        // Turns the literal text inside tvMusicAddCenter, the empty-list prompt, into a clickable
        // span that calls addMusic. The highlight color is fully transparent and the highlight
        // alpha is 0, so a press shows no highlight. The span is rebuilt on every showDialog.
        Link link = new Link("添加歌曲")
                .setTextColor(Color.parseColor("#BE7EFF"))
                .setTextColorOfHighlightedLink(Color.parseColor("#00000000"))
                .setBold(false)
                .setUnderlined(false)
                .setHighlightAlpha(0)
                .setOnClickListener(new Link.OnClickListener() {
                    @Override
                    public void onClick(String clickedText) {
                        if (onBroadcastMusicListener != null) {
                            onBroadcastMusicListener.addMusic();
                        }
                    }
                });
        LinkBuilder.on(binding.tvMusicAddCenter).addLink(link).build();
        // Setting the progress from code fires onProgressChanged with fromUser false when the
        // value changes. If a listener is already set, it also receives onChangeVolume, and the
        // value is saved again.
        binding.volumeSeekbar.setProgress(playVolume);
    }

    /**
     * Returns the data field of the song at playPosition. On an empty list it shows a toast and
     * returns an empty string, so callers check for that.
     */
    public String getMusicCachePhat() {
        if (musicList.size() > 0) {
            return musicList.get(playPosition).data;
        } else {
            ToastKit.showShort(activity, "没有歌曲");
            return "";
        }
    }

    public int getMusicListSize() {
        return musicList.size();
    }

    public void setPlayPosition(int playPosition){
        this.playPosition = playPosition;
    }


    /**
     * The host calls this after the player changes state; it sets the flag and the icon together,
     * with the same mapping as showUI.
     */
    public void updatePlayState(boolean isplay) {
        isPlay = isplay;
        if (isplay) {
            binding.ivMusicPlayAndStop.setImageResource(R.mipmap.icon_room_music_stop);
        } else {
            binding.ivMusicPlayAndStop.setImageResource(R.mipmap.icon_room_music_paly);
        }
    }

    /**
     * Replaces the list while trying to keep the same song selected. It records the songId at the
     * current index, then moves the index to the first new entry with that songId. If there is no
     * match and the old index is now out of range, it resets to 0. Example: index 4 of 5, then a
     * new 3-song list without that song, gives 0. If there is no match but the index is still in
     * range, the index stays and now points at another song.
     */
    public void updateMusicList(List<MusicInfo> musicInfos) {
        // Stays 0 when the current index has no entry in the old list.
        long songId = 0;
        if (playPosition >= 0 && musicList.size() > playPosition) {
            songId = musicList.get(playPosition).songId;
        }

        musicList.clear();
        musicList.addAll(musicInfos);

        for (int i = 0; i <  musicList.size(); i++) {
            if (songId == musicList.get(i).songId) {
                setPlayPosition(i);
                break;
            }else {
                // The i == last check makes the reset happen only after the whole list was scanned
                // without a match.
                if (i ==  musicList.size() - 1 && (playPosition < 0 || playPosition > musicList.size() - 1)) {
                    setPlayPosition(0);
                }
            }
        }

        // An empty list shows the add prompt, hides frameLayout and resets the index to 0.
        if (getMusicListSize() > 0) {
            binding.tvMusicAddCenter.setVisibility(View.GONE);
            binding.frameLayout.setVisibility(View.VISIBLE);
        } else {
            binding.tvMusicAddCenter.setVisibility(View.VISIBLE);
            binding.frameLayout.setVisibility(View.GONE);
            setPlayPosition(0);
        }
        binding.tvMusicListCount.setText(String.format("播放列表(%s)", getMusicListSize()));
    }

    /**
     * frameLayout holds at most one child, so each call replaces the previous content view.
     */
    public void addFrameLayout(View view) {
        if (binding.frameLayout.getChildCount() > 0) {
            binding.frameLayout.removeAllViews();
        }
        binding.frameLayout.addView(view);
    }


    /**
     * Only forwards onPlay; neither isPlay nor the icon changes here.
     */
    public void play() {
        if (onBroadcastMusicListener != null) {
            onBroadcastMusicListener.onPlay();
        }
    }


    public int getPlayPosition() {
        return playPosition;
    }

    public boolean getPlayState() {
        return isPlay;
    }

    public int getPlayVolume() {
        return playVolume;
    }

    public int getPlayWay() {
        return playWay;
    }

    private void initEvent() {

        // Previous: wraps from index 0 to the last index. The index is updated before onUp, so the
        // listener can read the new one through getPlayPosition.
        binding.ivMusicUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBroadcastMusicListener != null) {
                    if (playPosition == 0) {
                        setPlayPosition(getMusicListSize() - 1);
                    } else {
                        setPlayPosition(playPosition - 1);
                    }
                    onBroadcastMusicListener.onUp();
                }

            }
        });

        binding.ivMusicDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBroadcastMusicListener != null) {
                    // The >= test also sends any index at or past the end back to 0, for example 5
                    // in a 3-song list.
                    if (playPosition >= getMusicListSize() - 1) {
                        setPlayPosition(0);
                    } else {
                        setPlayPosition(playPosition + 1);
                    }
                    onBroadcastMusicListener.onDown();
                }

            }
        });

        // Cycles circulation, random, list, one and back to circulation, updating the icon and
        // saving the choice. The listener only gates the click and gets no callback.
        binding.ivMusicPlayWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBroadcastMusicListener != null) {
                    switch (playWay) {
                        case PLAY_WAY_CIRCULATION:
                            binding.ivMusicPlayWay.setImageResource(R.mipmap.icon_room_music_random);
                            playWay = PLAY_WAY_RANDOM;
                            break;
                        case PLAY_WAY_RANDOM:
                            binding.ivMusicPlayWay.setImageResource(R.mipmap.icon_room_music_list);
                            playWay = PLAY_WAY_LIST;
                            break;
                        case PLAY_WAY_LIST:
                            binding.ivMusicPlayWay.setImageResource(R.mipmap.icon_room_music_one);
                            playWay = PLAY_WAY_ONE;
                            break;
                        case PLAY_WAY_ONE:
                            binding.ivMusicPlayWay.setImageResource(R.mipmap.icon_room_music_circulation);
                            playWay = PLAY_WAY_CIRCULATION;
                            break;
                    }
                    SaveDataUtil.saveMusicPlayWay(activity, playWay);
                }

            }
        });


        binding.ivMusicPlayAndStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBroadcastMusicListener != null) {
                    // With an empty list the click is ignored and the flag is left unchanged.
                    if (musicList.size() <= 0) {
                        return;
                    }
                    // Icon and callback are chosen from the current flag before it is flipped, so
                    // a stopped player gets onPlayMusic and shows the stop icon.
                    if (isPlay) {
                        binding.ivMusicPlayAndStop.setImageResource(R.mipmap.icon_room_music_paly);
                        onBroadcastMusicListener.onStopMusic();
                    } else {
                        binding.ivMusicPlayAndStop.setImageResource(R.mipmap.icon_room_music_stop);
                        onBroadcastMusicListener.onPlayMusic();
                    }
                    isPlay = !isPlay;
                }

            }
        });

        // Runs for both user drags and setProgress from code. Progress 0 shows the muted icon, and
        // every change is forwarded and saved.
        binding.volumeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (onBroadcastMusicListener != null) {
                    if (progress > 0) {
                        binding.ivMusicVolume.setImageResource(R.mipmap.icon_room_music_voice);
                    } else {
                        binding.ivMusicVolume.setImageResource(R.mipmap.icon_room_music_not_voice);
                    }
                    onBroadcastMusicListener.onChangeVolume(progress);
                    SaveDataUtil.saveMusicPlayVolume(activity, progress);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // A second way to reach addMusic, besides the link in the empty-list prompt.
        binding.tvMusicAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBroadcastMusicListener != null) {
                    onBroadcastMusicListener.addMusic();
                }
            }
        });

    }


    /**
     * hide keeps the dialog and its views, so showDialog can show the same instance again.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.hide();
        }
    }


    /**
     * Most controls check this listener first, so set it before the user can interact.
     */
    public void setOnBroadcastMusicListener(OnBroadcastMusicListener onBroadcastMusicListener) {
        this.onBroadcastMusicListener = onBroadcastMusicListener;
    }

    /**
     * onUp and onDown fire after the index has moved. onPlayMusic and onStopMusic come from the
     * toggle button, and onPlay comes from play().
     */
    public interface OnBroadcastMusicListener {

        void onPlay();

        void onCacheSuccess(String path);

        void addMusic();

        void onPlayMusic();

        void onStopMusic();

        /**
         * 音量变化
         */
        void onChangeVolume(int volume);

        void onUp();

        void onDown();

    }



}
