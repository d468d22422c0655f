/*
 * Wraps one picture URL as a parcelable preview item. The preview library reads getUrl and gets
 * null for the bounds and the video URL. The object crosses parcels carrying url alone.
 */
package com.landavo.world.data;

import android.graphics.Rect;
import android.os.Parcel;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One picture for the image preview (GPreviewBuilder.setData). Only the URL is set; there is no
 * thumbnail bounds and no video.
 */
public class ImageViewInfo implements IThumbViewInfo {

    private String url;

    public ImageViewInfo() {
    }

    /**
     * Reads url back in the same order writeToParcel writes it. A field added to one side has to
     * be added to the other at the same position, or later reads shift.
     */
    protected ImageViewInfo(Parcel in) {
        url = in.readString();
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Rect getBounds() {
        return null;
    }

    @Override
    public String getVideoUrl() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    public static final Creator<ImageViewInfo> CREATOR = new Creator<ImageViewInfo>() {
        @Override
        public ImageViewInfo createFromParcel(Parcel source) {
            return new ImageViewInfo(source);
        }

        @Override
        public ImageViewInfo[] newArray(int size) {
            return new ImageViewInfo[size];
        }
    };
}
