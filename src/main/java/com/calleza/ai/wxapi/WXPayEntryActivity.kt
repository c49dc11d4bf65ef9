/*
 * This activity shows no UI. onCreate passes the launch intent to a WeChat API made with
 * Constants.WX_APP_ID, which calls onResp. onResp sends one payment outcome to both listeners and
 * always finishes.
 */
package com.calleza.ai.wxapi

import android.app.Activity
import android.os.Bundle
import com.melrodor.ai.ui.main.AppViewModel
import com.norbevex.basal.Constants
import com.norbevex.basal.model.PayEmpty
import com.norbevex.basal.vm.ViewModelScope
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * WeChat calls back here after a payment: the result goes to AppViewModel.wxPaySuccess (the VIP
 * pages) and, as PayEmpty, over EventBus (the VIP offer dialogs).
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the API rejects the intent, the activity finishes without any callback.
        if (!WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, false).handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Only payment responses are reported; any other type just finishes.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Any code other than ERR_OK, such as a cancel, gives false, and both channels receive
            // the same value.
            val paid = resp.errCode == BaseResp.ErrCode.ERR_OK
            ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java).wxPaySuccess.postValue(paid)
            EventBus.getDefault().post(PayEmpty(paid))
        }
        finish()
    }
}
