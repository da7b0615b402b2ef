/*
 * Hands each incoming intent to the WeChat API object, whose onResp turns pay responses into an
 * EventBus event; requests and other responses are ignored.
 */
package com.cylatia.zheshi.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cylatia.zheshi.bean.WechatSucessBean;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat opens this screen with the result of a pay request. It posts a WechatSucessBean with msg
 * "sucess" when paid (errCode 0), otherwise with msg "fail", and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
        // finish follows the handling at once, so the screen never stays on view.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the latest intent when the existing screen is
        // reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WechatSucessBean bean = new WechatSucessBean();
            // Any errCode other than 0, a user cancel included, maps to "fail".
            bean.setMsg(resp.errCode == BaseResp.ErrCode.ERR_OK ? "sucess" : "fail");
            EventBus.getDefault().post(bean);
        }
    }
}
