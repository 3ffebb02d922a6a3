// Stand-in for the fragment type that ViewPager2's fragment adapter names in its callbacks' toString
// (pages.FragmentHolder).
package pages;

public interface FragmentHolder {
}
