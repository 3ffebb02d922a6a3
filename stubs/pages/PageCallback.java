// Stand-in for ViewPager2's OnPageChangeCallback under another name (pages.PageCallback); its callbacks are
// pager.PageListener's.
package pages;

public interface PageCallback extends pager.PageListener {
}
