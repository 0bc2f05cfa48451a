// Stand-in for Matisse (library not served; see README). forResult opens the system picker
// (ACTION_GET_CONTENT, several items when maxSelectable > 1) for the chosen media types;
// obtainResult reads the returned Uris and obtainPathResult turns them into file paths, copying
// content Uris into the cache (keeping the file extension). Theme, orientation, thumbnail scale,
// counting, image engine and preview belong to Matisse's own gallery screen, which the system
// picker replaces, so those calls change nothing.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    private static final String EXTRA_PATHS = "com.zhihu.matisse.extra.PATHS";
    private static Context sAppContext;

    private final Activity mActivity;
    private Set<MimeType> mMimeTypes = MimeType.ofAll();
    private int mMaxSelectable = 1;

    private Matisse(Activity activity) {
        mActivity = activity;
        sAppContext = activity.getApplicationContext();
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public Matisse choose(Set<MimeType> mimeTypes) {
        mMimeTypes = mimeTypes;
        return this;
    }

    public Matisse countable(boolean countable) {
        return this;
    }

    public Matisse maxSelectable(int maxSelectable) {
        // This stub does no check here; Matisse throws IllegalArgumentException for values below
        // 1.
        mMaxSelectable = maxSelectable;
        return this;
    }

    public Matisse theme(int themeId) {
        return this;
    }

    public Matisse restrictOrientation(int orientation) {
        return this;
    }

    public Matisse thumbnailScale(float scale) {
        return this;
    }

    public Matisse imageEngine(GlideEngine imageEngine) {
        return this;
    }

    public Matisse showPreview(boolean showPreview) {
        return this;
    }

    public void forResult(int requestCode) {
        boolean images = true;
        boolean videos = true;
        String[] types = new String[mMimeTypes.size()];
        int i = 0;
        for (MimeType type : mMimeTypes) {
            types[i++] = type.getMimeTypeName();
            images &= type.getMimeTypeName().startsWith("image/");
            videos &= type.getMimeTypeName().startsWith("video/");
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(images ? "image/*" : videos ? "video/*" : "*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mMaxSelectable > 1);
        try {
            mActivity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Intent pick = new Intent(Intent.ACTION_PICK, videos ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            mActivity.startActivityForResult(pick, requestCode);
        }
    }

    /** The picked Uris: the ClipData items for a multiple pick, else the single data Uri. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        // A null Intent gives an empty list in this stub; Matisse's own obtainResult reads the
        // extra straight from it and throws.
        if (data == null) {
            return uris;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /** File paths of the picked items; computed once per result Intent, a fresh list each call. */
    public static List<String> obtainPathResult(Intent data) {
        // This also gives an empty list on null, where Matisse throws.
        if (data == null) {
            return new ArrayList<>();
        }
        ArrayList<String> paths = data.getStringArrayListExtra(EXTRA_PATHS);
        if (paths == null) {
            paths = new ArrayList<>();
            for (Uri uri : obtainResult(data)) {
                String path = toPath(uri);
                if (path != null) {
                    paths.add(path);
                }
            }
            data.putStringArrayListExtra(EXTRA_PATHS, paths);
        }
        return new ArrayList<>(paths);
    }

    private static String toPath(Uri uri) {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (sAppContext == null) {
            return null;
        }
        File dir = new File(sAppContext.getCacheDir(), "matisse");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + "_" + displayName(uri));
        try (InputStream in = sAppContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    /** The provider's display name, or "pick.<ext>" from the Uri's MIME type. */
    private static String displayName(Uri uri) {
        try (Cursor cursor = sAppContext.getContentResolver().query(uri,
                new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0).replace('/', '_');
            }
        } catch (Exception ignored) {
            // fall back to the MIME type
        }
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(sAppContext.getContentResolver().getType(uri));
        return "pick." + (ext != null ? ext : "jpg");
    }
}
