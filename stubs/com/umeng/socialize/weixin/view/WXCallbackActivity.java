// Stand-in for Umeng's WXCallbackActivity, which no registry here serves: passes the intent to the real WeChat SDK and
// finishes once it is handled (or is not WeChat's).
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.*;

public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {
    protected IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, null, false);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        try {
            if (api.handleIntent(intent, this)) return;
        } catch (RuntimeException ignored) {
        }
        finish();
    }

    @Override public void onReq(BaseReq req) { finish(); }

    @Override public void onResp(BaseResp resp) { finish(); }
}
