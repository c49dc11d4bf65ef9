// Stands in for XXPermissions: checks with checkSelfPermission, asks the rest through the activity and calls back.
package com.hjq.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class XXPermissions private constructor(private val context: Context) {
    private val permissions = ArrayList<String>()

    fun permission(vararg names: String) = apply { permissions.addAll(names) }

    fun request(callback: OnPermissionCallback) {
        val missing = permissions.filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) return callback.onGranted(permissions, true)
        val activity = context as ComponentActivity
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        // Special permissions that XXPermissions sends to a settings screen, such as overlay or
        // all-files access, go through the plain runtime dialog here instead.
        launcher = activity.activityResultRegistry.register(
            "XXPermissions" + System.identityHashCode(this), ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            val denied = missing.filter { result[it] != true }
            val granted = permissions - denied.toSet()
            if (denied.isEmpty()) return@register callback.onGranted(granted, true)
            if (granted.isNotEmpty()) callback.onGranted(granted, false)
            callback.onDenied(denied, denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) })
        }
        launcher.launch(missing.toTypedArray())
    }

    companion object {
        fun with(context: Context) = XXPermissions(context)
    }
}
