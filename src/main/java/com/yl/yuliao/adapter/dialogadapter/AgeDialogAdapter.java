/*
 * Renders a single-choice list of age options in a dialog, styling the row whose layout position
 * matches the stored selection as selected. The selection starts at 0, so the first row is
 * highlighted by default. setPosition only stores the index, so the caller must notify the adapter
 * to restyle rows.
 */
package com.yl.yuliao.adapter.dialogadapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yl.yuliao.R;
import com.yl.yuliao.base.AppClient;
import com.yl.yuliao.bean.ListDialogBean;

import java.util.List;

public class AgeDialogAdapter extends BaseQuickAdapter<ListDialogBean, BaseViewHolder> {

    private int position = 0;
    public AgeDialogAdapter(List<ListDialogBean> data) {
        super(R.layout.item_dialog_rv, data);

    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, ListDialogBean item) {


        // After setPosition(2) and a refresh, the third row gets the selected background, white
        // bold text, and the others are explicitly reset because holders are reused.
        if (helper.getLayoutPosition() == getPosition()) {
            helper.getView(R.id.tv_age).setBackgroundResource(R.drawable.login_btn_bg);

            helper.setTextColor(R.id.tv_age,
                    ContextCompat.getColor(AppClient.getInstance(), R.color.color_FFFFFF));
            ((TextView) helper.getView(R.id.tv_age)).getPaint().setFakeBoldText(true);
        } else {
            helper.getView(R.id.tv_age).setBackgroundResource(R.drawable.bg_choose_sex_14dp);
            helper.setTextColor(R.id.tv_age,
                    ContextCompat.getColor(AppClient.getInstance(), R.color.color_999999));
            ((TextView) helper.getView(R.id.tv_age)).getPaint().setFakeBoldText(false);
        }
        helper.setText(R.id.tv_age, item.getText());
        // Registers the child view for BaseQuickAdapter's item-child click callback, through which
        // the host learns which option was tapped.
        helper.addOnClickListener(R.id.dialog_rv);
    }
}
