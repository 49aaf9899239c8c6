package unnamed

/** Answer of PermissionChecker.checkPermission: ask for these permissions, or all are granted. */
interface PermissionListener {
    fun onRequestPermissions(permissions: Array<String>)

    fun onGranted()
}
