// Stand-in for AppCompat's MenuBuilder under the name ServiceAdapter uses (menu.MenuModel).
package menu;

public class MenuModel {
}
