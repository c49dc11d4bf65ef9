/*
 * Wraps the shared Api service in one lazily created BaseRequest and exposes suspend methods that
 * each issue at most one backend call. Most methods hand their arguments straight to the matching
 * Api method. Some do a little work first: they build request maps or JSON bodies, add fixed path
 * strings, or pick an endpoint from the channel, an integer type or the package name. The
 * recognition-result parsing is the one place that reports through an ApiResult.Callback instead
 * of returning, and it turns exceptions and some server messages into failure results. The only
 * shared state is the singleton instance and the Api held by the companion object, so callers
 * should get this class through getInstance.
 */
package com.norbevex.basal.http

import com.norbevex.basal.Api
import com.norbevex.basal.BaseApp
import com.norbevex.basal.Constants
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
import com.norbevex.basal.model.ChangeBase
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
import com.norbevex.basal.model.IncomeBean
import com.norbevex.basal.model.LoginBean
import com.norbevex.basal.model.MaterialCollegeCourseBean
import com.norbevex.basal.model.MoneyBean
import com.norbevex.basal.model.MusicBean
import com.norbevex.basal.model.MusicBgmBean
import com.norbevex.basal.model.MusicPageData
import com.norbevex.basal.model.MusicTaskBean
import com.norbevex.basal.model.NovelSubmitBean
import com.norbevex.basal.model.PageBean
import com.norbevex.basal.model.ProductInfo
import com.norbevex.basal.model.QueryPhshVoiceDataState
import com.norbevex.basal.model.QuestionBean
import com.norbevex.basal.model.RandomTextBean
import com.norbevex.basal.model.ReadTxtBean
import com.norbevex.basal.model.RecognitionBean
import com.norbevex.basal.model.RecognitionTask
import com.norbevex.basal.model.ResponseStatus
import com.norbevex.basal.model.SMSBean
import com.norbevex.basal.model.SalesClassificationBean
import com.norbevex.basal.model.SearchCodeBean
import com.norbevex.basal.model.ServiceStatusBean
import com.norbevex.basal.model.SoundBean
import com.norbevex.basal.model.SoundCategoryBean
import com.norbevex.basal.model.SoundComposeCategoryBean
import com.norbevex.basal.model.SubmitQueBean
import com.norbevex.basal.model.TaskRequestBean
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
import com.norbevex.basal.model.VoiceTaskData
import com.norbevex.basal.model.WXPayBean
import com.norbevex.basal.model.WdCategoryBean
import com.norbevex.basal.model.WdExampleBean
import com.norbevex.basal.model.WeChatPayBean
import com.norbevex.basal.model.ZfPayResult
import com.norbevex.basal.utils.GsonUtil
import com.norbevex.basal.utils.appPackageName
import com.norbevex.basal.utils.channel
import com.norbevex.basal.utils.versionCode

import org.json.JSONObject

import com.norbevex.basal.model.ApiResult

/**
 * 网络请求统一入口
 */
class BaseRequest {

    /**
     * The companion holds the process-wide state: the cached BaseRequest returned by getInstance
     * and a fixed TAG label string.
     */
    companion object {
        const val TAG = "BaseRequest->"
        /**
         * Stays null until the first getInstance call, then holds the one BaseRequest every later
         * call returns.
         */
        private var instance: BaseRequest? = null
        /**
         * This is resolved once, when the companion object initializes, and shared by every call.
         */
        private val api: Api = RetrofitManager.getInstance().apiService

        /**
         * Checks instance once without locking and again inside the class lock. After the first
         * creation, calls skip synchronization, and two threads racing on the first call build
         * only one object, because the second thread sees the assignment when it enters the lock.
         */
        fun getInstance(): BaseRequest {
            if (instance == null) {
                synchronized(BaseRequest::class.java) {
                    if (instance == null) {
                        instance = BaseRequest()
                    }
                }
            }
            return instance!!
        }
    }

    //是否属于应用市场
    fun isMarketChannel(): Boolean {
        // Compares the top-level channel value against eight exact, lowercase strings. For
        // example, a channel of "vivo" gives true, while "Vivo", an empty string or any other
        // build channel gives false. fastLogin and smsPhoneLogin use this result to choose their
        // login endpoint.
        if (channel == "honor" || channel == "360" || channel == "huawei"
            || channel == "vivo" || channel == "oppo" || channel == "xiaomi"
            || channel == "tencent" || channel == "gdt"
        ) {
            return true
        }
        return false
    }

    /**
     * 获取短信验证码
     */
    suspend fun getSmsCode(phone: String): ApiResponse<SMSBean>? {
        // Sends the phone number together with the app's package name as two string fields. The
        // phone is not trimmed or checked here, so validation is left to the caller or the server.
        val map = hashMapOf<String, String>("phoneNum" to phone, "packageName" to appPackageName)
        return api.getSmsCode(map)
    }

    /**
     * CDK兑换
     */
    suspend fun requestCDK(code: String): ApiResponse<CDKBean>? {
        // The code goes to Api exactly as given, so a blank or padded code still reaches the
        // server.
        return api.requestCDK(code)
    }

    /**
     * 课程免费领取
     */
    suspend fun freePay(
        goodsId: String,
        cId: String
    ): ApiResponse<MaterialCollegeCourseBean>? {
        // Both ids are strings here, even though getGoodsDetail takes its course id as an Int.
        return api.freePay(goodsId, cId)
    }

    /**
     * 服务状态
     */
    suspend fun getServiceStatus(): ApiResponse<ServiceStatusBean>? {
        // No arguments; the result is nullable like most calls here, so callers must handle a null
        // response.
        return api.getServiceStatus()
    }

    /**
     * 帮助检索
     * channel 渠道
     */
    suspend fun getHelpInfo(channel: String): ApiResponse<HelpInfo>? {
        // The channel parameter shadows the top-level channel value inside this method, so the
        // caller's string is sent, not the build channel.
        return api.getHelpInfo(channel)
    }

    /**
     * 解析视频/音频类型的识别结果
     * 未检测到人声时返回错误，仅在成功时回调结果
     */
    private suspend fun requestAnalysisVideoJson(
        audioAddress: String,
        result: ApiResult.Callback<ChangeBase>
    ) {
        try {
            // Any exception from this call, such as a network failure, skips the message checks
            // and lands in the catch block below.
            val response = api.analysisJson(audioAddress)
            // "Silent speech" becomes a failure result and "SUCCESS" a success result; any other
            // message is handed on as a failure, so result is called once per request.
            if (response.message == "Silent speech") {
                result.onResult(ApiResult(null, ResponseStatus(false, "未检测到人声")))
            } else {
                if (response.message == "SUCCESS") {
                    result.onResult(ApiResult(response))
                } else {
                    result.onResult(ApiResult(null, ResponseStatus(false, response.message)))
                }
            }
        } catch (e: Exception) {
            // An exception with no message still yields a failure result, using the fixed fallback
            // text, so the callback is invoked on this path too.
            result.onResult(ApiResult(null, ResponseStatus(false, e.message ?: "未知异常")))
        }
    }

    /**
     * 解析图像类型的识别结果
     */
    private suspend fun requestAnalysisImageJson(
        address: String,
        result: ApiResult.Callback<ChangeBase>
    ) {
        try {
            // Unlike the audio and video path, there is no message check here: any response that
            // arrives is wrapped as a success result.
            val response = api.analysisImgJson(address)
            // A failure reported inside the response body is passed on as success, so the caller
            // must inspect the ChangeBase itself.
            result.onResult(ApiResult(response))
        } catch (e: Exception) {
            result.onResult(ApiResult(null, ResponseStatus(false, e.message ?: "未知异常")))
        }
    }

