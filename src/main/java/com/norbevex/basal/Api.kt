/*
 * Declares the HTTP endpoints of the app's backend as a Retrofit service, covering sign-in,
 * payment, user accounts and many AI generation features such as drawing, dubbing, text-to-video,
 * digital avatars and chat. Retrofit turns each suspend function into a request built from its
 * annotations and returns the decoded body to the calling coroutine. Most replies are wrapped in
 * ApiResponse, and paged lists are further wrapped in ApiPagerResponse, PageBean or a
 * page-specific type. Many features follow the same order: a submit call returns a task bean, then
 * info, list or stream endpoints are queried with its taskNo, and stream endpoints also take a
 * sentenceId.
 */
package com.norbevex.basal

import com.norbevex.basal.model.AiVideoDubberBean
import com.norbevex.basal.model.AiVideoStyleBean
import com.norbevex.basal.model.AliPayBean
import com.norbevex.basal.model.AnimeVideoMaterialBean
import com.norbevex.basal.model.ApiPagerResponse
import com.norbevex.basal.model.ApiResponse
import com.norbevex.basal.model.AuthenticationCodeBean
import com.norbevex.basal.model.BackMusicState
import com.norbevex.basal.model.BindDYBean
import com.norbevex.basal.model.CDKBean
import com.norbevex.basal.model.CategoryBean
import com.norbevex.basal.model.ChanAuthDetailsBean
import com.norbevex.basal.model.ChanAuthVideosBean
import com.norbevex.basal.model.ChanSampleVideoBean
import com.norbevex.basal.model.ChanTaskDetailsBean
import com.norbevex.basal.model.ChangeTextState
import com.norbevex.basal.model.ChatBean
import com.norbevex.basal.model.CodeState
import com.norbevex.basal.model.CoinBean
import com.norbevex.basal.model.CoinConfigBean
import com.norbevex.basal.model.CoinDataState
import com.norbevex.basal.model.CoinRecordBean
import com.norbevex.basal.model.CoinVipStatusBean
import com.norbevex.basal.model.CommentBean
import com.norbevex.basal.model.ConfigDubbingTaskId
import com.norbevex.basal.model.ConfigureBean
import com.norbevex.basal.model.ConversationBean
import com.norbevex.basal.model.CopywritingListBean
import com.norbevex.basal.model.CreationDetailsBean
import com.norbevex.basal.model.CreationListBean
import com.norbevex.basal.model.CreationTaskFlowBean
import com.norbevex.basal.model.CreationWorksBean
import com.norbevex.basal.model.CreditBean
import com.norbevex.basal.model.DYBindingBean
import com.norbevex.basal.model.DYUserInfoBean
import com.norbevex.basal.model.DigitalListBean
import com.norbevex.basal.model.DrawListBean
import com.norbevex.basal.model.DrawSimulateBean
import com.norbevex.basal.model.DrawTaskDetailsBean
import com.norbevex.basal.model.DubberCategoryBean
import com.norbevex.basal.model.DubberListState
import com.norbevex.basal.model.DubberSystemCollection
import com.norbevex.basal.model.DubbingDetailsState
import com.norbevex.basal.model.DubbingState
import com.norbevex.basal.model.EnrollListBean
import com.norbevex.basal.model.FlowChatBean
import com.norbevex.basal.model.FreeTimesBean
import com.norbevex.basal.model.GoodsBean
import com.norbevex.basal.model.GoodsClassificationsData
import com.norbevex.basal.model.GoodsPageData
import com.norbevex.basal.model.HeaderImageData
import com.norbevex.basal.model.HelpInfo
import com.norbevex.basal.model.HomeSoundsBean
import com.norbevex.basal.model.HotBean
import com.norbevex.basal.model.ImageChangeTextState
import com.norbevex.basal.model.IncomeBean
import com.norbevex.basal.model.LoginBean
import com.norbevex.basal.model.MaterialCollegeCourseBean
import com.norbevex.basal.model.MoneyBean
import com.norbevex.basal.model.MusicBean
import com.norbevex.basal.model.MusicBgmBean
import com.norbevex.basal.model.MusicPageData
import com.norbevex.basal.model.MusicTaskBean
import com.norbevex.basal.model.PageBean
import com.norbevex.basal.model.ProductInfo
import com.norbevex.basal.model.QueryPhshVoiceDataState
import com.norbevex.basal.model.QuestionBean
import com.norbevex.basal.model.RandomTextBean
import com.norbevex.basal.model.ReadTxtBean
import com.norbevex.basal.model.RecognitionBean
import com.norbevex.basal.model.RecognitionTask
import com.norbevex.basal.model.SMSBean
import com.norbevex.basal.model.SalesClassificationBean
import com.norbevex.basal.model.SearchCodeBean
import com.norbevex.basal.model.ServiceStatusBean
import com.norbevex.basal.model.SoundBean
import com.norbevex.basal.model.SoundCategoryBean
import com.norbevex.basal.model.SoundComposeCategoryBean
import com.norbevex.basal.model.TaskStatusBean
import com.norbevex.basal.model.TweetTaskBean
import com.norbevex.basal.model.UpgradeBean
import com.norbevex.basal.model.UserAccountBean
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.model.UserTaskStatus
import com.norbevex.basal.model.VdTaskBean
import com.norbevex.basal.model.VideoBean
import com.norbevex.basal.model.VideoChooseData
import com.norbevex.basal.model.VideoCommodityBean
import com.norbevex.basal.model.VideoListData
import com.norbevex.basal.model.VideoStoryboardDataList
import com.norbevex.basal.model.VideoTaskDetailsBean
import com.norbevex.basal.model.VideoTaskTWDetailsBean
import com.norbevex.basal.model.VipDataState
import com.norbevex.basal.model.WXPayBean
import com.norbevex.basal.model.WdCategoryBean
import com.norbevex.basal.model.WdExampleBean
import com.norbevex.basal.model.WeChatPayBean
import com.norbevex.basal.model.ZfPayResult

import java.util.ArrayList
import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Retrofit builds the implementation of this interface at runtime. By default it reads a method's
 * annotations the first time that method is called, so a malformed annotation shows up as an
 * exception at that call, not at compile time. The names submitDrawSimulateTask,
 * bindPhoneToDidLogin, getVideoBgmList and aliPay are overloaded. Each overload is its own method
 * with its own path or parameters, so the argument types the caller passes decide which request is
 * sent. Several methods share a path, and some share a path but differ in verb: v1/user/dy/status
 * is a POST in bindDy and a GET in getDyBindStatus and requestDyBindingData.
 */
