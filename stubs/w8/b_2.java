// Stand-in for JNode's ext4 inline XAttrEntry (an attribute stored in the inode) under its shrunk name
// (w8.b_2).
package w8;

public class b_2 extends a_2 {
    public b_2(byte[] data, int offset) {
        super(data, offset);
    }
}
