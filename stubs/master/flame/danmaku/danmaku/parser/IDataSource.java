// Stand-in for DanmakuFlameMaster's IDataSource (master.flame.danmaku), which no registry serves:
// the loaded danmaku data, handed to a parser.
package master.flame.danmaku.danmaku.parser;

public interface IDataSource<T> {
    T data();

    void release();
}
