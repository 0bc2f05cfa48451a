// Stand-in for BigImageViewPager's preview screen (library not served; see README): a black
// full-screen ViewPager of the ImagePreview images with an "n/total" counter, and, as configured,
// save, delete and more buttons. Must be declared in the app's manifest.
package cc.shinichi.library.view;

import android.app.Activity;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

public class ImagePreviewActivity extends Activity {

    private final List<ImageInfo> imageInfoList = new ArrayList<>();
    private ImagePreviewAdapter adapter;
    private ViewPager viewPager;
    private TextView indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        final ImagePreview preview = ImagePreview.getInstance();
        imageInfoList.addAll(preview.getImageInfoList());
        if (imageInfoList.isEmpty()) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0xFF000000);
        viewPager = new ViewPager(this);
        viewPager.setId(View.generateViewId());
        adapter = new ImagePreviewAdapter(this, imageInfoList);
        viewPager.setAdapter(adapter);
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                updateIndicator();
            }
        });
        root.addView(viewPager, new FrameLayout.LayoutParams(-1, -1));
        indicator = addButton(root, null, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
        viewPager.setCurrentItem(Math.max(0, Math.min(preview.getIndex(), imageInfoList.size() - 1)), false);
        updateIndicator();
        if (preview.isShowDownButton()) {
            addButton(root, "保存", Gravity.BOTTOM | Gravity.END).setOnClickListener(v -> download());
        }
        if (preview.isShowDelete()) {
            addButton(root, "删除", Gravity.BOTTOM | Gravity.START).setOnClickListener(v -> {
                int index = viewPager.getCurrentItem();
                if (preview.getOnDeleteClickListener() != null) {
                    preview.getOnDeleteClickListener().deleteClickListener(index);
                }
                imageInfoList.remove(index);
                if (imageInfoList.isEmpty()) {
                    finish();
                    return;
                }
                adapter.notifyDataSetChanged();
            });
        }
        if (preview.getOnRlMoreClickListener() != null) {
            addButton(root, "更多", Gravity.TOP | Gravity.END).setOnClickListener(v ->
                    preview.getOnRlMoreClickListener().onClick(this, imageInfoList, adapter, viewPager.getCurrentItem()));
        }
        setContentView(root);
    }

    private TextView addButton(FrameLayout root, String text, int gravity) {
        TextView tv = new TextView(this);
        tv.setText(text);
        tv.setTextColor(0xFFFFFFFF);
        tv.setTextSize(16);
        tv.setPadding(40, 40, 40, 40);
        root.addView(tv, new FrameLayout.LayoutParams(-2, -2, gravity));
        return tv;
    }

    private void updateIndicator() {
        if (!imageInfoList.isEmpty()) {
            indicator.setText((viewPager.getCurrentItem() + 1) + "/" + imageInfoList.size());
        }
    }

    /** Saves the current image (from Glide's cache or the network) into the app's Pictures folder. */
    private void download() {
        final String url = imageInfoList.get(viewPager.getCurrentItem()).getOriginUrl();
        // Unlike the library, which saves into a shared gallery folder, this stub writes into this
        // app's own Pictures folder, or its internal files folder when there is none, and always
        // names the file .jpg whatever the image format.
        final File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        new Thread(() -> {
            String message;
            try {
                File source = Glide.with(getApplicationContext()).asFile().load(url).submit().get();
                File target = new File(dir != null ? dir : getFilesDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
                try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                message = "已保存到 " + target.getAbsolutePath();
            } catch (Exception e) {
                message = "保存失败";
            }
            final String toast = message;
            runOnUiThread(() -> Toast.makeText(ImagePreviewActivity.this, toast, Toast.LENGTH_SHORT).show());
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            ImagePreview.getInstance().reset();
        }
    }
}
