// Stands in for the AppLog conversion SDK's BDConvert: conversion tracking stays off.
package com.bytedance.ads.convert

import android.content.Context
import com.bytedance.applog.AppLog

object BDConvert {
    fun getInstance() = this
    fun init(context: Context, appLog: AppLog) {}
}
