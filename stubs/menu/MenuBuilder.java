// Stand-in for AppCompat's MenuBuilder under another name: AppCompat's own menu.
package menu;

import android.content.Context;

public class MenuBuilder extends androidx.appcompat.view.menu.MenuBuilder {
    public MenuBuilder(Context context) {
        super(context);
    }
}
