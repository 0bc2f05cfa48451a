/*
 * Bridges an Android view's drawing surface to native rendering code. The constructor registers
 * this object as a listener on either a SurfaceView's holder or a TextureView, and the resulting
 * lifecycle callbacks forward created, changed and destroyed events to three native methods keyed
 * by the worker value. Each forward happens only while the handle is nonzero, so dispose() stops
 * further forwarding without unregistering the listeners. For a TextureView, the Surface wrapping
 * the texture is kept in a field between availability and destruction, and getSurface() returns
 * whatever surface the view type currently offers.
 */
package io.agora.rtc2.video;

import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

/**
 * Implements both listener interfaces so one object can serve either view type; only the interface
 * matching the given view is registered.
 */
public class AndroidSurfaceRender implements
        SurfaceHolder.Callback, TextureView.SurfaceTextureListener {

    private final static String TAG = "AndroidSurfaceRender";
    private SurfaceHolder holder;
    /**
     * Zero acts as the disabled state: every lifecycle callback checks it before calling native
     * code, and dispose() sets it back to zero.
     */
    private long mNativeHandle = 0;
    /**
     * Passed as the first argument of each native call; the callbacks test the handle, not this
     * value.
     */
    private long mNativeWorker = 0;
    private View localView = null;
    /**
     * Set only on the TextureView path, from availability until destruction, so size changes reuse
     * the same Surface the native side received at creation.
     */
    private Surface localSurface = null;

    public AndroidSurfaceRender(View view, long nativeHandle, long nativeWorker) {
        Log.i(TAG, "constuctor:view=" + view + " handle=" + nativeHandle);
        mNativeHandle = nativeHandle;
        mNativeWorker = nativeWorker;
        localView = view;
        if (view instanceof SurfaceView) {
            holder = ((SurfaceView)view).getHolder();
            if (holder != null) {
                holder.addCallback(this);
            } else {
                Log.e(TAG, "error!holder is null!");
            }
        } else {
            ((TextureView)view).setSurfaceTextureListener(this);
        }
    }
    
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.i(TAG, "surfaceCreated:mNativeHandle=" + mNativeHandle);
        if (mNativeHandle != 0) {
            if (holder.getSurface() != null) {
                nativeSurfaceCreated(mNativeWorker, holder.getSurface());
            } else {
                Log.e(TAG, "surfaceCreated:surface==null!");
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int in_width, int in_height) {
        Log.i(TAG, "surfaceChanged:format=" + format + " in_width=" + in_width + " in_height=" + in_height + " mNativeHandle=" + mNativeHandle);
        if (mNativeHandle != 0) {
            if (holder.getSurface() != null) {
                nativeSurfaceChanged(mNativeWorker, holder.getSurface(), format, in_width, in_height);
            } else {
                Log.e(TAG, "surfaceChanged:surface==null!");
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.i(TAG, "surfaceDestroyed, mNativeHandle=" + mNativeHandle);
        if (mNativeHandle != 0) {
            nativeSurfaceDestroyed(mNativeWorker);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        Log.i(TAG, "onSurfaceTextureAvailable=" + mNativeHandle);
        if (mNativeHandle != 0) {
            // Wraps the texture once and keeps it, so the later size change and getSurface() hand
            // out this same object.
            localSurface = new Surface(surface);
            nativeSurfaceCreated(mNativeWorker, localSurface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        Log.i(TAG, "onSurfaceTextureSizeChanged:format=0 in_width=" + width + " in_height=" + height + " mNativeHandle=" + mNativeHandle);
        if (mNativeHandle != 0) {
            if (localSurface != null) {
                // A TextureView reports no pixel format, so 0 is passed where the SurfaceView path
                // passes the holder's format.
                nativeSurfaceChanged(mNativeWorker, localSurface, 0, width, height);
            } else {
                Log.e(TAG, "onSurfaceTextureSizeChanged:localSurface==null!");
            }
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        Log.i(TAG, "onSurfaceTextureDestroyed, mNativeHandle=" + mNativeHandle);
        if (mNativeHandle != 0) {
            nativeSurfaceDestroyed(mNativeWorker);
            localSurface = null;
        }
        // Returning true lets the TextureView release the SurfaceTexture itself after this
        // callback.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * Only clears the handle; the listeners stay registered, so later callbacks still arrive but
     * skip the native calls.
     */
    public void dispose() {
        Log.i(TAG, "dispose()");
        mNativeHandle = 0;
    }

    public long getNativeHandle() {
        Log.i(TAG, "getNativeHandle()");
        return mNativeHandle;
    }

    /**
     * For a SurfaceView, returns the holder's surface only while it is valid; for a TextureView,
     * returns the stored Surface if one exists; otherwise falls through to null.
     */
    public Surface getSurface() {
        if (localView == null) {
            return null;
        } else if (localView instanceof SurfaceView) {
            if (holder != null) {
                Surface surface = holder.getSurface();
                if (surface.isValid()) {
                    return surface;
                }
            }
        } else if (localView instanceof TextureView) {
            if (localSurface != null) {
                return localSurface;
            } else {
                // Wraps the current texture in a new Surface on each call without storing it; null is
                // returned if the texture is not yet available.
                SurfaceTexture texture = ((TextureView)localView).getSurfaceTexture();
                if (texture != null) {
                    return new Surface(texture);
                }
            }
        }
        return null;
    }

    /**
     * Implemented in native code; each call takes the worker value rather than the handle.
     */
    private native void nativeSurfaceCreated(long nativeWorker, Surface surface);
    private native void nativeSurfaceChanged(long nativeWorker, Surface surface, int format, int width, int height);
    private native void nativeSurfaceDestroyed(long nativeWorker);
}
