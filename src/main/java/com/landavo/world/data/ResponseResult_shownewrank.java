/*
 * Holds a result code, message and a list of ranked entries, each with author fields, its own
 * score and a list of community posts. Each post carries counters, flags, an optional text block
 * and a list of image records. All nested classes are Serializable, so this three-level tree can
 * go through Java serialization as long as the list instances held at run time are serializable
 * too.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

public class ResponseResult_shownewrank implements Serializable {

    public int code = -1;
    public   String resMsg  ="";
    public List<ImageStoreDayRankBean> imageStoreDayRank;

    public static class ImageStoreDayRankBean implements Serializable{

        public String authorId;
        public String createTime;
        public String invitationCode;
        /**
         * The entry's score is separate from the score field inside each community post.
         */
        public int score;
        public String headImg;
        public String id;
        public String authorName;
        public List<CommunityBean> community;

        public static class CommunityBean implements Serializable {

            public int collectionTimes;
            public int cleanType;
            public String authorName;
            /**
             * Named _class because class is a reserved word in Java and cannot be a field name.
             */
            public String _class;
            public String title;
            public int status;
            public int storeType;
            public int commentTimes;
            public int caiTimes;
            /**
             * The only boolean in this tree; TextContent separately carries its own int hide.
             */
            public boolean hideFlag;
            public String authorId;
            public int apkId;
            public int shareTimes;
            public int score;
            public int dingTimes;
            public String createTime;
            public int dingType;
            public String id;
            public int originalFlag;
            public String headImg;
            public int openType;
            public int userLike;
            public String invitationCode;
            /**
             * Null until assigned, so a reader must check it before reading content or hide.
             */
            public TextContent textContent;
            public int caiType;
            public String imagePlate;
            public List<ImgListBean> imgList;

            public static class TextContent implements Serializable{

                public int hide;
                public String content;
            }

            public static class ImgListBean implements Serializable{

                /**
                 * A normal identifier despite the leading underscore; it is an int, while the id
                 * fields of posts and entries are Strings.
                 */
                public int _id;
                public int storeType;
                public int userLike;
                public int originalFlag;
                public int apkId;
                public String authorId;
                public int installTimes;
                public String authorName;
                public String communityId;
                public String imageName;
                public String imagePlate;
                public int imageStatus;
                public int shareTimes;
                public String imageUrl;
            }
        }
    }
}
