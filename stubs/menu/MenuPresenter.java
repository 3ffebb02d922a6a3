// Stand-in for AppCompat's MenuPresenter type under another name.
package menu;

public interface MenuPresenter {
}
