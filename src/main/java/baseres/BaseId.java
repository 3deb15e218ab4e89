/*
 * Republishes ten view ids from the imported R class under their own names, letting callers find
 * these views through one holder class.
 */
package baseres;

import com.belrito.base.R;

/** The app's shared view ids. */
public final class BaseId {
    /**
     * Each id must exist in R, or this class fails to compile.
     */
    public static final int rootLy = R.id.rootLy;
    public static final int sortTv = R.id.sortTv;
    public static final int searchTv = R.id.searchTv;
    public static final int filterTv = R.id.filterTv;
    public static final int countdownTimer = R.id.countdownTimer;
    public static final int countdownTimer_divider = R.id.countdownTimer_divider;
    public static final int sortByListLy = R.id.sortByListLy;
    public static final int noProductInfoTv = R.id.noProductInfoTv;
    public static final int noProductBtn = R.id.noProductBtn;
    public static final int sortRv = R.id.sortRv;

    private BaseId() {
    }
}
