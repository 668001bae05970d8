package unnamed;

/** The forum profile pager scrolled (BBSAccountActivity -> its list fragments). */
public class PageScrollEvent {
}
