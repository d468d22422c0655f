/*
 * Holds a result code, message and a list of name and int type pairs, all Serializable.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

public class ResponseResult_rolltask implements Serializable {

    public int code = -1;
    public   String resMsg  ="";
    public List<RewardClassifyListBean> rewardClassifyList;

    public static class RewardClassifyListBean implements Serializable{

        public String name;
        public int type;
    }
}
