/*
 * Keeps a result code, message and four int counters in private fields reached only through
 * getters and setters. It is not Serializable and sets no defaults, so the ints start at 0 and
 * resMsg at null.
 */
package com.landavo.world.data;

public class ShowDataBean {

    private int attentionUser;
    private int code;
    private int attentionFans;
    /**
     * With no initializer, getResMsg returns null until setResMsg is called, unlike the
     * empty-string default in the public-field response classes.
     */
    private   String resMsg;
    private  int lookMe;
    private  int upvote;



    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getAttentionUser() {
        return attentionUser;
    }

    public void setAttentionUser(int attentionUser) {
        this.attentionUser = attentionUser;
    }

    public int getAttentionFans() {
        return attentionFans;
    }

    public void setAttentionFans(int attentionFans) {
        this.attentionFans = attentionFans;
    }

    public String getResMsg() {
        return resMsg;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    public int getLookMe() {
        return lookMe;
    }

    public void setLookMe(int lookMe) {
        this.lookMe = lookMe;
    }

    public int getUpvote() {
        return upvote;
    }

    public void setUpvote(int upvote) {
        this.upvote = upvote;
    }
}
