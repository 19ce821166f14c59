/*
 * Static Android helpers that hide the soft keyboard, take one frame from a video, read a video's
 * duration, format milliseconds as hours, minutes and seconds, and build a map from permission
 * names to prompt texts. The methods keep no shared state and can be called in any order; only the
 * frame grabber relies on the private rethrow helper.
 */
package com.prilania.play3.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class VTBStringUtils {


    /**
     * 关闭软键盘
     */
    public static void closeSoftKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The context must be an Activity, since it is cast to one; nothing is hidden when no
            // view has focus.
            if(((Activity)context).getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 获取视频的一帧位图
     * @param videoPath 视频地址
     * @param isLocal 是否是本地地址或sd卡地址
     * @return 位图，失败时为 null
     */
    public static Bitmap getBitmap(Context context, String videoPath, boolean isLocal){
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            try {
                if(isLocal){
                    retriever.setDataSource(context, Uri.fromFile(new File(videoPath)));
                } else {
                    retriever.setDataSource(videoPath, new HashMap<String, String>());
                }
                // If setDataSource or this call throws IllegalArgumentException, the trace is
                // printed and bitmap stays null, which is what gets returned.
                bitmap = retriever.getFrameAtTime();
            } catch(IllegalArgumentException ex) {
                ex.printStackTrace();
            } finally {
                retriever.release();
            }
        } catch (IOException ex) {
            // release() 的受检异常不做处理，直接抛给调用方
            throw sneakyThrow(ex);
        }
        return bitmap;
    }

    /**
     * 获取本地视频时长
     */
    public static int getLocalVideoDuration(Context context, String videoPath) {
        int duration = 0;
        try {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            try {
                mmr.setDataSource(context, Uri.parse(videoPath));
                String time = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // The duration key gives milliseconds; if the metadata is missing, parseInt
                // throws, and like any other failure here the method returns 0.
                duration = Integer.parseInt(time);
            } finally {
                mmr.release();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return duration;
    }

    /*
    将毫秒时间戳转换成时分秒格式
     */
    public static String millisecondsConvertToHMS(long time) {
        // Anything under 1000 ms also ends up as "00:00:00", because the sub-second part is
        // truncated below.
        if (time == 0) {
            return "00:00:00";
        } else {
            //总秒数
            long totalSeconds = time/1000;
            //小时
            long hour = totalSeconds / 3600;
            //分钟
            long min = totalSeconds % 3600 / 60;
            //秒
            long second = totalSeconds % 60;
            // Example: 3725000 ms gives 3725 s, then hour 1, min 2, second 5, so the result is
            // "01:02:05"; hours of 100 or more keep all their digits.
            String hms ="";
            if (hour<10) {
                hms += "0";
            }
            hms += hour+":";

            if (min<10) {
                hms += "0";
            }
            hms += min+":";
            if (second<10) {
                hms += "0";
            }
            hms += second;
            return hms;
        }
    }

    public static Map<String, String> getPersmissionsPrompt(Context context) {
        // A new map is built on every call, with four entries keyed by Manifest permission
        // strings.
        Map<String, String> permissionPromptMap = new HashMap<>();
        permissionPromptMap.put(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                "存储权限--\n  用于在视频或图片频编辑等场景中读取和写入相册和文件内容\n\n\n");

        permissionPromptMap.put(Manifest.permission.ACCESS_FINE_LOCATION,
                "定位权限--\n  用于获取用户的定位信息\n\n\n");

        permissionPromptMap.put(Manifest.permission.CAMERA,
                "相机权限--\n  通过相机拍照获取需要的照片\n\n\n");

        permissionPromptMap.put(Manifest.permission.RECORD_AUDIO,
                "录音权限--\n  用于视频录制过程中音频的获取\n\n\n");

        return permissionPromptMap;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
