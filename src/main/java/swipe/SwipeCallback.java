/*
 * Pager listener for scroll-state changes, page selection and scrolling in progress with its
 * fractional offset.
 */
package swipe;

/**
 * Page-change listener of a swipeable pager.
 */
public interface SwipeCallback {
    void onPageScrollStateChanged(int state);

    void onPageSelected(int position);

    void onPageScrolled(int position, float offset);
}
