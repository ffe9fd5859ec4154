package app.util.trie;

/**
 * 属性值缓冲区
 */
public class CharBuffer {

    // 自定义缓冲区
    private char[] buffer;
    // 缓冲区的位置索引
    private int position;

    /**
     * 构造函数，初始化缓冲区
     * @param capacity 缓冲区容量
     */
    public CharBuffer(int capacity) {
        buffer = new char[capacity];
    }

    /**
     * 单个存储
     * @param ch 要追加的字符
     */
    public void append(char ch) {
        // When the limit is reached, the character is dropped silently and no error is raised.
        if (position < buffer.length){
            buffer[position++] = ch;
        }
    }


    /**
     * 整个字符串存储
     * @param str 要追加的字符串，超出容量的部分被丢弃
     */
    public void appendString(String str){
        // A null str throws NullPointerException.
        char[] strChar = str.toCharArray();
        int minSize = buffer.length-position;
        // Copies only what fits. Example: capacity 8, position 5, "abcdef" copies "abc" and
        // position becomes 8.
        minSize = minSize < strChar.length ? minSize : strChar.length;
        System.arraycopy(strChar,0,buffer,position,minSize);
        position += minSize;
    }

    /**
     * 字符串截断，清空
     */
    public void clear() {
        // Old characters stay in the array, but nothing at or beyond position is ever read again.
        position = 0;
    }


    /**
     * 获得字符串长度
     * @return 已存储的字符数
     */
    public int length() {
        return position;
    }


    /**
     * 将缓冲区字符串展示
     * @return 已存储的字符组成的字符串
     */
    @Override
    public String toString() {
        return new String(buffer,0,position);
    }
}
