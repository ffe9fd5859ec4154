package com.telvaro.paobu.social.entity;

/**
 * One album folder of the media picker: its bucket id and name, how many pictures it holds and
 * the first one (its cover), how many of them are picked, and whether the folder is the one shown.
 * ofAllType is the media type of an "all media" folder, -1 for an ordinary one; forCount marks the
 * folder whose pick count is shown.
 */
public class FolderInfo {
    private long bucketId;
    private String folderName;
    private String firstImagePath;
    private int imageNum;
    private int checkedNum;
    private int ofAllType = -1;
    private boolean checked;
    private boolean forCount;

    public FolderInfo(long bucketId, String folderName, String firstImagePath, int imageNum, int ofAllType) {
        this.bucketId = bucketId;
        this.folderName = folderName;
        this.firstImagePath = firstImagePath;
        this.imageNum = imageNum;
        this.ofAllType = ofAllType;
    }

    public long getBucketId() {
        return bucketId;
    }

    public String getFolderName() {
        return folderName;
    }

    public String getName() {
        return folderName;
    }

    public String getFirstImagePath() {
        return firstImagePath;
    }

    public int getImageNum() {
        return imageNum;
    }

    public int getCheckedNum() {
        return checkedNum;
    }

    public int getOfAllType() {
        return ofAllType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isForCount() {
        return forCount;
    }
}
