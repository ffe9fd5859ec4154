package app.util.trie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class TrieNodeTest {

    @Test
    public void keysWalkZeroAndOtherBranches() {
        TrieNode root = new TrieNode();
        root.insert("01", "a");
        root.insert("0x", "b");
        root.insert("", "root");

        assertEquals("root", root.getValue());
        assertEquals("b", root.child(0).child(1).getValue());
        assertEquals("any index but 0 is the other branch", "b", root.child(0).child(7).getValue());
        assertNull(root.child(1));
        assertNull(root.child(0).getValue());
    }
}