interface Api {
    /**
     * Members here are reachable without an Api instance, from Kotlin as Api.BASE_URL and from
     * Java through Api.Companion.
     */
    companion object {
        /**
         * Declared as a plain val, not const, so it is read through a getter and cannot be used
         * inside an annotation argument. Retrofit requires a base URL to end in a slash. No
         * relative path in this interface has a leading slash, so each path is resolved under the
         * base URL's path instead of replacing it. Paths are sent exactly as written, so
         * v1/wechat/pay/prepay in wechatPay and v1/wechat/pay/prepay/ in wxPayMaterial reach
         * different URLs.
         */
        val BASE_URL = "https://api.example/" // 线上地址
    }

    //查询版本信息
    @FormUrlEncoded
    @POST("v1/product/version/verify/")
    suspend fun getUpgradeInfo(
        @Field("packageName") packageName: String,
        @Field("versionCode") versionCode: String,
        @Field("channel") channel: String
    ): ApiResponse<UpgradeBean>

    //上报此次激活
    @FormUrlEncoded
    @POST("v1/user/log/activation")
    suspend fun submitAppActivate(
        @Field("oaid") oaid: String,
        @Field("ua") ua: String
    ): ApiResponse<Any>

    // 获取用户信息
    @POST("v1/user/info")
    suspend fun getUserInfo(): ApiResponse<UserBean>

    // 查询用户信息
    @FormUrlEncoded
    @POST("v1/user/info")
    suspend fun selectUserInfo(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): ApiResponse<LoginBean>

    //获取短信验证码
    @FormUrlEncoded
    @POST("v1/verification/code/issue/")
    suspend fun getSmsCode(@FieldMap body: HashMap<String, String>): ApiResponse<SMSBean>

    // 短信登录
    @FormUrlEncoded
    @POST("v5/user/login/")
    suspend fun smsPhoneLogin(
        @Field("phoneNum") phone: String,
        @Field("code") code: String
    ): ApiResponse<UserBean>

    // 微信登录
    @FormUrlEncoded
    @POST("v1/user/login/")
    suspend fun wxLogin(@Field("code") code: String): ApiResponse<UserBean>

    // [v3] 设备唯一标识登录
    @FormUrlEncoded
    @POST("v3/user/login/")
    suspend fun useDidLogin(
        @Field("uniqueId") uniqueId: String,
        @Field("channel") channel: String,
        @Field("intro") intro: String,
        @Field("oaid") oaid: String,
        @Field("ua") ua: String
    ): ApiResponse<UserBean>

    //[极光一键登录接口]  loginToken 一键登录token
    @FormUrlEncoded
    @POST("v2/jg/token/verify/")
    suspend fun fastLogin(
        @Field("loginToken") loginToken: String,
        @Field("oaid") oaid: String,
        @Field("ua") ua: String
    ): ApiResponse<UserBean>

    // [手机登录接口] phoneNum 手机号 / code 手机收到的验证码
    @FormUrlEncoded
    @POST("v5/user/login/")
    suspend fun usePhoneLogin(
        @Field("phoneNum") phoneNum: String,
        @Field("code") code: String,
        @Field("oaid") oaid: String,
        @Field("ua") ua: String
    ): ApiResponse<UserBean>

    //获取产品信息
    @POST("v1/product/info/")
    suspend fun getProductInfo(): ApiResponse<ProductInfo>

    //微信支付
    @FormUrlEncoded
    @POST("v1/wechat/pay/prepay")
    suspend fun wechatPay(@FieldMap params: Map<String, String>): ApiResponse<WeChatPayBean>

    // 查询支付状态
    @FormUrlEncoded
    @POST("v1/wechat/pay/status/")
    suspend fun zfPayStatus(@Field("tradeNo") tradeNo: String): ApiResponse<ZfPayResult>

    //支付事件上报
    @FormUrlEncoded
    @POST("v1/conversion/event/report/log")
    suspend fun submitPayTask(
        @Field("tradeNo") tradeNo: String,
        @Field("event") event: String,
        @Field("subChannel") subChannel: String
    ): ApiResponse<Any>

    //获取配置
    @GET("v1/ait2i/configurations")
    suspend fun getConfigureInfo(): ApiResponse<ConfigureBean>

    @GET
    suspend fun analysisJson(@Url url: String): ChangeTextState


    /**
     * Follows the same pattern as analysisJson but decodes into ImageChangeTextState. The two
     * requests are identical GETs to whatever URL is passed, so handing a URL to the wrong method
     * of the pair does not fail at the HTTP level. Any mismatch appears only when the body is
     * mapped onto the other model, and the same HttpException and empty-body rules apply.
     */
    @GET
    suspend fun analysisImgJson(@Url url: String): ImageChangeTextState

    //获取音色工坊任务列表
    @GET("v1/ait2i/vd/task/list")
    suspend fun getVdTaskList(
        @Query("pageIdx") pageIdx: Int
    ): ApiResponse<ApiPagerResponse<VdTaskBean>>

    //获取声音工坊任务状态
    @GET("v1/ait2i/vd/task/list")
    suspend fun getVdTaskStatus(): ApiResponse<UserTaskStatus>


    //获取音色工坊任务详情
    @GET("v1/ait2i/vd/task/info")
    suspend fun getVdTask(
        @Query("taskNo") taskNo: String
    ): ApiResponse<VdTaskBean>


    //创建音色工坊任务
    @FormUrlEncoded
    @POST("v1/ait2i/vd/task/submit")
    suspend fun submitVdTask(
        @FieldMap map: HashMap<String, Any>
    ): ApiResponse<VdTaskBean>

    //获取文案创作分类列表
    @GET("v1/dubbing/recdemo/classifications")
    suspend fun getCopywritingCategory(): ApiResponse<ArrayList<DubberCategoryBean>>

    //获取文案列表
    @GET("v1/dubbing/recdemos")
    suspend fun getCopywritingList(
        @Query("classificationId") classificationId: Int,
        @Query("pageIdx") pageIdx: Int,
        @Query("pageSize") pageSize: Int,
        @Query("needShuffle") needShuffle: Int
    ): ApiResponse<ApiPagerResponse<CopywritingListBean>>

