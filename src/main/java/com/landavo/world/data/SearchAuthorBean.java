/*
 * Holds the author search reply: a code, a message and result rows of onlyId, avatar, name,
 * invitation code and follow state. attentionType alone has a setter, so a row's follow state can
 * be updated in place without a new search.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

/**
 * Author search (search/gosearch with searchType 0).
 */
public class SearchAuthorBean implements Serializable {

    private int code;
    private String resMsg;
    private List<SearchResultBean> searchResult;

    public int getCode() {
        return code;
    }

    public String getResMsg() {
        return resMsg;
    }

    public List<SearchResultBean> getSearchResult() {
        return searchResult;
    }

    public static class SearchResultBean implements Serializable {

        private String onlyId;
        private String headImg;
        private String userName;
        private String invitationCode;
        private int attentionType;

        public String getOnlyId() {
            return onlyId;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getUserName() {
            return userName;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public int getAttentionType() {
            return attentionType;
        }

        /**
         * Changes only this row object, to whatever value the caller passes; nothing is sent
         * anywhere.
         */
        public void setAttentionType(int attentionType) {
            this.attentionType = attentionType;
        }
    }
}
