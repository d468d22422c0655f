/*
 * Holds a result code and message plus a list of entries, each with descriptive strings, counters,
 * one embedded comment record, a list of detail image links and a list of nested game records.
 * Every class in the tree implements Serializable, so the whole graph can go through Java
 * serialization as long as each list instance held at run time is serializable too.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

/**
 * 光效列表明星玩法
 * */
public class ResponseResult_light implements Serializable {

    /**
     * code starts at -1 and resMsg at an empty string, so until they are assigned a reader sees -1
     * instead of the int default 0 and never a null message.
     */
    public int code = -1;
    public   String resMsg  ="";
    /**
     * Left null until assigned, so a reader must check it before iterating.
     */
    public List<ZbBrightSpotListBean> zbBrightSpotList;

    public static class ZbBrightSpotListBean implements Serializable{

        public String id;
        public String apkPackage;
        public String color;
        public String briefDescription;
        public String tags;
        public String detailsDescription;
        public String coverUrl;
        public String iconUrl;
        public String updateTime;
        public int xuliTimes;
        public String link;
        public ZbCommentBean zbComment;
        public int parentId;
        public String name;
        public int status;
        public String Md5;
        public String createTime;
        public int commentTimes;
        public int originalFlag;
        public String scheme;
        public String onlyName;
        public String onlyId;
        public List<String> detailsShowUrls;
        public List<ZbBrightSpotGameBean> zbBrightSpotGame;

        public static class ZbCommentBean implements Serializable{

            public String userName;
            public String id;
            public String image;
            public String content;
            public int apkId;
            public int reply;
            public int userLike;
            public String userId;
            public String brightSpotId;
            public int hotType;
            public String createdTime;
            public int status;
            public String updateTime;
            public int commentTimes;
            public List<String> imgList;
        }

        public static class ZbBrightSpotGameBean implements Serializable{
            public String id;
            public String apkPackage;
            public String Md5;
            public String link;
            public int gameId;
            public String createTime;
            public int originalFlag;
            public int status;
            public int xuliTimes;
            public String scheme;
            public String onlyName;
            public String zbBrightSpotId;
            public String onlyId;
            public String iconUrl;
            public String name;
            public String updateTime;
            public String tags;
            /**
             * Together with progress, these are the only nested-record fields given an initial
             * value, so a fresh game record reports UNKOWN and 0 until something assigns them.
             */
            public Consant.DOWNLOAD_STATE downloadState = Consant.DOWNLOAD_STATE.UNKOWN;
            public float progress = 0.f;


        }
    }
}