    // 获取画布分类
    @GET("v1/chatgpt/aiopen/composition/classifications")
    suspend fun getDrawCategory(): ApiResponse<ArrayList<CategoryBean>>

    //一键成画
    @GET("v1/chatgpt/aiopen/composition/list")
    suspend fun getDrawlList(
        @Query("cid") cid: Int,
        @Query("pageIdx") pageIdx: Int,
        @Query("sortType") sortType: String
    ): ApiResponse<ApiPagerResponse<DrawListBean>>

    //提交文字作画任务
    @FormUrlEncoded
    @POST("v1/chatgpt/aiopen/t2i/task/submit")
    suspend fun submitDrawSimulateTask(
        @FieldMap hashMap: HashMap<String, Any>
    ): ApiResponse<DrawSimulateBean>


    //创建作画模拟提交
    @FormUrlEncoded
    @POST("v1/chatgpt/aiopen/composition/simulate")
    suspend fun submitDrawSimulateTask(
        @Field("id") id: Int
    ): ApiResponse<DrawSimulateBean>

    //获取画布任务列表
    @GET("v1/ait2i/task/list")
    suspend fun getDrawTaskList(
        @Query("pageIdx") pageIdx: Int
    ): ApiResponse<ApiPagerResponse<DrawTaskDetailsBean>>


    //获取画布任务详情
    @GET("v1/ait2i/task/info")
    suspend fun getDrawTaskDetails(
        @Query("taskNo") taskNo: String
    ): ApiResponse<DrawTaskDetailsBean>

    // 获取推荐声音列表
    @GET("v1/sound/recommendation/tags")
    suspend fun getHomeSoundsList(@Query("pageIdx") pageIdx: Int): ApiResponse<ApiPagerResponse<HomeSoundsBean>>

    // 获取一级分类声音列表
    @GET("v1/sound/classifications")
    suspend fun getSoundFirstCategory(): ApiResponse<ArrayList<SoundCategoryBean>>

    // 获取二级分类声音列表
    @GET("v1/sound/subclassifications")
    suspend fun getSoundSecondCategory(@Query("cid") cid: String): ApiResponse<ArrayList<SoundCategoryBean>>

    // 获取三级分类声音列表
    @GET("v1/sound/tags")
    suspend fun getSoundThirdCategory(@Query("sid") sid: String): ApiResponse<ArrayList<SoundCategoryBean>>

    // 获取二级下得三级分类列表
    @GET("v1/sound/classification/tags")
    suspend fun getSoundSecondThirdCategory(@Query("cid") cid: String): ApiResponse<ArrayList<SoundComposeCategoryBean>>

    // 获取声音列表
    @GET("v1/sound/sounds")
    suspend fun getSoundsList(
        @Query("pageIdx") pageIdx: Int,
        @Query("sid") sid: String,
        @Query("tid") tid: String
    ): ApiResponse<ApiPagerResponse<SoundBean>>

    // 获取热门搜索词
    @GET("v1/sound/recommendation/words")
    suspend fun getHotSearch(): ApiResponse<ArrayList<HotBean>>

    // 获取关键词搜索声音列表
    @GET("v1/sound/search/sounds")
    suspend fun getSearchResult(
        @Query("pageIdx") pageIdx: Int,
        @Query("keyword") keyword: String
    ): ApiResponse<ApiPagerResponse<SoundBean>>

    // 查询用户金币
    @GET("v1/chatgpt/aiopen/credit")
    suspend fun getUserCoin(): ApiResponse<CoinBean>

    // 获取创作分类
    @GET("v1/chatgpt/aiopen/creator/classifications")
    suspend fun getCreationCategory(): ApiResponse<ArrayList<CategoryBean>>

    // 获取创作列表
    @GET("v1/chatgpt/aiopen/creator/list")
    suspend fun getCreationList(
        @Query("cid") cid: Int,
        @Query("pageIdx") pageIdx: Int,
        @Query("sortType") sortType: String
    ): ApiResponse<ApiPagerResponse<CreationListBean>>

    // 搜索创作模板
    @GET("v1/chatgpt/aiopen/creator/list")
    suspend fun searchCreationList(@Query("keyword") keyword: String): ApiResponse<ApiPagerResponse<CreationListBean>>

    // 获取创作详情
    @GET("v1/chatgpt/aiopen/creator/info")
    suspend fun getCreationDetails(
        @Query("id") id: Int
    ): ApiResponse<CreationDetailsBean>

    // 获取语音合成结果
    @GET
    suspend fun getDubbingTaskIdEnd(
        @Url url: String,
        @Query("taskId") taskId: String
    ): ApiResponse<DubbingState>

    // 提交创作任务
    @POST("v1/chatgpt/aiopen/creator/task/submit")
    suspend fun submitCreationTask(
        @Body body: RequestBody
    ): ApiResponse<CreationWorksBean>

    // 创建配音任务
    @FormUrlEncoded
    @POST
    suspend fun createDubberTask(
        @Url url: String,
        @FieldMap body: HashMap<String, Any>
    ): ApiResponse<ConfigDubbingTaskId>

    // 提交配音配置
    @FormUrlEncoded
    @POST
    suspend fun getConfigDubbing(
        @Url url: String,
        @FieldMap body: HashMap<String, String>
    ): ApiResponse<ConfigDubbingTaskId>

    // 获取创作任务列表
    @GET("v1/chatgpt/aiopen/creator/task/list")
    suspend fun getCreationTaskList(
        @Query("pageIdx") pageIdx: Int
    ): ApiResponse<ApiPagerResponse<CreationWorksBean>>

    // 获取创作任务生成过程
    @GET("v1/chatgpt/aiopen/creator/task/stream/info")
    suspend fun getCreationTaskFlow(
        @Query("taskNo") taskNo: String,
        @Query("sentenceId") sentenceId: Int
    ): ApiResponse<ArrayList<CreationTaskFlowBean>>

    // 获取免费次数
    @GET("v1/chatgpt/aiopen/freetimes")
    suspend fun getFreeTimes(
        @QueryMap map: HashMap<String, Int>
    ): ApiResponse<FreeTimesBean>

    // 查询视频创作模板
    @GET("v1/chatgpt/aiopen/video/creator/list")
    suspend fun getVideoTemplateCategoryList(
        @Query("pageIdx") pageIdx: Int,
        @Query("sortType") sortType: String
    ): ApiResponse<ApiPagerResponse<CreationListBean>>

