package com.valnedor.app.net;

import com.valnedor.app.aMain.bean.SettingBean;
import com.valnedor.app.login.bean.BindMobileDataBean;
import com.valnedor.app.login.module.LoginInfoResponse;
import com.valnedor.app.mHome.been.APPUpLoadBeen;
import com.valnedor.app.mHome.been.ArticleBeen;
import com.valnedor.app.mHome.been.AssessGjbzBeen;
import com.valnedor.app.mHome.been.AvailableBeen;
import com.valnedor.app.mHome.been.BodydevelopBeen;
import com.valnedor.app.mHome.been.BurypointBeen;
import com.valnedor.app.mHome.been.ClickeBeen;
import com.valnedor.app.mHome.been.ComVisionBeen;
import com.valnedor.app.mHome.been.CommentBeen;
import com.valnedor.app.mHome.been.CommunalBeen;
import com.valnedor.app.mHome.been.ConsultReportBeen;
import com.valnedor.app.mHome.been.CourseDetailsBeen;
import com.valnedor.app.mHome.been.DetectUserADDBeen;
import com.valnedor.app.mHome.been.DetectionuserBeen;
import com.valnedor.app.mHome.been.DoctorPayBeen;
import com.valnedor.app.mHome.been.FacMsbeen;
import com.valnedor.app.mHome.been.FingerNailBeen;
import com.valnedor.app.mHome.been.FreePlayBeen;
import com.valnedor.app.mHome.been.FunQuestBeen;
import com.valnedor.app.mHome.been.FunctionDeteBeen;
import com.valnedor.app.mHome.been.InvitBeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.mHome.been.LabelTagsBeen;
import com.valnedor.app.mHome.been.MovenPostureBeen;
import com.valnedor.app.mHome.been.MovenmentBeen;
import com.valnedor.app.mHome.been.NutritionAnswBeen;
import com.valnedor.app.mHome.been.NutritionBeen;
import com.valnedor.app.mHome.been.PhysicalDetailsBeen;
import com.valnedor.app.mHome.been.PostCommentBeen;
import com.valnedor.app.mHome.been.PosterBeen;
import com.valnedor.app.mHome.been.PostoreBeen;
import com.valnedor.app.mHome.been.PostoreListBeen;
import com.valnedor.app.mHome.been.PricemanageBeen;
import com.valnedor.app.mHome.been.QuestionnairBeen;
import com.valnedor.app.mHome.been.SearchBeen;
import com.valnedor.app.mHome.been.SearchSyshotBeen;
import com.valnedor.app.mHome.been.SporeTestBeen;
import com.valnedor.app.mHome.been.SporttextViewBeen;
import com.valnedor.app.mHome.been.SquareBeen;
import com.valnedor.app.mHome.been.SquareDetailsBeen;
import com.valnedor.app.mHome.been.SybannerVideoBeen;
import com.valnedor.app.mHome.been.UserShareBeen;
import com.valnedor.app.mHome.been.VideoListBeen;
import com.valnedor.app.mHome.been.VisionPageBeen;
import com.valnedor.app.mMy.been.DoctorListBeen;
import com.valnedor.app.mMy.been.DouctorReplyBeen;
import com.valnedor.app.mMy.been.HealthBeen;
import com.valnedor.app.mMy.been.HealthrecoBeen;
import com.valnedor.app.mMy.been.MessageBeen;
import com.valnedor.app.mMy.been.MessageDetailsBeen;
import com.valnedor.app.mMy.been.MyCouseBeen;
import com.valnedor.app.mMy.been.MyDevelopBeen;
import com.valnedor.app.mMy.been.MyExpertBeen;
import com.valnedor.app.mMy.been.MyFacBeen;
import com.valnedor.app.mMy.been.MyNutritionBeen;
import com.valnedor.app.mMy.been.MyPersonFunBeen;
import com.valnedor.app.mMy.been.MyPostureBeen;
import com.valnedor.app.mMy.been.MySportBeen;
import com.valnedor.app.mMy.been.MyTrainBeen;
import com.valnedor.app.mMy.been.MyVideoBeen;
import com.valnedor.app.mMy.been.MyVipBeen;
import com.valnedor.app.mMy.been.MyVisionBeen;
import com.valnedor.app.mMy.been.ReportListBeen;
import com.valnedor.app.mMy.been.UserCollectBeen;
import com.valnedor.app.mMy.been.UserOrderBeen;
import com.valnedor.app.mMy.been.UserOrderPutBeen;
import com.valnedor.app.mMy.been.UserPraiseBeen;
import com.valnedor.app.mMy.been.ValidateBeen;
import com.valnedor.app.mMy.been.VipsBeen;
import com.valnedor.app.mMy.been.YanZhengMa;
import com.valnedor.app.mNote.been.Categorybeen;
import com.valnedor.app.mNote.been.NotePageListBeen;
import com.valnedor.app.mNote.moudle.NoteTypeResponse;
import com.valnedor.app.mTest.been.EvalPostureBeen;
import com.valnedor.app.mTest.been.PostureListBeen;
import com.valnedor.app.mTest.been.RedeeBeen;
import com.valnedor.app.mTest.been.RedeeMreBeen;
import com.valnedor.app.pay.been.AlipayBeen;
import com.valnedor.app.pay.been.WXPayBeen;
import com.valnedor.app.web.been.ObtainBeen;
import com.valnedor.app.web.been.ReportBeen;
import com.valnedor.app.wxapi.ReginBeen;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 网络请求接口管理类
 */
