// Stand-in for BigImageViewPager's ImagePreview (library not served; see README): collects the
// images and options of one preview, and start() opens ImagePreviewActivity on them.
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.view.ImagePreviewActivity;
import cc.shinichi.library.view.ImagePreviewAdapter;
import cc.shinichi.library.view.listener.OnDeleteClickListener;

public class ImagePreview {

    public interface OnRlMoreClickListener {
        void onClick(Activity activity, List<ImageInfo> imageInfoList, ImagePreviewAdapter imagePreviewAdapter, int index);
    }

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private final List<ImageInfo> imageInfoList = new ArrayList<>();
    private int index;
    private boolean showDownButton = true;
    private boolean showDelete;
    private OnDeleteClickListener onDeleteClickListener;
    private OnRlMoreClickListener onRlMoreClickListener;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImage(String image) {
        List<String> list = new ArrayList<>();
        list.add(image);
        return setImageList(list);
    }

    /** The URLs are copied: deleting in the preview does not touch the caller's list. */
    public ImagePreview setImageList(List<String> imageList) {
        imageInfoList.clear();
        for (String url : imageList) {
            ImageInfo info = new ImageInfo();
            info.setOriginUrl(url);
            imageInfoList.add(info);
        }
        return this;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        this.showDownButton = showDownButton;
        return this;
    }

    public ImagePreview setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        return this;
    }

    public ImagePreview setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.onDeleteClickListener = listener;
        return this;
    }

    public ImagePreview setOnRlMoreClickListener(OnRlMoreClickListener listener) {
        this.onRlMoreClickListener = listener;
        return this;
    }

    public List<ImageInfo> getImageInfoList() {
        return imageInfoList;
    }

    public int getIndex() {
        return index;
    }

    public boolean isShowDownButton() {
        return showDownButton;
    }

    public boolean isShowDelete() {
        return showDelete;
    }

    public OnDeleteClickListener getOnDeleteClickListener() {
        return onDeleteClickListener;
    }

    public OnRlMoreClickListener getOnRlMoreClickListener() {
        return onRlMoreClickListener;
    }

    public void start() {
        // A missing context or empty image list just returns here in this stub, while the
        // library's start() throws IllegalArgumentException for these cases.
        if (context == null || imageInfoList.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Forgets the last preview's options (called when its activity closes). */
    public void reset() {
        context = null;
        imageInfoList.clear();
        index = 0;
        showDownButton = true;
        showDelete = false;
        onDeleteClickListener = null;
        onRlMoreClickListener = null;
    }
}
