/*
 * Callback that FloatingServiceView invokes when its view is tapped.
 */
package com.melrodor.ai.utils.loadvideo

interface OnFloatingClickListener {
    fun onClickView()
}
