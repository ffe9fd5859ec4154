/*
 * Pairs a list of Media with one selected flag; of() copies the given elements into the group's
 * own new ArrayList, so later changes to the source list do not reach the group.
 */
package com.privelio.pictureselector.query;

import java.util.ArrayList;
import java.util.List;

public class MediaGroup {
    public boolean selected;
    public List<Media> medias;
    public MediaGroup() {
        this.medias = new ArrayList<>();
    }

    public static MediaGroup of(boolean selected, List<Media> medias) {
        MediaGroup group = new MediaGroup();
        group.selected = selected;
        group.medias.addAll(medias);
        return group;
    }
}