    /**
     * 解析识别结果
     * json 待解析内容
     * style 解析类型
     */
    suspend fun requestAnalysisJson(
        result: ApiResult.Callback<ChangeBase>,
        json: String,
        style: String
    ) {
        // Matching is exact and case-sensitive. "audio" and "video" share the same handler,
        // "image" has its own, and a value such as "Video" falls to the else branch.
        when (style) {
            "audio", "video" -> {
                requestAnalysisVideoJson(json, result)
            }

            "image" -> {
                requestAnalysisImageJson(json, result)
            }

            else -> {
                // This throw happens outside any try, so it reaches the caller of
                // requestAnalysisJson and the callback is never invoked for an unsupported style.
                throw IllegalArgumentException("目前仅解析'image','video','audio'三种类型")
            }
        }
    }

    /**
     * 使用兑换码
     */
    suspend fun useCodeDate(map: Map<String, Any>): ApiResponse<CodeState>? {
        // The caller builds the map's keys and values; this method adds nothing and forwards the
        // map unchanged.
        return api.useCodeDate(map)
    }

    /**
     * 配音师分类信息
     */
    suspend fun requestDubberTitle(): ApiResponse<ArrayList<CategoryBean>>? {
        // The relative endpoint path is passed as an argument instead of being fixed in Api;
        // getDubberCategory sends the same path.
        return api.requestDubberTitle("v1/dubbing/dubber/classifications")
    }

    /**
     * 获取首页音频列表
     */
    suspend fun getHomeSoundsList(page: Int): ApiResponse<ApiPagerResponse<HomeSoundsBean>>? {
        // Only the page number is sent; its range and starting value are left to the server.
        return api.getHomeSoundsList(page)
    }

    /**
     * 获取配音师列表数据
     * cid 分类ID
     * pageIdx 分类页码
     */
    suspend fun requestDubberList(
        cid: Int,
        pageIdx: Int,
        needShuffle: Int = 0,
    ): ApiResponse<ApiPagerResponse<DubberListState>>? {
        // The call order is pageIdx, cid, needShuffle, which differs from this method's cid,
        // pageIdx order, so reorder with care. needShuffle defaults to 0.
        return api.requestDubberList("v1/dubbing/dubbers", pageIdx, cid, needShuffle)
    }

    /**
     * 抖音绑定状态
     */
    suspend fun getDyBindStatus(): ApiResponse<BindDYBean>? {
        // Takes no arguments and forwards straight to Api.
        return api.getDyBindStatus()
    }

    /**
     * 抖音用户信息
     */
    suspend fun getDyUserInfo(): ApiResponse<DYUserInfoBean>? {
        // Takes no arguments; compare bindDy, which returns the same DYUserInfoBean type after a
        // bind.
        return api.getDyUserInfo()
    }

    /**
     * 获取用户账号信息
     */
    suspend fun getUserAccount(): ApiResponse<UserAccountBean>? {
        // Takes no arguments and returns the nullable account response as is.
        return api.getUserAccount()
    }

    /**
     * 获取积分变现历史记录
     */
    suspend fun getMyCreditHistory(pageIdx: Int): ApiResponse<ApiPagerResponse<CreditBean>>? {
        // The page index is forwarded without range checks.
        return api.getMyCreditHistory(pageIdx)
    }

    /**
     * 查询积分变现可提现额度
     */
    suspend fun getWithdrawalList(): ApiResponse<ArrayList<IncomeBean>>? {
        // Returns a list, not a paged response, so every entry comes back in one call.
        return api.getWithdrawalList()
    }

    /**
     * 获取应用升级信息
     */
    suspend fun getUpgradeInfo(): ApiResponse<UpgradeBean>? {
        // Sends the package name, versionCode converted to a string, and the top-level build
        // channel, so the server sees exactly this build.
        return api.getUpgradeInfo(appPackageName, versionCode.toString(), channel)
    }

    /**
     * 综合搜索
     */
    suspend fun getSearchResult(
        pageIdx: Int,
        keyword: String
    ): ApiResponse<ApiPagerResponse<SoundBean>>? {
        // Neither the page nor the keyword is checked, so an empty keyword is still sent.
        return api.getSearchResult(pageIdx, keyword)
    }

    /**
     * AI数字人
     * 随机获取问题数据
     */
    suspend fun getQueRandomList(): ApiResponse<ArrayList<DigitalListBean>>? {
        // Takes no arguments; each call may return a different list because the server picks the
        // entries.
        return api.getQueRandomList()
    }

    /**
     * AI数字人
     * 获取任务历史功能
     */
    suspend fun getCreationTaskList(pageId: Int): ApiResponse<ApiPagerResponse<CreationWorksBean>>? {
        // Paged by pageId; compare getCreationList, which also needs a category and sort type.
        return api.getCreationTaskList(pageId)
    }

    /**
     * 提交支付任务
     */
    suspend fun submitPayTask(
        taskNo: String,
        event: String,
        channel: String
    ): ApiResponse<Any>? {
        // The channel parameter shadows the top-level channel value here, so the payment channel
        // the caller passes is what gets sent.
        return api.submitPayTask(taskNo, event, channel)
    }

    /**
     * 推荐搜索关键词
     */
    suspend fun getHotSearch(): ApiResponse<ArrayList<HotBean>>? {
        // Takes no arguments and returns a plain list.
        return api.getHotSearch()
    }

    /**
     * 获取配置信息
     */
    suspend fun getConfigureInfo(): ApiResponse<ConfigureBean>? {
        // Takes no arguments and returns the nullable configuration as is.
        return api.getConfigureInfo()
    }

    /**
     * 提交任务日志
     */
    suspend fun submitTaskLog(type: Int, taskNo: String): ApiResponse<Any>? {
        if (type == 0) {
            // Only type 0 selects the cartoon log path; any other value, including 1, 2 or -1, is
            // logged on the fiction path.
            return api.submitTaskLog("v1/chatgpt/qtw/cartoon/publish/log", taskNo)
        } else {
            return api.submitTaskLog("v1/chatgpt/qtw/fiction/publish/log", taskNo)
        }
    }

    /**
     * 提交转换数字人视频任务
     */
    suspend fun submitCreationTask(jsonStr: String): ApiResponse<CreationWorksBean>? {
        // The string goes through GsonUtil.jsonToBody with nothing added, so the caller must
        // supply the whole JSON body.
        return api.submitCreationTask(GsonUtil.jsonToBody(jsonStr))
    }

    /**
     * 获取二级分类
     * cid 一级分类ID
     */
    suspend fun getSoundSecondCategory(cid: String): ApiResponse<ArrayList<SoundCategoryBean>>? {
        // Category ids are strings in these three sound-category calls, unlike the Int ids used by
        // most other category methods.
        return api.getSoundSecondCategory(cid)
    }

    /**
     * 获取分类三级分类
     * sid 二级分类ID
     */
    suspend fun getSoundThirdCategory(sid: String): ApiResponse<ArrayList<SoundCategoryBean>>? {
        // The sid is forwarded unchanged; no empty check is made.
        return api.getSoundThirdCategory(sid)
    }

    /**
     * 获取分类信息 分类内容
     * pageIdx 页码
     * sid 二级分类id
     * tid 三级分类id
     */
    suspend fun getSoundsList(
        pageIdx: Int,
        sid: String = "",
        tid: String = ""
    ): ApiResponse<ApiPagerResponse<SoundBean>>? {
        // sid and tid default to empty strings and are passed on even when empty, so a caller
        // giving only a page still sends both fields.
        return api.getSoundsList(pageIdx, sid, tid)
    }

    /**
     * 获取二级分类信息
     * cid 一级分类ID
     */
    suspend fun getSoundSecondThirdCategory(cid: String): ApiResponse<ArrayList<SoundComposeCategoryBean>>? {
        // Returns a combined second- and third-level structure in one call, instead of calling
        // getSoundSecondCategory and then getSoundThirdCategory.
        return api.getSoundSecondThirdCategory(cid)
    }

    /**
     * AI开始任务，获取阅读文本
     */
    suspend fun getReadTxt(): ApiResponse<ReadTxtBean>? {
        // Takes no arguments and forwards straight to Api.
        return api.getReadTxt()
    }

    /**
     * 提交反馈
     */
    suspend fun submitFeedback(
        content: String,
        contact: String
    ): ApiResponse<Any>? {
        // content and contact are sent as given; an empty contact is not filtered out.
        return api.submitFeedback(content, contact)
    }

