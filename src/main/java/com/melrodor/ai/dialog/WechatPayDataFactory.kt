package com.melrodor.ai.dialog

import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.model.WeChatPayBean

// Initializer for the lazily created WeChat pay live data.
internal object WechatPayDataFactory : () -> MutableLiveData<WeChatPayBean> {
    /**
     * Each call returns a new instance holding no value until one is posted.
     */
    override fun invoke(): MutableLiveData<WeChatPayBean> {
        return MutableLiveData<WeChatPayBean>()
    }
}
