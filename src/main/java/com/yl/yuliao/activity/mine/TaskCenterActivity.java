/*
 * Shows a task center with a list of daily tasks, a list of newcomer tasks, the signed-in day
 * count, a sign-in step view and the user's gold balance. initView builds both lists and their
 * adapters over shared ArrayLists. initData starts two separate requests, sign info and the task
 * list, which fill those lists and the header. initEvent wires each row's button to either
 * navigate to where a task is done or claim its reward. A claim updates the task's status and the
 * local money field in place, so the shown balance changes without reloading the task list.
 */
package com.yl.yuliao.activity.mine;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.activity.MainActivity;
import com.yl.yuliao.activity.mine.auth.AuthMainActivity;
import com.yl.yuliao.adapter.task.TaskCenterDayAdapter;
import com.yl.yuliao.adapter.task.TaskCenterNoobAdapter;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.SignBean;
import com.yl.yuliao.bean.TaskBean;
import com.yl.yuliao.bean.TaskCenterBean;
import com.yl.yuliao.databinding.ActivityTaskCenterBinding;
import com.yl.yuliao.model.TaskModel;
import com.yl.yuliao.model.UserModel;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.RecycleViewMangerUtil;
import com.yl.yuliao.util.StatusBarUtil;
import com.yl.yuliao.util.ToastKit;
import com.yl.yuliao.util.agutil.BroadcastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务中心
 */
public class TaskCenterActivity extends BaseActivity {


