package unnamed;

/** The forum home pager scrolled (BBSPageFragment -> BBSFragment). */
public class BBSPageScrollEvent {
}
