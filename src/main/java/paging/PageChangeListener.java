/*
 * Three pager callbacks: scroll-state changes, page selection, and scroll progress with an offset.
 */
package paging;

public interface PageChangeListener {
    void onPageScrollStateChanged(int state);

    void onPageSelected(int position);

    void onPageScrolled(int position, float offset);
}
