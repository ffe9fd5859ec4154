/*
 * Describes a media file to upload: name, path, extension, image flag.
 */
package com.telvaro.paobu.bean;

public class UploadMediaBean {
    public String filename;
    public String path;
    public String ext;
    public boolean isImage;

    /**
     * Arguments come as ext, path, filename, not field order.
     */
    public UploadMediaBean(String ext,String path,String filename, boolean isImage) {
        this.ext = ext;
        this.path = path;
        this.filename = filename;
        this.isImage = isImage;
    }
}