    /**
     * Inflated in initView; every callback below reads its views through this binding.
     */
    ActivityTaskCenterBinding mBinding;
    TaskCenterDayAdapter dayAdapter;
    /**
     * Backing list shared with dayAdapter; it is cleared and refilled rather than reassigned, so
     * the adapter keeps seeing the same instance.
     */
    List<TaskCenterBean.InfoBean.DailyTasksBean> dayInfo;
    TaskCenterNoobAdapter noobAdapter;
    /**
     * Same shared-list rule as dayInfo, here with noobAdapter.
     */
    List<TaskCenterBean.InfoBean.TasksBean> noobInfo;
    /**
     * Gold balance as last shown: seeded from the wallet on a successful task load, then raised
     * locally by each claimed reward's gold; it stays 0 until that response arrives.
     */
    int money;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(TaskCenterActivity.this, R.layout.activity_task_center);
        dayInfo = new ArrayList<>();
        noobInfo = new ArrayList<>();
        // Both adapters must exist before initEvent runs, because it attaches their click
        // listeners.
        dayAdapter = new TaskCenterDayAdapter(this, dayInfo);
        noobAdapter = new TaskCenterNoobAdapter(this, noobInfo);
        RecycleViewMangerUtil.setRecycleViewLl(mBinding.rvDay, this, RecyclerView.VERTICAL, dayAdapter);
        RecycleViewMangerUtil.setRecycleViewLl(mBinding.rvNoob, this, RecyclerView.VERTICAL, noobAdapter);
        Log.e("TAG", "initView: " + UserInfoHelper.getLoginUserInfo(this).getId());
        // The cast requires titleLayout's parent to be a LinearLayout; a top margin equal to the
        // status bar height keeps the title below the status bar.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.titleLayout.getLayoutParams();
        params.topMargin = StatusBarUtil.getStatusBarHeight(this);
        mBinding.titleLayout.setLayoutParams(params);
    }

    @Override
    protected void initData() {
        // The sign request is not covered by the loading dialog, which tracks only the task
        // request, and the two responses may arrive in either order.
        getSign();
        showLoadingDialog();
        TaskModel.getInstance().getTask(new HttpAPIModel.HttpAPIListener<TaskCenterBean>() {
            @Override
            public void onSuccessResponse(TaskCenterBean response) {
                hideLoadingDialog();
                // When ret is false nothing is updated and no message is shown.
                if (response.isRet()) {
                    // A null list in the response leaves the current rows untouched instead of
                    // clearing them.
                    if (response.getInfo().getDaily_tasks() != null) {
                        dayInfo.clear();
                        dayInfo.addAll(response.getInfo().getDaily_tasks());
                        dayAdapter.notifyDataSetChanged();
                    }
                    if (response.getInfo().getTasks() != null) {
                        noobInfo.clear();
                        noobInfo.addAll(response.getInfo().getTasks());
                        noobAdapter.notifyDataSetChanged();
                    }
                    // The step view is revealed only after a successful task load, while its data
                    // is set by getSign.
                    mBinding.step.setVisibility(View.VISIBLE);
                    int day = response.getInfo().getSigned_days();
                    mBinding.tvDay.setText(String.format(getString(R.string.sign_day), String.valueOf(day)));
                    money = response.getInfo().getWallet().getGold();
                    // From one hundred million up, only the first four digits are kept and 亿 is
                    // appended, e.g. 123456789 gives "1234亿"; below that the full number is shown.
                    if (money >= 100000000) {
                        mBinding.tvMoney.setText(String.valueOf(String.valueOf(money).substring(0, 4))+"亿");
                    } else
                        mBinding.tvMoney.setText(String.valueOf(money));
                }

            }

            @Override
            public void onFailResponse(String error) {
                hideLoadingDialog();
                ToastKit.showShort(TaskCenterActivity.this, error);
            }
        });


    }

    /**
     * 获取签到信息
     */
    private void getSign() {
        UserModel.getInstance().sign(new HttpAPIModel.HttpAPIListener<SignBean>() {
            @Override
            public void onSuccessResponse(SignBean response) {
                // With ret true but null info the step view is left as is; with ret false the
                // server's error message is toasted.
                if (response.isRet()) {
                    if (response.getInfo() != null)
                        mBinding.step.setData(response);
                } else
                    ToastKit.showShort(TaskCenterActivity.this, response.getErrMsg());
            }

            @Override
            public void onFailResponse(String error) {
                ToastKit.showShort(TaskCenterActivity.this, error);
            }
        });
    }

    @Override
    protected void initEvent() {
        dayAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_go) {
                // For daily tasks status 0 has no action; status 1 means the reward can be
                // claimed.
                if (dayInfo.get(position).getStatus() != 0) {
                    if (dayInfo.get(position).getStatus() == 1) {//领取奖励
                        TaskModel.getInstance().getReward(dayInfo.get(position).getId(), new HttpAPIModel.HttpAPIListener<TaskBean>() {
                            @Override
                            public void onSuccessResponse(TaskBean response) {
                                if (!response.isRet()) {
                                    ToastKit.showShort(TaskCenterActivity.this, response.getErrMsg());
                                    return;
                                }
                                ToastKit.showShort(TaskCenterActivity.this, "领取成功");
                                // Marking the row 2 locally stops a second tap from claiming again
                                // before any reload.
                                dayInfo.get(position).setStatus(2);
                                dayAdapter.notifyDataSetChanged();
                                // Adds this task's gold to the running balance and redraws it with
                                // the same 亿 formatting used in initData.
                                money += dayInfo.get(position).getGold();
                                if (money >= 100000000) {
                                    mBinding.tvMoney.setText(String.valueOf(String.valueOf(money).substring(0, 4))+"亿");
                                } else
                                    mBinding.tvMoney.setText(String.valueOf(money));
                            }

                            @Override
                            public void onFailResponse(String error) {
                                ToastKit.showShort(TaskCenterActivity.this, error);
                            }
                        });
                    }
                }
            }
        });

        noobAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_go) {
                // For newcomer tasks status 0 routes by list position, so this mapping depends on
                // the server returning the tasks in a fixed order.
                if (noobInfo.get(position).getStatus() == 0) {
                    if (position == 0) {//进入自己房间
                        BroadcastUtil.getInstance().enterMyRoom(TaskCenterActivity.this);
                    } else if (position == 1) {
                        // Opens MainActivity with arguments 2 and false and closes this screen.
                        MainActivity.gotoMain(TaskCenterActivity.this, 2, false);
                        finish();
                    } else if (position == 2) {//实名认证
                        AuthMainActivity.actionStart(TaskCenterActivity.this);
                    } else if (position == 3) {//无跳转

                    } else if (position == 4) {
                        ArouteHelper.resource(1).navigation();
                    } else if (position == 5) {//完善资料
                        ArouteHelper.personalInfoDetail(UserInfoHelper.getLoginUserInfo(TaskCenterActivity.this).getId()).navigation();
                    }
                } else if (noobInfo.get(position).getStatus() == 1) {//领取奖励
                    // Claim path for status 1, matching the daily-task claim.
                    TaskModel.getInstance().getReward(noobInfo.get(position).getId(), new HttpAPIModel.HttpAPIListener<TaskBean>() {
                        @Override
                        public void onSuccessResponse(TaskBean response) {
                            if (!response.isRet()) {
                                ToastKit.showShort(TaskCenterActivity.this, response.getErrMsg());
                                return;
                            }
                            ToastKit.showShort(TaskCenterActivity.this, "领取成功");
                            noobInfo.get(position).setStatus(2);
                            // Only the changed row is redrawn here, unlike the daily list which
                            // redraws everything.
                            noobAdapter.notifyItemChanged(position);
                            money += noobInfo.get(position).getGold();
                            if (money >= 100000000) {
                                mBinding.tvMoney.setText(String.valueOf(String.valueOf(money).substring(0, 4))+"亿");
                            } else
                                mBinding.tvMoney.setText(String.valueOf(money));
                        }

                        @Override
                        public void onFailResponse(String error) {
                            ToastKit.showShort(TaskCenterActivity.this, error);
                        }
                    });
                }
            }
        });

        mBinding.llLeft.setOnClickListener(v -> finish());
        // View.setOnScrollChangeListener exists only from API 23, so older devices get no scroll
        // handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBinding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Once scrolled past llBg's height the title bar is made visible and opaque;
                    // at the very top it is also kept opaque.
                    if (scrollY > mBinding.llBg.getHeight()) {
                        mBinding.titleLayout.setAlpha(1);
                        mBinding.titleLayout.setVisibility(View.VISIBLE);
                    } else if (scrollY == 0) {
                        mBinding.titleLayout.setAlpha(1);
                    } else {
                        mBinding.llBg.getHeight();
                    }
                }
            });
        }
    }

}
