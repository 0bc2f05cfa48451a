// Stand-in for BadgeView's Badge (library not served; see README): a count or text drawn over a view.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {

    /** Puts the badge over the target's top-right corner. */
    Badge bindTarget(View target);

    /** A positive number shows it (over 99 as "99+"), 0 hides the badge, a negative one shows a dot. */
    Badge setBadgeNumber(int badgeNumber);

    Badge setBadgeText(String badgeText);

    void hide(boolean animate);
}
