package com.landavo.world.data;

import java.io.Serializable;

/**
 * code starts at -1 rather than 0, the value the sample shows for success, so an object whose code
 * was never filled in does not look successful.
 */
public class Res_ficeup implements Serializable {

    /**
     * code : 0
     * resMsg : 操作成功
     * userUpFiveth : {"id":5,"allAgent":66,"onlyId":"xxx","firstAgent":10,"secondAgent":8,"thirdAgent":12,"fourthAgent":14,"fivethAgent":18,"firstAgentAll":10,"secondAgentAll":10,"thirdAgentAll":12,"fourthAgentAll":14,"fivethAgentAll":19,"firstAgentToday":10,"secondAgentToday":10,"thirdAgentToday":12,"fourthAgentToday":14,"fivethAgentToday":19}
     */

    public int code=-1;
    public String resMsg="";
    /**
     * Null when the key is absent, so check it before reading.
     */
    public UserUpFivethBean userUpFiveth;



    /**
     * Five levels, each with three counters per the field comments: the plain name for yesterday,
     * the All suffix for total, and the Today suffix for today.
     */
    public static class UserUpFivethBean implements Serializable {
        /**
         * id : 5
         * allAgent : 66
         * onlyId : xxx
         * firstAgent : 10
         * secondAgent : 8
         * thirdAgent : 12
         * fourthAgent : 14
         * fivethAgent : 18
         * firstAgentAll : 10
         * secondAgentAll : 10
         * thirdAgentAll : 12
         * fourthAgentAll : 14
         * fivethAgentAll : 19
         * firstAgentToday : 10
         * secondAgentToday : 10
         * thirdAgentToday : 12
         * fourthAgentToday : 14
         * fivethAgentToday : 19
         */

        public int id;
        /**
         * Per its comment, this is today's total income, not a sum of the level fields.
         */
        public int allAgent; //今日总收益
        public String onlyId;
        public int firstAgent; //1级昨日收益
        public int secondAgent; //2级 昨日收益
        public int thirdAgent; //3级 昨日收益
        public int fourthAgent; //4级 昨日收益
        public int fivethAgent; //5级 昨日收益
        public int firstAgentAll; //1级艾格特收益
        public int secondAgentAll; //2级艾格特收益
        public int thirdAgentAll; //3级艾格特收益
        public int fourthAgentAll; //4级艾格特收益
        public int fivethAgentAll; //5级艾格特收益
        public int firstAgentToday; //1级今日已获取收益
        public int secondAgentToday;//2级今日已获取收益
        public int thirdAgentToday;//3级今日已获取收益
        public int fourthAgentToday;//4级今日已获取收益
        public int fivethAgentToday;//5级今日已获取收益
    }
}