    /**
     * AI数字人
     * 随机获取问题列表
     */
    suspend fun getRandomQuestionList(): ApiResponse<ArrayList<QuestionBean>>? {
        // Takes no arguments; compare getQueRandomList, which returns DigitalListBean entries
        // instead.
        return api.getRandomQuestionList()
    }

    /**
     * AI开始任务，获取分类信息
     */
    suspend fun getSoundFirstCategory(): ApiResponse<ArrayList<SoundCategoryBean>>? {
        // Top of the sound-category chain, whose ids feed getSoundSecondCategory and
        // getSoundSecondThirdCategory.
        return api.getSoundFirstCategory()
    }

    /**
     * 获取音乐列表
     */
    suspend fun getMusicList(): ApiResponse<ArrayList<MusicBean>>? {
        // Returns the whole list without paging.
        return api.getMusicList()
    }

    /**
     * 提交音频任务
     */
    suspend fun submitMusicCreationTask(taskNo: String): ApiResponse<MusicTaskBean>? {
        // Wraps the task number as the only field of a map body.
        val map = HashMap<String, Any>()
        map["taskNo"] = taskNo
        return api.submitMusicCreationTask(map)
    }

    /**
     * 提交视频转数字人任务
     * creatorId 创作者ID
     * content 文本内容
     */
    suspend fun submitVideoCreationTask(
        creatorId: Int,
        content: String
    ): ApiResponse<MusicTaskBean>? {
        // Builds the body with org.json instead of a map. For example, creatorId 7 and content
        // "hi" give an object whose creatorId is 7 and content is "hi", and its toString text is
        // then passed to GsonUtil.jsonToBody.
        val paramsJson = JSONObject()
        paramsJson.put("creatorId", creatorId)
        paramsJson.put("content", content)
        return api.submitVideoCreationTask(GsonUtil.jsonToBody(paramsJson.toString()))
    }

    /**
     * 获取用户信息
     */
    suspend fun getUserInfo(): ApiResponse<UserBean>? {
        // Takes no arguments and forwards straight to Api.
        return api.getUserInfo()
    }

    /**
     * 提交绘画模拟任务
     */
    suspend fun submitDrawSimulateTask(bean: TaskRequestBean): ApiResponse<DrawSimulateBean>? {
        // All five fields of the bean are always copied, with no skipping of empty or sentinel
        // values, unlike requestCreateDubberTask and submitChatQue.
        val map = HashMap<String, Any>()
        map["scaleId"] = bean.scaleId
        map["styleId"] = bean.styleId
        map["artistId"] = bean.artistId
        map["description"] = bean.description
        map["uImage"] = bean.uImage
        return api.submitDrawSimulateTask(map)
    }

    /**
     * 提交绘画模拟任务
     */
    suspend fun submitDrawSimulateTask(id: Int): ApiResponse<DrawSimulateBean>? {
        // This overload takes only an id; Kotlin picks it over the TaskRequestBean overload by
        // argument type.
        return api.submitDrawSimulateTask(id)
    }

    /**
     * 获取绘画任务列表
     * pageId 页码
     */
    suspend fun getDrawTaskList(pageId: Int): ApiResponse<ApiPagerResponse<DrawTaskDetailsBean>>? {
        // Paged task history; each item uses the same DrawTaskDetailsBean type as
        // getDrawTaskDetails.
        return api.getDrawTaskList(pageId)
    }

    /**
     * 获取绘画列表
     * cId 风格 ID
     * pageId 页码
     */
    suspend fun getDrawlList(
        cId: Int,
        pageId: Int,
        sortType: String = ""
    ): ApiResponse<ApiPagerResponse<DrawListBean>>? {
        // sortType defaults to an empty string and is still sent.
        return api.getDrawlList(cId, pageId, sortType)
    }

    /**
     * 获取作品详情
     * cId 作品 ID
     */
    suspend fun getCreationDetails(cId: Int): ApiResponse<CreationDetailsBean>? {
        // The id is forwarded as an Int with no validation.
        return api.getCreationDetails(cId)
    }

    /**
     * 获取绘画任务详情
     * taskNo 任务编号
     */
    suspend fun getDrawTaskDetails(taskNo: String): ApiResponse<DrawTaskDetailsBean>? {
        // Looks up one drawing task by its task number string.
        return api.getDrawTaskDetails(taskNo)
    }

    /**
     * 绑定抖音
     * code 抖音授权码
     */
    suspend fun bindDy(code: String): ApiResponse<DYUserInfoBean>? {
        // Sends the authorization code as given and returns the bound user's info.
        return api.bindDy(code)
    }

    /**
     * 查询登录用户信息
     */
    suspend fun selectUserInfo(map: Map<String, Any>): ApiResponse<LoginBean>? {
        // The caller builds the whole map; this method only forwards it.
        return api.selectUserInfo(map)
    }

    /**
     * 获取文案描述
     */
    suspend fun requestTextDescData(map: Map<String, Any>): ApiResponse<RandomTextBean>? {
        // Same pass-through pattern as the other map-based methods: no keys are added here.
        return api.requestTextDescData(map)
    }

    /**
     * 主题图片
     */
    suspend fun requestHeaderImageData(map: Map<String, Any>): ApiResponse<List<HeaderImageData>>? {
        // Returns a plain list, so nothing is paged.
        return api.requestHeaderImageData(map)
    }

    /**
     * 视频选择列表
     */
    suspend fun requestVideoChooseData(map: Map<String, Any>): ApiResponse<List<VideoChooseData>>? {
        // The caller's map is forwarded untouched.
        return api.requestVideoChooseData(map)
    }

    /**
     * 获取背景音乐类目列表
     */
    suspend fun requestMusicBgmListData(map: Map<String, Any>): ApiResponse<MusicPageData>? {
        // Compare requestMusicsBgmListData below, which returns a different page type for the
        // other categories.
        return api.requestMusicBgmListData(map)
    }

    /**
     * 获取背景音乐列表其他类目
     */
    suspend fun requestMusicsBgmListData(map: Map<String, Any>): ApiResponse<PageBean<ArrayList<MusicBgmBean>>>? {
        // The result is wrapped in a PageBean of ArrayList, not ApiPagerResponse, so its paging
        // fields come from PageBean.
        return api.requestMusicsBgmListData(map)
    }

    /**
     * 标题文案
     */
    suspend fun requestGoodTitleDescData(map: Map<String, Any>): ApiResponse<RandomTextBean>? {
        // The returned RandomTextBean type is shared with requestTextDescData.
        return api.requestGoodTitleDescData(map)
    }

    /**
     * 提交任务
     */
    suspend fun requestSubmitTxtToVideoTaskData(map: Map<String, Any>): ApiResponse<VideoTaskTWDetailsBean>? {
        // Returns VideoTaskTWDetailsBean, the same type that requestVideoInfoData and
        // requestMyGoodVideosData return.
        return api.requestSubmitTxtToVideoTaskData(map)
    }

    /**
     * 查询视频详情
     */
    suspend fun requestVideoInfoData(map: Map<String, Any>): ApiResponse<VideoTaskTWDetailsBean>? {
        // The map usually identifies the task, but its keys are chosen by the caller.
        return api.requestVideoInfoData(map)
    }

    /**
     * 查询视频的 拍摄思路 分镜文案
     */
    suspend fun requestVideoStoryboardData(map: Map<String, Any>): ApiResponse<ArrayList<VideoStoryboardDataList>>? {
        // Returns a list of storyboard entries for the video the map identifies.
        return api.requestVideoStoryboardData(map)
    }

    /**
     * 生成视频列表
     */
    suspend fun requestMyGoodVideosData(map: Map<String, Any>): ApiResponse<PageBean<ArrayList<VideoTaskTWDetailsBean>>>? {
        // Paged through PageBean, like requestMusicsBgmListData.
        return api.requestMyGoodVideosData(map)
    }

