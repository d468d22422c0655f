/*
 * Classifies a URL as video, image or unknown by its file extension.
 */
package com.landavo.world.utils;

import java.util.Locale;

public class MediaTypeDetector {
    /**
     * Media type of a url from its file extension: 2 video, 1 image, 0 unknown.
     */
    public static int getMediaType(String url) {
        if (url == null) {
            return 0;
        }
        // Query and fragment are dropped and case folded: clip.MP4?t=3 gives mp4, so 2. Without a
        // dot the whole path is compared.
        String path = url.split("[?#]")[0].toLowerCase(Locale.ROOT);
        switch (path.substring(path.lastIndexOf('.') + 1)) {
            case "mp4": case "mov": case "avi": case "3gp": case "mkv": case "webm": case "flv": case "m3u8":
                return 2;
            case "jpg": case "jpeg": case "png": case "gif": case "webp": case "bmp": case "heic":
                return 1;
            default:
                return 0;
        }
    }
}
