/*
 * Builds the request body that asks whether an invitation task can be claimed, carrying only the
 * task id under body.threeNStoneTaskInfo.
 */
package com.landavo.world.data;

import java.io.Serializable;

/**
 *查询邀请是否有任务收取相关
 */
public class RequestParams_a_invitetaskget {
    /**
     * body : {"threeNStoneTaskInfo":{"id":0}}
     *
     */

    public BodyBean body;

    public RequestParams_a_invitetaskget(){
        super();
        this.body = new BodyBean();
    }

    public class ThreeNStoneTaskInfo implements Serializable{
        /**
         * id
         */
        public int id;
    }

    public class BodyBean implements Serializable{
        /**
         * threeNStoneTaskInfo
         */
        public ThreeNStoneTaskInfo threeNStoneTaskInfo;
        public BodyBean(){
            super();
            // Created eagerly so callers can set threeNStoneTaskInfo.id directly; if left unset,
            // the id is 0.
            this.threeNStoneTaskInfo = new ThreeNStoneTaskInfo();
        }

    }
}