    /**
     * 绑定手机号或当前设备ID的登录
     */
    suspend fun bindPhoneToDidLogin(phone: String, code: String): ApiResponse<UserBean>? {
        // Uses the two-argument Api overload; fastLogin calls a three-argument overload of the
        // same name.
        return api.bindPhoneToDidLogin(phone, code)
    }

    /**
     * 一键快速登录
     * isMarketChannel()为true则走fastLogin接口，否则走bindPhoneToDidLogin接口
     */
    suspend fun fastLogin(
        loginToken: String,
        oaid: String,
        ua: String
    ): ApiResponse<UserBean>? {
        // Market channels use the token login. Other channels call bindPhoneToDidLogin with
        // loginToken, oaid and ua in the first three positions.
        return if (isMarketChannel()) {
            api.fastLogin(loginToken, oaid, ua)
        } else {
            api.bindPhoneToDidLogin(loginToken, oaid, ua)
        }
    }

    /**
     * 使用手机号发送的短信验证码登录
     * isMarketChannel()为true则走usePhoneLogin接口，否则走bindPhoneToDidLogin接口
     */
    suspend fun smsPhoneLogin(
        phone: String,
        code: String,
        oaid: String,
        ua: String
    ): ApiResponse<UserBean>? {
        // Market channels send phone, code, oaid and ua. Other channels send only phone and code,
        // so oaid and ua are dropped.
        return if (isMarketChannel()) {
            api.usePhoneLogin(phone, code, oaid, ua)
        } else {
            api.bindPhoneToDidLogin(phone, code)
        }
    }

    /**
     * 使用用户唯一设备识别码的登录
     */
    suspend fun useDidLogin(
        did: String,
        channel: String,
        oaid: String,
        ua: String
    ): ApiResponse<UserBean> {
        // The channel comes from the caller, not the top-level build value, because the parameter
        // shadows it, and Constants.intro is added as an extra argument. The return type is
        // non-null.
        return api.useDidLogin(did, channel, Constants.intro, oaid, ua)
    }

    /**
     * 提交活跃用户数据
     */
    suspend fun submitAppActivate(oaid: String, ua: String): ApiResponse<Any> {
        // Declared non-null, unlike most methods here, so callers don't null-check the response.
        return api.submitAppActivate(oaid, ua)
    }

    /**
     * 背景音乐分类信息
     **/
    suspend fun requestBackMusicTitle(): ApiResponse<ArrayList<CategoryBean>>? {
        // Same pattern as requestDubberTitle, but with the music classifications path.
        return api.requestBackMusicTitle("v1/dubbing/music/classifications")
    }

    /**
     * 提交语音识别任务
     * @param media 媒体信息
     * @param mediaAddress 媒体地址
     * @param taskType 任务类型
     * @return 返回数据:任务ID
     */
    suspend fun requestConfigDubbingChange(
        media: String,
        mediaAddress: String,
        taskType: String
    ): ApiResponse<ConfigDubbingTaskId>? {
        // All three values are sent as strings. The same recognition path is used by
        // submitVideoToTextInfo, which sends a caller-built map.
        val map = HashMap<String, String>()
        map["media"] = media
        map["mediaAddress"] = mediaAddress
        map["taskType"] = taskType
        return api.getConfigDubbing("v1/dubbing/voice/recognition", map)
    }

    /**
     * 查询识别任务结果
     * @param taskId 任务ID
     * return 任务信息:任务ID
     */
    suspend fun requestDubbingState(taskId: String): ApiResponse<DubbingState>? {
        // Sends the same task path as selectSingleVideoToTextInfo, but passes the id as a single
        // string instead of a map.
        return api.getDubbingTaskIdEnd("v1/dubbing/recognition/task", taskId)
    }

    /**
     * 发送语音合成任务
     * 默认使用mp3格式
     * @param taskId 任务Id
     * @param taskType 任务类型 .wav;.mp3
     * return code
     */
    suspend fun requestPushDubberTask(
        taskId: String,
        taskType: String = "mp3"
    ): ApiResponse<ConfigDubbingTaskId>? {
        // The taskType value is stored under the key "media" and defaults to "mp3", so a call with
        // only taskId asks for mp3.
        val map = HashMap<String, String>()
        map["taskId"] = taskId
        map["media"] = taskType
        return api.pushVoiceTask("v1/dubbing/voice/synthesis", map)
    }

    /**
     * 查询任务内容,以获取音频文件
     * @param taskId 任务ID
     * return 音频信息
     */
    suspend fun requestQueryDubberTask(taskId: String): ApiResponse<QueryPhshVoiceDataState>? {
        // Looks up a synthesis task by the id that requestPushDubberTask or
        // requestCreateDubberTask returned, via the synthesis task path.
        return api.queryPhshVoiceTask("v1/dubbing/synthesis/task", taskId)
    }

    /**
     * 创建语音合成请求
     * @param createData
     *        引用了的类集合{@link VoiceTaskData}
     * return 任务Id
     */
    suspend fun requestCreateDubberTask(createData: VoiceTaskData): ApiResponse<ConfigDubbingTaskId>? {
        // musicId and emotionId use -1 to mean absent. For example, musicId -1 with emotionId 3
        // sends emotionId but no musicId key. bgmVolume, rate, pitch, volume, dubberId and text
        // are always sent.
        val map = HashMap<String, Any>()
        map["dubberId"] = createData.dubberId
        if (createData.musicId != -1) map["musicId"] = createData.musicId
        map["bgmVolume"] = createData.bgmVolume
        map["text"] = createData.text
        map["rate"] = createData.rate
        map["pitch"] = createData.pitch
        map["volume"] = createData.volume
        if (createData.emotionId != -1) map["emotionId"] = createData.emotionId
        return api.createDubberTask("v1/dubbing/voice/task", map)
    }

    /**
     * 修改配音师收藏状态
     * @param dubberId 配音师id
     * return code
     */
    suspend fun requestChangeDubberCollection(dubberId: Int): ApiResponse<DubberSystemCollection>? {
        // The map holds only Int values, since the body is a single dubberId.
        val map = HashMap<String, Int>()
        map["dubberId"] = dubberId
        return api.changeDubbingDubberCollection(
            "v1/dubbing/collection/dubber",
            map
        )
    }

    /**
     * 获取配音师自己收藏列表
     * @param pageIdx 分页值
     * return code
     */
    suspend fun requestDubberCollectionList(pageIdx: Int): ApiResponse<ApiPagerResponse<DubberListState>>? {
        // Paged list of collected dubbers, using the same DubberListState type as
        // requestDubberList.
        return api.requestDubberCollection(
            "v1/dubbing/collection/dubbers",
            pageIdx
        )
    }

    /**
     * 查询配音师详情
     * @param dubberId 配音师id
     * return code
     */
    suspend fun requestDubberDetails(dubberId: Int): ApiResponse<DubbingDetailsState>? {
        // The dubber id goes with a fixed base path as separate arguments.
        return api.requestDubberDetails(
            "v1/dubbing/dubber",
            dubberId
        )
    }

    /**
     * 获取AI风格
     */
    suspend fun getDrawCategory(): ApiResponse<ArrayList<CategoryBean>>? {
        // Takes no arguments and returns a category list.
        return api.getDrawCategory()
    }

    /**
     * 获取AI照片一级分类
     */
    suspend fun getDigitalCategory(): ApiResponse<ArrayList<CategoryBean>>? {
        // Takes no arguments; its categories feed getDigitalList.
        return api.getDigitalCategory()
    }

    /**
     * AI照片默认数据
     */
    suspend fun getDigitalDefault(): ApiResponse<DigitalListBean>? {
        // Returns a single default entry, not a list.
        return api.getDigitalDefault()
    }

    /**
     * 获取AI照片二级
     * cId 二级分类 ID
     * pageId 页码
     */
    suspend fun getDigitalList(
        cId: Int,
        pageId: Int,
        sortType: String = "",
    ): ApiResponse<ApiPagerResponse<DigitalListBean>>? {
        // Same shape as getDrawlList and getCreationList: category, page, and an optional sort
        // string that is empty by default.
        return api.getDigitalList(cId, pageId, sortType)
    }

