// Stands in for XXPermissions' OnPermissionCallback.
package com.hjq.permissions

interface OnPermissionCallback {
    fun onGranted(permissions: List<String>, all: Boolean)

    /** never: a denied permission can no longer be asked for (the system shows no dialog). */
    fun onDenied(permissions: List<String>, never: Boolean) {}
}
