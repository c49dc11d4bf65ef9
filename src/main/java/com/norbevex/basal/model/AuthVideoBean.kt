/*
 * Parcelable, fully mutable record of a user name, content, and two path pairs, path/ossPath and
 * authPath/authOssPath.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthVideoBean(
    var userName: String,
    var content: String,
    var path: String,
    var ossPath: String,
    var authPath: String,
    var authOssPath: String
) : Parcelable