    /**
     * AI文案
     */
    suspend fun getQwCategory(): ApiResponse<ArrayList<CategoryBean>>? {
        // Takes no arguments and forwards straight to Api.
        return api.getQwCategory()
    }

    /**
     * AI 数字人作品分类
     */
    suspend fun getCreationCategory(): ApiResponse<ArrayList<CategoryBean>>? {
        // Its categories feed getCreationList.
        return api.getCreationCategory()
    }

    /**
     * 获取数字任务列表
     * cId 二级分类ID
     */
    suspend fun getCreationList(
        cId: Int,
        pageId: Int,
        sortType: String = "",
    ): ApiResponse<ApiPagerResponse<CreationListBean>>? {
        // sortType defaults to empty and is forwarded unchanged.
        return api.getCreationList(cId, pageId, sortType)
    }

    /**
     * 查询账号状态
     */
    suspend fun getVdTaskStatus(): ApiResponse<UserTaskStatus>? {
        // Takes no arguments and returns the nullable status.
        return api.getVdTaskStatus()
    }

    /**
     * 提交文本转视频任务
     */
    suspend fun submitVdTask(map: HashMap<String, Any>): ApiResponse<VdTaskBean>? {
        // The HashMap is forwarded as is; the caller owns its keys.
        return api.submitVdTask(map)
    }

    /**
     * 获取Vd任务列表
     */
    suspend fun getVdTaskList(pageIdx: Int): ApiResponse<ApiPagerResponse<VdTaskBean>>? {
        // Paged by pageIdx with no other filters.
        return api.getVdTaskList(pageIdx)
    }

    /**
     * 查询币种VIP状态
     */
    suspend fun getCoinTypeVipStatus(): ApiResponse<CoinVipStatusBean>? {
        // Takes no arguments and forwards straight to Api.
        return api.getCoinTypeVipStatus()
    }

    /**
     * 查询会话列表
     */
    suspend fun getConversationList(): ApiResponse<ArrayList<ConversationBean>>? {
        // Returns every conversation as one list, without paging.
        return api.getConversationList()
    }

    /**
     * 删除会话
     *  conversationNo 会话 ID
     */
    suspend fun deleteConversation(conversationNo: String): ApiResponse<ConversationBean>? {
        // Deletes by conversation number and returns a ConversationBean.
        return api.deleteConversation(conversationNo)
    }

    /**
     * 创建会话
     */
    suspend fun createConversation(): ApiResponse<ConversationBean>? {
        // Takes no arguments; the new conversation number in the result is what getChatList and
        // submitChatQue need.
        return api.createConversation()
    }

    /**
     * 查询会话记录
     * conversationNo 会话编号
     */
    suspend fun getChatList(conversationNo: String): ApiResponse<ArrayList<ChatBean>>? {
        // Fetches the records of one conversation by its number.
        return api.getChatList(conversationNo)
    }

    /**
     * 获取流式回答
     * chatNo 问答编号
     */
    suspend fun getFlowChatAns(
        chatNo: String,
        flowIndex: Int,
    ): ApiResponse<ArrayList<FlowChatBean>>? {
        // flowIndex goes with chatNo so the server can return the entries from that point of the
        // streamed answer.
        return api.getFlowChatAns(chatNo, flowIndex)
    }

    /**
     * 获取回答
     * chatNo 问答编号
     */
    suspend fun getChatAns(chatNo: String): ApiResponse<ChatBean>? {
        // The non-streamed counterpart of getFlowChatAns for the same chatNo.
        return api.getChatAns(chatNo)
    }

    /**
     * 获取币商品
     */
    suspend fun getCoinGoods(): ApiResponse<CoinDataState>? {
        // Always passes the fixed value 2 to Api; callers cannot change it.
        return api.getCoinGoods(2)
    }

    /**
     *提交问题
     */
    suspend fun submitChatQue(bean: SubmitQueBean): ApiResponse<ChatBean>? {
        // chatType 0 sends question, and any other chatType sends questionAudio, never both.
        // questionId -1 means it is left out, so questionId 4 is sent but -1 is not.
        val body = HashMap<String, Any>();
        body["chatType"] = bean.chatType
        body["conversationNo"] = bean.conversationNo;
        if (bean.chatType == 0) {
            body["question"] = bean.question
        } else {
            body["questionAudio"] = bean.questionAudio
        }
        body["nCounselorId"] = bean.nCounselorId
        body["stream"] = bean.stream
        body["endpoint"] = bean.endpoint
        if (bean.questionId != -1) body["questionId"] = bean.questionId
        return api.submitChatQue(body)
    }

    /**
     * 小说 查询任务
     */
    suspend fun queryNovelTask(taskNo: String): ApiResponse<TweetTaskBean>? {
        // Looks up a novel task by its task number.
        return api.queryNovelTask(taskNo)
    }

    /**
     * 查询任务列表(小说、动漫)
     * type 一级标题 0动漫,1小说
     * pageId 页码
     */
    suspend fun getTweetTaskList(type: Int, pageId: Int): ApiResponse<ApiPagerResponse<TweetTaskBean>>? {
        //动漫
        if (type == 0) {
            // Only type 0 uses the anime list; every other value, including negatives, falls to
            // the novel list.
            return api.getAnimeTaskList(pageId)
        } else {         //小说
            return api.getNovelTaskList(pageId)
        }
    }

    /**
     * 查询任务详情(小说)
     * id 任务ID
     */
    suspend fun getNovelDetails(
        id: Int,
        taskNo: String
    ): ApiResponse<EnrollListBean>? {
        // Sends both the numeric id and the task number.
        return api.getNovelDetails(id, taskNo)
    }

    /**
     * 查询报名列表(小说)
     * cid 二级分类
     * pageId 页码
     */
    suspend fun getNovelEnrollList(
        cid: String,
        pageId: Int,
    ): ApiResponse<ApiPagerResponse<EnrollListBean>>? {
        // cid is a string here, while getAnimeMaterialCategory takes an Int id.
        return api.getNovelEnrollList(cid, pageId)
    }

    /**
     * 获取搜索码(小说)
     * id 任务ID
     * platform 平台
     */
    suspend fun getNovelSearchCode(
        id: Int,
        platform: Int
    ): ApiResponse<SearchCodeBean>? {
        // Both arguments are Ints and are forwarded without range checks.
        return api.getNovelSearchCode(id, platform)
    }

    /**
     * 动漫
     * 查询报名列表
     * cid 二级分类
     * pageId 页码
     */
    suspend fun getAnimeEnrollList(
        cid: String,
        pageId: Int,
    ): ApiResponse<ApiPagerResponse<EnrollListBean>>? {
        // Mirrors getNovelEnrollList, but calls the anime endpoint.
        return api.getAnimeEnrollList(cid, pageId)
    }

    /**
     *查询任务属性分类
     */
    suspend fun getAnimeMaterialCategory(id: Int): ApiResponse<ArrayList<CategoryBean>>? {
        // The id is forwarded as an Int.
        return api.getAnimeMaterialCategory(id)
    }

    /**
     * 动漫
     * 查询素材详情
     * id
     */
    suspend fun getAnimeDetails(id: Int): ApiResponse<EnrollListBean>? {
        // Returns EnrollListBean, the same type as getNovelDetails.
        return api.getAnimeDetails(id)
    }

    /**
     * 动漫
     * 查询随机素材
     * id
     */
    suspend fun getAnimeRandomVideos(id: Int): ApiResponse<ArrayList<AnimeVideoMaterialBean>>? {
        // Each call may return a different set, because the server chooses the items.
        return api.getAnimeRandomVideos(id)
    }

    /**
     * 动漫
     * 查询素材视频
     * id
     */
    suspend fun getAnimeMaterialVideos(id: Int): ApiResponse<ArrayList<AnimeVideoMaterialBean>>? {
        // Unlike getAnimeRandomVideos, this takes the material's own video list for the id.
        return api.getAnimeMaterialVideos(id)
    }

