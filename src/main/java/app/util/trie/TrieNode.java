/*
 * Binary prefix tree: insert consumes one key character per level, taking or creating a child, and
 * stores the value where the key runs out. Inserting "01" lands on the root's zero child's one
 * child, and a repeated key overwrites.
 */
package app.util.trie;

/**
 * 字典树的节点
 */
public class TrieNode {
    // 当前节点的0号孩子节点
    private TrieNode zeroChild;

    // 当前节点的1号孩子节点
    private TrieNode oneChild;

    // 节点所对应的一个属性值
    private Object value;

    /**
     * 新建0-1节点的前缀树，并添加属性值信息
     * @param key 由 '0' 和其他字符组成的路径
     * @param value 路径末端节点的属性值
     */
    public void insert(String key, Object value) {
        if (key.length() == 0){
            // 说明，key有递归到底的时候，其对应路径节点的value属性值就是前边的key的属性值
            this.value = value;
            return;
        }
        TrieNode child;
        // Any character other than '0' takes the one branch, so "0a" and "01" end at the same
        // node.
        if (key.charAt(0) == '0'){
            if (zeroChild == null){
                zeroChild = new TrieNode();
            }
            child = zeroChild;
        }
        else {
            if (oneChild == null){
                oneChild = new TrieNode();
            }
            child = oneChild;
        }
        child.insert(key.substring(1), value);
    }

    /**
     * 获取指定的孩子节点
     * @param index 0 取0号孩子，其他取1号孩子
     * @return 孩子节点，可能为 null
     */
    public TrieNode child(int index) {
        return index == 0 ? zeroChild : oneChild;
    }

    public Object getValue() {
        return value;
    }
}