public interface RequestManager {

    /**
     * 体态支付
     **/
    @FormUrlEncoded
    @POST("app/posture/v1.0/pay")
    Call<DoctorPayBeen> posturepay(@Field("recordId") String recordId);

    /**
     * 体态列表
     **/
    @GET("app/posture/v1.0/page")
    Call<PostureListBeen> posture(@Query("page") int page,
                                  @Query("limit") int limit,
                                  @Query("userId") String userId,
                                  @Query("order") String order);

    /**
     * 体态健康档案
     **/
    @GET("app/posture/v1.0/healthRecords")
    Call<HealthBeen> posture(@Query("limit") int limit,
                             @Query("order") String order,
                             @Query("queryDate") String queryDate);

    /**
     * 体态评估
     **/
    @GET("app/posture/single")
    Call<EvalPostureBeen> evalposture(@Query("recordId") String recordId);

    /**
     * 搜索接口
     **/
    @GET("app/search/v1.0/page")
    Call<SearchBeen> searchpage(@Query("keyword") String keyword,
                                @Query("page") int page,
                                @Query("limit") int limit,
                                @Query("status") String status);

    /**
     * 海报
     **/
    @GET("app/poster/v1.0")
    Call<PosterBeen> poster(@Query("appCode") String code);

    /**
     * 运动测试健康档案
     **/
    @GET("app/sporttestview/v1.0/healthRecords")
    Call<HealthBeen> sporttestview(@Query("limit") int limit,
                                   @Query("order") String order,
                                   @Query("queryDate") String queryDate,
                                   @Query("sourceType") int sourceType);

    /**
     * 检测剩余次数
     **/
    @POST("app/userdetectionsurplus")
    Call<LabelSuccessBeen> userdetectionsurplus(@Body InvitBeen invitBeen);

    /**
     * 删除运动测试
     **/
    @GET("app/sporttestview/v1.0/deleteTestViewByTestId")
    Call<LabelSuccessBeen> sporttestviewdetelt(@Query("testId") String testId);

    /**
     * 运动测试模型数据
     **/
    @GET("app/sporttestview/v1.1/getTestModelViewData")
    Call<SporeTestBeen> sporttestviewtest(@Query("memberid") String memberId,
                                          @Query("membername") String memberName,
                                          @Query("membersex") String memberSex,
                                          @Query("memberage") int memberAge,
                                          @Query("assessgroup") String assessGroup,
                                          @Query("assesssex") String assessSex,
                                          @Query("adduser") String addUser,
                                          @Query("addsource") String addSource,
                                          @Query("testDetectionId") String testDetectionId,
                                          @Query("source") String source);

    /**
     * 提交运动测试数据
     **/
    @POST("app/sporttestview/v2.0/updateTestModelData")
    Call<DoctorPayBeen> updateTestModelData(@Body SporttextViewBeen sporttextViewBeen);

    /**
     * 删除健康问卷
     **/
    @POST("app/healthquestionnaire/delete")
    Call<LabelSuccessBeen> healthquestionnairedelete(@Query("ids") String ids);

    /**
     * 提交功能性检测
     **/
    @POST("app/functiondetection/v2.0")
    Call<DoctorPayBeen> functiondetectioncom(@Body FunctionDeteBeen invitBeen);

    /**
     * 功能性检测健康档案
     **/
    @GET("app/functiondetection/v1.0/healthRecords")
    Call<HealthBeen> functiondetectionenhans(@Query("limit") int limit,
                                             @Query("order") String order,
                                             @Query("queryDate") String queryDate,
                                             @Query("memberId") String memberId);

    /**
     * 删除功能性检测
     **/
    @POST("app/functiondetection/v1.0/detele")
    Call<LabelSuccessBeen> functiondetectdetele(@Query("ids") String ids);

    /**
     * 功能性检测标准
     **/
    @GET("app/functiondetection/v1.0/standard")
    Call<FunQuestBeen> functiondetection();


    /**
     * 问卷测评列表
     **/
    @GET("app/questionnairetestitem/v2.0")
    Call<NutritionAnswBeen> questionnairetestitem(@Query("itemGroup") String itemGroup,
                                                  @Query("sexGroup") int sexGroup);

    /**
     * 身高健康档案
     **/
    @GET("app/heightdetection/v1.0/healthRecords")
    Call<HealthBeen> heightdetection(@Query("limit") int limit,
                                     @Query("order") String order,
                                     @Query("queryDate") String queryDate);

    /**
     * 验证码登录
     **/
    @POST("app/register/v1.1/captchaRegister")
    Call<ReginBeen> captchaRegister(@Query("mobile") String mobile,
                                    @Query("captcha") String captcha,
                                    @Query("landingSource") int landingSource,
                                    @Query("model") String model);

    /**
     * 问卷分组列表
     **/
    @GET("app/questionnairegroup/list")
    Call<NutritionBeen> nutritoonass();

    /**
     * 营养
     **/
    @GET("app/personalCenterCommon/recently/getNutrition")
    Call<MyNutritionBeen> getNutrition(@Query("detectionUserId") String detectionUserId);

    /**
     * 视频播放
     **/
    @GET("app/video/v1.1/play")
    Call<FreePlayBeen> freeplay(@Query("videoId") String videoId);

