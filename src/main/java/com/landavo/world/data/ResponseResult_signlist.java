/*
 * Holds a result code, message and a list of award records that carry user, award and sign-in ids.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

public class ResponseResult_signlist implements Serializable {

   /**
    * Unlike its siblings, code and resMsg have no initializer, so they default to 0 and null.
    */
   public int code;
   public String resMsg;
   public List<WheelAwardInfoListBean> wheelAwardInfoList;

   public static class WheelAwardInfoListBean implements Serializable {

      public String createTime;
      public String invitationCode;
      public String headImage;
      public int awardId;
      public int id;
      public String userName;
      public int awardNum;
      public int signInId;
      public String onlyId;
   }
}
