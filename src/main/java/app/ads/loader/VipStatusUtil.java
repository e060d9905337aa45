/*
 * Classifies the signed-in user by the isvip value of AppGlobals.userInfo; a missing user or value
 * counts as not VIP in all three checks. isSuperVip accepts 2, 3, 4, 5, 7 and 10, and isVip
 * accepts the same set without 7. isNotVip is exactly the negation of isSuperVip.
 * isUserInfoChanged compares two snapshots.
 */
package app.ads.loader;

import com.runner.stand.mvvm.model.bean.UserInfo;

import app.state.AppGlobals;

public final class VipStatusUtil {
    public static final boolean isNotVip() {
        UserInfo userInfo = AppGlobals.userInfo;
        Integer isvip = userInfo != null ? userInfo.getIsvip() : null;
        // Example: isvip 7 gives false here and false from isVip, so such a user is neither shown
        // ads nor counted by isVip.
        return (isvip == null || isvip.intValue() != 2) && (isvip == null || isvip.intValue() != 3) && (isvip == null || isvip.intValue() != 4) && (isvip == null || isvip.intValue() != 5) && (isvip == null || isvip.intValue() != 7) && (isvip == null || isvip.intValue() != 10);
    }

    public static final boolean isVip() {
        UserInfo userInfo = AppGlobals.userInfo;
        Integer isvip = userInfo != null ? userInfo.getIsvip() : null;
        return (isvip != null && isvip.intValue() == 2) || (isvip != null && isvip.intValue() == 3) || ((isvip != null && isvip.intValue() == 4) || ((isvip != null && isvip.intValue() == 5) || (isvip != null && isvip.intValue() == 10)));
    }

    public static final boolean isSuperVip() {
        UserInfo userInfo = AppGlobals.userInfo;
        Integer isvip = userInfo != null ? userInfo.getIsvip() : null;
        return (isvip != null && isvip.intValue() == 2) || (isvip != null && isvip.intValue() == 3) || ((isvip != null && isvip.intValue() == 4) || ((isvip != null && isvip.intValue() == 5) || ((isvip != null && isvip.intValue() == 7) || (isvip != null && isvip.intValue() == 10))));
    }

    /**
     * Two nulls count as unchanged, and a null paired with a non-null counts as changed; otherwise
     * the result follows UserInfo.equals.
     */
    public static final boolean isUserInfoChanged(UserInfo userInfo, UserInfo userInfo2) {
        if (userInfo != null) {
            return !userInfo.equals(userInfo2);
        }
        return userInfo2 != null;
    }
}
