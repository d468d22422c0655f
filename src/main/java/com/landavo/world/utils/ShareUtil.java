/*
 * Sends a bitmap or a downloaded GIF to a WeChat chat through the API handle held by Global, and
 * sends a local image to QQ through a Tencent instance that is created on every call. The GIF path
 * downloads into the app's external files directory, turns that file into a FileProvider content
 * URI and grants WeChat read access before the request is built. WeChat requests carry the current
 * time in milliseconds as their transaction tag. QQ results come back through the shared static
 * listener, which only shows them as toasts.
 */
package com.landavo.world.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import com.landavo.world.R;
import com.landavo.world.data.Global;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXEmojiObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

/**
 * 分享工具类
 */
public class ShareUtil {
    /**
     * Replaced by a new instance on each qqEmojiShare call, so it holds the most recent QQ
     * session.
     */
    private static Tencent mTencent;

    public static void wechatShare(int type, String title, Bitmap bitmap, String desc){
        ToastUtil.s("敬请期待");
    }

    /**
     * 微信表情包分享
     */
    public static void wxEmojiShare(Bitmap bitmap){
        //初始化一个WXImageObject对象
        WXImageObject imgObj = new WXImageObject(bitmap);

        //用WXImageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is the current time in milliseconds, written as a decimal string.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // WXSceneSession sends the message to a chat conversation.
        req.scene = SendMessageToWX.Req.WXSceneSession;

        //调用api接口，发送数据到微信
        Global.ins().mApi.sendReq(req);
    }

    /**
     * 微信表情（动图）分享
     */
    public static void wxDyEmojiShare(Activity activity, String url){
        // If the download throws, no request is built or sent.
        String fileUri = null;
        // Uses a fixed file name, so each call overwrites the GIF from the previous call.
        File file = new File(activity.getExternalFilesDir(null),"emiji.gif");
        try {
            // Only an IOException aborts; if the download returns null, getFileUri returns null
            // and the emoji path stays null.
            fileUri = getFileUri(activity, FileUtils.downloadGifToFile(url, file));
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        WXEmojiObject wxEmojiObject = new WXEmojiObject();
        wxEmojiObject.emojiPath = fileUri;
        WXMediaMessage wxMediaMessage = new WXMediaMessage(wxEmojiObject);
        wxMediaMessage.title = "表情标题";
        wxMediaMessage.description = "表情描述";
        wxMediaMessage.mediaObject = wxEmojiObject;
        // The thumbnail is always the launcher icon. It is JPEG-encoded and then recycled, because
        // needRecycle is true.
        Bitmap bmp = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher);
        wxMediaMessage.thumbData = ShareUtil.bmpToByteArray(bmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = wxMediaMessage;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        Global.ins().mApi.sendReq(req);
    }

    /**
     * Every callback only shows a toast. onWarning reacts only to code -19 and asks the user to
     * grant mobile QQ read access to the shared file.
     */
    static IUiListener qqShareListener = new DefaultUiListener() {
        @Override
        public void onCancel() {
            ToastUtil.s("onCancel: ");
        }
        @Override
        public void onComplete(Object response) {
            ToastUtil.s("onComplete: " + response.toString());
        }
        @Override
        public void onError(UiError e) {
            ToastUtil.s("onError: " + e.errorMessage);
        }

        @Override
        public void onWarning(int i) {
            if(i == -19) {
                ToastUtil.s("onWarning: 请授权手Q访问分享的文件的读取权限!");
            }
        }
    };

    public static void wxShare(int type, Bitmap blurBitmap){
        ToastUtil.s("敬请期待");
    }

    /**
     * 表情分享
     */
    public static void qqEmojiShare(Activity activity, String imagePath){
        // Builds a fresh Tencent instance from the app id, the activity and the authority string,
        // then stores it in the static field.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity, "com.landavo.books");
        Bundle params = new Bundle();
        // QQ reads the image from this local path, so imagePath must point to a file that QQ can
        // open.
        params.putString("imageLocalUrl", imagePath);
        params.putString("appName","葱葱世界");
        params.putInt("req_type", 5);
        params.putInt("cflag", 2);
        mTencent.shareToQQ(activity, params, qqShareListener);
    }

    public static void qqShare(int type, Activity activity, String url){
        ToastUtil.s("敬请期待");
    }

    public static void qqShare(Activity activity, String title, String desc, String url){
        ToastUtil.s("敬请期待");
    }

    public static void qZoneShare(Activity activity, String title, String desc, String url){
        ToastUtil.s("敬请期待");
    }

    /**
     * 将图片转为字节流用于微信分享
     */
    private static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        // Encodes the bitmap as a JPEG at quality 100 and returns the bytes.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        // Recycling comes after compress because the pixels are needed for encoding. After this,
        // the caller must not draw or reuse the bitmap.
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        // toByteArray has already copied the data, so the result stays valid whatever close does.
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Returns null for a null file. Otherwise it returns a content URI as a string and gives
     * WeChat permission to read it.
     */
    public static String getFileUri(Context context, File file) {
        if(file == null){
            return null;
        }
        // The authority must match a FileProvider declared in the manifest; otherwise
        // getUriForFile throws IllegalArgumentException.
        Uri uri= FileProvider.getUriForFile(context, "com.meow.wallpaper", file);
        // WeChat opens the file in its own process, so it needs an explicit read grant on this
        // content URI.
        context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return uri.toString();
    }
}
