/*
 * Keeps user records in a shared cache under the fixed keys "User" and "CqUser", and reads the
 * token from the "token" preferences store. Neither getter returns null, because a missing entry
 * yields a fresh UserBean. Login checks therefore rest on a nonzero id rather than on presence.
 */
package unnamed;

import com.garmevan.bean.UserBean;
import com.garmevan.utils.CacheUtils;
import com.garmevan.utils.SpHelper;
import com.garmevan.utils.StringUtils;

public class UserSession {
    public static int cqUserId;
    private static final String prefsFileName = "CookiePrefsFile";

    public static void saveUser(UserBean user) {
        // A null user is ignored, so saving null leaves any cached user in place; clearUser is the
        // way to remove it.
        if (user != null)
            CacheUtils.getInstance().put("User", user);
    }

    public static boolean isLoggedIn() {
        UserBean user = getUser();
        // A cached bean whose id is 0 also counts as logged out.
        return user != null && user.getId() != 0;
    }

    public static UserBean getUser() {
        UserBean user = (UserBean) CacheUtils.getInstance().get("User");
        if (user != null)
            return user;
        else
            return new UserBean();
    }

    public static void clearUser() {
        CacheUtils.getInstance().remove("User");
    }

    public static void saveCqUser(UserBean user) {
        if (StringUtils.isNotNull(user))
            CacheUtils.getInstance().put("CqUser", user);
    }

    public static void clearCqUser() {
        CacheUtils.getInstance().remove("CqUser");
    }

    public static String getToken() {
        return SpHelper.getInstance("token").getString("token");
    }

    public static UserBean getCqUser() {
        UserBean user = (UserBean) CacheUtils.getInstance().get("CqUser");
        if (user != null)
            return user;
        else
            return new UserBean();
    }

    public static boolean isCqLoggedIn() {
        UserBean user = getCqUser();
        return user != null && user.getId() != 0;
    }
}