    /**
     * 收藏删除
     **/
    @POST("app/usercollect/v1.0/remove")
    Call<CommentBeen> usercollectdelete(@Query("marking") String marking,
                                        @Query("type") int type);

    /**
     * 收藏
     **/
    @POST("app/usercollect/v1.0")
    Call<CommentBeen> usercollect(@Query("marking") String marking,
                                    @Query("type") int type);

    /**
     * 收藏列表
     **/
    @GET("app/usercollect/v1.1/page")
    Call<UserCollectBeen> usercollectpage(@Query("page") int page,
                                          @Query("limit") int limit);

    /**
     * 浏览记录
     **/
    @GET("app/userarchivesbrowserecord/v1.0/page")
    Call<UserCollectBeen> userarchivesbrowserecord(@Query("page") int page,
                                          @Query("limit") int limit);


    /**
     * 查询支付状态
     **/
    @GET("app/userorder/v1.0/getPayStatus")
    Call<DoctorPayBeen> nutritoonass(@Query("orderNum") String orderNum);

    /**
     * 我的运动测试
     **/
    @GET("app/personalCenterCommon/v1.1/sporttest")
    Call<MySportBeen> personalsporttest(@Query("detectionUserId") String detectionUserId,
                                        @Query("sourceType") int sourceType);

    /**
     * 兑换
     **/
    @POST("app/redeemrecord")
    Call<LabelSuccessBeen> redeemrecord(@Body RedeeBeen postureBeen);

    /**
     * 兑换记录
     **/
    @GET("app/redeemrecord/list")
    Call<RedeeMreBeen> redeemrecordlist(@Query("userId") String userId);

    /**
     * 我的体态
     **/
    @GET("app/personalCenterCommon/v1.2/myposture")
    Call<MyPostureBeen> personalCenterCommon(@Query("detectionUserId") String detectionUserId);

    /**
     * 字典
     **/
    @GET("app/communal/v1.0/dicts")
    Call<CommunalBeen> communal(@Query("dictType") String dictType,
                                @Query("dictName") String dictName);


    /**
     * 视频
     **/
    @GET("app/sysbannervideo/v1.0")
    Call<SybannerVideoBeen> sysbannervideo();

    /**
     * 提交视力检测
     **/
    @POST("app/vision/v2.0")
    Call<DoctorPayBeen> comvision(@Body ComVisionBeen postureBeen);

    /**
     * 我的视力
     **/
    @GET("app/personalCenterCommon/v1.0/myvision")
    Call<MyVisionBeen> myvision();

    /**
     * 我的功能性检测
     **/
    @GET("app/personalCenterCommon/v1.2/myfunction")
    Call<MyPersonFunBeen> personalCenterCommonmyfun(@Query("detectionUserId") String detectionUserId);

    /**
     * 新版更新
     **/
    @GET("app/versionUpdate/v2.0/checkUpdate")
    Call<APPUpLoadBeen> appupload(@Query("systemType") int systemType,
                                  @Query("versionNumber") String versionNumber,
                                  @Query("appName") String appName);

    /**
     * 绑定推送别名
     **/
    @POST("app/communal/v1.1/bindAlias")
    Call<DoctorPayBeen> bindAlias(@Query("clientId") String clientId);

    /**
     * 提交问诊
     **/
    @POST("app/cmsconsult/v2.0")
    Call<DoctorPayBeen> cmsconsultreport(@Body ConsultReportBeen postureBeen);

    /**
     * 视频列表
     **/
    @GET("app/sysbannervideo/v1.0/page")
    Call<VideoListBeen> sysbannervideos(@Query("page") int page,
                                        @Query("limit") int limit,
                                        @Query("order") String order,
                                        @Query("userId") String userId,
                                        @Query("videoId") String videoId);

    /**
     * 点赞
     **/
    @POST("app/sysbannervideo/v1.0/like")
    Call<CommentBeen> sysbannervideolike(@Query("id") String id);

    /**
     * 分享记录
     **/
    @POST("app/usersharingrecord/v1.0")
    Call<DoctorPayBeen> usersharingrecord(@Body UserShareBeen postureBeen);

    /**
     * 公司信息
     **/
    @GET("app/companyinformation")
    Call<SettingBean> getSettingData();

    /**
     * 标签
     **/
    @POST("app/usertags/v1.0")
    Call<LabelSuccessBeen> usertagManager(@Body List<LabelTagsBeen> citylistlist);

    /**
     * 删除标签
     **/
    @POST("app/usertags/v1.0/delete")
    Call<LabelSuccessBeen> usertagdelete(@Query("tagId") String tagId,
                                         @Query("userId") String userId);

    /**
     * 评论点赞
     **/
    @GET("app/comment/v1.0/vote")
    Call<CommentBeen> commentvote(@Query("commentId") int commentId,
                                  @Query("userId") String userId);

    /**
     * 删除评论
     **/
    @GET("app/comment/v1.0/remove")
    Call<CommentBeen> commentremove(@Query("commentId") int commentId,
                                    @Query("userId") String userId);

    /**
     * 活动健康档案
     **/
    @GET("app/activity/v1.0/healthRecords")
    Call<HealthBeen> healthRecords(@Query("limit") int limit,
                                   @Query("order") String order,
                                   @Query("queryDate") String queryDate);