    // 视频作品生成
    @POST("v1/chatgpt/aiopen/video/creator/task/submit")
    suspend fun submitVideoCreationTask(
        @Body body: RequestBody
    ): ApiResponse<MusicTaskBean>

    // 提交视频创作配音任务
    @FormUrlEncoded
    @POST("v1/chatgpt/aiopen/video/creator/dubbing/submit")
    suspend fun submitMusicCreationTask(
        @FieldMap map: HashMap<String, Any>
    ): ApiResponse<MusicTaskBean>

    // 查询视频创作任务详情
    @GET("v1/chatgpt/aiopen/video/creator/task/info")
    suspend fun getMusicTaskDetails(
        @Query("taskNo") taskNo: String
    ): ApiResponse<MusicTaskBean>

    //查询口播任务状态
    @GET("v1/chatgpt/cj/user/customised/check")
    suspend fun getTaskStatus(): ApiResponse<TaskStatusBean>

    // 推送配音任务
    @FormUrlEncoded
    @POST
    suspend fun pushVoiceTask(
        @Url url: String,
        @FieldMap body: HashMap<String, String>
    ): ApiResponse<ConfigDubbingTaskId>

    // 查询配音任务结果
    @GET
    suspend fun queryPhshVoiceTask(
        @Url url: String,
        @Query("taskId") taskId: String
    ): ApiResponse<QueryPhshVoiceDataState>

    // 提交视频转文字任务
    @FormUrlEncoded
    @POST
    suspend fun submitVideoToText(
        @Url url: String,
        @FieldMap map: Map<String, @JvmSuppressWildcards Any>
    ): ApiResponse<RecognitionBean>

    // 查询视频转文字任务
    @GET
    suspend fun querySingleVideoToText(
        @Url url: String,
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>
    ): ApiResponse<RecognitionTask>

    //获取视频风格列表
    @GET("v1/chatgpt/aiopen/jrl/style/list")
    suspend fun getVideoStyleList(): ApiResponse<ArrayList<AiVideoStyleBean>>

    //获取视频配音员列表
    @GET("v1/chatgpt/aiopen/jrl/speaker/list")
    suspend fun getVideoDubberList(): ApiResponse<ArrayList<AiVideoDubberBean>>


    //获取视频背景音乐列表
    @GET("v1/chatgpt/aiopen/jrl/bgm/list")
    suspend fun getVideoBgmList(
        @Query("pageIdx") pageIdx: Int
    ): ApiResponse<ApiPagerResponse<MusicBean>>

    //提交文字成视频任务
    @FormUrlEncoded
    @POST("v1/chatgpt/aiopen/jrl/task/submit")
    suspend fun submitTxtToVideoTask(
        @FieldMap map: HashMap<String, Any>
    ): ApiResponse<VideoTaskDetailsBean>

    //获取文字成视频任务列表
    @GET("v1/chatgpt/aiopen/jrl/task/list")
    suspend fun getTxtToVideoTaskList(
        @Query("pageIdx") pageIdx: Int
    ): ApiResponse<ApiPagerResponse<VideoTaskDetailsBean>>

    //查询当个文字成视频任务详情
    @GET("v1/chatgpt/aiopen/jrl/task/info")
    suspend fun getTxtToVideoTaskInfo(
        @Query("taskNo") taskNo: String
    ): ApiResponse<VideoTaskDetailsBean>

    //获取文字成视频任务进展
    @GET("v1/chatgpt/aiopen/video/creator/task/stream/info")
    suspend fun getTxtVideoTaskFlow(
        @Query("taskNo") taskNo: String,
        @Query("sentenceId") sentenceId: Int
    ): ApiResponse<ArrayList<CreationTaskFlowBean>>

    //获取背景音乐列表
    @GET("v1/dubbing/musics")
    suspend fun getVideoBgmList(): ApiResponse<ApiPagerResponse<BackMusicState>>

    //获取图片成视频背景音乐列表
    @GET("v1/chatgpt/aiopen/i2v/bgm/list")
    suspend fun getMusicList(): ApiResponse<ArrayList<MusicBean>>

    //提交图片成视频任务
    @FormUrlEncoded
    @POST("v1/chatgpt/aiopen/i2v/task/submit")
    suspend fun submitPicToVideoTask(
        @Field("images") images: String,
        @Field("bgm") bgm: String,
        @Field("interval") interval: Int
    ): ApiResponse<VideoTaskDetailsBean>

    //获取图片成视频任务列表
    @GET("v1/chatgpt/aiopen/i2v/task/list")
    suspend fun getPicToVideoTaskList(
        @Query("pageIdx") pageIdx: Int
    ): ApiResponse<ApiPagerResponse<VideoTaskDetailsBean>>

    //获取图片成视频任务详情
    @GET("v1/chatgpt/aiopen/i2v/task/info")
    suspend fun getPicToVideoTaskDetails(
        @Query("taskNo") taskNo: String
    ): ApiResponse<VideoTaskDetailsBean>

    /**
     * Pages through credit history under the same v1/chatgpt/aiopen/credit prefix as getUserCoin.
     * getUserCoin returns the balance as a single CoinBean, while this method returns entries as
     * ApiPagerResponse<CreditBean>. pageIdx is written as a decimal query value, so pageIdx=2
     * produces credit/list?pageIdx=2. No page size is sent, so the server's default applies, and
     * the server also decides the first index and what a page past the end returns.
     */
    @GET("v1/chatgpt/aiopen/credit/list")
    suspend fun getMyCreditHistory(
        @Query("pageIdx") pageIdx: Int
    ): ApiResponse<ApiPagerResponse<CreditBean>>

    //查询会员评论
    @GET("v1/chatgpt/aiopen/comments")
    suspend fun getVipComments(): ApiResponse<ArrayList<CommentBean>>

    //查询vip商品
    @GET("v2/good/virtual/")
    suspend fun getVipGoods(@Query("category") category: Int): ApiResponse<VipDataState>

    //查询金币商品
    @GET("v2/good/virtual/")
    suspend fun getCoinGoods(@Query("category") category: Int): ApiResponse<CoinDataState>

    //查询用户账户
    @GET("v1/chatgpt/qtw/user/account")
    suspend fun getUserAccount(): ApiResponse<UserAccountBean>

