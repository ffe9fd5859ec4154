/*
 * Contract for loading danmaku data from a URI string or from an InputStream and then handing out
 * the loaded IDataSource; either load method may throw IllegalDataException.
 */
package app.danmaku;

import java.io.InputStream;

import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.parser.IDataSource;

public interface DanmakuLoader {
    /**
     * 从指定的路径中加载弹幕流
     */
    void load(String uri) throws IllegalDataException;

    /**
     * 从输入流中加载弹幕
     */
    void loadStream(InputStream stream) throws IllegalDataException;

    /**
     * @return 已加载的数据源
     */
    IDataSource<?> getDataSource();
}
