/*
 * Picks per-app identifiers and keys by the running package name, so one codebase can serve
 * several application IDs. Each companion method is a when over the package name with a fallback
 * branch. wxAppId and douYinKey fall back to a default value, while the other methods fall back to
 * an empty string. Instantiating the class throws, so it is used only through its stateless
 * companion methods.
 */
package com.melrodor.ai.utils

import com.norbevex.basal.BaseApp

// appID配置
internal class ConstantsAppId private constructor() {
    /**
     * Throwing here blocks construction even when the private constructor is reached through
     * reflection.
     */
    init {
        throw UnsupportedOperationException("此类禁止初始化")
    }

    companion object {
        @JvmStatic
        fun wxAppId(): String {
            // Unlike the other methods, this one reads the package name through Utils.getContext()
            // rather than BaseApp.mBaseContext, so that context must be ready before it is called.
            return when (Utils.getContext().packageName) {
                "com.ledian.twdh" -> "YOUR_WX_APP_ID_TWDH"
                "com.mht.tuwen" -> "YOUR_WX_APP_ID_TUWEN"
                "com.yqk.commerce" -> "YOUR_WX_APP_ID_COMMERCE"
                else -> "YOUR_WX_APP_ID"
            }
        }

        fun tdAppId(): String {
            return when (BaseApp.mBaseContext.packageName) {
                "com.ledian.twdh" -> "YOUR_TD_APP_ID_TWDH"
                "com.mht.tuwen" -> "YOUR_TD_APP_ID_TUWEN"
                "com.yqk.commerce" -> "YOUR_TD_APP_ID_COMMERCE"
                else -> ""
            }
        }

        fun douYinKey(): String {
            return when (BaseApp.mBaseContext.packageName) {
                "com.ledian.twdh" -> "YOUR_DOUYIN_KEY_TWDH"
                "com.mht.tuwen" -> "YOUR_DOUYIN_KEY_TUWEN"
                "com.yqk.commerce" -> "YOUR_DOUYIN_KEY_COMMERCE"
                else -> "YOUR_DOUYIN_KEY"
            }
        }

        /**
         * In the ad lookups, the first listed package maps to an empty string just as unknown
         * packages do, so only two packages get a value.
         */
        fun adAppKey(): String {
            return when (BaseApp.mBaseContext.packageName) {
                "com.ledian.twdh" -> ""
                "com.mht.tuwen" -> "YOUR_AD_APP_KEY_TUWEN"
                "com.yqk.commerce" -> "YOUR_AD_APP_KEY_COMMERCE"
                else -> ""
            }
        }

        fun adSplashId(): String {
            return when (BaseApp.mBaseContext.packageName) {
                "com.ledian.twdh" -> ""
                "com.mht.tuwen" -> "YOUR_AD_SPLASH_ID_TUWEN"
                "com.yqk.commerce" -> "YOUR_AD_SPLASH_ID_COMMERCE"
                else -> ""
            }
        }

        fun adBannerId(): String {
            return when (BaseApp.mBaseContext.packageName) {
                "com.ledian.twdh" -> ""
                "com.mht.tuwen" -> "YOUR_AD_BANNER_ID_TUWEN"
                "com.yqk.commerce" -> "YOUR_AD_BANNER_ID_COMMERCE"
                else -> ""
            }
        }

        fun adRewardId(): String {
            return when (BaseApp.mBaseContext.packageName) {
                "com.ledian.twdh" -> ""
                "com.mht.tuwen" -> "YOUR_AD_REWARD_ID_TUWEN"
                "com.yqk.commerce" -> "YOUR_AD_REWARD_ID_COMMERCE"
                else -> ""
            }
        }
        /**
         * Every listed package gets its own value here, and any other package gets an empty
         * string.
         */
        fun hsAppId(): String {
            return when (BaseApp.mBaseContext.packageName) {
                "com.ledian.twdh" -> "YOUR_HS_APP_ID_TWDH"
                "com.mht.tuwen" -> "YOUR_HS_APP_ID_TUWEN"
                "com.yqk.commerce" -> "YOUR_HS_APP_ID_COMMERCE"
                else -> ""
            }
        }

    }
}