    //查询我的创作收益
    @GET("v1/chatgpt/qtw/user/income/list")
    suspend fun getUserIncomeList(
        @Query("pageIdx") pageIdx: Int
    ): ApiResponse<ApiPagerResponse<MoneyBean>>

    //查询我的创作提现记录
    @GET("v1/chatgpt/qtw/user/withdrawal/list")
    suspend fun getWithdrawalRecordList(
        @Query("pageIdx") pageIdx: Int
    ): ApiResponse<ApiPagerResponse<MoneyBean>>

    //申请提现
    @FormUrlEncoded
    @POST("v1/chatgpt/qtw/withdrawal/submit")
    suspend fun applyWithdrawal(
        @Field("optionId") optionId: Int
    ): ApiResponse<MoneyBean>

    //查询我的创作提现额度选项
    @GET("v1/chatgpt/qtw/withdrawal/list")
    suspend fun getWithdrawalList(): ApiResponse<ArrayList<IncomeBean>>

    //修改配音员收藏
    @FormUrlEncoded
    @POST
    suspend fun changeDubbingDubberCollection(
        @Url url: String,
        @FieldMap body: HashMap<String, Int>
    ): ApiResponse<DubberSystemCollection>

    //查询发现商品詳情
    @GET("v1/lightning/material/course/")
    suspend fun getGoodsDetail(@Query("courseId") courseId: Int): ApiResponse<MaterialCollegeCourseBean>

    //素材课程微信支付
    @FormUrlEncoded
    @POST("v1/wechat/pay/prepay/")
    suspend fun wxPayMaterial(
        @Field("goodId") goodId: String,
        @Field("lightningMaterialCourseId") courseId: String
    ): ApiResponse<WXPayBean>

    //素材课程支付宝支付
    @FormUrlEncoded
    @POST("v1/ali/pay/prepay/")
    suspend fun aliPayMaterial(
        @Field("goodId") goodId: String,
        @Field("courseId") courseId: String
    ): ApiResponse<AliPayBean>

    //查询闪电课程/商品
    @GET("v1/lightning/material/courses/")
    suspend fun getMaterialOrCollegeCourses(
        @Query("categoryId") categoryId: Int,
        @Query("courseType") courseType: Int,
        @Query("pageIdx") pageIdx: Int
    ): ApiResponse<ApiPagerResponse<MaterialCollegeCourseBean>>

    //查询素材视频
    @FormUrlEncoded
    @POST("v1/lightning/material/videos/")
    suspend fun getMaterialVideos(
        @Field("categoryId") categoryId: Int,
        @Field("pageIdx") pageIdx: Int
    ): ApiResponse<ApiPagerResponse<VideoBean>>

    //免费领取课程
    @FormUrlEncoded
    @POST("v1/lightning/material/course/free/preorder/")
    suspend fun freePay(
        @Field("goodId") goodId: String,
        @Field("lightningMaterialCourseId") courseId: String
    ): ApiResponse<MaterialCollegeCourseBean>

    //提交卡密使用
    @FormUrlEncoded
    @POST("v1/livem/active")
    suspend fun useCodeDate(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any>
    ): ApiResponse<CodeState>

    //查询漫剪分镜列表
    @GET("v1/chatgpt/qtw/cartoon/storyboard/list")
    suspend fun getAnimeMaterialCategory(
        @Query("id") id: Int
    ): ApiResponse<ArrayList<CategoryBean>>

    //查询漫剪素材视频
    @GET("v1/chatgpt/qtw/cartoon/video/list")
    suspend fun getAnimeMaterialVideos(
        @Query("sid") sid: Int
    ): ApiResponse<ArrayList<AnimeVideoMaterialBean>>

    //查询漫剪随机素材视频
    @GET("v1/chatgpt/qtw/cartoon/random/videos")
    suspend fun getAnimeRandomVideos(
        @Query("id") id: Int
    ): ApiResponse<ArrayList<AnimeVideoMaterialBean>>

    //获取漫剪任务详情
    @GET("v1/chatgpt/qtw/cartoon/task/info")
    suspend fun getAnimeDetails(
        @Query("id") id: Int
    ): ApiResponse<EnrollListBean>

    //获取漫剪任务列表
    @GET("v1/chatgpt/qtw/cartoon/task/list")
    suspend fun getAnimeEnrollList(
        @Query("cid") cid: String,
        @Query("pageIdx") pageIdx: Int
    ): ApiResponse<ApiPagerResponse<EnrollListBean>>

    //提交漫剪任务
    @FormUrlEncoded
    @POST("v1/chatgpt/qtw/cartoon/task/submit")
    suspend fun submitAnimeTask(
        @FieldMap map: HashMap<String, Any>
    ): ApiResponse<TweetTaskBean>

    //提交漫剪任务
    @GET("v1/chatgpt/qtw/cartoon/task/submit")
    suspend fun getAnimeVideoInfo(@Query("id") id: Int): ApiResponse<TweetTaskBean>

    //查询漫剪任务详情
    @GET("v1/chatgpt/qtw/cartoon/user/task/info")
    suspend fun queryAnimeTask(@Query("taskNo") taskNo: String): ApiResponse<TweetTaskBean>

    //获取漫剪任务列表
    @GET("v1/chatgpt/qtw/cartoon/user/task/list")
    suspend fun getAnimeTaskList(@Query("pageIdx") pageIdx: Int): ApiResponse<ApiPagerResponse<TweetTaskBean>>

    //绑定手机号
    @FormUrlEncoded
    @POST("v2/phone/binding/")
    suspend fun bindPhoneToDidLogin(
        @Field("loginToken") loginToken: String,
        @Field("oaid") oaid: String,
        @Field("ua") ua: String
    ): ApiResponse<UserBean>

    //绑定手机号
    @FormUrlEncoded
    @POST("v2/phone/binding/")
    suspend fun bindPhoneToDidLogin(
        @Field("phoneNum") phoneNum: String,
        @Field("code") code: String,
    ): ApiResponse<UserBean>

    //验证码绑定手机号
    @FormUrlEncoded
    @POST("v2/phone/binding")
    suspend fun verificationCodePhoneLogin(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any>
    ): ApiResponse<LoginBean>


    @GET("v1/kocqd/hwcp/video/list")
    suspend fun requestVideoListData(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): ApiResponse<List<VideoListData>>

