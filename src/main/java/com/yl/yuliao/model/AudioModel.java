/*
 * Sends an uploaded sound's key, hash and length to the user sound-update endpoint through one
 * lazily created shared instance, reading the reply as a base response.
 */
package com.yl.yuliao.model;

import com.yl.yuliao.api.PostBuilder;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;

public class AudioModel {

    private static AudioModel audioModel = null;

    private static final String UPDATE_SOUND = "/user/update_sound";

    public static AudioModel getInstance(){
        if(null == audioModel){
            audioModel = new AudioModel();
        }
        return audioModel;
    }

    public void uploadAudio(String key, String hash, long length, HttpAPIModel.HttpAPIListener listener){
        PostBuilder builder = new PostBuilder(UPDATE_SOUND);
        builder.addParam("hash",hash);
        builder.addParam("key",key);
        builder.addParam("length",length);
        // The method returns nothing, so the caller gets the outcome only through the supplied
        // listener.
        HttpAPIModel.getInstance().doPost(builder,BaseResponseBean.class,listener);
    }
}
