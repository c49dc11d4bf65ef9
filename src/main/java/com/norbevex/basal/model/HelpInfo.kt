package com.norbevex.basal.model

/**
 * Customer service contact: wxUrl opens the WeChat service page, qrCodeUrl is its QR image.
 */
data class HelpInfo(var wxUrl: String, var qrCodeUrl: String)
