// Stand-in for AppCompat's SubMenuBuilder under another name: a submenu and the item that opens it.
package menu;

import android.content.Context;

public class SubMenuBuilder extends MenuBuilder {
    public Header header;

    public SubMenuBuilder(Context context, Header header) {
        super(context);
        this.header = header;
    }

    /** The item that opens the submenu. */
    public static class Header {
        public int id;
    }
}
