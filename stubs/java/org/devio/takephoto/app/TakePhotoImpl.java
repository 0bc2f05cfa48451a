// Stand-in for TakePhoto's TakePhotoImpl (library not served; see README). Starts the system camera
// (ACTION_IMAGE_CAPTURE into the given Uri) or picker (ACTION_GET_CONTENT image/*); on the result it
// copies the picture to a file, crops it to the CropOptions aspect ratio (centred), compresses it
// to the CompressConfig limits and reports the paths through the TakeResultListener.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {

    private static final int REQUEST_CAPTURE = 0x7A01;
    private static final int REQUEST_GALLERY = 0x7A02;
    private static final int CROP_MAX_SIDE = 2048;

    private final Activity activity;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        onPickFromCaptureWithCrop(outPutUri, null);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(intent, REQUEST_CAPTURE);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        start(intent, REQUEST_GALLERY);
    }

    private void start(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            listener.takeFail(TResult.of(null), "no app can handle " + intent.getAction());
        }
    }

    /**
     * showCompressDialog is ignored. The library's version shows a progress dialog while it
     * compresses.
     */
    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        // TakePhotoOptions carries no setting (see there).
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable("takephoto_outPutUri");
            cropOptions = (CropOptions) savedInstanceState.getSerializable("takephoto_cropOptions");
            compressConfig = (CompressConfig) savedInstanceState.getSerializable("takephoto_compressConfig");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("takephoto_outPutUri", outPutUri);
        outState.putSerializable("takephoto_cropOptions", cropOptions);
        outState.putSerializable("takephoto_compressConfig", compressConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_GALLERY) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        Uri source = requestCode == REQUEST_CAPTURE ? outPutUri : (data != null ? data.getData() : null);
        if (source == null) {
            listener.takeFail(TResult.of(null), "no picture returned");
            return;
        }
        TImage image = null;
        try {
            File target = "file".equals(outPutUri == null ? null : outPutUri.getScheme())
                    ? new File(outPutUri.getPath())
                    : new File(cacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
            if (!source.equals(Uri.fromFile(target))) {
                copy(source, target);
            }
            // Crops with no user step. The largest centred region of the aspect ratio is cut from
            // a copy downsampled so its longest side stays under 2048, then rewritten in place as
            // JPEG at quality 95. The library's version opens a crop screen where the user picks
            // the region.
            if (cropOptions != null && cropOptions.getAspectX() > 0 && cropOptions.getAspectY() > 0) {
                crop(target, cropOptions.getAspectX(), cropOptions.getAspectY());
            }
            image = new TImage(target.getAbsolutePath());
            if (compressConfig != null) {
                // Compresses synchronously on the thread that delivers onActivityResult, before
                // takeSuccess is called. The library's version compresses on a background thread
                // and reports afterwards.
                image.setCompressPath(compress(target, compressConfig));
            }
            listener.takeSuccess(TResult.of(image));
        } catch (IOException | RuntimeException e) {
            listener.takeFail(TResult.of(image), "could not read the picture: " + e.getMessage());
        }
    }

    private File cacheDir() {
        File dir = new File(activity.getCacheDir(), "takephoto");
        dir.mkdirs();
        return dir;
    }

    private void copy(Uri source, File target) throws IOException {
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream in = activity.getContentResolver().openInputStream(source);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                throw new IOException("cannot open " + source);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    /** Decodes with a sample size that keeps the longest side at or under maxSide. */
    private static Bitmap decode(File file, int maxSide) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("not an image: " + file);
        }
        return bitmap;
    }

    private static void crop(File file, int aspectX, int aspectY) throws IOException {
        Bitmap src = decode(file, CROP_MAX_SIDE);
        int w = src.getWidth();
        int h = src.getHeight();
        int cropW = w;
        int cropH = (int) ((long) w * aspectY / aspectX);
        if (cropH > h) {
            cropH = h;
            cropW = (int) ((long) h * aspectX / aspectY);
        }
        Bitmap cropped = Bitmap.createBitmap(src, (w - cropW) / 2, (h - cropH) / 2, Math.max(1, cropW), Math.max(1, cropH));
        try (OutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
    }

    /** Scales to maxPixel on the longest side and lowers JPEG quality until maxSize bytes. */
    private String compress(File original, CompressConfig config) throws IOException {
        if (original.length() <= config.getMaxSize()) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(original.getAbsolutePath(), bounds);
            if (Math.max(bounds.outWidth, bounds.outHeight) <= config.getMaxPixel()) {
                return original.getAbsolutePath();
            }
        }
        Bitmap bitmap = decode(original, config.getMaxPixel());
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest > config.getMaxPixel()) {
            float scale = (float) config.getMaxPixel() / longest;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (bytes.size() > config.getMaxSize() && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        File compressed = new File(cacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(compressed)) {
            bytes.writeTo(out);
        }
        if (!config.isReserveRaw() && original.getParentFile() != null
                && original.getParentFile().equals(cacheDir())) {
            original.delete();
        }
        return compressed.getAbsolutePath();
    }
}
