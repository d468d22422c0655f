/*
 * Wraps an int code and one nested DataBean of five int counters, all behind getters and setters;
 * neither class is Serializable or sets defaults.
 */
package com.landavo.world.data;

public class UserRewardBean {

    private int code;
    /**
     * Null until setData is called, so chained calls such as getData().getAllReward() throw
     * NullPointerException on an unset object.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * All five counters stay 0 until their setters are called.
         */
        private int allFriend;
        private int taskUser;
        private int todayReward;
        private int allReward;
        private int allUser;

        public int getTaskUser() {
            return taskUser;
        }

        public void setTaskUser(int taskUser) {
            this.taskUser = taskUser;
        }

        public int getAllFriend() {
            return allFriend;
        }

        public void setAllFriend(int allFriend) {
            this.allFriend = allFriend;
        }

        public int getTodayReward() {
            return todayReward;
        }

        public void setTodayReward(int todayReward) {
            this.todayReward = todayReward;
        }

        public int getAllReward() {
            return allReward;
        }

        public void setAllReward(int allReward) {
            this.allReward = allReward;
        }

        public int getAllUser() {
            return allUser;
        }

        public void setAllUser(int allUser) {
            this.allUser = allUser;
        }
    }
}
