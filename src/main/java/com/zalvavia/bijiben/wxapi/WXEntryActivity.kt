/*
 * Receives WeChat SDK responses through the Umeng callback activity, with the base class handling
 * each one first.
 */
package com.zalvavia.bijiben.wxapi

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity:WXCallbackActivity() {
    override fun onResp(resp: BaseResp?) {
        super.onResp(resp)
        resp!!.type
    }
}
