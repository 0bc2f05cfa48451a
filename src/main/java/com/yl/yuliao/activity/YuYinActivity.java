/*
 * Records microphone audio to a raw PCM file while a button is held, plays it back, and uploads
 * it. Touch events and the playback buttons start worker threads for recording
 * (writeAudioDataToFile) and for playback (playBackNow then playAudio). Those threads report back
 * through RecorderHandler messages, which update the views on the main thread. The shared flags
 * mIsRecording, mIsPlay, isPause and isFinish coordinate the threads and buttons, and mFileName
 * carries the recorded path from recording to playback and upload. A 21-second CountDownTimer
 * shows elapsed time and ends recording, while the save button fetches an upload token, uploads
 * the file, and then reports its key, hash and duration to the server.
 */
package com.yl.yuliao.activity;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.yl.yuliao.R;
import com.yl.yuliao.base.AppClient;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.qny.TokenBean;
import com.yl.yuliao.databinding.ActivityYuyinBinding;
import com.yl.yuliao.dialog.CustomProgressDialog;
import com.yl.yuliao.model.AudioModel;
import com.yl.yuliao.model.SupportModel;
import com.yl.yuliao.util.ToastKit;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class YuYinActivity extends BaseActivity {
    private final String TAG = YuYinActivity.class.getSimpleName();

    /**
     * Message codes sent from touch handlers, worker threads and the timer, and dispatched in
     * RecorderHandler.handleMessage.
     */
    private static final int PLAY_END = 1;
    private static final int RECORD_END = 2;
    private static final int SCROLL_UP = 3;
    private static final int SCROLL_DOWN = 4;
    private static final int PLAY_PAUSE = 5;
    private static final int PLAY_RESUME = 6;
    private ActivityYuyinBinding mBinding;
    private RecorderHandler mHandler;
    private AudioRecord mAudioRecord;
    /**
     * Set at the start of each recording and null until the first one, so the play and save
     * handlers check it before touching the file.
     */
    String mFileName = null;
    /**
     * Volatile because the recording thread polls it in its read loop, while the main thread
     * clears it in RECORD_END and onStop.
     */
    private volatile boolean mIsRecording = false;
    private boolean mIsPlay;
    private AudioTrack mAudio = null; // 聲明一個成員變量  

    GestureDetector mGestureDetector = null;
    private float distY = 0;

    /**
     * Whole seconds elapsed since the timer started. It is shown as the recorded duration and sent
     * with the upload.
     */
    private long time = 0;
    CustomProgressDialog customProgressDialog;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_yuyin);

        mBinding.head.tvCenter.setText("语音介绍");
        mBinding.head.barRightBtn.setText("保存");
        mBinding.head.barRightBtn.setVisibility(View.VISIBLE);

        customProgressDialog = new CustomProgressDialog(this);
        customProgressDialog.setCancelable(false);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        mBinding.head.llLeft.setOnClickListener(v -> finish());
        //开始录制语音
        mBinding.ivStart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only a release during an active recording ends it, so a press that never started
                // the recorder sends no RECORD_END.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (mIsRecording) {
                        //当松手时判断是否是还在录音状态,如果是,则说明正常录音
                        //录音完毕，恢复distY的值为0
                        distY = 0;
                        //发送消息 RECORD_END ，录音结束
                        mHandler.sendEmptyMessage(RECORD_END);
                        mHandler.sendEmptyMessage(SCROLL_DOWN);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Each press calls startRecord, which ignores the call while mIsRecording is
                    // already set.
                    startRecord();
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    Log.i(TAG, "ACTION_MOVE  x: " + event.getX() + " y:" + event.getY());
                    // The y coordinate is relative to the button, so dragging more than 300 px
                    // above its top only swaps the hint text; releasing ends recording either way.
                    if (event.getY() < -300) {
                        mHandler.sendEmptyMessage(SCROLL_UP);
                    } else {
                        mHandler.sendEmptyMessage(SCROLL_DOWN);
                    }
                }

                return false;
            }
        });

        mBinding.buttonListener.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //停止播放，恢复播放语音，各个阶段具体使用查看Handler中的handleMessage 方法  
                isPause = false;
                // mIsPlay true means playback is running, and setting isFinish makes the playAudio
                // loop return after its current chunk.
                if (mIsPlay) {
                    mBinding.buttonListener.setText("播放录音");
                    mBinding.ivStart.setEnabled(true);
                    mIsPlay = false;
                    isFinish = true;
                    mHandler.sendEmptyMessage(PLAY_RESUME); //发送恢复播放消息  
                } else {
                    mIsPlay = true;
                    isFinish = false;
                    mBinding.buttonListener.setText("停止播放");
                    mBinding.ivStart.setEnabled(false);

                    mHandler.sendEmptyMessage(PLAY_PAUSE); //发送播放暂停消息   
                    // Playback runs off the main thread because AudioTrack.write in stream mode
                    // blocks until the data is queued.
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            // AudioAttributes and AudioFormat.Builder need API 21, so below it
                            // this thread does nothing.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                playBackNow();
                                playAudio();
                            }
                        }
                    }.start();
                }
            }
        });

        mBinding.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFileName == null) {
                    ToastKit.showShort(YuYinActivity.this, "请先录音");
                    return;
                }
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Three states: finished reopens the file and plays from the start,
                        // playing sets isPause so the loop stops after a chunk, and paused resumes
                        // playAudio on the still-open stream.
                        if (isFinish) {
                            mHandler.sendEmptyMessage(PLAY_PAUSE);
                            playBackNow();
                            playAudio();
                        } else if (!isPause) {
                            mHandler.sendEmptyMessage(PLAY_RESUME);
                            mIsPlay = false;
                            isPause = true;
                        } else {
                            mHandler.sendEmptyMessage(PLAY_PAUSE);
                            isPause = false;
                            mIsPlay = true;
                            playAudio();
                        }
                    }
                }).start();

            }
        });

        //上传语音
        mBinding.head.barRightBtn.setOnClickListener(v -> {
            if (mFileName == null) {
                ToastKit.showShort(YuYinActivity.this, "请先录音");
                return;
            }
            customProgressDialog.show();

            // The suffix is the last three characters of the path, for example "pcm" for a
            // recorded file. mFileName is not null here, as the check above returns first.
            String suffix = mFileName.length() > 4 && !TextUtils.isEmpty(mFileName) ? mFileName.substring(mFileName.length() - 3) : "mp3";
            // The token request takes the file suffix; the upload starts only in the success
            // callback, with the key and token the server returns.
            SupportModel.getInstance().getToken(suffix, new HttpAPIModel.HttpAPIListener<TokenBean>() {
                @Override
                public void onSuccessResponse(TokenBean result) {
                    UploadManager uploadManager = new UploadManager(AppClient.getConfig());
                    uploadManager.put(mFileName, result.getInfo().getKey(), result.getInfo().getToken(), new YuYinActivity.UpComplitHandler(), new UploadOptions(null, null, false,
                            new UpProgressHandler() {
                                @Override
                                public void progress(String key, double percent) {
                                    // Percent arrives as a fraction, for example 0.456 becomes
                                    // "45.6" and then 45. Locale.US keeps the decimal point a
                                    // period, so parseDouble accepts the text.
                                    DecimalFormat df3 = new DecimalFormat("#####0.0", new DecimalFormatSymbols(Locale.US));
                                    String str = df3.format(percent * 100);
                                    customProgressDialog.setProgress((int) Double.parseDouble(str));
                                }
                            }, null));
                }

                @Override
                public void onFailResponse(String failString) {
                    customProgressDialog.dismiss();
                    ToastKit.showShort(YuYinActivity.this, failString);
                }
            });
        });
    }

    /**
     * The recording dialog is shown before the recorder check, so it appears even when no recorder
     * exists.
     */
    private void startRecord() {
        mBinding.llDialog.setVisibility(View.VISIBLE);

        if (mAudioRecord == null || mAudioRecord.getState() == AudioRecord.STATE_UNINITIALIZED) {
            return;
        } else if (!mIsRecording) { // 不在录音状态  
            mIsRecording = true; // 标记为正在录音  
            mBinding.buttonListener.setEnabled(false); // 设定播放按钮不可用  

            // mTimer is started and the file written on this thread, and the read loop keeps it
            // busy until mIsRecording turns false.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    mTimer.start();
                    writeAudioDataToFile(); // 向文件中写入音频数据
                }
            }.start();
        }

    }

    /**
     * Returns null when external storage is not mounted.
     */
    public String getSDPath() {
        String sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);// 判断sd卡是否存在  
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory().getAbsolutePath();// 获取根目录  
        }
        return sdDir;
    }


    private AudioAttributes mPlaybackAttributes;
    private AudioFormat.Builder mAudioFormat;

    public void playBackNow() {
        Log.d(TAG, " before mAudio track");
        mPlaybackAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build();

        mAudioFormat = new AudioFormat.Builder();
        mAudioFormat.setChannelMask(AudioFormat.CHANNEL_IN_STEREO);
        // 32000 Hz stereo 16-bit consumes 32000 × 4 = 128000 bytes per second. That equals the
        // recorded file's rate of 64000 frames with one 2-byte sample kept each, so playback keeps
        // the recorded speed.
        mAudioFormat.setSampleRate(32000);
        mAudioFormat.setEncoding(AudioFormat.ENCODING_PCM_16BIT);
        // 实例化AudioTrack  
        if (mAudio == null) {
            mAudio = new AudioTrack(mPlaybackAttributes, mAudioFormat.build(),
                    2 * AudioTrack.getMinBufferSize(32000, AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT), AudioTrack.MODE_STREAM, AudioManager.AUDIO_SESSION_ID_GENERATE);
        }

        Log.d(TAG, " after mAudio track");
        Log.d(TAG, "bufrer size:" + AudioTrack.getMinBufferSize(32000, AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT));

        // 实例化输入流  
        try {
            Log.d(TAG, " get stream in");
            Log.d(TAG, "PALY - > " + mFileName);
            // A fresh stream per call makes playback restart at the file's beginning. If the file
            // is missing, fis keeps its previous value.
            fis = new FileInputStream(mFileName);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Cleared here so the playAudio loop that follows does not return after its first chunk.
        isFinish = false;
    }

    private FileInputStream fis = null;
    private int readlen = 0;
    private boolean isPause = false;
    private boolean isFinish = true;
    private byte[] buffer;

    /**
     * Reads the stream in minimum-buffer-size chunks and writes each chunk to the track. After
     * every chunk it checks the pause and finish flags and returns with fis still open, so a later
     * call continues from the same position. Only a full read to the end sends PLAY_END and closes
     * the stream.
     */
    private void playAudio() {
        // 开始播放音频  
        readlen = AudioTrack.getMinBufferSize(32000, AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        buffer = new byte[readlen]; // 用于读取的缓冲器  
        Log.d(TAG, "wav file readlen_1:" + readlen);
        // 循环读取数据，写入播放线程  
        try {
            // available() reaching zero at end of file ends the loop and leads to the completion
            // steps below.
            while (fis.available() > 0) {
                readlen = fis.read(buffer);
                if (readlen == AudioRecord.ERROR_INVALID_OPERATION || readlen == AudioRecord
                        .ERROR_BAD_VALUE) {
                    // 读取出错时跳过
                    continue;
                }

                if (mAudio == null) {
                    return;
                }
                // read returns -1 at end of stream, and such chunks are skipped rather than
                // written.
                if (readlen != 0 && readlen != -1) {
                    mAudio.play();
                    mAudio.write(buffer, 0, readlen);
                }
                Log.d(TAG, "play length --> " + readlen);

                // 暂停或停止时保留输入流，直接返回
                if (isPause || isFinish) {
                    return;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        //播放结束
        mHandler.sendEmptyMessage(PLAY_END);
        isFinish = true;
        //关闭并释放资源
        try {
            fis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //动态权限获取 
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 初始化语音管理器
     */
    private void setBtnAudioRecord() {
        // Configures a 64000 Hz stereo 16-bit microphone recorder. It is built only on API 23 and
        // above; otherwise mAudioRecord stays null and startRecord returns early.
        int sampleRateInHz = 64000; // 设置采样率
        int audioFormat = AudioFormat.ENCODING_PCM_16BIT; // 录制的音频格式
        int audioSource = MediaRecorder.AudioSource.MIC; // 声音源为主麦克风  
        int buffSize = AudioRecord.getMinBufferSize(sampleRateInHz, AudioFormat.CHANNEL_IN_STEREO, // 设置声道
                audioFormat); // 设置采集内容数据的大小  
        AudioFormat.Builder mAudioFormat = new AudioFormat.Builder();
        AudioFormat format = mAudioFormat.setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                .setSampleRate(64000)
                .setChannelMask(AudioFormat.CHANNEL_IN_STEREO).build();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mAudioRecord = new AudioRecord.Builder()
                    .setAudioSource(audioSource)
                    .setBufferSizeInBytes(buffSize)
                    .setAudioFormat(format)
                    .build();
        }
        Log.d(TAG, "record bufferSize=(" + buffSize + ")");

    }

    @Override
    public void onStart() {
        super.onStart();
        // Created on the main thread, so the handler is bound to the main looper and messages
        // posted from worker threads update views there.
        mHandler = new RecorderHandler();

        Log.d(TAG, "start --");
    }

    @Override
    public void onResume() {
        super.onResume();

        //初始化录音器
        if (mAudioRecord == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setBtnAudioRecord();
        }
        // Playback stays disabled until a recording ends and RECORD_END enables it.
        mBinding.buttonListener.setEnabled(false); // 默认播放按钮不可用
        Log.d(TAG, "onResume --");
    }

    @Override
    public void onStop() {
        super.onStop();
        // 停止播放
        isFinish = true;
        isPause = true;
        Log.d(TAG, "stop --");
        //释放计时器资源
        if (mTimer != null) {
            mTimer.cancel();
        }

        mIsRecording = false; // 不在录音状态
        //释放录音资源
        if (mAudioRecord != null && mAudioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
            mAudioRecord.stop();
            mAudioRecord.release();
            // Set to null so that onResume builds a new recorder when the activity returns.
            mAudioRecord = null;
        }
        mBinding.buttonListener.setEnabled(true); //设置播放按钮可用
        //释放播放资源
        if (mAudio != null) {
            if (mAudio.getPlayState() == AudioRecord.RECORDSTATE_RECORDING) {
                mAudio.stop(); // 停止播放  
            }
            mAudio.release(); // 释放AudioTrack资源，切记！  
            mAudio = null;
        }
        Log.i(TAG, "release completed");
    }

    /**
     * Runs for 21 seconds with one-second ticks; when it finishes it ends the recording through
     * RECORD_END.
     */
    private CountDownTimer mTimer = new CountDownTimer(21 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Elapsed seconds: with 15000 ms left, (21000 - 15000) / 1000 = 6, shown as "00:06".
            time = (21 * 1000 - millisUntilFinished) / 1000;
            mBinding.tvTime.setText(String.format("00:%s", time < 10L ? "0" + time : time));
        }

        @Override
        public void onFinish() {
            mHandler.sendEmptyMessage(RECORD_END);
        }


    };

    /**
     * Runs on the main thread and performs every view change requested by the worker threads and
     * the timer.
     */
    private class RecorderHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case PLAY_END:
                    //播放结束
                    mBinding.buttonListener.setText("播放录音");
                    mBinding.ivStart.setEnabled(true);
                    mBinding.ivPlay.setImageResource(R.mipmap.icon_yuyinjs_zanting);
                    mIsPlay = false;
                    isFinish = true;
                    break;
                case RECORD_END:
                    //停止录音
                    mAudioRecord.stop(); // 停止录音  
                    mBinding.llDialog.setVisibility(View.GONE);
                    mBinding.tvMediaDuration.setText(String.format("00:%s", time < 10L ? "0" + time : time));
                    mBinding.buttonListener.setEnabled(true); // 设定播放按钮可用  
                    mIsRecording = false; // 录音结束  
                    mTimer.cancel();//取消计时器
                    break;
                case SCROLL_UP:
                    mBinding.tvCancel.setText("松开手指，停止录音");
                    break;
                case SCROLL_DOWN:
                    mBinding.tvCancel.setText("手指上滑，停止录音");
                    break;
                case PLAY_PAUSE:
                    //播放中，点击暂停按钮
                    mBinding.ivPlay.setImageResource(R.mipmap.icon_yuyinjs_bofang);
                    break;
                case PLAY_RESUME:
                    //播放暂停，点击恢复播放按钮
                    mBinding.ivPlay.setImageResource(R.mipmap.icon_yuyinjs_zanting);
                    break;
            }
        }

    }


    private void writeAudioDataToFile() {
        // The name combines a 12-hour "yyyyMMdd_hhmmss" timestamp with "voice.pcm" under the
        // storage root. It is stored in mFileName before the file exists, so playback and upload
        // use this path.
        String mFilePath = getSDPath() + "/" + new SimpleDateFormat("yyyyMMdd_hhmmss").format(new Date()) + "voice.pcm";
        mFileName = mFilePath;
        OutputStream os = null;

        File file = new File(mFilePath);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        int bufferSize = AudioRecord.getMinBufferSize(64000, AudioFormat.CHANNEL_IN_STEREO, // 录音配置
                AudioFormat.ENCODING_PCM_16BIT);
        Log.d(TAG, "record bufferSize=(" + bufferSize + ")");
        // One buffer of the recorder's minimum size is reused for every read.
        byte[] bytes = new byte[bufferSize];
        try {
            os = new FileOutputStream(mFilePath);
            Log.d(TAG, "after recorder create file");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            mFileName = null;
            mHandler.sendEmptyMessage(RECORD_END);
            return;
        }
        // Recording starts only after the output stream is opened. If opening fails, the
        // recording is ended through RECORD_END and nothing is recorded.
        AudioRecord record = mAudioRecord;
        record.startRecording();
        int readLen = -1;
        // The loop keeps reading until RECORD_END or onStop clears mIsRecording from the main
        // thread.
        while (mIsRecording) {
            readLen = record.read(bytes, 0, bufferSize);
            Log.d(TAG, "record byte=(" + readLen + ")");
            // An error code here is only logged, and only positive lengths reach the write
            // branch below.
            if (readLen == AudioRecord.ERROR_INVALID_OPERATION || readLen == AudioRecord
                    .ERROR_BAD_VALUE) {
                Log.d(TAG, " Audio record read err");
            }
            if (readLen > 0) {
                try {
                    // Each chunk is halved, so readLen / 2 bytes are written, which is one 2-byte
                    // sample from each 4-byte stereo frame.
                    os.write(splitStereoPcm(bytes), 0, readLen / 2);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                Log.d(TAG, "$$$record byte=0");
            }
        }

        Log.d(TAG, "after writer record");
        try {
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps one 2-byte sample from each 4-byte stereo frame. For frames starting at bytes 0 and 4,
     * i = 0 copies bytes 0-1 into packed[0], and i = 1 overwrites them with bytes 2-3. Likewise, i
     * = 2 and i = 3 place bytes 6-7 into packed[2], so the second sample of each frame remains.
     */
    private byte[] splitStereoPcm(byte[] bytes) {
        byte[] packed = new byte[bytes.length / 2];
        // The output length must stay even, because the last odd i copies two bytes starting at i
        // - 1. An odd input length below a multiple of four would make the copy at the even i run
        // past the end of packed.
        for (int i = 0; i < packed.length; i++) {
            if (i % 2 == 0) {
                System.arraycopy(bytes, i * 2, packed, i, 2);
            } else {
                System.arraycopy(bytes, i * 2, packed, i - 1, 2);
            }
        }
        return packed;
    }

    /**
     * Receives the result of the storage upload started by the save button and forwards the stored
     * file's key and hash to the server.
     */
    public class UpComplitHandler implements UpCompletionHandler {

        @Override
        public void complete(String s, ResponseInfo responseInfo, JSONObject jsonObject) {
            // The JSON key and hash are read only on success. A JSONException is only logged, and
            // then the progress dialog stays open.
            if (responseInfo.isOK()) {
                try {
                    String key = jsonObject.getString("key");
                    String hash = jsonObject.getString("hash");
                    // Registers the upload with the server, passing the key, the hash and the
                    // recorded duration in whole seconds from time.
                    AudioModel.getInstance().uploadAudio(key, hash, time, new HttpAPIModel.HttpAPIListener() {
                        @Override
                        public void onSuccessResponse(Object result) {
                            mBinding.progressBar.setVisibility(View.GONE);//注销掉动画效果
                            customProgressDialog.dismiss();
                            // The activity closes only after the server has recorded the upload.
                            // If that call fails, the progress dialog is dismissed and the
                            // activity stays open.
                            finish();
                        }

                        @Override
                        public void onFailResponse(String failString) {
                            customProgressDialog.dismiss();
                            ToastKit.showShort(YuYinActivity.this, failString);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                mBinding.progressBar.setVisibility(View.GONE);//注销掉动画效果
                customProgressDialog.dismiss();
                ToastKit.showShort(YuYinActivity.this, "上传失败");
            }
        }
    }
}
