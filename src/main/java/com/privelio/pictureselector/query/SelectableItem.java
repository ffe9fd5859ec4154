/*
 * The base class of Media, holding a private selected flag that has no accessor, so subclasses
 * cannot read it.
 */
package com.privelio.pictureselector.query;

public class SelectableItem {
    private boolean isSelected;
}
