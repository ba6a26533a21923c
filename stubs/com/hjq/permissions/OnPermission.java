// Stand-in for the com.hjq XXPermissions library's result callback, which no registry serves.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {

    /** Called with the granted permissions; isAll tells whether every asked one was granted. */
    void hasPermission(List<String> granted, boolean isAll);

    /** Called with the denied permissions; quick tells that Android will not ask again. */
    void noPermission(List<String> denied, boolean quick);
}
