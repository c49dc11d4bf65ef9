/*
 * This activity has no UI of its own. onCreate hands the launch intent to a WeChat API made with
 * Constants.WX_APP_ID, and that API then calls onReq or onResp. onResp ends with finish for every
 * response.
 */
package com.calleza.ai.wxapi

import android.app.Activity
import android.os.Bundle
import com.melrodor.ai.ui.main.AppViewModel
import com.norbevex.basal.Constants
import com.norbevex.basal.vm.ViewModelScope
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** WeChat calls back here after a login request; an authorized code goes to AppViewModel.wxLoginSuccess. */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the API cannot handle the intent, the activity finishes at once.
        if (!WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, false).handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Cancelled or denied logins and other response types post nothing.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java).wxLoginSuccess.postValue(resp.code)
        }
        finish()
    }
}
