/*
 * Queries the audio entries of the device's MediaStore and maps each row to a MusicInfo.
 * queryMusic builds a music-only selection with an optional LIKE filter on the title.
 * querySaveMusic splits the saved comma-separated ids and runs one query per id. Both go through
 * query, which sorts by title, reads the columns by their position in PROJECTION and returns an
 * empty list when the resolver returns null or throws.
 */
package com.yl.yuliao.util.music;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.yl.yuliao.util.SaveDataUtil;
import com.yl.yuliao.util.music.info.MusicInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads songs from the device's media library (MediaStore).
 */
public class MusicUtils {
    /**
     * The column order here fixes the indexes 0 to 4 that query reads, so a change in order must
     * be made in both places.
     */
    private static final String[] PROJECTION = {
            MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION};

    /** Every song whose title contains the keywords (all songs for empty keywords). */
    public static List<MusicInfo> queryMusic(Context context, String keywords) {
        String selection = MediaStore.Audio.Media.IS_MUSIC + " != 0";
        String[] args = null;
        if (keywords != null && !keywords.trim().isEmpty()) {
            selection += " AND " + MediaStore.Audio.Media.TITLE + " LIKE ?";
            // The keywords are passed as a bound argument, not pasted into the SQL text; a % or _
            // the user types still acts as a LIKE wildcard.
            args = new String[]{"%" + keywords.trim() + "%"};
        }
        return query(context, selection, args);
    }

    /** The songs the user added to the room playlist (ids saved by SaveDataUtil), in saved order. */
    public static List<MusicInfo> querySaveMusic(Context context) {
        List<MusicInfo> result = new ArrayList<>();
        String saved = SaveDataUtil.getMusicList(context);
        if (saved == null || saved.isEmpty()) {
            return result;
        }
        // Each id is queried on its own, so the saved order is kept, because an _ID match returns
        // at most one song. An id that is no longer in the library adds nothing, and pieces that
        // are not numbers, such as an empty entry, are skipped.
        for (String id : saved.split(",")) {
            if (!id.trim().matches("\\d+")) {
                continue;
            }
            result.addAll(query(context, MediaStore.Audio.Media._ID + " = ?", new String[]{id.trim()}));
        }
        return result;
    }

    private static List<MusicInfo> query(Context context, String selection, String[] args) {
        List<MusicInfo> list = new ArrayList<>();
        // try-with-resources closes the cursor even when reading a row throws.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                PROJECTION, selection, args, MediaStore.Audio.Media.TITLE)) {
            if (cursor == null) {
                return list;
            }
            while (cursor.moveToNext()) {
                MusicInfo info = new MusicInfo();
                info.songId = cursor.getLong(0);
                info.musicName = cursor.getString(1);
                info.artist = cursor.getString(2) == null ? "<unknown>" : cursor.getString(2);
                info.data = cursor.getString(3);
                info.duration = cursor.getLong(4);
                list.add(info);
            }
        } catch (RuntimeException e) {
            // No media library or no permission to read it: no songs.
        }
        return list;
    }
}
