// Stand-in for dragrecyclerview's drag adapter interface (cn.cyan.dragrecyclerview) under its
// R8-minified name c_2, which no registry serves: a(position) whether the row may be dragged,
// c(position) whether a dragged row may be dropped on it, d(from, to) move the row.
package cn.cyan.dragrecyclerview;

public interface c_2 {
    boolean a(int position);

    boolean c(int position);

    void d(int from, int to);
}
