/*
 * Declares the app's HTTP endpoints as a Retrofit interface, with one method per request, each
 * returning an RxJava Observable that Retrofit fills from the parsed reply. Most replies are
 * wrapped in BaseResponse, usually typed by a payload class. A few use LocationResponse or
 * NewBaseResponse, and geoCode parses straight into MapGeocodeBean. Form-encoded methods send
 * their @Field and @FieldMap values in the request body, while @Query and @Path values go into the
 * URL. Some paths are declared twice with different parameter or response types, such as pay,
 * one-pay and type/{fid}, so the caller picks the method that matches the reply it expects.
 */
package com.project.net.http;

import com.project.net.responsebean.AiDetailBack;
import com.project.net.responsebean.BalanceRecordBack;
import com.project.net.responsebean.BannerBack;
import com.project.net.responsebean.BlackListBack;
import com.project.net.responsebean.ChatStatusBack;
import com.project.net.responsebean.CreateTopicBack;
import com.project.net.responsebean.DynamicListBack;
import com.project.net.responsebean.EmptyBean;
import com.project.net.responsebean.EvalateListBack;
import com.project.net.responsebean.HomeListBack;
import com.project.net.responsebean.HotTopicBack;
import com.project.net.responsebean.IsFirstChargeBack;
import com.project.net.responsebean.LikeBack;
import com.project.net.responsebean.LikeMeBack;
import com.project.net.responsebean.LiveCheckBack;
import com.project.net.responsebean.LookMeBack;
import com.project.net.responsebean.MapGeocodeBean;
import com.project.net.responsebean.MineBack;
import com.project.net.responsebean.MyDynamicListBack;
import com.project.net.responsebean.MyEvalateListBack;
import com.project.net.responsebean.MyLikeBack;
import com.project.net.responsebean.MyPhotoBack;
import com.project.net.responsebean.OnePayWechatBack;
import com.project.net.responsebean.OtherHomeBack;
import com.project.net.responsebean.OtherPhotoBack;
import com.project.net.responsebean.OtrhersBack;
import com.project.net.responsebean.PayAliBack;
import com.project.net.responsebean.PayWechatBack;
import com.project.net.responsebean.PositionDataBack;
import com.project.net.responsebean.PraiseBack;
import com.project.net.responsebean.PrivateBack;
import com.project.net.responsebean.QuickLoginBack;
import com.project.net.responsebean.ReportTypeBack;
import com.project.net.responsebean.RewardListBack;
import com.project.net.responsebean.RewardRulesBack;
import com.project.net.responsebean.SystemBack;
import com.project.net.responsebean.TopicSearchBack;
import com.project.net.responsebean.UserTypeBack;
import com.project.net.responsebean.WalletBack;
import com.project.net.responsebean.WechatStatusBack;
import com.project.net.responsebean.XieyiBack;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * 短信验证码
     */
    @FormUrlEncoded
    @POST("/apis/frontendv2/send-sms")
    Observable<BaseResponse> getCode(@FieldMap Map<String, String> map);


    /**
     * 快速登录
     */
    @FormUrlEncoded
    @POST("/apis/frontendv2/phone-key")
    Observable<BaseResponse<QuickLoginBack>> quickLogin(@FieldMap Map<String, String> map);


    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("/apis/frontendv2/sms-login")
    Observable<BaseResponse> codeLogin(@FieldMap Map<String, String> map);


    /**
     * 获取类型
     */
    @GET("/apis/frontendv2/type/{fid}")
    Observable<BaseResponse<List<UserTypeBack>>> getType(@Path("fid") String  fid);


    /**
     * 上传图片
     */
    @FormUrlEncoded
    @POST("/apis/frontendv2/img-url")
    Observable<BaseResponse> upImg(@FieldMap Map<String, String> map);


    /**
     * 保存类型
     */
    @FormUrlEncoded
    @POST("/apis/frontendv2/user-type")
    Observable<BaseResponse> saveType(@Field(value = "type[]") List<String> type);

    /**
     * Posts the same data field to the same path as updateInfo2, but parses the reply as
     * LocationResponse instead of BaseResponse, so callers choose by the reply shape they read.
     * Because the method is form-encoded, Retrofit sends the string URL-encoded in the body as
     * data=value.
     */
    @FormUrlEncoded
    @POST("/apis/frontendv2/update-basic-info")
    Observable<LocationResponse> updateInfo(@Field("data") String data);


    /**
     * 获取页面
     */
    @GET("/apis/frontendv2/page/{id}")
    Observable<BaseResponse<XieyiBack>> getPage(@Path("id") String id);

    /**
     * 获取Banner
     */
    @GET("/apis/frontendv2/banner")
    Observable<BaseResponse<List<BannerBack>>> banner();

    /**
     * 首页列表
     */
    @GET("/apis/frontendv2/home-list")
    Observable<BaseResponse<HomeListBack>> homeList(@Query("city") String city,
                                                    @Query("order") String order,
                                                    @Query("pageSize") String pageSize,
                                                    @Query("page") String page);

    /**
     * 赞我的列表
     */
    @GET("/apis/frontendv2/praise-for-me")
    Observable<BaseResponse<LikeMeBack>> praiseMe(@Query("pageSize") String pageSize,
                                                  @Query("page") String page);

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("/apis/frontendv2/feedback")
    Observable<BaseResponse> report(@FieldMap Map<String, String> map, @Query("img") String img);


    /**
     * 修改微信
     */
    @FormUrlEncoded
    @POST("/apis/frontendv2/auth/wechat-state-update")
    Observable<BaseResponse<WechatStatusBack>> editWechat(@Field("wechat") String wechat);

    /**
     * 获取微信状态
     */
    @GET("/apis/frontendv2/auth/wechat-state-check")
    Observable<BaseResponse<WechatStatusBack>> getWechatStatus();

    /**
     * 编辑信息
     */
    @FormUrlEncoded
    @POST("/apis/frontendv2/update-basic-info")
    Observable<BaseResponse> updateInfo2(@Field("data") String data);
    /**
     * 地址解析
     */
    @GET("/ws/geocoder/v1/")
    Observable<MapGeocodeBean> geoCode(@Query("address") String address,
                                       @Query("key") String key);
    /**
     * 获取其他信息
     */
    @GET("/apis/frontendv2/personal-array")
    Observable<BaseResponse<OtrhersBack>> others();


    /**
     * 用户反馈类型列表
     */
    @GET("/apis/frontendv2/type/{fid}")
    Observable<BaseResponse<List<ReportTypeBack>>> typeList(@Path("fid") String fid);

    /**
     * 拉黑用户
     */
    @POST("/apis/frontendv2/blacklist/{user_id}")
    Observable<BaseResponse> black(@Path("user_id") String userId);


    /**
     * 喜欢用户
     */
    @POST("/apis/frontendv2/like/{user_id}")
    Observable<BaseResponse<LikeBack>> like(@Path("user_id") String userId);

    /**
     * 黑名单
     */
    @GET("/apis/frontendv2/blacklist")
    Observable<BaseResponse<BlackListBack>> blackList(@Query("pageSize") String pageSize,
                                                      @Query("page") String page);

    /**
     * 看过我
     */
    @GET("/apis/frontendv2/look-me")
    Observable<BaseResponse<List<LookMeBack>>> lookMe();

    /**
     * 钱包
     */
    @GET("/apis/frontendv2/recharge")
    Observable<BaseResponse<WalletBack>> recharge(@Query("type") String type, @Query("device") String device);


    /**
     * 我的信息
     */
    @GET("/apis/frontendv2/user-info")
    Observable<BaseResponse<MineBack>> userInfo();

    /**
     * 修改地址
     */
    @FormUrlEncoded
    @POST("/apis/frontendv2/change-position")
    Observable<BaseResponse> changeAddress(@FieldMap Map<String, String> map);

    /**
     * 是否首充
     */
    @GET("/apis/frontendv2/is-first-pay")
    Observable<BaseResponse<IsFirstChargeBack>> isFirstCharge();


    /**
     * 点赞
     */
    @POST("/apis/frontendv2/praise/{dynamic_id}")
    Observable<BaseResponse<PraiseBack>> praise(@Path("dynamic_id") String dynamicId);

    /**
     * 系统消息
     */
    @GET("/apis/frontendv2/notice")
    Observable<BaseResponse<SystemBack>> systemMessage(@Query("pageSize") String pageSize,
                                                       @Query("page") String page);
    /**
     * 删除我的动态
     */
    @FormUrlEncoded
    @POST("/apis/frontendv2/dynamic")
    Observable<BaseResponse> deleteDynamic(@Field("id") int id);

    /**
     * 设置私密相册
     */
    @FormUrlEncoded
    @POST("/apis/frontendv2/set-album")
    Observable<BaseResponse> setPhoto(@FieldMap Map<String, String> map);

    /**
     * 提交活体检测
     */
    @FormUrlEncoded
    @POST("/apis/frontendv2/live-img")
    Observable<BaseResponse> doliveCheck(@Field("token") String token);

    /**
     * 创建动态
     */
    @FormUrlEncoded
    @POST("/apis/frontendv2/create-dynamic")
    Observable<BaseResponse> sendDynamic(@FieldMap Map<String, String> map,
                                         @Field(value = "img[]") List<String> img,
                                         @Field(value = "video[]") String video
    );

    /**
     * 创建动态
     */
    @FormUrlEncoded
    @POST("/apis/frontendv2/create-dynamic")
    Observable<BaseResponse> sendDynamic2(@FieldMap Map<String, String> map,
                                          @Field(value = "img[]") String img,
                                          @Field(value = "video[]") String video
    );

    /**
     * 活体复检
     */
    @FormUrlEncoded
    @POST("/v1/liveperson/recheck")
    Observable<NewBaseResponse<LiveCheckBack>> doCheck(@FieldMap Map<String, String> map);


    /**
     * 我的动态
     */
    @GET("/apis/frontendv2/my-dynamic")
    Observable<BaseResponse<MyDynamicListBack>> myDynamic(@Query("city") String city,
                                                          @Query("sex") String sex,
                                                          @Query("pageSize") String pageSize,
                                                          @Query("page") String page
    );


    /**
     * 他人主页
     */
    @GET("/apis/frontendv2/homepage/{id}")
    Observable<BaseResponse<OtherHomeBack>> otherHome(@Path("id") String id);

    /**
     * 动态列表
     */
    @GET("/apis/frontendv2/dynamic")
    Observable<BaseResponse<DynamicListBack>> dynamicList(@Query("pageSize") String pageSize,
                                                          @Query("page") String page,
                                                          @Query("city") String city,
                                                          @Query("sex") String sex,
                                                          @Query("topic_id") String topicId,
                                                          @Query("type") String type
    );
    /**
     * 话题列表
     */
    @GET("/apis/frontendv2/topic/top")
    Observable<BaseResponse<HotTopicBack>> hotTopic(@Query("pageSize") String pageSize,
                                                    @Query("page") String page);

    /**
     * 推荐话题列表
     */
    @GET("/apis/frontendv2/topic/recommend")
    Observable<BaseResponse<HotTopicBack>> recommendTopic(@Query("pageSize") String pageSize,
                                                          @Query("page") String page);
    /**
     * 搜索话题
     */
    @GET("/apis/frontendv2/topic-search")
    Observable<BaseResponse<List<TopicSearchBack>>> topicSearch(@Query("title") String title);

    /**
     * 创建话题
     */
    @FormUrlEncoded
    @POST("/apis/frontendv2/create-topic")
    Observable<BaseResponse<CreateTopicBack>> createTopic(@FieldMap Map<String, String> map);


    /**
     * 我的点赞列表
     */
    @GET("/apis/frontendv2/my-like")
    Observable<BaseResponse<MyLikeBack>> myLike(@Query("pageSize") String pageSize,
                                                @Query("page") String page);

    /**
     * 点赞我的用户
     */
    @GET("/apis/frontendv2/like-me")
    Observable<BaseResponse<LikeMeBack>> likeMe(@Query("pageSize") String pageSize,
                                                @Query("page") String page);

    /**
     * 检测是否显示私信按钮
     */
    @GET("/apis/frontendv2/chat-status/{id}")
    Observable<BaseResponse<ChatStatusBack>> chatStatus(@Path("id") String id);


    /**
     * AI检测
     */
    @GET("/apis/frontendv2/ai-check")
    Observable<BaseResponse<AiDetailBack>> aiCheck();


    /**
     * AI检测详情
     */
    @GET("/apis/frontendv2/ai-check-info")
    Observable<BaseResponse<AiDetailBack>> aiDetail();


    /**
     * 发表评价
     */
    @FormUrlEncoded
    @POST("/apis/frontendv2/evaluate/{target_id}")
    Observable<BaseResponse> evaluate(@Path("target_id") String target_id, @FieldMap Map<String, String> map);

    /**
     * 评价我的
     */
    @GET("/apis/frontendv2/evaluate-me")
    Observable<BaseResponse<EvalateListBack>> evalateMe(@Query("pageSize") String pageSize,
                                                        @Query("page") String page);

    /**
     * 我的评价
     */
    @GET("/apis/frontendv2/my-evaluate")
    Observable<BaseResponse<MyEvalateListBack>> myEvalate(@Query("pageSize") String pageSize,
                                                        @Query("page") String page);

    /**
     * 已读系统消息
     */
    @FormUrlEncoded
    @POST("/apis/frontendv2/set-notice")
    Observable<BaseResponse> systemRead(@FieldMap Map<String, String> map);

    /**
     * 解锁私密照片
     */
    @POST("/apis/frontendv2/album-unlock/{img_id}")
    Observable<BaseResponse> unlockImg(@Path("img_id") String id);


    /**
     * 余额明细
     */
    @GET("/apis/frontendv2/balance-log")
    Observable<BaseResponse<BalanceRecordBack>> balanceRecord(@Query("pageSize") String pageSize,
                                                              @Query("page") String page);


    /**
     * 解锁美照列表
     */
    @POST("/apis/frontendv2/album-unlock-info/{id}")
    Observable<BaseResponse<List<OtherPhotoBack>>> otherPhotos(@Path("id") String id);


    /**
     * 位置数据列表
     */
    @POST("/apis/frontendv2/user-position-data")
    Observable<BaseResponse<PositionDataBack>> positionData();

    /**
     * 抓取个人位置
     */
    @POST("/apis/frontendv2/unlock-position")
    Observable<LocationResponse> unlockPosition();


    /**
     * VIP解锁聊天
     */
    @FormUrlEncoded
    @POST("/apis/frontendv2/unlock-chat/vip")
    Observable<BaseResponse<List<EmptyBean>>> unlockVip(@FieldMap Map<String, String> map);

    /**
     * 发送查看微信请求请求
     */
    @POST("/apis/frontendv2/send-apply-wechat/{id}")
    Observable<BaseResponse> unlockWechat(@Path("id") String id);

    /**
     * VIP奖励列表
     */
    @GET("/apis/frontendv2/vip-list")
    Observable<BaseResponse<List<RewardListBack>>> vipRewards(@Query("pageSize") String pageSize,
                                                              @Query("page") String page);

    /**
     * 余额奖励列表
     */
    @GET("/apis/frontendv2/balance-list")
    Observable<BaseResponse<List<RewardListBack>>> diamondsRewards(@Query("pageSize") String pageSize,
                                                                   @Query("page") String page);

    /**
     * 解锁余额聊天
     */
    @FormUrlEncoded
    @POST("/apis/frontendv2/unlock-chat/balance")
    Observable<BaseResponse> unlockBalance(@FieldMap Map<String, String> map);


    /**
     * 余额提现
     */
    @FormUrlEncoded
    @POST("/apis/frontendv2/transfer")
    Observable<BaseResponse> aliWithdraw(@FieldMap Map<String, String> map);

    /**
     * 举报用户
     */
    @FormUrlEncoded
    @POST("/apis/frontendv2/report/user")
    Observable<BaseResponse> userReport(@FieldMap Map<String, String> map,
                                        @Query("img") List<String> img);

    /**
     * 评价申诉
     */
    @FormUrlEncoded
    @POST("/apis/frontendv2/evaluate-appeal")
    Observable<BaseResponse> appealEvalate(@FieldMap Map<String, String> map,
                                           @Query("img") List<String> img);
    /**
     * 新版微信支付
     */
    @FormUrlEncoded
    @POST("/apis/frontendv2/one-pay")
    Observable<BaseResponse<OnePayWechatBack>> onePayWechat(@FieldMap Map<String, String> map);


    /**
     * 新版阿里支付
     */
    @FormUrlEncoded
    @POST("/apis/frontendv2/one-pay")
    Observable<BaseResponse<PayAliBack>> onePayAli(@FieldMap Map<String, String> map);

    /**
     * 奖励规则
     */
    @GET("/apis/frontendv2/reward-rules")
    Observable<BaseResponse<RewardRulesBack>> rewardRules();


    /**
     * 创建支付宝订单
     */
    @FormUrlEncoded
    @POST("/apis/frontendv2/pay")
    Observable<BaseResponse<String>> payAliCreate(@FieldMap Map<String, String> map);


    /**
     * 创建微信订单
     */
    @FormUrlEncoded
    @POST("/apis/frontendv2/pay")
    Observable<BaseResponse<PayWechatBack>> payWechatCreate(@FieldMap Map<String, String> map);



    /**
     * 付费抓取坐标
     */
    @POST("/apis/frontendv2/pay-position")
    Observable<BaseResponse> payPosition();


    /**
     * 注销账号
     */
    @POST("/apis/frontendv2/logoff")
    Observable<BaseResponse> logoff();

    /**
     * 获取隐私设置
     */
    @GET("/apis/frontendv2/get-privacy")
    Observable<BaseResponse<PrivateBack>> privateBack();

    /**
     * 提交认证
     */
    @FormUrlEncoded
    @POST("/apis/frontendv2/attestation")
    Observable<BaseResponse> cert(@FieldMap Map<String, String> map);

    /**
     * 举报动态
     */
    @FormUrlEncoded
    @POST("/apis/frontendv2/report/dynamic")
    Observable<BaseResponse> dynamicReport(@FieldMap Map<String, String> map,
                                           @Query("img") List<String> img);

    /**
     * 相册图片信息
     */
    @POST("/apis/frontendv2/album-img-info/{id}")
    Observable<BaseResponse> imgInfo(@Path("id") String id);

    /**
     * 我的相册
     */
    @GET("/apis/frontendv2/album-img")
    Observable<BaseResponse<List<MyPhotoBack>>> myAlbum();

}
