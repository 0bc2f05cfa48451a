// Stand-in for TakePhoto's InvokeListener (library not served; see README): asked before each
// pick whether it may run now (GRANTED/NOT_NEED) or must wait for a permission answer (WAIT).
package org.devio.takephoto.permission;

import org.devio.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
