/*
 * Receives the tapped folder's position, count flag, bucket id and display label.
 */
package com.privelio.pictureselector.adapter;

public interface FolderSelectListener {
    void onFolderSelected(int position, boolean forCount, long id, String folderName);
}
