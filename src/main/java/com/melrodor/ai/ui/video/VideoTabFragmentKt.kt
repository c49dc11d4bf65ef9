package com.melrodor.ai.ui.video

/**
 * File-private tag naming VideoTabFragment, visible only in this file.
 */
private val TAG = "VideoTabFragment"
