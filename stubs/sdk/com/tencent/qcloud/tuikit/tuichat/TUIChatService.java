// Stand-in for Tencent TUIKit TUIChat (source-only kit, not served): the kit's context and its
// table of custom messages (businessID -> bean, bean -> holder), with the app's "send_apply"
// (CustomHelloMessage, WeChat request and answers) registered.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomLinkMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.CustomLinkMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.TextMessageHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TUIChatService {
    private static final Map<String, Class<? extends TUIMessageBean>> beans = new HashMap<>();
    public static final List<Class<? extends TUIMessageBean>> beanTypes = new ArrayList<>();
    public static final List<Class<? extends MessageContentHolder>> holders = new ArrayList<>();

    static {
        register(null, TextMessageBean.class, TextMessageHolder.class);
        register("send_apply", CustomLinkMessageBean.class, CustomLinkMessageHolder.class);
    }

    public static void register(String businessID, Class<? extends TUIMessageBean> bean,
                                Class<? extends MessageContentHolder> holder) {
        beans.put(businessID, bean);
        beanTypes.add(bean);
        holders.add(holder);
    }

    public static Context getAppContext() {
        return TUILogin.getAppContext();
    }

    /** The bean of a message: by the businessID of a custom message, else the plain text bean. */
    public static TUIMessageBean createBean(V2TIMMessage msg) {
        Class<? extends TUIMessageBean> type = TextMessageBean.class;
        if (msg.getCustomElem() != null) {
            try {
                JsonObject json = new Gson().fromJson(new String(msg.getCustomElem().getData()), JsonObject.class);
                type = beans.getOrDefault(json.has("businessID") ? json.get("businessID").getAsString() : "", type);
            } catch (RuntimeException e) {
                // not JSON: shown as unsupported
            }
        }
        try {
            TUIMessageBean bean = type.newInstance();
            bean.setCommonAttribute(msg);
            bean.onProcessMessage(msg);
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
