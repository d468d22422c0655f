/*
 * Models a banner list response: a status code and a list of DataBean entries, each pairing fields
 * read from the list with a download state and progress kept on the entry.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

public class ApkAdBanner  implements Serializable {

    public int code;
    public List<DataBean> data;


    public static class DataBean implements Serializable{

        public int id;
        public int apk_id;
        public String url;
        public String image_url;
        public String scheme;
        public int apk_type;

        public String bag_name;
        public String apk_md5;

        /**
         * Null until assigned, since an enum reference has no default constant; progress starts at
         * 0.
         */
        public Consant.DOWNLOAD_STATE downloadState;
        public float progress;

    }
}