    /**
     * Sends its map as query parameters in the same way as requestVideoListData, so the same
     * conversion, wildcard and null rules apply. The reply is declared as an ArrayList of
     * VideoStoryboardDataList rather than a List, which changes only the collection type the
     * converter must produce.
     */
    @GET("v1/kocqd/hwcp/storyboard/list")
    suspend fun requestVideoStoryboardData(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): ApiResponse<ArrayList<VideoStoryboardDataList>>

    /**
     * Fetches one hwcp task. It returns the same VideoTaskTWDetailsBean type that
     * requestSubmitTxtToVideoTaskData returns and that fills the pages of requestMyGoodVideosData.
     * A submit result, a single refresh and a list row therefore share one model, and any field
     * added to it has to fit all three replies.
     */
    @GET("v1/kocqd/hwcp/task/info")
    suspend fun requestVideoInfoData(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): ApiResponse<VideoTaskTWDetailsBean>

    /**
     * Like its hwcp neighbours, this method takes its parameters only from the map and returns an
     * unpaged List, here of VideoChooseData. An empty map sends the GET with no query string at
     * all.
     */
    @GET("v1/kocqd/hwcp/random/videos")
    suspend fun requestVideoChooseData(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): ApiResponse<List<VideoChooseData>>

    @GET("v1/kocqd/hwcp/task/list")
    suspend fun requestMyGoodVideosData(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): ApiResponse<PageBean<ArrayList<VideoTaskTWDetailsBean>>>

    @FormUrlEncoded
    @POST("v1/kocqd/hwcp/task/submit")
    suspend fun requestSubmitTxtToVideoTaskData(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): ApiResponse<VideoTaskTWDetailsBean>

    /**
     * Returns RandomTextBean from a random/ path of the hwcp service. requestGoodTitleDescData
     * decodes into the same model from a different path, so a change to RandomTextBean affects
     * both replies.
     */
    @GET("v1/kocqd/hwcp/random/text")
    suspend fun requestTextDescData(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): ApiResponse<RandomTextBean>

    /**
     * Has the same request shape and result type as requestTextDescData and differs only in its
     * path. The method a caller picks is the only thing that decides which of the two texts comes
     * back.
     */
    @GET("v1/kocqd/hwcp/random/title")
    suspend fun requestGoodTitleDescData(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): ApiResponse<RandomTextBean>

    /**
     * Lists commodities as PageBean<ArrayList<VideoCommodityBean>>, with paging passed through the
     * map. getVideoDetails returns a single VideoCommodityBean of the same type as these list
     * items.
     */
    @GET("v1/kocqd/hwcp/commodity/list")
    suspend fun requestGoodVideosData(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): ApiResponse<PageBean<ArrayList<VideoCommodityBean>>>

    /**
     * Unlike the map-driven methods around it, this takes one fixed id query parameter. The Int is
     * written in decimal, so id=42 produces commodity/info?id=42 under the base URL.
     */
    @GET("v1/kocqd/hwcp/commodity/info")
    suspend fun getVideoDetails(@Query("id") id: Int): ApiResponse<VideoCommodityBean>

    /**
     * Another hwcp endpoint driven only by the map, returning an unpaged List of HeaderImageData.
     * Its key conversion and null rules are the same as for requestVideoListData.
     */
    @GET("v1/kocqd/hwcp/random/avatar/list")
    suspend fun requestHeaderImageData(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): ApiResponse<List<HeaderImageData>>

    /**
     * Takes no parameters and returns the whole category list in one unpaged reply. The sibling
     * getWdExampleList, under the same v1/ait2i/vd prefix, selects examples by an Int cid.
     */
    @GET("v1/ait2i/vd/category1/list")
    suspend fun getWdCategoryList(): ApiResponse<ArrayList<WdCategoryBean>>

    /**
     * cid is sent as an Int query parameter, so cid=3 gives example/list?cid=3. The reply is an
     * ArrayList for that cid with no paging information.
     */
    @GET("v1/ait2i/vd/example/list")
    suspend fun getWdExampleList(@Query("cid") cid: Int): ApiResponse<ArrayList<WdExampleBean>>

    //获取随机数字人列表
    @GET("v1/chatgpt/aiopen/random/counselors")
    suspend fun getQueRandomList(): ApiResponse<ArrayList<DigitalListBean>>

    //获取数字人分类
    @GET("v1/chatgpt/aiopen/counselor/classifications")
    suspend fun getDigitalCategory(): ApiResponse<ArrayList<CategoryBean>>

    /**
     * Returns a single DigitalListBean rather than a list. getQueRandomList, getDigitalList and
     * searchDigitalList return the same model inside lists, so one object type serves the default,
     * random, paged and searched cases.
     */
    @GET("v1/chatgpt/aiopen/default/counselor")
    suspend fun getDigitalDefault(): ApiResponse<DigitalListBean>

    //获取数字人列表
    @GET("v1/chatgpt/aiopen/counselors")
    suspend fun getDigitalList(
        @Query("cid") cid: Int,
        @Query("pageIdx") pageIdx: Int,
        @Query("sortType") sortType: String
    ): ApiResponse<ApiPagerResponse<DigitalListBean>>

    //搜索数字人
    @GET("v1/chatgpt/aiopen/counselors")
    suspend fun searchDigitalList(@Query("keyword") keyword: String): ApiResponse<ApiPagerResponse<DigitalListBean>>

    //查询商品列表
    @GET("v1/koc/twjh/commodities")
    suspend fun goodsCommodities(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>
    ): ApiResponse<GoodsPageData>

    //查询视频分类
    @GET("v1/kocqd/hwcp/category/list")
    suspend fun requestVideosCategoryData(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>
    ): ApiResponse<List<GoodsClassificationsData>>

    //查询商品分类
    @GET("v1/koc/twjh/commodity/classifications")
    suspend fun goodsClassifications(): ApiResponse<List<GoodsClassificationsData>>

    //查询销售分类
    @GET("v1/koc/syj/classifications")
    suspend fun querySalesClassifications(): ApiResponse<List<SalesClassificationBean>>

    //查询商品列表
    @GET("v1/koc/twjh/commodities")
    suspend fun goodsCommoditiesData(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>
    ): ApiResponse<GoodsPageData>