    /**
     * 健康档案菜单
     **/
    @GET("app/healthRecords/v1.0/menu")
    Call<HealthrecoBeen> healthRecords();

    /**
     * 体格发育健康档案
     **/
    @GET("app/bodydevelopmenttestinfo/v1.0/healthRecords")
    Call<HealthBeen> bodydevelopmenttestinfo(@Query("limit") int limit,
                                             @Query("order") String order,
                                             @Query("queryDate") String queryDate);

    /**
     * 删除体格发育测试
     **/
    @POST("app/bodydevelopmenttestinfo/v1.0/delete")
    Call<LabelSuccessBeen> bodydevelopmenttestdelete(@Body List<String> ids);

    /**
     * 提交体发育测试
     **/
    @POST("app/bodydevelopmenttestinfo/v2.0")
    Call<DoctorPayBeen> bodydevelopmenttestinfo(@Body BodydevelopBeen unifideOrderResultBeen);

    /**
     * 我的体格发育
     **/
    @GET("app/personalCenterCommon/v1.1/getDevelopmentTestInfo")
    Call<MyDevelopBeen> getDevelopmentTestInfo(@Query("detectionUserId") String detectionUserId);

    /**
     * 运动测试模式列表
     **/
    @GET("app/sporttestview/v1.0/getTestModeList")
    Call<SporeTestBeen> getTestModeList(@Query("testId") String testId);

    /**
     * 运动测试列表
     **/
    @GET("app/sporttestview/v1.0/getTestViewByTestIdList")
    Call<PhysicalDetailsBeen> getTestViewByTestIdList(@Query("startBarNumber") int startBarNumber,
                                                      @Query("endBarNumber") int endBarNumber);

    /**
     * 价格管理
     **/
    @GET("app/pricemanage/v1.0/page")
    Call<PricemanageBeen> pricemanage(@Query("type") int type,
                                      @Query("productType") int productType);


    /**
     * 健康问卷健康档案
     **/
    @GET("app/healthquestionnaire/v1.0/healthRecords")
    Call<HealthBeen> healthquestionnaire(@Query("limit") int limit,
                                         @Query("order") String order,
                                         @Query("queryDate") String queryDate,
                                         @Query("sourceType") int sourceType);

    /**
     * 提交健康问卷
     **/
    @POST("app/healthquestionnaire/v1.0")
    Call<DoctorPayBeen> healthquestionnaire(@Body ObtainBeen.DataBean unifideOrderResultBeen);

    /**
     * 用户标签列表
     **/
    @GET("app/usertags/v1.0/page")
    Call<ArticleBeen> articleManager(@Query("page") int page,
                                     @Query("limit") int limit);

    /**
     * 评论
     **/
    @GET("app/comment/v1.0/page")
    Call<CommentBeen> commentList(@Query("topicId") String topicId,
                                  @Query("userId") String userId);

    /**
     * 提交专家咨询
     **/
    @POST("app/expertconsult/v1.0")
    Call<DoctorPayBeen> expertconsult(@Query("userId") String userId,
                                      @Query("doctorId") String doctorId,
                                      @Query("conditions") String conditions,
                                      @Query("annexes") String annexes,
                                      @Query("source") int source,
                                      @Query("totalAmount") String totalAmount,
                                      @Query("consultNumber") int consultNumber,
                                      @Query("orderChannel") String orderChannel);

    /**
     * 根据ID获取专家回复
     **/
    @GET("app/expertconsult/v1.1/{id}")
    Call<DouctorReplyBeen> expertconsultid(@Path("id") String id);

    /**
     * 专家咨询列表
     **/
    @GET("app/expertconsult/v1.0/page")
    Call<MyExpertBeen> expertconsult(@Query("page") int page,
                                     @Query("limit") int limit);

    /**
     * 专家回复
     **/
    @POST("app/expertreply/v1.0")
    Call<DoctorPayBeen> expertreply(@Query("consultId") String consultId,
                                    @Query("doctorId") String doctorId,
                                    @Query("userId") String userId,
                                    @Query("content") String content,
                                    @Query("annexes") String annexes,
                                    @Query("orderChannel") String orderChannel);

    /**
     * 问诊健康档案
     **/
    @GET("app/cmsconsult/v1.0/healthRecords")
    Call<HealthBeen> cmsconsult(@Query("limit") int limit,
                                @Query("order") String order,
                                @Query("queryDate") String queryDate,
                                @Query("modelType") int modelType);

    /**
     * 删除问诊
     **/
    @POST("app/cmsconsult/v1.0/delete")
    Call<DoctorPayBeen> cmsconsultdeletes(@Query("id") String id);

    /**
     * 删除问诊
     **/
    @POST("app/cmsconsult/v1.0/delete")
    Call<LabelSuccessBeen> cmsconsultdelete(@Body long id);

    /**
     * 提交问卷
     **/
    @POST("app/questionnaireitemreport/v3.0")
    Call<DoctorPayBeen> questionnaireitemreport(@Body QuestionnairBeen unifideOrderResultBeen);

    /**
     * 删除问卷
     **/
    @POST("app/questionnaireitemreport/delete")
    Call<LabelSuccessBeen> questionnaireitemreportdelete(@Query("ids") String ids);

