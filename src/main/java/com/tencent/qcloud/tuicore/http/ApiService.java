/*
 * Declares Retrofit endpoints that return RxJava Observables of BaseResponse, some typed with a
 * payload class from this package. They cover user info, home pages, blacklisting, rating, chat
 * status, two ways to unlock a chat, and a WeChat request flow: applyWechat returns an apply id,
 * which wechatResult and handleBack take back as apply_id.
 */
package com.tencent.qcloud.tuicore.http;

import com.project.net.http.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every path starts with a slash, so Retrofit resolves it from the root of the base URL's host.
 * The FormUrlEncoded calls send their Field or FieldMap values as a form body, and Path values
 * replace the braces in the URL.
 */
public interface ApiService {
    //用户信息
    @GET("/apis/frontendv2/user-info")
    Observable<BaseResponse<MineBack>> userInfo();

    //用户主页
    @GET("/apis/frontendv2/homepage/{id}")
    Observable<BaseResponse<OtherHomeBack>> otherHome(@Path("id") String id);

    //拉黑
    @POST("/apis/frontendv2/blacklist/{user_id}")
    Observable<BaseResponse> black(@Path("user_id") String userId);

    //评价
    @FormUrlEncoded
    @POST("/apis/frontendv2/evaluate/{target_id}")
    Observable<BaseResponse> evaluate(@Path("target_id") String target_id, @FieldMap Map<String, String> map);

    //查询聊天状态
    @GET("/apis/frontendv2/chat-status/{id}")
    Observable<BaseResponse<ChatStatusBack>> chatStatus(@Path("id") String id);

    //钻石解锁聊天
    @FormUrlEncoded
    @POST("/apis/frontendv2/unlock-chat/balance")
    Observable<BaseResponse> unlockBalance(@FieldMap Map<String, String> map);

    //VIP解锁聊天
    @FormUrlEncoded
    @POST("/apis/frontendv2/unlock-chat/vip")
    Observable<BaseResponse> unlockVip(@FieldMap Map<String, String> map);

    //申请微信
    @POST("/apis/frontendv2/send-apply-wechat/{id}")
    Observable<BaseResponse<ApplyWechatBack>> applyWechat(@Path("id") String id);

    //申请微信结果处理
    @FormUrlEncoded
    @POST("/apis/frontendv2/set-apply-wechat")
    Observable<BaseResponse> wechatResult(@Field("apply_id") String id,@Field("status") String status);

    //查询申请微信处理结果
    @GET("/apis/frontendv2/wechat-handle")
    Observable<BaseResponse<WechatHandleBack>> handleBack(@Query("apply_id") String id);

}
