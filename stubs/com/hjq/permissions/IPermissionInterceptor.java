// Stand-in for XXPermissions (not served here): the app's hook around a request (the stand-in asks nothing, so it has no calls).
package com.hjq.permissions;

public interface IPermissionInterceptor {
}
