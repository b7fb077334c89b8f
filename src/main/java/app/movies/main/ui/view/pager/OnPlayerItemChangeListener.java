package app.movies.main.ui.view.pager;

/**
 * What ViewPagerLayoutManager reports about the pages of the vertical feed.
 */
public interface OnPlayerItemChangeListener {
    /** The feed's first page has been laid out. */
    void onInitComplete();

    /** The page at position was left; isNext is true when the feed moved forward. */
    void resetPlayerItem(boolean isNext, int position);

    /** The feed settled on another page, laid out as child 0. */
    void onPageSelected(int position);
}
