/*
 * Wraps a nullable list of MusicBgmBean entries, null when not given.
 */
package com.norbevex.basal.model

data class MusicPageData(var data: ArrayList<MusicBgmBean>? = null)