    /**
     * Creates a conversation through a parameterless GET even though the path ends in submit, so
     * the request carries no body. The conversation endpoints that follow identify a conversation
     * by a conversationNo string, and deleteConversation also replies with ConversationBean.
     */
    @GET("v1/chatgpt/conversation/submit")
    suspend fun createConversation(): ApiResponse<ConversationBean>

    // 查询会话列表
    @GET("v1/chatgpt/conversation/list")
    suspend fun getConversationList(): ApiResponse<ArrayList<ConversationBean>>

    // 删除会话
    @FormUrlEncoded
    @POST("v1/chatgpt/conversation/del")
    suspend fun deleteConversation(@Field("conversationNo") conversationNo: String): ApiResponse<ConversationBean>

    //获取首页随机问题
    @GET("v1/chatgpt/aiopen/homepage/questions")
    suspend fun getRandomQuestionList(): ApiResponse<ArrayList<QuestionBean>>

    //获取聊天记录
    @GET("v1/chatgpt/chat/list")
    suspend fun getChatList(@Query("conversationNo") conversationNo: String): ApiResponse<ArrayList<ChatBean>>

    //数字人聊天问答
    @GET("v1/chatgpt/chat/info")
    suspend fun getChatAns(@Query("chatNo") chatNo: String): ApiResponse<ChatBean>

    //数字人聊天问答
    @GET("v1/chatgpt/chat/stream/info")
    suspend fun getFlowChatAns(
        @Query("chatNo") chatNo: String,
        @Query("sentenceId") sentenceId: Int
    ): ApiResponse<ArrayList<FlowChatBean>>

    //提交问题
    @FormUrlEncoded
    @POST("v1/chatgpt/voice/chat/submit")
    suspend fun submitChatQue(@FieldMap map: HashMap<String, Any>): ApiResponse<ChatBean>

    //获取绑定状态
    @GET("v1/chatgpt/qtw/binding/status")
    suspend fun getServiceStatus(): ApiResponse<ServiceStatusBean>

    //获取推文搜索码
    @GET("v1/chatgpt/qtw/fiction/task/scode")
    suspend fun getNovelSearchCode(
        @Query("taskId") taskId: Int,
        @Query("platform") platform: Int
    ): ApiResponse<SearchCodeBean>

    //获取分类列表
    @GET("v1/chatgpt/qtw/fiction/categoy/list")
    suspend fun getQwCategory(): ApiResponse<ArrayList<CategoryBean>>

    //获取推文列表
    @GET("v1/chatgpt/qtw/fiction/task/list")
    suspend fun getNovelEnrollList(
        @Query("cid") cid: String,
        @Query("pageIdx") pageIdx: Int
    ): ApiResponse<ApiPagerResponse<EnrollListBean>>

    //查询推文任务详情
    @GET("v1/chatgpt/qtw/fiction/task/info")
    suspend fun getNovelDetails(
        @Query("id") id: Int,
        @Query("taskNo") taskNo: String
    ): ApiResponse<EnrollListBean>

    //提交推文任务
    @FormUrlEncoded
    @POST("v1/chatgpt/qtw/fiction/task/submit")
    suspend fun submitNovelTask(
        @Field("taskNo") taskNo: String,
        @Field("taskId") taskId: Int,
        @Field("fragmentId") fragmentId: Int
    ): ApiResponse<TweetTaskBean>

    //查询推文用户任务详情
    @GET("v1/chatgpt/qtw/fiction/user/task/info")
    suspend fun queryNovelTask(@Query("taskNo") taskNo: String): ApiResponse<TweetTaskBean>

    //获取推文用户任务列表
    @GET("v1/chatgpt/qtw/fiction/user/task/list")
    suspend fun getNovelTaskList(@Query("pageIdx") pageIdx: Int): ApiResponse<ApiPagerResponse<TweetTaskBean>>

    //获取帮助信息
    @GET("v1/koc/wx/office")
    suspend fun getHelpInfo(@Query("channel") channel: String): ApiResponse<HelpInfo>

    //提交意见反馈
    @GET("v1/product/feedback")
    suspend fun submitFeedback(
        @Query("content") content: String,
        @Query("contacts") contacts: String
    ): ApiResponse<Any>


    //微信支付
    @FormUrlEncoded
    @POST
    suspend fun wxPay(
        @Url url: String,
        @Field("goodId") goodId: String
    ): ApiResponse<WXPayBean>

    //支付宝支付
    @FormUrlEncoded
    @POST
    suspend fun aliPay(
        @Url url: String,
        @Field("goodId") goodId: String
    ): ApiResponse<AliPayBean>

    //支付宝支付
    @FormUrlEncoded
    @POST("v1/ali/pay/prepay")
    suspend fun aliPay(@FieldMap params: Map<String, String>): ApiResponse<AliPayBean>

    /**
     * Fetches a script through a parameterless GET in the cj group. In that group, tasks are
     * submitted with a field map and later addressed by taskNo for details, renaming and deletion.
     */
    @GET("v1/chatgpt/cj/read/script")
    suspend fun getReadTxt(): ApiResponse<ReadTxtBean>

    //提交口播任务
    @FormUrlEncoded
    @POST("v1/chatgpt/cj/user/task/submit")
    suspend fun submitNewChanTask(
        @FieldMap map: HashMap<String, Any>
    ): ApiResponse<ChanTaskDetailsBean>

    //提交口播任务
    @FormUrlEncoded
    @POST
    suspend fun submitChanTask(
        @Url url: String,
        @FieldMap map: HashMap<String, Any>
    ): ApiResponse<ChanTaskDetailsBean>

    //提交口播样片任务
    @FormUrlEncoded
    @POST("v1/chatgpt/cj/user/task/submit")
    suspend fun submitSampleChanTask(
        @FieldMap map: HashMap<String, Any>
    ): ApiResponse<ChanTaskDetailsBean>

    //提交面部认证
    @FormUrlEncoded
    @POST("v1/chatgpt/cj/face/match")
    suspend fun submitChanFaceAuth(
        @FieldMap map: HashMap<String, Any>
    ): ApiResponse<ChanAuthDetailsBean>

    //提交任务日志
    @FormUrlEncoded
    @POST
    suspend fun submitTaskLog(
        @Url url: String,
        @Field("taskNo") taskNo: String
    ): ApiResponse<Any>

