// Stand-in for dragrecyclerview's OnItemChangeListener (cn.cyan.dragrecyclerview), the drag
// adapter interface, which no registry serves: onItemDrag(position) whether the row may be
// dragged, onItemDrop(position) whether a dragged row may be dropped on it, onItemMoved(from, to)
// move the row.
package cn.cyan.dragrecyclerview;

public interface OnItemChangeListener {
    boolean onItemDrag(int position);

    boolean onItemDrop(int position);

    void onItemMoved(int from, int to);
}