    /**
     * 动漫
     * 提交动漫任务
     * map
     */
    suspend fun submitAnimeTask(map: HashMap<String, Any>): ApiResponse<TweetTaskBean>? {
        // The caller-built HashMap is the whole request body.
        return api.submitAnimeTask(map)
    }

    /**
     * 动漫
     * 查询任务
     * taskNo
     */
    suspend fun queryAnimeTask(taskNo: String): ApiResponse<TweetTaskBean>? {
        // Looks up an anime task by its task number, like queryNovelTask does for novels.
        return api.queryAnimeTask(taskNo)
    }

    /**
     * MEDIA
     * 查询分类
     */
    suspend fun requestVideosCategoryData(map: Map<String, Any>): ApiResponse<List<GoodsClassificationsData>>? {
        // Returns a plain list of classifications, not a page.
        return api.requestVideosCategoryData(map)
    }

    /**
     * MEDIA
     * 查询背景音乐列表
     */
    suspend fun requestBackMusicList(
        cid: Int,
        pageIdx: Int,
        needShuffle: Int = 0
    ): ApiResponse<ApiPagerResponse<BackMusicState>>? {
        // Same argument order as requestDubberList (pageIdx, cid, needShuffle), but with the
        // musics path.
        return api.requestBackMusicList("v1/dubbing/musics", pageIdx, cid, needShuffle)
    }

    /**
     * MEDIA
     * 查询商品集合
     * map
     */
    suspend fun goodsCommodities(map: Map<String, Any>): ApiResponse<GoodsPageData>? {
        // goodsCommodities and goodsCommoditiesData below share a signature and return type but
        // call different Api methods.
        return api.goodsCommodities(map)
    }

    /**
     * MEDIA
     * 查询商品集合
     * map
     */
    suspend fun goodsCommoditiesData(map: Map<String, Any>): ApiResponse<GoodsPageData>? {
        // Forwards the map to the second commodity endpoint.
        return api.goodsCommoditiesData(map)
    }

    /**
     * MEDIA
     * 提交视频转文本任务
     * return 任务信息:任务ID
     */
    suspend fun submitVideoToTextInfo(map: Map<String, Any>): ApiResponse<RecognitionBean>? {
        // Uses the same recognition path as requestConfigDubbingChange, but returns
        // RecognitionBean.
        return api.submitVideoToText("v1/dubbing/voice/recognition", map)
    }

    /**
     * MEDIA
     * 查询单视频任务转文本
     * return 任务信息
     */
    suspend fun selectSingleVideoToTextInfo(map: Map<String, Any>): ApiResponse<RecognitionTask>? {
        // Uses the same task path as requestDubbingState, with a caller-built map instead of a
        // single id.
        return api.querySingleVideoToText("v1/dubbing/recognition/task", map)
    }

    /**
     * MEDIA
     * 查询商品数据
     * map
     */
    suspend fun queryGoodsVips(map: Map<String, Any>): ApiResponse<GoodsBean> {
        // Declared non-null, so callers receive the response without a null check.
        return api.queryGoodsVips(map)
    }

    /**
     * MEDIA
     * 微信支付
     * params
     */
    suspend fun wechatPay(params: Map<String, String>): ApiResponse<WeChatPayBean>? {
        // The map holds only strings; compare the wxPay overload, which takes a goodsId.
        return api.wechatPay(params)
    }

    /**
     * MEDIA
     * 支付宝支付
     * params
     */
    suspend fun aliPay(params: Map<String, String>): ApiResponse<AliPayBean>? {
        // Two aliPay overloads exist: this one takes a string map, and the other takes one
        // goodsId.
        return api.aliPay(params)
    }

    /**
     * MEDIA
     * 获取验证码
     */
    suspend fun getVerificationCode(map: Map<String, Any>): ApiResponse<AuthenticationCodeBean>? {
        // Reads the package name from BaseApp.mBaseContext rather than appPackageName. One
        // specific package gets its own code path, and every other package uses the general path
        // with a trailing slash.
        val url = if (BaseApp.mBaseContext.packageName == "com.ledian.twdh") {
            "v1/user/yp/code/issue"
        } else {
            "v1/verification/code/issue/"
        }
        // Whichever path was chosen is sent along with the caller's map.
        return api.getVerificationCode(url, map)
    }

    /**
     * MEDIA
     * 获取生成视频后里面的视频标题
     */
    suspend fun requestGoodVideosData(map: Map<String, Any>): ApiResponse<PageBean<ArrayList<VideoCommodityBean>>>? {
        // Returns a PageBean of commodity items.
        return api.requestGoodVideosData(map)
    }

    /**
     * MEDIA
     * 获取视频列表
     */
    suspend fun requestVideoListData(map: Map<String, Any>): ApiResponse<List<VideoListData>>? {
        // Returns a plain list, not a page.
        return api.requestVideoListData(map)
    }

    /**
     * MEDIA
     * 查询单个商品详情
     */
    suspend fun getVideoDetails(id: Int): ApiResponse<VideoCommodityBean>? {
        // Returns VideoCommodityBean, the same type as the entries in requestGoodVideosData.
        return api.getVideoDetails(id)
    }

    /**
     * MEDIA
     * 查询单个课程详情
     * cid 课程ID 或商品ID
     */
    suspend fun getGoodsDetail(
        cid: Int
    ): ApiResponse<MaterialCollegeCourseBean>? {
        // The same Int id may be a course id or a goods id, and it is forwarded unchanged.
        return api.getGoodsDetail(cid)
    }

    /**
     * MEDIA
     * 获取产品信息
     */
    suspend fun getProductInfo(): ApiResponse<ProductInfo> {
        // Declared non-null, unlike most methods here.
        return api.getProductInfo()
    }

    /**
     * MEDIA
     * 微信登录
     */
    suspend fun wxLogin(code: String): ApiResponse<UserBean> {
        // Sends the authorization code and returns a non-null UserBean response.
        return api.wxLogin(code)
    }

    /**
     * MEDIA
     * 微信支付
     */
    suspend fun wxPay(goodsId: String): ApiResponse<WXPayBean>? {
        // The endpoint comes from Constants.wxPayUrl, so changing that constant changes this
        // call's target.
        return api.wxPay(Constants.wxPayUrl, goodsId)
    }

    /**
     * MEDIA
     * 微信支付素材
     */
    suspend fun wxPayMaterial(goodsId: String, cId: String): ApiResponse<WXPayBean>? {
        // Material purchase sends both the goods id and the category id.
        return api.wxPayMaterial(goodsId, cId)
    }

    /**
     * MEDIA
     * 支付宝支付
     */
    suspend fun aliPay(goodsId: String): ApiResponse<AliPayBean>? {
        // The prepay path is fixed here, not read from Constants.
        return api.aliPay("v1/ali/pay/prepay/", goodsId)
    }

    /**
     * MEDIA
     * 支付宝支付素材
     */
    suspend fun aliPayMaterial(goodsId: String, cId: String): ApiResponse<AliPayBean>? {
        // The material counterpart of the aliPay overload above, with an added category id.
        return api.aliPayMaterial(goodsId, cId)
    }

    /**
     * MEDIA
     * 提现
     */
    suspend fun applyWithdrawal(id: Int): ApiResponse<MoneyBean>? {
        // The id selects the withdrawal option, and its result is a MoneyBean.
        return api.applyWithdrawal(id)
    }

    /**
     * MEDIA
     * 提现记录
     */
    suspend fun getWithdrawalRecordList(pageIdx: Int): ApiResponse<ApiPagerResponse<MoneyBean>>? {
        // Returns the MoneyBean type, the same one getUserIncomeList pages through.
        return api.getWithdrawalRecordList(pageIdx)
    }

    /**
     * MEDIA
     * v币获得记录
     */
    suspend fun getChanCoinRecord(pageId: Int): ApiResponse<ApiPagerResponse<CoinRecordBean>>? {
        // Always sends a fixed second argument of 20 with the page.
        return api.getChanCoinRecord(pageId, 20)
    }

