/*
 * Parses the task center into a signed-day count, a wallet record and two task lists.
 * DailyTasksBean and TasksBean have identical fields but are separate types, so code handling both
 * must be written twice or kept in step by hand.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * Daily and beginner tasks (/task/get_tasks); status 0 open, 1 reward waiting, 2 done.
 */
public class TaskCenterBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private int signed_days;
        /**
         * Reuses WalletBean.InfoBean, the same type PersonalInfoBean's InfoBean uses for its
         * wallet.
         */
        private WalletBean.InfoBean wallet;
        /**
         * Null when absent; order follows the JSON array.
         */
        private List<DailyTasksBean> daily_tasks;
        private List<TasksBean> tasks;

        public int getSigned_days() {
            return signed_days;
        }

        public WalletBean.InfoBean getWallet() {
            return wallet;
        }

        public List<DailyTasksBean> getDaily_tasks() {
            return daily_tasks;
        }

        public List<TasksBean> getTasks() {
            return tasks;
        }

        public static class DailyTasksBean {

            private int id;
            private String name;
            private String progress_desc;
            /**
             * gold defaults to 0 when the key is missing.
             */
            private int gold;
            /**
             * status is the only mutable field; setStatus changes only the parsed task, for
             * example moving it from 1 to 2, and sends nothing to the server.
             */
            private int status;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getProgress_desc() {
                return progress_desc;
            }

            public int getGold() {
                return gold;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * Field for field the same as DailyTasksBean, including the status setter.
         */
        public static class TasksBean {

            private int id;
            private String name;
            private String progress_desc;
            private int gold;
            private int status;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getProgress_desc() {
                return progress_desc;
            }

            public int getGold() {
                return gold;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
