/*
 * Models a nearby-people response as public fields: a status code, a message and a list of people,
 * each with identity fields, a status, string timestamps and a nested location.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

public class NearPeopleBean implements Serializable {


    public List<PeopleNearByListBean> peopleNearByList;
    public int code;
    public String resMsg;

    public static class PeopleNearByListBean implements Serializable {

        public String id;
        public String onlyId;
        public String headImg;
        public String invitationCode;
        public int apkId;
        public int status;
        public String createTime;
        public String updateTime;
        public String userName;
        public LocationBean location;

        public  static class LocationBean implements Serializable {

            /**
             * Two coordinates as doubles, both 0.0 until assigned.
             */
            public double x;
            public double y;

        }

    }
}
