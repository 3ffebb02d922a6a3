// Stand-in for ViewPager's OnPageChangeListener under another name (pager.PageListener).
package pager;

public interface PageListener {
    void onPageScrolled(int position, float positionOffset);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
