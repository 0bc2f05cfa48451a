/*
 * Part of the backend stand-in (see BackendServer): uploads through Qiniu. /get_upload_token issues a
 * key and an upload token for it; the stand-in is also the Qiniu upload host (R.string.qiniu_upload_host),
 * where the SDK posts its form upload (multipart POST "/" with token, key, crc32 and file) and gets
 * {"key", "hash"} back (hash = Qiniu's etag of the bytes); the file is then served at its key. The app
 * registers the key afterwards: the voice intro, a short video, a post's video. Pictures come instead as
 * base64 data URIs in a POST field (update_img, update_imgs as a JSON array); they are stored and
 * served the same way, and their urls answered.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

final class UploadApi {
    private UploadApi() {}

    /** Where stored files are fetched from: the stand-in itself. */
    static final String FILE_HOST = "http://127.0.0.1:" + BackendServer.PORT + "/";
    private static final int BLOCK = 4 * 1024 * 1024;

    static void register(BackendServer server) {
        JsonObject state = server.state();
        // A token for one key; the key keeps the file's extension.
        server.on("/get_upload_token", request -> {
            JsonObject me = Data.me(request);
            String ext = request.get("ext").replaceAll("[^A-Za-z0-9]", "");
            String key = "u" + Data.id(me) + "/" + UUID.randomUUID().toString().replace("-", "") + (ext.isEmpty() ? "" : "." + ext);
            JsonObject policy = new JsonObject();
            policy.addProperty("scope", "yuliao:" + key);
            policy.addProperty("deadline", Data.nowSeconds() + 3600);
            // A Qiniu upload token is the access key, an HMAC-SHA1 signature of the policy and the
            // encoded policy. Here the middle part is random, and the upload host at "/" accepts a
            // token only by finding it in upload_tokens, not by checking a signature.
            String token = "standin:" + UUID.randomUUID().toString().replace("-", "") + ":"
                    + Base64.getUrlEncoder().encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
            JsonObject issued = new JsonObject();
            issued.addProperty("key", key);
            issued.addProperty("user_id", Data.id(me));
            issued.add("deadline", policy.get("deadline"));
            state.getAsJsonObject("upload_tokens").add(token, issued);
            JsonObject info = new JsonObject();
            info.addProperty("key", key);
            info.addProperty("token", token);
            return info;
        });
        // Qiniu's form upload: the token must be one issued and unexpired, the key the token's.
        server.onWhole("/", request -> {
            JsonObject issued = state.getAsJsonObject("upload_tokens").getAsJsonObject(request.get("token"));
            if (issued == null || issued.get("deadline").getAsLong() < Data.nowSeconds()) {
                throw new BackendServer.Refused("bad token");
            }
            String key = request.params.containsKey("key") ? request.get("key") : Data.str(issued, "key");
            if (!key.equals(Data.str(issued, "key"))) {
                throw new BackendServer.Refused("key doesn't match with scope");
            }
            byte[] file = request.files.get("file");
            if (file == null) {
                throw new BackendServer.Refused("file is empty");
            }
            CRC32 crc = new CRC32();
            crc.update(file);
            if (request.params.containsKey("crc32") && !request.get("crc32").equals(String.valueOf(crc.getValue()))) {
                throw new BackendServer.Refused("unmatched checksum");
            }
            JsonObject stored = new JsonObject();
            stored.add("user_id", issued.get("user_id"));
            stored.addProperty("hash", etag(file));
            stored.addProperty("size", file.length);
            state.getAsJsonObject("uploads").add(key, stored);
            server.serveFile("/" + key, file);
            JsonObject answer = new JsonObject();
            answer.addProperty("key", key);
            answer.add("hash", stored.get("hash"));
            return answer;
        });
        server.on("/user/update_sound", request -> {
            JsonObject me = Data.me(request);
            String url = uploaded(state, request, me);
            me.addProperty("sound", url);
            me.addProperty("sound_length", request.getInt("length"));
            return null;
        });
        server.on("/user_video/publish", request -> {
            JsonObject me = Data.me(request);
            JsonObject video = new JsonObject();
            video.addProperty("video_url", uploaded(state, request, me));
            video.addProperty("id", Data.nextId(state, "videos"));
            video.addProperty("user_id", Data.id(me));
            video.addProperty("thumb", request.get("thumb").isEmpty() ? "" : storeImage(server, me, request.get("thumb")));
            video.addProperty("descript", request.get("descript"));
            video.addProperty("thumb_times", 0);
            video.addProperty("create_time", Data.nowSeconds());
            state.getAsJsonArray("videos").add(video);
            return null;
        });
        server.on("/user/update_img", request -> new JsonPrimitive(storeImage(server, Data.me(request), request.get("img"))));
        server.on("/user/update_imgs", request -> {
            JsonObject me = Data.me(request);
            JsonArray imgs;
            try {
                imgs = com.google.gson.JsonParser.parseString(request.get("imgs")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new BackendServer.Refused("图片格式错误");
            }
            JsonArray urls = new JsonArray();
            for (com.google.gson.JsonElement img : imgs) {
                urls.add(storeImage(server, me, img.isJsonPrimitive() ? img.getAsString() : ""));
            }
            return urls;
        });
        // A post's video: its url, which /issue/publish then carries.
        server.on("/finish_upload", request -> new JsonPrimitive(uploaded(state, request, Data.me(request))));
        // One user's videos, newest first.
        server.on("/user_video/list", request -> {
            Data.me(request);
            List<JsonObject> videos = Data.where(state, "videos", v -> Data.intOf(v, "user_id") == request.getInt("user_id"));
            videos.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
            JsonArray info = new JsonArray();
            for (JsonObject video : Data.page(videos, request, 8)) {
                JsonObject item = Data.brief(video, "id", "thumb");
                item.addProperty("thumb_times", Data.intOf(video, "thumb_times"));
                info.add(item);
            }
            return info;
        });
    }

    /** The url of the user's uploaded file that key and hash name, or a refusal. */
    private static String uploaded(JsonObject state, BackendServer.Request request, JsonObject me) {
        JsonObject stored = state.getAsJsonObject("uploads").getAsJsonObject(request.get("key"));
        if (stored == null || Data.intOf(stored, "user_id") != Data.id(me) || !Data.str(stored, "hash").equals(request.get("hash"))) {
            throw new BackendServer.Refused("文件未上传");
        }
        return FILE_HOST + request.get("key");
    }

    /** Stores the picture of a data URI ("data:image/png;base64,...") as the user's upload; answers its url. */
    static String storeImage(BackendServer server, JsonObject me, String dataUri) {
        Matcher uri = DATA_URI.matcher(dataUri);
        byte[] bytes;
        try {
            bytes = uri.matches() ? Base64.getMimeDecoder().decode(uri.group(2)) : new byte[0];
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        if (bytes.length == 0) {
            throw new BackendServer.Refused("图片格式错误");
        }
        String key = "u" + Data.id(me) + "/" + UUID.randomUUID().toString().replace("-", "") + "." + uri.group(1).replace("jpeg", "jpg");
        JsonObject stored = new JsonObject();
        stored.addProperty("user_id", Data.id(me));
        stored.addProperty("hash", etag(bytes));
        stored.addProperty("size", bytes.length);
        server.state().getAsJsonObject("uploads").add(key, stored);
        server.serveFile("/" + key, bytes);
        return FILE_HOST + key;
    }

    private static final Pattern DATA_URI = Pattern.compile("data:image/(\\w+);base64,(.*)", Pattern.DOTALL);

    /** Qiniu's etag: SHA-1 of the bytes (one 4 MB block) or of the blocks' SHA-1s, url-safe base64. */
    static String etag(byte[] data) {
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            byte[] digest;
            byte prefix = 0x16;
            if (data.length <= BLOCK) {
                digest = sha1.digest(data);
            } else {
                prefix = (byte) 0x96;
                for (int at = 0; at < data.length; at += BLOCK) {
                    MessageDigest block = MessageDigest.getInstance("SHA-1");
                    block.update(data, at, Math.min(BLOCK, data.length - at));
                    sha1.update(block.digest());
                }
                digest = sha1.digest();
            }
            byte[] tagged = new byte[digest.length + 1];
            tagged[0] = prefix;
            System.arraycopy(digest, 0, tagged, 1, digest.length);
            return Base64.getUrlEncoder().encodeToString(tagged);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final Pattern NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"");

    /** A multipart/form-data body: text parts go into params, parts with a filename into files. */
    static void parseMultipart(byte[] body, String contentType, Map<String, String> params, Map<String, byte[]> files) {
        String boundary = "--" + contentType.replaceFirst(".*boundary=\"?([^\";]+).*", "$1");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf(boundary);
        while (start >= 0) {
            int head = start + boundary.length() + 2;
            int end = text.indexOf("\r\n" + boundary, head);
            int split = text.indexOf("\r\n\r\n", head);
            if (end < 0 || split < 0 || split > end) {
                break;
            }
            String headers = text.substring(head, split);
            byte[] content = text.substring(split + 4, end).getBytes(StandardCharsets.ISO_8859_1);
            Matcher name = NAME.matcher(headers.replace("\r\n", ";"));
            if (name.find()) {
                if (headers.contains("filename=")) {
                    files.put(name.group(1), content);
                } else {
                    params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            start = end + 2;
        }
    }
}
