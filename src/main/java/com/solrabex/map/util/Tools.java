/*
 * Collects app-wide helpers: background HTTP requests that parse a JSON envelope with Gson and
 * report through listener callbacks, a version check, input validation patterns, camera launch
 * intents, preset view animations, bitmap scaling and sampled decoding, shared-preference storage
 * and a battery-optimization prompt. Each request method starts a new thread, sends form data
 * through DataUploadModule, decodes the reply into BaseModel, and calls onSuccess only when its
 * code is "1", otherwise onFail with code "0". Callbacks run on that worker thread, so listeners
 * must post to the main thread before touching views. getVersion instead stores its result in the
 * static g_vinfo and then signals a Handler.
 */
package com.solrabex.map.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvaro.paobu.DataUploadModule;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

public class Tools {
    public static final String LASTTOKEN = "LASTTOKEN";

    // 获取版本信息，成功后向handler发送消息 999998
    public static void getVersion(final Handler handler)
    {
        // 开启子线程
        new Thread() {
            @Override
            public void run() {
                String retStr = "";
                ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                // A network failure ends the thread without messaging the handler, so the receiver
                // hears only of checks that succeeded.
                try {
                    retStr= DataUploadModule.httpGet("http://api.example/app/version.json");
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                Gson gson = new Gson();
                try {
                    // The parsed result goes into the static g_vinfo before the message is sent,
                    // so the handler can read it when what is 999998.
                    g_vinfo = gson.fromJson(retStr, versionInfo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // Gson returns null for an empty reply, which also ends the thread silently.
                if(g_vinfo==null)
                    return;
                Message curMsg =new Message();

                curMsg.what = 999998 ;

                // sendMessage queues the message on the handler's looper, so the receiver runs on
                // the handler's own thread, not this worker.
                handler.sendMessage(curMsg);
            }

            ;
        }.start();
    }

    /**
     * Posts rubyDatas to the fixed service base URL with s2 appended as the path and reports
     * through OnNetQuestListener; tp is the Gson type of the whole envelope, such as BaseModel of
     * some body class.
     */
    public static <T> void doQuest(final Context context,final String s2,final  HashMap<String,String> rubyDatas,final Type tp,final OnNetQuestListener onNetQuestListener)
    {
        // 开启子线程
        new Thread() { public void run() {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            //post请求后保存返回信息
            try {
                // doRequest writes the response bytes into byteStream; an exception is reported
                // with code "0" and the exception message.
                DataUploadModule.doRequest("http://api.example:8080/SportService"+s2, rubyDatas, byteStream);
            } catch (Exception e) {
                e.printStackTrace();
                if (onNetQuestListener!=null){
                    onNetQuestListener.onFail(s2,"0",e.getMessage());
                }
                return;
            }
            // 返回的数据
            byte[] ret = byteStream.toByteArray();

            // 数据类型
            Type type = tp;
            // With no type given, body is parsed as a String.
            if (type == null) {
                type = new TypeToken<com.solrabex.map.util.Tools.BaseModel<String>>() {
                }.getType();
            }
            // 回传字符串 string -> string对象
            String json = new String(ret);

            // 声明基本类
            com.solrabex.map.util.Tools.BaseModel<T> b = new com.solrabex.map.util.Tools.BaseModel<T>();
            com.solrabex.map.util.Tools.BaseModel<T> model = null;
            try {
                // Parse errors are only printed, so the null check below treats them the same as
                // an empty reply.
                model = new Gson().fromJson(json, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (model == null) {
                if (onNetQuestListener != null) {
                    onNetQuestListener.onFail(s2, "0", "fail");
                }
                return;
            }
            if (onNetQuestListener != null) {
                // Only code "1" counts as success and hands over path, code, message and parsed
                // body; any other code is passed on as "0" with the server's message, and with a
                // null listener the result is dropped.
                if ("1".equals(model.code)) {
                    Log.e("test",String.valueOf(model.message));
                    onNetQuestListener.onSuccess(s2, model.code, model.message, model.body);
                } else {
                    if (onNetQuestListener != null) {
                        onNetQuestListener.onFail(s2, "0", model.message);
                    }
                }
            }
        };
        }.start();
    };



    /**
     * Same flow as the OnNetQuestListener doQuest, except there is no log call on success and the
     * default type is built with T instead of String.
     */
    public static <T> void doTestQuest(final Context context,final String s2,final  HashMap<String,String> rubyDatas,final Type tp,final OnNetQuestListener onNetQuestListener)
    {
        new Thread() { public void run() {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            try {
                DataUploadModule.doRequest("http://api.example:8080/SportService"+s2, rubyDatas, byteStream);
            } catch (Exception e) {
                e.printStackTrace();

                if (onNetQuestListener!=null){
                    onNetQuestListener.onFail(s2,"0",e.getMessage());
                }
                return;
            }
            byte[] ret = byteStream.toByteArray();
            // 数据类型
            Type type = tp;
            if (type == null) {
                type = new TypeToken<com.solrabex.map.util.Tools.BaseModel<T>>() {
                }.getType();
            }
            // 回传字符串 string -> string对象
            String json = new String(ret);
            
            // 声明基本类
            com.solrabex.map.util.Tools.BaseModel<T> b = new com.solrabex.map.util.Tools.BaseModel<T>();
            com.solrabex.map.util.Tools.BaseModel<T> model = null;
            try {
                model = new Gson().fromJson(json, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (model == null) {
                if (onNetQuestListener != null) {
                    onNetQuestListener.onFail(s2, "0", "fail");
                }
                return;
            }
            if (onNetQuestListener != null) {
                if ("1".equals(model.code)) {
                    onNetQuestListener.onSuccess(s2, model.code, model.message, model.body);
                } else {
                    if (onNetQuestListener != null) {
                        onNetQuestListener.onFail(s2, "0", model.message);
                    }
                }
            }
        };
        }.start();
    }

    /**
     * Whole-string match of 11 digits starting with 1 and a second digit of 3, 5, 6, 7 or 8:
     * "13812345678" passes, while "12812345678" and "+8613812345678" fail.
     */
    public static boolean checkPhoneNumber(String s) {
        return Pattern.compile("[1][35678]\\d{9}").matcher(s).matches();
    }

    // 同时包含字母和数字
    public static boolean checkUsername(String s) {
        // matches() covers the whole string, so it must end on the second of the letter/digit
        // pair: "abc1" and "1abc" pass, "abc" fails, and "a1!" fails because nothing may follow.
        return Pattern.compile(".*[a-zA-Z].*[0-9]|.*[0-9].*[a-zA-Z]").matcher(s).matches();
    }

    // 只包含字母和数字
    public static boolean checkOtherWord(String s) {
        // An empty string fails because + needs at least one character; spaces, underscores and
        // non-ASCII letters also fail.
        return Pattern.compile("^[A-Za-z0-9]+$").matcher(s).matches();
    }

    // s2 为完整的请求地址
    public static <T> void doQuest(final Context context, final String s2, final HashMap<String, String> rubyDatas, final Type tp, final OnNetQuestListener3 onNetQuestListener) {
        // 开启子线程
        new Thread() {
            public void run() {
                ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                try {
                    // s2 is used here as the complete URL, unlike the other overloads that append
                    // it to the fixed base; this overload is chosen whenever the listener is an
                    // OnNetQuestListener3.
                    DataUploadModule.doRequest(s2, rubyDatas, byteStream);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (onNetQuestListener != null) {
                        onNetQuestListener.onFail(s2, "0", e.getMessage());
                    }
                    return;
                }
                // 返回的数据
                byte[] ret = byteStream.toByteArray();

                // 数据类型
                Type type = tp;
                if (type == null) {
                    type = new TypeToken<com.solrabex.map.util.Tools.BaseModel<String>>() {
                    }.getType();
                }
                // 回传字符串 string -> string对象
                String json = new String(ret);
                // 声明基本类
                com.solrabex.map.util.Tools.BaseModel<T> b = new com.solrabex.map.util.Tools.BaseModel<T>();
                com.solrabex.map.util.Tools.BaseModel<T> model = null;
                try {
                    model = new Gson().fromJson(json, type);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model == null) {
                    if (onNetQuestListener != null) {
                        onNetQuestListener.onFail(s2, "0", "fail");
                    }
                    return;
                }
                if (onNetQuestListener != null) {
                    if ("1".equals(model.code)) {
                        onNetQuestListener.onSuccess(s2, model.code, model.message, model.body);
                    } else {
                        if (onNetQuestListener != null) {
                            // A non-"1" code here reports the literal "fail" instead of the server
                            // message.
                            onNetQuestListener.onFail(s2, "0", "fail");
                        }
                    }
                }
            }

            ;
        }.start();
    }

    /**
     * Plain mutable holder of step counters with public fields and no behaviour.
     */
    public static class StepInfos
        {
            public int daystep;
            public long totalstep;
            public long lastdaytotalstep;
            public long lastshuttime;
            public long totalstepcalc;
            public long yestodaystep;
        }

    // 拼成 [a,b,c] 形式的字符串
    public static String GetBaseTypeHashMapList(ArrayList<?> params)
    {
        // Joins elements with commas inside brackets using string concatenation: a list of 1, 2, 3
        // gives "[1,2,3]", an empty list gives "[]", and a null element appears as null.
        String curStr = "[";
        for (int i=0;i<params.size();i++) {

            if(i!=0)
                curStr+=",";
            curStr+=""+params.get(i);


        }
        curStr+="]";
        return curStr;
    }

    /**
     * Overload for OnNetQuestListener2: same base URL and parsing, but onSuccess receives the
     * whole BaseModel, so the caller can also read fields such as user_motionRecordId.
     */
    public static <T> void doQuest(final Context context,final String s2,final  HashMap<String,String> rubyDatas,final Type tp,final OnNetQuestListener2 onNetQuestListener)
    {
        // 开启子线程
        new Thread() { public void run() {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            //post请求后保存返回信息
            try {
                DataUploadModule.doRequest("http://api.example:8080/SportService"+s2, rubyDatas, byteStream);
            } catch (Exception e) {
                e.printStackTrace();
                if (onNetQuestListener!=null){
                    onNetQuestListener.onFail(s2,"0",e.getMessage());
                }
                return;
            }
            // 返回的数据
            byte[] ret = byteStream.toByteArray();

            // 数据类型
            Type type = tp;
            if (type == null) {
                type = new TypeToken<com.solrabex.map.util.Tools.BaseModel<String>>() {
                }.getType();
            }
            // 回传字符串 string -> string对象
            String json = new String(ret);

            com.solrabex.map.util.Tools.BaseModel<T> model = null;
            try {
                model = new Gson().fromJson(json, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (model == null) {
                if (onNetQuestListener != null) {
                    onNetQuestListener.onFail(s2, "0", "fail");
                }
                return;
            }
            if (onNetQuestListener != null) {
                if ("1".equals(model.code)) {
                    onNetQuestListener.onSuccess(s2, model.code, model.message, model);
                } else {
                    if (onNetQuestListener != null) {
                        // Failures from a non-"1" code carry "fail" instead of the server message.
                        onNetQuestListener.onFail(s2, "0", "fail");
                    }
                }
            }
        };
        }.start();
    };

    /**
     * Reply envelope filled by Gson by field name; code "1" marks success for the request methods,
     * and the type of body comes from the Type passed to them.
     */
    public static class BaseModel<T> {

        public String code;

        public String message;

        public T body;

        public String user_motionRecordId;
    }
//所有请求的回调接口
    public interface OnNetQuestListener {
        /**
         * s1 is the request path or URL as passed in, s2 the code, s3 the message, and model the
         * parsed body.
         */
        public void onSuccess(String s1, String s2, String s3, Object model);


        /**
         * Called with code "0" for network errors, unreadable replies and non-success codes alike.
         */
        public void onFail(String s1, String s2, String s3);
    }

    public interface OnNetQuestListener2 {
        /**
         * Receives the whole envelope rather than only its body.
         */
        public <T> void onSuccess(String s1, String s2, String s3, com.solrabex.map.util.Tools.BaseModel<T> model);


        public void onFail(String s1, String s2, String s3);
    }

    public interface  OnNetQuestListener3 {
        /**
         * Used by the doQuest overload that treats its path argument as a full URL.
         */
        public void onSuccess(String s1, String s2, String s3, Object model);


        public void onFail(String s1, String s2, String s3);
    }


//用于封装网络请求的参数
    public static class RequestInfos
    {
        /**
         * Fields mirror the doQuest arguments: subCmd as the path suffix, params as form data, tp
         * as the reply type; isProcessed starts false.
         */
        public String subCmd;
        public HashMap<String,String> params;
        public Type tp;
        public int index;
        public boolean isProcessed = false;
    }

    /**
     * Written by the getVersion worker thread just before it messages the handler; stays null
     * until a check succeeds.
     */
    public static versionInfo g_vinfo = null;

    /**
     * Gson target for the version reply, filled by matching JSON field names.
     */
    public static class versionInfo
    {
        public String address;
        public String version;
        public String info;
        public String type;
    }






    public static void startPhotoShot(Activity a)
    {
        // Without mounted external storage the camera has nowhere to write temp.jpg, so a short
        // toast is shown and nothing is launched.
        if(!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)){
            Toast.makeText(a,"没有找到SD卡或者正在使用请关闭usb连接模式",Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent;
        try {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // EXTRA_OUTPUT asks the camera app to write the full image to temp.jpg in the external
            // storage root, replacing any earlier shot; the result arrives in onActivityResult
            // with request code 998.
            Uri imageUri = Uri.fromFile(new File(Environment
                    .getExternalStorageDirectory(), "temp.jpg"));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            a.startActivityForResult(intent, 998);
        } catch (Exception e) {
            // Failures to build or launch the intent are only printed.
            e.printStackTrace();
        }

    }
    /**
     * Same as the version above, but with the caller's request code.
     */
    public static void startPhotoShot(Activity a,int requestCode)
    {
        if(!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)){
            Toast.makeText(a,"没有找到SD卡或者正在使用请关闭usb连接模式",Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent;
        try {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri imageUri = Uri.fromFile(new File(Environment
                    .getExternalStorageDirectory(), "temp.jpg"));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            a.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    // 拍照并不保存到内置存储卡
    public  static  void startPhotoShotOutSave(Activity a)
    {
        // No output Uri is given, so the image comes back only inside the result Intent, under
        // request code 998.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        a.startActivityForResult(intent, 998);
    }


    // 动画系列
    /**
     * fromXDelta ：起始的 X 坐标 toXDelta ：结束的 X 坐标
     * fromYDelta ：起始Y坐标 toYDelta ：结束的 Y 坐标
     * */
    public static Animation createTransAni(float fromX,float  fromY,float  toX,float  toY,int curRepeatCount,long curDuration)
    {
        // 从当前位置移动到指定位置
        TranslateAnimation mTranslateAnimation = new TranslateAnimation(fromX, toX,fromY,toY);
        mTranslateAnimation.setFillEnabled(true);//使其可以填充效果从而不回到原地
        mTranslateAnimation.setFillAfter(true);//不回到起始位置
        mTranslateAnimation.setDuration(curDuration);
        // A repeat count of 0 plays once, and Animation.INFINITE repeats forever.
        mTranslateAnimation.setRepeatCount(curRepeatCount);
        return mTranslateAnimation;
    }
    /**
     * Same fill-after setup as the translate animation, so the view keeps its final alpha.
     */
    public static Animation createAlphaAni(float fromAlpha,float toAlpha,int curReapt,long curDulation)
    {
        AlphaAnimation alphaAnimation = new AlphaAnimation(fromAlpha, toAlpha);
        alphaAnimation.setFillEnabled(true);//使其可以填充效果从而不回到原地
        alphaAnimation.setFillAfter(true);//不回到起始位置
        alphaAnimation.setDuration(curDulation);
        alphaAnimation.setRepeatCount(curReapt);
        return alphaAnimation;
    }
    public static Animation createRotateAni(float fromDegrees,float toDegrees,int curReapt,long curDulation)
    {
        // A pivot of 0.5, 0.5 relative to self turns the view about its own centre; no fill-after
        // is set, so the view goes back to its start angle when the animation ends.
        RotateAnimation rotateAnimation = new RotateAnimation(fromDegrees, toDegrees,Animation.RELATIVE_TO_SELF,
                0.5f,Animation.RELATIVE_TO_SELF, 0.5f);

        rotateAnimation.setDuration(curDulation);
        rotateAnimation.setRepeatCount(curReapt);

        //匀速
        rotateAnimation.setInterpolator(new LinearInterpolator());

        return rotateAnimation;
    }

    public static Animation createScaleAni(float fromX,float fromY,float  toX,float  toY,int curRepeat, long curDulation)
    {
        // 以自身中心缩放
        ScaleAnimation scaleAnimation = new ScaleAnimation(fromX,toX, fromY, toY,Animation.
                RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // As with the rotation, no fill-after is set, so the view returns to its original scale
        // afterwards.
        scaleAnimation.setDuration(curDulation);//设置动画播放持续时间
        scaleAnimation.setRepeatCount(curRepeat);

        return scaleAnimation;
    }
    // 缩放到 1280x720
    public static Bitmap zoomBitmap(Bitmap bitmap)
    {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int maxWidth = 1280;
        int maxHeight = 720;
        Matrix matrix = new Matrix();
        // Width and height are scaled independently, so the aspect ratio is not kept: 640x480
        // gives factors 2.0 and 1.5 and an output of 1280x720.
        float scaleWidth = ((float) maxWidth / width);
        float scaleHeight = ((float) maxHeight / height);
        matrix.postScale(scaleWidth, scaleHeight);
        // filter set to true smooths the resampled pixels.
        Bitmap newbmp = Bitmap.createBitmap(bitmap, 0, 0, width, height,
                matrix, true);
        return newbmp;
    }
    public static Bitmap decodeSampledBitmapFromPath(String path,
                                                      int reqWidth, int reqHeight) {

        // 获得Bitmap对象
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions into options without allocating pixels; the
        // second pass decodes with the computed sample size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        options.inSampleSize = calculateInSampleSize(options, reqWidth,
                reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);

    }

    public static int calculateInSampleSize(BitmapFactory.Options options,
                                             int reqWidth, int reqHeight) {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        // Stays 1, meaning full size, when the image already fits both bounds.
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            // 计算出实际宽度和目标宽度的比率
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // 选择宽和高中最小的比率作为inSampleSize的值
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }


    public static Bitmap getThumbnail(Uri uri,ContentResolver cr, int maxDim)
            throws FileNotFoundException, IOException {
        // 载入图片
        InputStream is = cr.openInputStream(uri);
        final int IMAGE_MAX_SIZE = maxDim;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 如果置为true，解码方法会返回一个空的图片，但是可以获得图片的尺寸
        options.inJustDecodeBounds = true;
        // RGB_565 uses two bytes per pixel and drops alpha.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;
        BitmapFactory.decodeStream(is, null, options);
        // The bounds-only decode consumes the stream, so it is closed here and the Uri is opened
        // again for the real decode.
        is.close();
        // An outWidth or outHeight of -1 means the data could not be decoded as an image.
        if (options.outWidth == -1 || options.outHeight == -1)
            return null;
        // The longer side decides the ratio, and originalSize / IMAGE_MAX_SIZE is integer
        // division: 3000 with maxDim 1000 gives 3, which becomes a sample size of 2, while 1800
        // with 1000 gives 1.
        int originalSize = (options.outHeight > options.outWidth) ? options.outHeight
                : options.outWidth;
        // 如果发现图片宽或高超过所需的值，计算缩放的比率
        double ratio = (originalSize > IMAGE_MAX_SIZE) ? (originalSize / IMAGE_MAX_SIZE)
                : 1.0;

        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inSampleSize = getPowerOfTwoForSampleRatio(ratio);
        bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        bitmapOptions.inPurgeable = true;
        bitmapOptions.inInputShareable = true;
        // 载入缩略图并返回之
        is = cr.openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(is, null, bitmapOptions);
        is.close();
        return bitmap;

    }

    private static int getPowerOfTwoForSampleRatio(double ratio) {
        // highestOneBit keeps the largest power of two not above the floored ratio: 3 gives 2, 5
        // gives 4, 8 gives 8; a ratio below 1 floors to 0 and falls back to 1.
        int k = Integer.highestOneBit((int) Math.floor(ratio));
        if (k == 0)
            return 1;
        else
            return k;
    }




    public static  void  dm_write(String var,String content,Context a)
    {
        // The three preference helpers share the same private preferences file, so keys written by
        // dm_write are read by dm_read and dm_readasint.
        SharedPreferences sharedPreferences = a.getSharedPreferences("PAOBU", a.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(var,content);
        // commit writes synchronously on the calling thread, and its success flag is ignored.
        editor.commit();
    }

    public static String  dm_read(String var,Context a)
    {
        SharedPreferences sharedPreferences = a.getSharedPreferences("PAOBU", a.MODE_PRIVATE);
        // A missing key reads as an empty string.
        return  sharedPreferences.getString(var,"");
    }

    public static int  dm_readasint(String var,Context a)
    {
        SharedPreferences sharedPreferences = a.getSharedPreferences("PAOBU", a.MODE_PRIVATE);
        String value = sharedPreferences.getString(var,"");
        // A missing key is stored as "0" so later reads find a number; a stored value that is not
        // an integer makes Integer.parseInt throw NumberFormatException.
        if(value.equals(""))
        {
            dm_write(var,"0",a);
            return  0;
        }
        return  Integer.parseInt(value);
    }

   public static void ignoreBatteryOptimization(Activity activity) {
    // Battery-optimization exemptions exist only from API 23, so older versions return at once.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        return;
    }
    PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
    boolean hasIgnored = powerManager.isIgnoringBatteryOptimizations(activity.getPackageName());
    //  判断当前APP是否有加入电池优化的白名单，如果没有，弹出加入电池优化的白名单的设置对话框。
    if (!hasIgnored) {
        // The package Uri targets this app's own entry in the system dialog; startActivity only
        // opens the request, and the user's choice is not reported back.
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }
   }
}