    /**
     * 问卷健康档案
     **/
    @GET("app/questionnaireitemreport/v1.0/healthRecords")
    Call<HealthBeen> questionnaireitemreport(@Query("limit") int limit,
                                             @Query("order") String order,
                                             @Query("queryDate") String queryDate,
                                             @Query("memberId") String memberId);

    /**
     * 点赞列表
     **/
    @GET("app/userpraise/v1.0/page")
    Call<UserPraiseBeen> userpraise(@Query("page") int page,
                                    @Query("limit") int limit);

    /**
     * 删除赞
     **/
    @POST("app/userpraise/v1.0/remove")
    Call<CommentBeen> userpraiseremove(@Query("itemId") String itemId,
                                       @Query("itemType") int itemType);

    /**
     * 查询订单
     **/
    @GET("app/userorder/v1.0/page")
    Call<UserOrderBeen> userorderpage(@Query("page") int page,
                                      @Query("limit") int limit,
                                      @Query("userId") String userId);

    /**
     * 按关键字查询检测人
     **/
    @GET("app/detectionUser/v1.0/getByKeyword")
    Call<PostoreListBeen> detectionUser(@Query("userId") String userId,
                                        @Query("keyword") String keyword);

    /**
     * 修改订单
     **/
    @PUT("app/userorder")
    Call<UserOrderBeen> userorderput(@Body UserOrderPutBeen powerApplicationBeen);

    /**
     * 订单详情
     **/
    @GET("app/userorder/v1.0/{id}")
    Call<UserOrderBeen> userorderdetails(@Path("id") String id);

    /**
     * 删除订单
     **/
    @POST("app/userorder/v1.0/delete")
    Call<UserOrderBeen> userorderdelete(@Query("id") String id);

    /**
     * 报告分享绑定
     **/
    @GET("app/reportsharebind/{userId}")
    Call<LabelSuccessBeen> reportsharebinduser(@Path("userId") String userId);

    /**
     * 删除报告分享绑定
     **/
    @HTTP(method = "DELETE", path = "app/reportsharebind", hasBody = true)
    Call<ValidateBeen> reportsharebinddelete(@Body long id);

    /**
     * 报告分享绑定
     **/
    @POST("app/reportsharebind")
    Call<ValidateBeen> reportsharebind(@Body ReportBeen reportlistbeen);


    /**
     * 报告分享绑定列表
     **/
    @GET("app/reportsharebind/list")
    Call<ReportListBeen> reportsharebindlist(@Query("userId") String userId,
                                             @Query("order") String order);

    /**
     * 评估国家标准
     **/
    @GET("app/assessgroupgjbz/v1.0/getAssessGroupGjbz")
    Call<AssessGjbzBeen> assessgroupgjbz(@Query("assessAge") int assessAge,
                                         @Query("assessSex") String assessSex);

    /**
     * 消息通知列表
     **/
    @GET("app/messageNotification/v1.0/page")
    Call<MessageBeen> messageNotification(@Query("page") int page,
                                          @Query("limit") int limit,
                                          @Query("userId") String userId);

    /**
     * 消息详情
     **/
    @GET("app/messageNotification/v1.0")
    Call<MessageDetailsBeen> messagedetailsNotification(@Query("id") String id);

    /**
     * 未读消息数
     **/
    @GET("app/messageNotification/v1.0/unreadNumber")
    Call<DetectUserADDBeen> messageNotification(@Query("userId") String userId);

    /**
     * 删除身高检测
     **/
    @POST("app/heightdetection/v1.0/delete")
    Call<LabelSuccessBeen> heightdetectiondelete(@Body long id);

    /**
     * 邀请码
     **/
    @POST("app/invitation")
    Call<LabelSuccessBeen> invitation(@Body InvitBeen invitBeen);

    /**
     * 体重健康档案
     **/
    @GET("app/weightdetection/v1.0/healthRecords")
    Call<HealthBeen> weightdetection(@Query("limit") int limit,
                                     @Query("order") String order,
                                     @Query("queryDate") String queryDate);

    /**
     * 提交体重检测
     **/
    @POST("app/weightdetection/v2.0")
    Call<DoctorPayBeen>  weightdetection(@Query("limit") int limit,
                                         @Query("userId") String userId,
                                         @Query("name") String name,
                                         @Query("sex") String gender,
                                         @Query("birthday") String birthday,
                                         @Query("height") String actulHeight,
                                         @Query("weight") String weight,
                                         @Query("orderSource") int orderSource,
                                         @Query("totalAmount") double totalAmount,
                                         @Query("orderChannel") String orderChannel);

    /**
     * 删除体重检测
     **/
    @POST("app/weightdetection/v1.0/detele")
    Call<LabelSuccessBeen> weightdetection(@Body long id);

    /**
     * 提交身高检测
     **/
    @POST("app/heightdetection/v2.0")
    Call<DoctorPayBeen> heightdetection(@Query("limit") int limit,
                                        @Query("userId") String userId,
                                        @Query("name") String name,
                                        @Query("sex") String sex,
                                        @Query("birthday") String birthday,
                                        @Query("height") String height,
                                        @Query("orderSource") int orderSource,
                                        @Query("totalAmount") double totalAmount,
                                        @Query("orderChannel") String orderChannel);

    /**
     * 视力列表
     **/
    @GET("app/vision/v1.0/page")
    Call<VisionPageBeen> visionpage(@Query("limit") int limit,
                                    @Query("userId") String userId,
                                    @Query("memberId") String memberId);

