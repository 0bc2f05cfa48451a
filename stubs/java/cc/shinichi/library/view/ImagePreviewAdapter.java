// Stand-in for BigImageViewPager's ImagePreviewAdapter (library not served; see README): one
// full-screen ImageView per image, loaded with Glide; a tap closes the preview. After the list
// changes, notifyDataSetChanged rebuilds every page.
package cc.shinichi.library.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

import cc.shinichi.library.bean.ImageInfo;

public class ImagePreviewAdapter extends PagerAdapter {

    private final Activity activity;
    private final List<ImageInfo> imageInfoList;

    public ImagePreviewAdapter(Activity activity, List<ImageInfo> imageInfoList) {
        this.activity = activity;
        this.imageInfoList = imageInfoList;
    }

    @Override
    public int getCount() {
        return imageInfoList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A plain ImageView, so the image cannot be pinch-zoomed, unlike the library's pages,
        // which let large images be zoomed.
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> activity.finish());
        Glide.with(activity).load(imageInfoList.get(position).getOriginUrl()).into(imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
