/*
 * Keeps one process-wide object holding two media lists, a selection and a result. Callers read
 * and replace them through the getters and setters. Both lists start as null and are stored by
 * reference.
 */
package com.privelio.pictureselector;

import com.privelio.pictureselector.query.Media;

import java.util.List;

public class MediaSelector {

    List<Media> selectedMedia;

    List<Media> resultMedia;

    public static MediaSelector getInstance() {
        return getSharedInstance();
    }

    public static MediaSelector getSharedInstance(){
        return MediaSelectorHolder.getInstance();
    }

    private final static class MediaSelectorHolder {
        private static final MediaSelector instance = new MediaSelector();
        static MediaSelector getInstance(){
            return instance;
        }
    }

    /**
     * Empties the stored list in place, so anyone holding the same list sees it emptied; nothing
     * happens while it is null.
     */
    public void clearResultMedia(){
        if (resultMedia != null){
            resultMedia.clear();
        }
    }

    public List<Media> getResultMedia() {
        return resultMedia;
    }

    public List<Media> getSelectedMedia() {
        return selectedMedia;
    }

    public void setResultMedia(final List<Media> result) {
        resultMedia = result;
    }

    public void setSelectedMedia(final List<Media> selection) {
        selectedMedia = selection;
    }
}
