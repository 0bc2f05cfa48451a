/*
 * Shows a centered, full-window dialog with a fixed set of seven age-group labels in a
 * three-column grid and reports the tapped label through DialogDismissClick. The views are built
 * in onCreate, so the layout and list exist only after the dialog is first shown.
 */
package com.yl.yuliao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.adapter.dialogadapter.AgeDialogAdapter;
import com.yl.yuliao.bean.ListDialogBean;
import com.yl.yuliao.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class ListDialog extends Dialog {


    private RecyclerView mRecyclerView ;
    private Context mContext;
    private List<ListDialogBean> datas;
    private AgeDialogAdapter mAgeDialogAdapter;
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public ListDialog(Context context) {
        super(context, R.style.CustomDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touching outside the content closes the dialog, which is otherwise the only way it
        // closes, since a tap on a label does not dismiss it.
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_list);
        initView();
    }

    private void initView() {
        mRecyclerView=findViewById(R.id.rv_dialog);
        LinearLayout mll_list = findViewById(R.id.ll_list);
        FrameLayout.LayoutParams vipLayoutParams = (FrameLayout.LayoutParams) mll_list.getLayoutParams();
        // Each side margin is 48/374 of the screen width; on a 1080 px screen that is 1080*48/374
        // = 138 px per side.
        vipLayoutParams.leftMargin = ScreenUtil.getScreenWidthPx(mContext)  * 48 / 374;
        vipLayoutParams.rightMargin = ScreenUtil.getScreenWidthPx(mContext)  * 48 / 374;
        mll_list.setLayoutParams(vipLayoutParams);

        datas=new ArrayList<>();
        List<String> age=new ArrayList<>();
        age.add("保密");
        age.add("00后");
        age.add("95后");
        age.add("90后");
        age.add("85后");
        age.add("80后");
        age.add("其他");

        // Seven labels in a three-column grid fill rows of 3, 3 and 1.
        for (int i = 0;i<age.size();i++){
            ListDialogBean listDialogBean = new ListDialogBean();
            listDialogBean.setText(age.get(i));
            datas.add(listDialogBean);
        }
        mAgeDialogAdapter = new AgeDialogAdapter(datas);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(mAgeDialogAdapter);
        // A tap marks the position in the adapter, redraws the grid so the highlight moves, and
        // then passes the tapped label's text to the listener if one is set.
        mAgeDialogAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mAgeDialogAdapter.setPosition(position);
            mAgeDialogAdapter.notifyDataSetChanged();
            if (mDialogDismissClick!=null){
                mDialogDismissClick.dissmiss(datas.get(position).getText());
            }
        });

        changeDialogStyle();
    }



    private void changeDialogStyle() {
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            if (p != null) {
                // Width and height are set to MATCH_PARENT, and the inner list's size is
                // controlled by the margins set in initView.
                p.gravity = Gravity.CENTER;
                p.height = WindowManager.LayoutParams.MATCH_PARENT;
                p.width = WindowManager.LayoutParams.MATCH_PARENT;
                dialogWindow.setAttributes(p);
            }
        }
    }



    @Override
    public void show() {
        super.show();
    }

    /**
     * May be null; then a tap only moves the highlight.
     */
    private DialogDismissClick mDialogDismissClick;
    public void setDialogDismissClick(DialogDismissClick dialogDismissClick) {
        mDialogDismissClick = dialogDismissClick;
    }

    public  interface  DialogDismissClick {
        void dissmiss(String text);
    }

}
