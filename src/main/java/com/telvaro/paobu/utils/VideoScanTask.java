/*
 * Scans the shuDUtil folder on external storage in the background, recursing into subfolders, and
 * looks for files with a known video extension. A video is kept only if its folder holds exactly
 * two entries and a sidecar JSON file named after the video parses. The JSON fields are then
 * copied into a new VideoModel together with the file's path. Every find is added to the videoList
 * field, which scanVideos fills in place across its recursive calls. The list is then handed to
 * SHUAApplication and returned, and onPostExecute adds nothing beyond the base call.
 */
package com.telvaro.paobu.utils;

import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.VideoModel;
import com.telvaro.paobu.download.DownloadHelper;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

public class VideoScanTask extends AsyncTask<Void,Integer, List<VideoModel>> {
    /**
     * scanVideos fills this list during doInBackground, and it becomes the task result; the same
     * list is handed to SHUAApplication.
     */
    private List<VideoModel> videoList=new ArrayList<>();

    @Override
    protected List<VideoModel> doInBackground(Void... params) {


        // scanVideos fills the list in place and returns that same list, so this assignment keeps
        // the same object.
        videoList=scanVideos(videoList,new File(Environment.getExternalStorageDirectory()+"/shuDUtil/"));
        Log.i("tag","最后的大小"+videoList.size());
        // The list is handed over from the background thread, before onPostExecute runs.
        SHUAApplication.setDownloadVideoModels(videoList);

        return  videoList;
    }

    /**
     * 遍历文件
     *
     * @param file
     * @param videoList
     */
    public List<VideoModel> scanVideos(final List<VideoModel> videoList,File file) {

        // The FileFilter is used only for its side effects. Inside accept, matches are added to
        // videoList and subfolders are scanned, and the array that listFiles returns is thrown
        // away.
        file.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                String tmp = file.getName();
                // The extension is taken from the first dot, so "a.b.mp4" yields ".b.mp4" and does
                // not match. For the same reason, a folder whose name contains a dot is never
                // entered.
                int point = tmp.indexOf('.');
                if (point != -1) {

                        tmp = tmp.substring(point);
                        // The comparison ignores case, so ".MP4" matches as well.
                        if (tmp.equalsIgnoreCase(".mp4") ||
                                tmp.equalsIgnoreCase(".3gp") ||
                                tmp.equalsIgnoreCase(".wmv") ||
                                tmp.equalsIgnoreCase(".ts") ||
                                tmp.equalsIgnoreCase(".rmvb") ||
                                tmp.equalsIgnoreCase(".mov") ||
                                tmp.equalsIgnoreCase(".m4v") ||
                                tmp.equalsIgnoreCase(".avi") ||
                                tmp.equalsIgnoreCase(".m3u8") ||
                                tmp.equalsIgnoreCase(".3gpp") ||
                                tmp.equalsIgnoreCase(".3gpp2") ||
                                tmp.equalsIgnoreCase(".mkv") ||
                                tmp.equalsIgnoreCase(".flv") ||
                                tmp.equalsIgnoreCase(".divx") ||
                                tmp.equalsIgnoreCase(".f4v") ||
                                tmp.equalsIgnoreCase(".rm") ||
                                tmp.equalsIgnoreCase(".asf") ||
                                tmp.equalsIgnoreCase(".ram") ||
                                tmp.equalsIgnoreCase(".mpg") ||
                                tmp.equalsIgnoreCase(".v8") ||
                                tmp.equalsIgnoreCase(".swf") ||
                                tmp.equalsIgnoreCase(".m2v") ||
                                tmp.equalsIgnoreCase(".asx") ||
                                tmp.equalsIgnoreCase(".ra") ||
                                tmp.equalsIgnoreCase(".ndivx") ||
                                tmp.equalsIgnoreCase(".xvid")) {
                            VideoModel videoInfo = new VideoModel();
                            long size = file.getUsableSpace();
                            // Removes the extension from the first dot: "clip.mp4" and
                            // "clip.m3u8" both give "clip".
                            String name=file.getName().substring(0,point);
                            videoInfo.setPath(file.getAbsolutePath());
                            Log.i("tga","name"+videoInfo.getPath()+"======"+file.getParentFile().getAbsolutePath());

                            // A video is recorded only when its folder holds exactly two entries.
                            // Otherwise it is skipped, though accept still returns true for it.
                            if(file.getParentFile().listFiles().length==2){
                                /*获取json*/
                                String json= DownloadHelper.readFile(file.getParentFile().getAbsolutePath(),name+".json");
                                // A missing file, or one with no '}', causes this video to be
                                // skipped.
                                if(json==null||json.indexOf("}")==-1){
                                    return true;
                                }
                                // Text after the first '}' is dropped, so {"id":1}junk is parsed
                                // as {"id":1}.
                                json=  json.substring(0,json.indexOf("}")+1);
                                VideoModel videoModel;
                                try {
                                    // Malformed JSON throws a JsonParseException (Gson's syntax
                                    // errors extend it), and the video is skipped. JSON null
                                    // yields null, which the check below handles.
                                    videoModel=new Gson().fromJson(json, new TypeToken<VideoModel>() {
                                    }.getType());
                                } catch (JsonParseException e) {
                                    return true;
                                }
                                if(videoModel==null){
                                    return true;
                                }
                                // Only the path comes from the file system. Every other field is
                                // copied from the parsed JSON, and the status is set to the fixed
                                // value 4103.
                                videoInfo.setId(videoModel.getId());
                                videoInfo.setStatus(4103);
                                videoInfo.setVideoName(videoModel.getVideoName());
                                videoInfo.setImageUrl(videoModel.getImageUrl());
                                videoInfo.setSize(videoModel.getSize());
                                videoInfo.setFunctions(videoModel.getFunctions());
                                videoInfo.setGuidance(videoModel.getGuidance());
                                videoInfo.setMethods(videoModel.getMethods());
                                videoInfo.setVideoNameEn(videoModel.getVideoNameEn());
                                videoInfo.setFunctionsEn(videoModel.getFunctionsEn());
                                videoInfo.setGuidanceEn(videoModel.getGuidanceEn());
                                videoInfo.setMethodsEn(videoModel.getMethodsEn());
                                videoInfo.setVideosUrl(videoModel.getVideosUrl());

                                // Adds to the one list that all recursive calls share.
                                videoList.add(videoInfo);
                            }
                            return true;
                        }

                } else {
                    if (file.isDirectory()) {
                        // Recursion into a subfolder fills the same list, and no depth limit is
                        // applied.
                        scanVideos(videoList, file);
                    }
                }

                return false;
            }
        });
        return videoList;
    }

    @Override
    protected void onPostExecute(List<VideoModel> videoInfos) {
        super.onPostExecute(videoInfos);

    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);


    }




}