    /**
     * 视力健康档案
     **/
    @GET("app/vision/v1.0/healthRecords")
    Call<HealthBeen> vision(@Query("order") String order,
                            @Query("memberId") String memberId,
                            @Query("queryDate") String queryDate);

    /**
     * 删除视力检测
     **/
    @POST("app/vision/v1.0/delete")
    Call<LabelSuccessBeen> visiondetelt(@Query("id") long id);

    /**
     * 是否已设置密码
     **/
    @GET("app/user/v1.0/hasPassword")
    Call<String> hasPassword(@Query("userId") String userId);

    /**
     * 风采列表
     **/
    @GET("app/facmsarchives/v1.0/page")
    Call<FacMsbeen> facmsar(@Query("page") int page,
                            @Query("limit") int limit,
                            @Query("order") String order,
                            @Query("status") int status);

    /**
     * 风采
     **/
    @GET("app/facmsarchives/v1.0/page")
    Call<MyFacBeen> facmsarchives(@Query("page") int page,
                                  @Query("limit") int limit,
                                  @Query("keywords") String keywords,
                                  @Query("status") int status);


    /**
     * 提交指甲检测
     **/
    @POST("app/fingernaildetect")
    Call<FacMsbeen> fingernaildetect(@Body FingerNailBeen fingerNailBeen);

    /**
     * 删除指甲检测
     **/
    @HTTP(method = "DELETE", path = "app/fingernaildetect", hasBody = true)
    Call<FacMsbeen> fingernaildetectdelete(@Body long id);


    /**
     * 指甲检测健康档案
     **/
    @GET("app/fingernaildetect/v1.0/healthRecords")
    Call<HealthBeen> finhealthRecords(@Query("limit") int limit,
                                      @Query("order") String order,
                                      @Query("queryDate") String queryDate);

    /**
     * 全部健康档案
     **/
    @GET("app/healthRecords/v1.0/page")
    Call<HealthBeen> whole(@Query("limit") int limit,
                           @Query("order") String order,
                           @Query("queryDate") String queryDate);

    /**
     * 我的视频
     **/
    @GET("app/userVideo/v1.1")
    Call<MyVideoBeen> userVideo(@Query("limit") int limit);

    /**
     * 播放记录
     **/
    @GET("app/video/v1.0/playRecord")
    Call<LabelSuccessBeen> playRecord(@Query("videoId") String id,
                                      @Query("playLength") int playLength);

    /**
     * 提交运动姿态
     **/
    @POST("app/movementposture/v2.0")
    Call<DoctorPayBeen> posturemovement(@Body MovenmentBeen postureBeen);

    /**
     * 修改笔记
     **/
    @PUT("app/note/v1.0")
    Call<NoteTypeResponse> notemodify(@Query("userId") String userId,
                                      @Query("id") String id,
                                      @Query("categoryId") String categoryId,
                                      @Query("content") String content,
                                      @Query("picture") String picture);

    /**
     * 删除笔记
     **/
    @POST("app/note/v1.0/delete")
    Call<NotePageListBeen> notepagedelete(@Query("userId") String userId,
                                          @Query("id") String id);

    /**
     * 笔记列表
     **/
    @GET("app/note/v1.0/page")
    Call<NotePageListBeen> notepagelist(@Query("userId") String userId,
                                        @Query("categoryId") String categoryId,
                                        @Query("page") int page);

    /**
     * 新增笔记
     **/
    @POST("app/note/v1.0")
    Call<NoteTypeResponse> noteperservaiton(@Query("userId") String userId,
                                            @Query("categoryId") String categoryId,
                                            @Query("content") String content,
                                            @Query("picture") String picture
    );

    /**
     * 查询笔记类型
     **/
    @GET("app/note/category/v1.0?")
    Call<NoteTypeResponse> notetypelist(@Query("userId") String userId);

    /**
     * 运动姿态列表
     **/
    @GET("app/movementposture/v1.0/page")
    Call<MovenPostureBeen> movementposturepage(@Query("page") int page,
                                               @Query("limit") int limit,
                                               @Query("postureType") int postureType);

    /**
     * 运动姿态支付
     **/
    @POST("app/movementposture/v1.0/pay")
    Call<DoctorPayBeen> movementposturepay(@Query("recordId") String recordId,
                                           @Query("postureType") int postureType);

    /**
     * 删除运动姿态
     **/
    @POST("app/movementposture/v1.0/delete")
    Call<DoctorPayBeen> movementposturedelete(@Query("id") String id);

    /**
     * 删除体态检测
     **/
    @POST("app/bodyPostureDetection/v1.0/delete")
    Call<DoctorPayBeen> bodyPosturedelete(@Query("id") String id);

    /**
     * 运动姿态健康档案
     **/
    @GET("app/movementposture/v1.0/healthRecords")
    Call<HealthBeen> movementposture(@Query("limit") int limit,
                                     @Query("order") String order,
                                     @Query("queryDate") String queryDate,
                                     @Query("postureType") int postureType);

    /**
     * 订单支付
     **/
    @POST("app/userorder/v1.0/pay")
    Call<DoctorPayBeen> userorder(@Query("recordId") String recordId,
                                  @Query("payModule") int payModule,
                                  @Query("source") int source);