    /**
     * MEDIA
     * v币配置
     */
    suspend fun getChanCoinConfig(): ApiResponse<CoinConfigBean>? {
        // Takes no arguments and forwards straight to Api.
        return api.getChanCoinConfig()
    }

    /**
     * MEDIA
     * 获取文本转视频任务详情
     */
    suspend fun getTxtToVideoTaskInfo(taskNo: String): ApiResponse<VideoTaskDetailsBean>? {
        // Looks up a task by its task number string.
        return api.getTxtToVideoTaskInfo(taskNo)
    }

    /**
     * MEDIA
     * 删除构图任务
     */
    suspend fun deleteChanVideo(taskNo: String): ApiResponse<Any>? {
        // Deletes by task number and returns an untyped Any response.
        return api.deleteChanVideo(taskNo)
    }

    /**
     * MEDIA
     * 修改构图视频描述
     */
    suspend fun updateChanVideoTitle(taskNo: String, title: String): ApiResponse<Any>? {
        // Both strings are sent unchanged; an empty title is not rejected here.
        return api.updateChanVideoTitle(taskNo, title)
    }

    /**
     * MEDIA
     * 构图任务流程
     */
    suspend fun getTxtVideoTaskFlow(
        taskNo: String,
        sentenceId: Int
    ): ApiResponse<ArrayList<CreationTaskFlowBean>>? {
        // The taskNo and sentenceId pair picks one sentence's flow, as in getCreationTaskFlow.
        return api.getTxtVideoTaskFlow(taskNo, sentenceId)
    }

    /**
     * MEDIA
     * 构图示例视频列表
     */
    suspend fun getChanSampleVideoList(pageId: Int): ApiResponse<ApiPagerResponse<ChanSampleVideoBean>>? {
        // Always sends a fixed second argument of 60 with the page.
        return api.getChanSampleVideoList(pageId, 60)
    }

    /**
     * MEDIA
     * 构图任务明细
     *taskNo 任务编号
     */
    suspend fun getChanTaskDetails(taskNo: String): ApiResponse<ChanTaskDetailsBean>? {
        // Returns ChanTaskDetailsBean, the same type the three submit methods below return.
        return api.getChanTaskDetails(taskNo)
    }

    /**
     * MEDIA
     * 构图任务列表
     * pageId 页码id
     */
    suspend fun getChanTaskList(pageId: Int): ApiResponse<ApiPagerResponse<ChanTaskDetailsBean>>? {
        // Always sends a fixed second argument of 20 with the page.
        return api.getChanTaskList(pageId, 20)
    }

    /**
     * MEDIA
     * 提交构图任务
     * map
     */
    suspend fun submitChanTask(map: HashMap<String, Any>): ApiResponse<ChanTaskDetailsBean>? {
        // The endpoint comes from Constants.chanSubmitTaskUrl, unlike submitSampleChanTask and
        // submitNewChanTask.
        return api.submitChanTask(Constants.chanSubmitTaskUrl, map)
    }

    /**
     * MEDIA
     * 提交构图样本任务
     * map
     */
    suspend fun submitSampleChanTask(map: HashMap<String, Any>): ApiResponse<ChanTaskDetailsBean>? {
        // The caller's HashMap is the whole request body.
        return api.submitSampleChanTask(map)
    }

    /**
     * MEDIA
     * 构图V币任务
     * map
     */
    suspend fun submitNewChanTask(map: HashMap<String, Any>): ApiResponse<ChanTaskDetailsBean>? {
        // Same shape as submitSampleChanTask, but on a separate Api method.
        return api.submitNewChanTask(map)
    }

    /**
     * MEDIA
     * 语言创作 文稿分类
     */
    suspend fun getCopywritingCategory(): ApiResponse<ArrayList<DubberCategoryBean>> {
        // Declared non-null; its category ids feed getCopywritingList.
        return api.getCopywritingCategory()
    }

    /**
     * MEDIA
     * 语言创作  获取文稿
     * needShuffle 1:打乱顺序 0不打乱 0默认
     */
    suspend fun getCopywritingList(
        categoryId: Int,
        page: Int = 1,
        pageSize: Int = 20,
        needShuffle: Int = 0,
    ): ApiResponse<ApiPagerResponse<CopywritingListBean>>? {
        // Defaults give page 1, 20 items and no shuffle; pass needShuffle 1 for shuffled order.
        return api.getCopywritingList(
            categoryId,
            page,
            pageSize,
            needShuffle
        )
    }

    /**
     * MEDIA
     * 构图视频情绪标签列表
     */
    suspend fun getVideoStyleList(): ApiResponse<ArrayList<AiVideoStyleBean>> {
        // Non-null return with a plain list.
        return api.getVideoStyleList()
    }

    /**
     * MEDIA
     * 构图音色列表
     */
    suspend fun getVideoDubberList(): ApiResponse<ArrayList<AiVideoDubberBean>> {
        // Non-null return; compare requestVideoDubberListData, which takes a map and may return
        // null.
        return api.getVideoDubberList()
    }

    /**
     * MEDIA
     * 构图背景音乐列表
     */
    suspend fun getVideoBgmList(pageIdx: Int): ApiResponse<ApiPagerResponse<MusicBean>>? {
        // Paged by pageIdx only.
        return api.getVideoBgmList(pageIdx)
    }

    /**
     * MEDIA
     * 图文转视频任务列表
     */
    suspend fun getPicToVideoTaskList(pageId: Int): ApiResponse<ApiPagerResponse<VideoTaskDetailsBean>>? {
        // Paged by pageId only.
        return api.getPicToVideoTaskList(pageId)
    }

    /**
     * MEDIA
     * 图文转视频任务详情
     */
    suspend fun getPicToVideoTaskDetails(taskNo: String): ApiResponse<VideoTaskDetailsBean>? {
        // Looks up one task by its task number.
        return api.getPicToVideoTaskDetails(taskNo)
    }

    /**
     * MEDIA
     * V币情况
     */
    suspend fun getUserCoin(): ApiResponse<CoinBean>? {
        // Takes no arguments; compare getChanUserCoin, which uses a separate endpoint.
        return api.getUserCoin()
    }

    /**
     * MEDIA
     * 查询VIP商品
     */
    suspend fun getVipGoods(): ApiResponse<VipDataState> {
        // The goods category comes from Constants, so every call queries the same category.
        val goodCategory = Constants.goodsCategory
        return api.getVipGoods(goodCategory)
    }

    /**
     * MEDIA
     * 查询任务状态
     */
    suspend fun getTaskStatus(): ApiResponse<TaskStatusBean>? {
        // Takes no arguments and forwards straight to Api.
        return api.getTaskStatus()
    }

    /**
     * MEDIA
     * 提交文本转视频任务
     */
    suspend fun submitTxtToVideoTask(map: HashMap<String, Any>): ApiResponse<VideoTaskDetailsBean>? {
        // Same return type as getTxtToVideoTaskInfo.
        return api.submitTxtToVideoTask(map)
    }

    /**
     * MEDIA
     * 网文 作品类目
     */
    suspend fun getWdCategoryList(): ApiResponse<ArrayList<WdCategoryBean>> {
        // Its category ids feed getWdExampleList.
        return api.getWdCategoryList()
    }

    /**
     * MEDIA
     * 网文 作品示例
     */
    suspend fun getWdExampleList(cid: Int): ApiResponse<ArrayList<WdExampleBean>> {
        // The Int cid is forwarded unchanged.
        return api.getWdExampleList(cid)
    }

    /**
     **描 述: 评论获取列表
     **/
    suspend fun getVipComments(): ApiResponse<ArrayList<CommentBean>> {
        // Declared non-null, with a plain list of comments.
        return api.getVipComments()
    }

    /**
     **描 述: 商品分类获取
     **/
    suspend fun querySalesClassifications(): ApiResponse<List<SalesClassificationBean>> {
        // Declared non-null, with a List of classifications.
        return api.querySalesClassifications()
    }