    //获取认证码
    @FormUrlEncoded
    @POST
    suspend fun getVerificationCode(
        @Url url: String,
        @FieldMap map: Map<String, @JvmSuppressWildcards Any>
    ): ApiResponse<AuthenticationCodeBean>

    //获取抖音用户信息详情
    @GET("v1/user/dy/info")
    suspend fun getDyUserInfo(): ApiResponse<DYUserInfoBean>

    //绑定抖音
    @FormUrlEncoded
    @POST("v1/user/dy/status")
    suspend fun bindDy(@Field("code") code: String): ApiResponse<DYUserInfoBean>

    //获取抖音绑定状态
    @GET("v1/user/dy/status")
    suspend fun getDyBindStatus(): ApiResponse<BindDYBean>

    //删除口播任务
    @FormUrlEncoded
    @POST("v1/chatgpt/cj/user/task/del")
    suspend fun deleteChanVideo(@Field("taskNo") taskNo: String): ApiResponse<Any>

    //修改口播任务标题
    @FormUrlEncoded
    @POST("v1/chatgpt/cj/user/task/rename")
    suspend fun updateChanVideoTitle(
        @Field("taskNo") taskNo: String,
        @Field("title") title: String
    ): ApiResponse<Any>

    //查询口播用户任务列表
    @GET("v1/chatgpt/cj/user/task/list")
    suspend fun getChanTaskList(
        @Query("pageIdx") pageIdx: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<ApiPagerResponse<ChanTaskDetailsBean>>

    //查询口播任务详情
    @GET("v1/chatgpt/cj/user/task/info")
    suspend fun getChanTaskDetails(@Query("taskNo") taskNo: String): ApiResponse<ChanTaskDetailsBean>

    //查询面部认证列表
    @GET("v1/chatgpt/cj/face/list")
    suspend fun getChanFaceAuthVideos(
        @Query("pageIdx") pageIdx: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<ApiPagerResponse<ChanAuthVideosBean>>

    //查询单个面部认证详情
    @GET("v1/chatgpt/cj/face/info")
    suspend fun getChanFaceAuthDetails(
        @Query("taskNo") taskNo: String
    ): ApiResponse<ChanAuthDetailsBean>

    //查询面部认证样片列表
    @GET("v1/chatgpt/cj/demo/list")
    suspend fun getChanSampleVideoList(
        @Query("pageIdx") pageIdx: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<ApiPagerResponse<ChanSampleVideoBean>>

    //获取面部所需金币信息
    @GET("v1/chatgpt/cj/credit/cal/conf")
    suspend fun getChanCoinConfig(): ApiResponse<CoinConfigBean>

    //查询口播金币账户
    @GET("v1/chatgpt/cj/user/credit/account")
    suspend fun getChanUserCoin(): ApiResponse<CoinBean>

    //查询VIP状态
    @GET("v1/chatgpt/cj/vip/verify")
    suspend fun getCoinTypeVipStatus(): ApiResponse<CoinVipStatusBean>

    //查询金币记录
    @GET("v1/chatgpt/cj/user/credit/list")
    suspend fun getChanCoinRecord(
        @Query("pageIdx") pageIdx: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<ApiPagerResponse<CoinRecordBean>>


    //绑定抖音
    @FormUrlEncoded
    @POST("v1/user/dy/binding")
    suspend fun requestBindingDyData(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any>
    ): ApiResponse<DYBindingBean>

    //查询抖音绑定状态
    @GET("v1/user/dy/status")
    suspend fun requestDyBindingData(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>
    ): ApiResponse<DYBindingBean>

    // 查询音色类型列表
    @GET
    suspend fun requestDubberTitle(@Url url: String): ApiResponse<ArrayList<CategoryBean>>


    // 查询音色详情列表
    @GET
    suspend fun requestDubberList(
        @Url url: String,
        @Query("pageIdx") pageIdx: Int,
        @Query("classificationId") classificationId: Int,
        @Query("needShuffle") needShuffle: Int
    ): ApiResponse<ApiPagerResponse<DubberListState>>

    // 查询收藏总列表
    @GET
    suspend fun requestDubberCollection(
        @Url url: String,
        @Query("pageIdx") pageIdx: Int
    ): ApiResponse<ApiPagerResponse<DubberListState>>

    // 查询音色详情
    @GET
    suspend fun requestDubberDetails(
        @Url url: String,
        @Query("dubberId") dubberId: Int
    ): ApiResponse<DubbingDetailsState>


    // 查询Bgm分类列表
    @GET
    suspend fun requestBackMusicTitle(@Url url: String): ApiResponse<ArrayList<CategoryBean>>


    // 查询Bgm列表
    @GET
    suspend fun requestBackMusicList(
        @Url url: String,
        @Query("pageIdx") pageIdx: Int,
        @Query("classificationId") classificationId: Int,
        @Query("needShuffle") needShuffle: Int
    ): ApiResponse<ApiPagerResponse<BackMusicState>>

    //兑换码兑换
    @FormUrlEncoded
    @POST("v1/koc/code/active")
    suspend fun requestCDK(@Field("code") code: String): ApiResponse<CDKBean>

    //获取商品等级
    @GET("v2/good/virtual")
    suspend fun queryGoodsVips(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): ApiResponse<GoodsBean>

    //获取配音员列表
    @GET("v1/chatgpt/aiopen/jrl/speaker/list")
    suspend fun requestVideoDubberListData(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>
    ): ApiResponse<ArrayList<AiVideoDubberBean>>

    /**
     * Uses the same path as requestMusicsBgmListData and the parameterless getVideoBgmList, but
     * each declares a different response type. Here it is MusicPageData, there
     * PageBean<ArrayList<MusicBgmBean>>, and ApiPagerResponse<BackMusicState> for getVideoBgmList.
     * The server answers all three with whatever it returns for that path, so any change to that
     * reply has to be checked against all three models. Query keys come from the map.
     */
    @GET("v1/dubbing/musics")
    suspend fun requestMusicBgmListData(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>
    ): ApiResponse<MusicPageData>

    /**
     * Sends the same HTTP request as requestMusicBgmListData for a given map and differs only in
     * the declared result. Here the page is decoded through PageBean, so its items arrive as
     * MusicBgmBean in an ArrayList.
     */
    @GET("v1/dubbing/musics")
    suspend fun requestMusicsBgmListData(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>
    ): ApiResponse<PageBean<ArrayList<MusicBgmBean>>>
}
