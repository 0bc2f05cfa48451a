/*
 * Renders helper push messages as image-and-text cards and runs an action on click chosen by
 * urlType. bindView sizes the card from the screen width, then shows or hides the image and title
 * depending on whether each is null or empty. The content text is always set. The most recent
 * activity from ActivityUtil is the Context for layout math, image loading and every click action.
 */
package com.yl.yuliao.rongcloud.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yl.yuliao.R;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.model.ImGroupModel;
import com.yl.yuliao.rongcloud.message.HelperImgTextMessage;
import com.yl.yuliao.util.ActivityUtil;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.ImagePreViewUtil;
import com.yl.yuliao.util.ScreenUtil;
import com.yl.yuliao.util.ToastKit;
import com.yl.yuliao.util.agutil.BroadcastUtil;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 消息助手图文消息
 * urlType：0：H5链接, 1：资源页, 2：广播间, 3：加入群组并打开群聊, 4：预览extra中的图片
 */
@ProviderTag(messageContent = HelperImgTextMessage.class, showReadState = true, showProgress = false)
public class HelperImgTextProvider extends IContainerItemProvider.MessageProvider<HelperImgTextMessage> {
    private final static String TAG = "InviteRoomItemProvider";
    /**
     * Holds the card's views, looked up once in newView and read back from the tag in bindView.
     */
    private static class ViewHolder {
        ImageView mImage;
        TextView mTitle;
        TextView mContent;
        ConstraintLayout mLayout;
        TextView tvDetail;
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.rc_item_helper_imgtext, null);
        ViewHolder holder = new ViewHolder();
        holder.mImage = view.findViewById(R.id.iv_thumb);
        holder.mTitle = view.findViewById(R.id.tv_title);
        holder.mContent = view.findViewById(R.id.tv_content);
        holder.mLayout = view.findViewById(R.id.layout);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View v, final int position, final HelperImgTextMessage message, final UIMessage uiMessage) {
        ViewHolder viewHolder = (ViewHolder) v.getTag();
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams;
        // Existing margin params are reused as they are, and any other params are wrapped so that
        // the width and margins below can be set.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
        }
        // Sizes are scaled from a 375-unit-wide design, with multiplication before integer
        // division. On a 1080 px screen the width is 1080*258/375 = 743 px and the right margin is
        // 1080*10/375 = 28 px, while the bottom margin stays a fixed 30 px.
        marginLayoutParams.width = ScreenUtil.getScreenWidthPx(ActivityUtil.getInstance().getLastActivity())*258/375;
        marginLayoutParams.setMargins(0, 0,  ScreenUtil.getScreenWidthPx(ActivityUtil.getInstance().getLastActivity())*10/375, 30);
        v.setLayoutParams(marginLayoutParams);

        // Recycled views keep their old visibility, so both branches set it. GONE removes the
        // image from the layout when the uri is null or empty.
        if (message.getImageUri() != null && !message.getImageUri().equals("")) {
            viewHolder.mImage.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().load(ActivityUtil.getInstance().getLastActivity(), viewHolder.mImage, message.getImageUri());
        } else {
            viewHolder.mImage.setVisibility(View.GONE);
        }

        // The title follows the same null-or-empty rule as the image.
        if (message.getTitle() != null && !message.getTitle().equals("")) {
            viewHolder.mTitle.setVisibility(View.VISIBLE);
            viewHolder.mTitle.setText(message.getTitle());
        } else {
            viewHolder.mTitle.setVisibility(View.GONE);
        }
        viewHolder.mContent.setText(message.getContent());
    }

    @Override
    public Spannable getContentSummary(HelperImgTextMessage data) {
        // This overload ignores the message and gives the same fixed label for every card.
        return new SpannableString("推送消息");
    }

    @Override
    public Spannable getContentSummary(Context context, HelperImgTextMessage data) {
       // The title can be null, in which case this summary is empty.
       return new SpannableString(data.getTitle() == null ? "" : data.getTitle());
    }

    @Override
    public void onItemClick(View view, int i, HelperImgTextMessage content, final UIMessage message) {
        // Each case reads different fields: url for 0, params for 2 and 3, and extra for 3 and 4.
        // Any value other than 0 to 4 falls through to default and nothing happens.
        switch (content.getUrlType()) {
            case 0:
                ArouteHelper.h5(content.getUrl()).navigation();
                break;
            case 1:
                ArouteHelper.resource(1).navigation();
                break;
            case 2:
                // params must be a decimal integer string, because Integer.valueOf throws
                // NumberFormatException otherwise and this case has no try block.
                BroadcastUtil.getInstance().getRoomInfo(ActivityUtil.getInstance().getLastActivity(), Integer.valueOf(content.getParams()));
                break;
            case 3:
                // 申请加入群组，成功后打开群聊，标题取自extra中的title
                ImGroupModel.getInstance().joinGroup(content.getParams(), new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                    // Both callbacks cast the most recent activity to BaseActivity to hide its
                    // loading dialog, so they require that activity to be a BaseActivity.
                    @Override
                    public void onSuccessResponse(BaseResponseBean response) {
                        ((BaseActivity) ActivityUtil.getInstance().getLastActivity()).hideLoadingDialog();
                        // Only code 1 opens the chat, and the title comes from the extra JSON's
                        // "title" key. A null extra makes the map null and the title null.
                        if (response.getCode() == 1) {
                            Type type = new TypeToken<Map<String, String>>(){}.getType();
                            Log.i("devlog", content.getParams());
                            // extra must be a JSON object with string values or null here, since a
                            // parse error is not caught inside this callback.
                            Map<String, String> extra_real = new Gson().fromJson(content.getExtra(), type);
                            RongIM.getInstance().startGroupChat(ActivityUtil.getInstance().getLastActivity(), content.getParams(), extra_real == null ? null : extra_real.get("title"));
                        } else {
                            // Any code other than 1 shows this toast and does not open the chat.
                            ToastKit.showShort(ActivityUtil.getInstance().getLastActivity(), "申请成功");
                        }
                    }

                    @Override
                    public void onFailResponse(String failMsg) {
                        ((BaseActivity) ActivityUtil.getInstance().getLastActivity()).hideLoadingDialog();
                        // The server's failure message is shown to the user exactly as received.
                        ToastKit.showShort(ActivityUtil.getInstance().getLastActivity(), failMsg);
                    }
                });
                break;
            case 4:
                // The catch absorbs malformed extra JSON and similar errors by printing the stack
                // trace, so a bad message does nothing instead of crashing.
                try {
                    List<String> mImages = new ArrayList<>();
                    String extra = content.getExtra();
                    Type type = new TypeToken<Map<String, String>>(){}.getType();
                    // Example: extra {"photo":"a.jpg"} yields a one-item list previewed at index
                    // 0. A null or empty extra, or a missing or empty photo key, opens nothing.
                    if (extra != null && !extra.equals("")) {
                        Map<String, String> map = new Gson().fromJson(extra, type);
                        String photo = map.get("photo");
                        if (photo != null && !photo.equals("")) {
                            mImages.add(photo);
                            ImagePreViewUtil.checkBigImg(ActivityUtil.getInstance().getLastActivity(), false, false, mImages, 0);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }
}
