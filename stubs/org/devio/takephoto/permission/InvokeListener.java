// Stand-in for the TakePhoto library's permission gate callback (org.devio.takephoto), which no registry serves.
package org.devio.takephoto.permission;

import org.devio.takephoto.model.InvokeParam;

public interface InvokeListener {

    /** Checks the permissions a TakePhoto call needs; WAIT holds the call back. */
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
