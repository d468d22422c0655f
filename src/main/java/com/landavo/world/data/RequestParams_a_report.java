/*
 * Builds the request body for reporting a community post, with the post id, an int type, a theme
 * and free text under body.communityComplaint.
 */
package com.landavo.world.data;

import java.io.Serializable;

/**
 * 社区举报
 */
public class RequestParams_a_report {
    /**
     * body : {"communityComplaint":{"communityId":"xxx","communityType":"0","theme":"辱骂","content":"xxx"}}
     */

    public BodyBean body;

    public RequestParams_a_report(){
        super();
        this.body = new BodyBean();
    }

    /**
     * communityType is an int that starts at 0, the same as the sample's "0". The three strings
     * start null until set.
     */
    public class CommunityComplaint implements Serializable{
        /**
         * communityId
         */
        public String communityId;
        /**
         * communityType
         */
        public int communityType;
        /**
         * theme
         */
        public String theme;
        /**
         * content
         */
        public String content;

    }
    public class BodyBean implements Serializable{
        /**
         * communityComplaint
         */
        public CommunityComplaint communityComplaint;
        public BodyBean(){
            super();
            this.communityComplaint = new CommunityComplaint();
        }

    }
}