    /**
     * 我的课程
     **/
    @GET("app/personalCenterCommon/v1.0/mycourses")
    Call<MyCouseBeen> mycourse(@Query("page") int page,
                               @Query("limit") int limit,
                               @Query("tags") String tags);

    /**
     * 按标签查询课程训练
     **/
    @GET("app/course/v1.0/tag")
    Call<MyTrainBeen> coursetag(@Query("tag") String tag);

    /**
     * 人员添加
     **/
    @POST("app/detectionUser/v1.0")
    Call<DetectUserADDBeen> detectionUserAdd(@Query("userId") String userId,
                                             @Query("memberName") String memberName,
                                             @Query("memberSex") int memberSex,
                                             @Query("birthday") String birthday,
                                             @Query("height") String height,
                                             @Query("weight") String weight,
                                             @Query("medicalHistory") String medicalHistory);
    /**
     * 修改体态
     **/
    @POST("app/posture/v1.0/update")
    Call<DoctorPayBeen> bodyPostureupdate(@Query("id") String id,
                                          @Query("frontPicture") String frontPicture,
                                          @Query("backPicture") String backPicture,
                                          @Query("leftPicture") String leftPicture);

    /**
     * 提交体态检测
     **/
    @POST("app/bodyPostureDetection/v2.0")
    Call<DoctorPayBeen> bodyPostureDetection(@Query("userId") String userId,
                                             @Query("detectionUserId") String detectionUserId,
                                             @Query("memberName") String memberName,
                                             @Query("memberSex") int memberSex,
                                             @Query("memberAge") int memberAge,
                                             @Query("frontPicture") String frontPicture,
                                             @Query("backPicture") String backPicture,
                                             @Query("leftPicture") String leftPicture,
                                             @Query("source") int source,
                                             @Query("totalAmount") String totalAmount,
                                             @Query("orderSource") int orderSource,
                                             @Query("orderChannel") String orderChannel);

    /**
     * 修改检测人
     **/
    @PUT("app/detectionUser/v1.0")
    Call<DetectUserADDBeen> detectionUsermodify(@Query("id") String id,
                                                @Query("userId") String userId,
                                                @Query("memberName") String memberName,
                                                @Query("memberSex") int memberSex,
                                                @Query("birthday") String birthday,
                                                @Query("height") String height,
                                                @Query("weight") String weight,
                                                @Query("medicalHistory") String medicalHistory);

    /**
     * 删除检测人
     **/
    @GET("app/detectionUser/v1.0/delete")
    Call<DetectionuserBeen> getdelteruser(@Query("id") String id,
                                          @Query("userId") String userId);

    /**
     * 默认检测人
     **/
    @GET("app/detectionUser/v1.0/getDetectionUserDefault")
    Call<PostoreBeen> getDetectionUserDefault(@Query("userId") String userId);

    /**
     * 检测人详情
     **/
    @GET("app/detectionUser/v1.0")
    Call<DetectionuserBeen> getDetectionuser(@Query("id") String id
    );

    /**
     * 检测人列表
     **/
    @GET("app/detectionUser/v1.0/getByUserId")
    Call<PostoreListBeen> getDetectionUserlist(@Query("userId") String userId);

    /**
     * 设置默认
     **/
    @POST("app/detectionUser/v1.0/setDefault")
    Call<PostoreListBeen> getDetectionsetdefault(@Query("id") String id);

    /**
     * 校验验证码
     **/
    @POST("app/communal/v1.0/validationCaptcha")
    Call<YanZhengMa> getYanZhen(@Query("mobile") String mobile,
                                @Query("captcha") String captcha);

    /**
     * 绑定手机
     **/
    @POST("app/associatedaccountinfo/v1.0/bindMobile")
    Call<BindMobileDataBean> getBindMobile(@Query("userId") String userId,
                                           @Query("mobile") String mobile);

    /**
     * 设置密码
     **/
    @PUT("app/user/v1.0/setPassword")
    Call<MyTrainBeen> setPassword(@Query("userId") String userId,
                                  @Query("password") String password);

    /**
     * 修改密码
     **/
    @PUT("app/user/v1.0/updatePassword")
    Call<LoginInfoResponse> modifypw(@Query("userId") String userId,
                                       @Query("newPassword") String newPassword,
                                       @Query("oldPassword") String oldPassword);

    /**
     * 修改用户名和头像
     **/
    @PUT("app/user/v1.0")
    Call<LoginInfoResponse> modifyuser(@Query("username") String username,
                                       @Query("headSculpture") String headSculpture);

    /**
     * 可用检测次数
     **/
    @GET("app/userdetectionsurplus/getAllAvailableNumber")
    Call<AvailableBeen> getAvailableNumber(@Query("detectionType") int detectionType);

    /**
     * 修改检测人身高
     **/
    @PUT("app/detectionUser/v1.0")
    Call<DetectUserADDBeen> detectionUsermodifyheight(@Query("id") String id,
                                                      @Query("userId") String userId,
                                                      @Query("height") String height);

    /**
     * 修改检测人体重
     **/
    @PUT("app/detectionUser/v1.0")
    Call<DetectUserADDBeen> detectionUsermodifyweight(@Query("id") String id,
                                                      @Query("userId") String userId,
                                                      @Query("weight") String weight);

    /**
     * 修改检测人身高体重
     **/
    @PUT("app/detectionUser/v1.0")
    Call<DetectUserADDBeen> detectionUsermodifys(@Query("id") String id,
                                                 @Query("userId") String userId,
                                                 @Query("height") String height,
                                                 @Query("weight") String weight);

