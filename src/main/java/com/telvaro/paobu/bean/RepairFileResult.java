/*
 * Upload response listing each stored file's new name, path, size and original name, together with
 * an upload-origin string.
 */
package com.telvaro.paobu.bean;

import java.util.List;

/**
 * 维修门户中上传的文件返回结果
 */
public class RepairFileResult {
    public String fileUploadOrigin;
    public List<FileData> filePropList;

    public static class FileData {
        /**
         * newName : 1/2023-02-01/b5fdod7lbnt.png
         * path : 20230201/
         * size : 13589
         * oldName :
         */

        public String newName;
        public String path;
        /**
         * size is a long, so values above the int range still fit.
         */
        public long size;
        public String oldName;
    }


}
