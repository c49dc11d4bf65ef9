/*
 * Application class that sets up process-wide state at startup. It initializes MMKV storage,
 * registers the default header and footer factories used by every SmartRefreshLayout, and
 * initializes SDKs through SdkServices only when MMKVUtils.isFirst() is false. It also exposes an
 * application-scope AppViewModel that is created lazily.
 */
package com.melrodor.ai

import com.melrodor.ai.ui.main.AppViewModel
import com.melrodor.ai.utils.SdkServices
import com.norbevex.basal.BaseApp
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.vm.ViewModelScope
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class ChatAIApp : BaseApp() {


    //全局的viewmodel
    val appViewModel: AppViewModel by lazy {
        // Runs on the first read of appViewModel, not during onCreate.
        ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java)
    }


    override fun onCreate() {
        super.onCreate()
        MMKVUtils.init(this)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(
                com.norbevex.basal.R.color.refresh_primary,
                com.calleza.ai.R.color.refresh_accent
            ) //全局设置主题颜色
            ClassicsHeader(context) //指定为经典Header，默认是 贝塞尔雷达Header
        }

        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            //指定为经典Footer，默认是 BallPulseFooter
            ClassicsFooter(context).setDrawableSize(20f)
        }
        // When isFirst() returns true, no SDK is initialized during this startup.
        if (!MMKVUtils.isFirst()) SdkServices.initSdk(this)
    }
}