    /**
     * 构图人脸认证详情
     * taskNo 任务编号
     */
    suspend fun getChanFaceAuthDetails(taskNo: String): ApiResponse<ChanAuthDetailsBean>? {
        // Looks up face authentication details by task number.
        return api.getChanFaceAuthDetails(taskNo)
    }

    /**
     * 构图人脸认证视频列表
     */
    suspend fun getChanFaceAuthVideos(
        pageIdx: Int,
        pageSize: Int = 20
    ): ApiResponse<ApiPagerResponse<ChanAuthVideosBean>>? {
        // pageSize defaults to 20 and the caller can override it, unlike the fixed value used in
        // getChanTaskList.
        return api.getChanFaceAuthVideos(pageIdx, pageSize)
    }

    /**
     * 提交构图人脸认证
     */
    suspend fun submitChanFaceAuth(map: HashMap<String, Any>): ApiResponse<ChanAuthDetailsBean>? {
        // The caller's HashMap is the whole request.
        return api.submitChanFaceAuth(map)
    }

    /**
     * 构图用户V币
     */
    suspend fun getChanUserCoin(): ApiResponse<CoinBean>? {
        // Uses its own endpoint, separate from getUserCoin, though both return CoinBean.
        return api.getChanUserCoin()
    }

    /**
     * 数字人任务流程
     */
    suspend fun getCreationTaskFlow(
        taskNo: String,
        sentenceId: Int
    ): ApiResponse<ArrayList<CreationTaskFlowBean>>? {
        // Same taskNo and sentenceId pattern as getTxtVideoTaskFlow.
        return api.getCreationTaskFlow(taskNo, sentenceId)
    }

    /**
     * 配音师分类
     */
    suspend fun getDubberCategory(): ApiResponse<ArrayList<CategoryBean>>? {
        // Issues the same call with the same path as requestDubberTitle.
        return api.requestDubberTitle("v1/dubbing/dubber/classifications")
    }

    /**
     * 配音师列表
     * cid 分类ID
     * pageIdx 页码
     */
    suspend fun getDubberList(
        cid: Int,
        pageIdx: Int,
        needShuffle: Int = 0
    ): ApiResponse<ApiPagerResponse<DubberListState>>? {
        // Repeats requestDubberList exactly, including the pageIdx, cid, needShuffle argument
        // order.
        return api.requestDubberList("v1/dubbing/dubbers", pageIdx, cid, needShuffle)
    }

    /**
     * 查询免费次数
     * 参数为-1时不传
     */
    suspend fun getFreeTimes(
        counselorId: Int = -1,
        creatorId: Int = -1,
        scene: Int
    ): ApiResponse<FreeTimesBean>? {
        // Each of the three fields is sent only when it is not -1, and that includes scene, which
        // has no default. For example, counselorId 5 and scene 2 send those two keys, and all -1
        // sends an empty map.
        val map = HashMap<String, Int>()
        if (counselorId != -1) map["counselorId"] = counselorId
        if (creatorId != -1) map["creatorId"] = creatorId
        if (scene != -1) map["scene"] = scene
        return api.getFreeTimes(map)
    }

    /**
     * 素材或学院课程列表
     */
    suspend fun getMaterialOrCollegeCourses(
        cid: Int,
        pageIdx: Int,
        type: Int
    ): ApiResponse<ApiPagerResponse<MaterialCollegeCourseBean>>? {
        // The call order is cid, type, pageIdx, which differs from this method's cid, pageIdx,
        // type.
        return api.getMaterialOrCollegeCourses(cid, type, pageIdx)
    }

    /**
     * 素材视频列表
     */
    suspend fun getMaterialVideos(
        categoryId: Int,
        pageIdx: Int
    ): ApiResponse<ApiPagerResponse<VideoBean>>? {
        // The category id goes first, followed by the page.
        return api.getMaterialVideos(categoryId, pageIdx)
    }

    /**
     * 音频任务详情
     */
    suspend fun getMusicTaskDetails(taskNo: String): ApiResponse<MusicTaskBean>? {
        // Looks up a music task by its task number.
        return api.getMusicTaskDetails(taskNo)
    }

    /**
     * 文本转视频任务列表
     */
    suspend fun getTxtToVideoTaskList(pageId: Int): ApiResponse<ApiPagerResponse<VideoTaskDetailsBean>>? {
        // Paged by pageId only.
        return api.getTxtToVideoTaskList(pageId)
    }

    /**
     * 用户收益列表
     */
    suspend fun getUserIncomeList(pageIdx: Int): ApiResponse<ApiPagerResponse<MoneyBean>>? {
        // Paged MoneyBean entries, the same type as the withdrawal records.
        return api.getUserIncomeList(pageIdx)
    }

    /**
     * 视频模板分类列表
     */
    suspend fun getVideoTemplateCategoryList(
        pageId: Int,
        sortType: String = ""
    ): ApiResponse<ApiPagerResponse<CreationListBean>>? {
        // sortType defaults to empty and is forwarded unchanged.
        return api.getVideoTemplateCategoryList(pageId, sortType)
    }

    /**
     * 商品分类
     */
    suspend fun goodsClassifications(): ApiResponse<List<GoodsClassificationsData>>? {
        // Takes no arguments; compare requestVideosCategoryData, which takes a map and returns the
        // same list type.
        return api.goodsClassifications()
    }

    /**
     * 抖音绑定数据
     */
    suspend fun requestBindingDyData(map: Map<String, Any>): ApiResponse<DYBindingBean>? {
        // requestBindingDyData and requestDyBindingData share a signature and return type but call
        // different Api methods.
        return api.requestBindingDyData(map)
    }

    /**
     * 抖音绑定数据
     */
    suspend fun requestDyBindingData(map: Map<String, Any>): ApiResponse<DYBindingBean>? {
        // Forwards the map to the second binding endpoint.
        return api.requestDyBindingData(map)
    }

    /**
     * 视频配音员列表
     */
    suspend fun requestVideoDubberListData(map: Map<String, Any>): ApiResponse<ArrayList<AiVideoDubberBean>>? {
        // The caller's map is forwarded, and the result is a nullable list.
        return api.requestVideoDubberListData(map)
    }

    /**
     * 搜索数字人作品
     */
    suspend fun searchCreationList(keyword: String): ApiResponse<ApiPagerResponse<CreationListBean>>? {
        // Sends only the keyword, with no page, so paging is left to the server's default.
        return api.searchCreationList(keyword)
    }

    /**
     * 搜索AI照片
     */
    suspend fun searchDigitalList(keyword: String): ApiResponse<ApiPagerResponse<DigitalListBean>>? {
        // Like searchCreationList, only the keyword is sent.
        return api.searchDigitalList(keyword)
    }

    /**
     * 提交小说任务
     */
    suspend fun submitNovelTask(bean: NovelSubmitBean): ApiResponse<TweetTaskBean>? {
        // Unpacks three fields of the bean into separate arguments; other bean fields are not
        // sent.
        return api.submitNovelTask(bean.taskNo, bean.taskId, bean.fragmentId)
    }

    /**
     * 提交图文转视频任务
     */
    suspend fun submitPicToVideoTask(
        images: String,
        bgm: String,
        times: Int
    ): ApiResponse<VideoTaskDetailsBean>? {
        // Sends images and bgm as strings and times as an Int, without checks.
        return api.submitPicToVideoTask(images, bgm, times)
    }

    /**
     * 验证码手机号登录
     */
    suspend fun verificationCodePhoneLogin(map: Map<String, Any>): ApiResponse<LoginBean>? {
        // The caller builds the login map; compare smsPhoneLogin, which picks an endpoint from the
        // channel.
        return api.verificationCodePhoneLogin(map)
    }

    /**
     * 查询支付结果
     */
    suspend fun zfPayStatus(tradeNo: String): ApiResponse<ZfPayResult>? {
        // Looks up a payment result by trade number; the result is nullable like most calls here.
        return api.zfPayStatus(tradeNo)
    }


}
