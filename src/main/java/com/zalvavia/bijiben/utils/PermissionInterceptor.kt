package com.zalvavia.bijiben.utils

import com.hjq.permissions.IPermissionInterceptor

/**
 * Handed to XXPermissions' interceptor(); keeps the library's default handling.
 */
class PermissionInterceptor : IPermissionInterceptor