    /**
     * 课程列表
     **/
    @GET("app/course/v1.0")
    Call<MyCouseBeen> course(@Query("page") int page,
                             @Query("limit") int limit,
                             @Query("category") String category);
    /**
     * 课程列表
     **/
    @GET("app/course/v1.0")
    Call<MyCouseBeen> course(@Query("limit") int limit,
                             @Query("category") String category);

    /**
     * 课程详情
     **/
    @GET("app/course/v1.1/{id}")
    Call<CourseDetailsBeen> coursedetails(@Path("id") String id,
                                          @Query("userId") String userId);

    /**
     * 热门搜索词
     **/
    @GET("app/syshotword/v1.0/list")
    Call<SearchSyshotBeen> searchsyshot();

    /**
     * 医生列表
     **/
    @GET("app/doctor/v1.0/page")
    Call<DoctorListBeen> doctor(@Query("page") int page,
                                @Query("limit") int limit);

    /**
     * 修改笔记分类
     **/
    @PUT("app/note/category/v1.0")
    Call<NoteTypeResponse> notecategorymodify(@Body Categorybeen body);

    /**
     * 课程训练
     **/
    @GET("app/course/v1.0/train")
    Call<MyTrainBeen> mytrain(@Query("trainId") String trainId);

    /**
     * 发布话题
     **/
    @POST("app/topic/v1.0")
    Call<SquareDetailsBeen> confiytopic(@Query("imgs") String imgs,
                                        @Query("content") String content,
                                        @Query("userId") String userId);

    /**
     * 发布评论
     **/
    @POST("app/comment/v1.0")
    Call<PostCommentBeen> releasecomment(@Query("topicId") String topicId,
                                         @Query("userId") String userId,
                                         @Query("toUserId") long toUserId,
                                         @Query("content") String content,
                                         @Query("commentId") long commentId);

    /**
     * 购买套餐
     **/
    @POST("app/combo/v1.0/buy")
    Call<DoctorPayBeen> combobuy(@Query("itemId") String itemId,
                                 @Query("itemName") String itemName,
                                 @Query("orderType") int orderType,
                                 @Query("totalAmount") String totalAmount,
                                 @Query("orderSource") int orderSource,
                                 @Query("orderChannel") String orderChannel);

    /**
     * 购买课程
     **/
    @POST("app/course/v1.1/buy")
    Call<DoctorPayBeen> coursebuy(@Query("itemId") String itemId,
                                  @Query("itemName") String itemName,
                                  @Query("classify") int classify,
                                  @Query("orderType") int orderType,
                                  @Query("orderSource") int orderSource,
                                  @Query("totalAmount") String totalAmount,
                                  @Query("orderChannel") String orderChannel
    );

    /**
     * 用户套餐
     **/
    @GET("app/userCombo/v1.1")
    Call<VipsBeen> userCombo(@Query("userId") String userId);


    /**
     * 埋点
     **/
    @POST("app/buryingpoint")
    Call<LabelSuccessBeen> buryingpoint(@Body BurypointBeen been);

    /**
     * 点击记录
     **/
    @POST("app/clicks/v1.0")
    Call<DoctorPayBeen> clicks(@Body ClickeBeen clickebeen);

    /**
     * 会员套餐列表
     **/
    @GET("app/combo/v1.0/list")
    Call<MyVipBeen> combovip();

    /**
     * 注销登录
     **/
    @HTTP(method = "DELETE", path = "app/login/v1.0/logoff", hasBody = true)
    Call<MyTrainBeen> logoff();

    /**
     * 话题列表
     **/
    @GET("app/topic/v1.1/page")
    Call<SquareBeen> topicManager(@Query("page") int page,
                                  @Query("limit") int limit,
                                  @Query("classify") int classify,
                                  @Query("userId") String userId);


    /**
     * 话题详情
     **/
    @GET("app/topic/v1.0")
    Call<SquareDetailsBeen> topicdetails(@Query("topicId") String topicId,
                                         @Query("userId") String userId);

    /**
     * 话题赞
     **/
    @GET("app/topic/v1.0/vote")
    Call<SquareBeen> topicvote(@Query("topicId") int topicId);

    /**
     * 话题赞取消
     **/
    @GET("app/topic/v1.0/remove")
    Call<SquareBeen> topicremovevote(@Query("topicId") int topicId);

    /**
     * 获取微信参数
     **/
    @GET("app/unifideOrderResult/v1.2/getUnifideOrderResult")
    Call<WXPayBeen> unifideOrderResult(@Query("orderFee") String orderFee,
                                       @Query("body") String body,
                                       @Query("orderNum") String orderNum,
                                       @Query("orderId") String orderId,
                                       @Query("paySource") String paySource,
                                       @Query("userId") String userId);

    /**
     * 获取支付宝参数
     **/
    @POST("app/pay/v1.0/alipay")
    Call<AlipayBeen> alipay(@Query("body") String body,
                            @Query("subject") String subject,
                            @Query("orderNum") String orderNum,
                            @Query("orderId") String orderId,
                            @Query("totalAmount") String totalAmount);

    /**
     * 校验账号
     **/
    @GET("app/register/v1.0/validateAccount")
    Call<ValidateBeen> validateAccount(@Query("mobile") String mobile);

}
