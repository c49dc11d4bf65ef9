/*
 * Every callback here comes from the private factory diff, and each public val is one adapter's
 * callback. Because AdapterDIffer is an object, these callbacks are created once and shared by all
 * adapters that use them.
 */
package com.melrodor.ai.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.norbevex.basal.model.*

/**
 * The list adapters' DiffUtil callbacks: rows are the same item when their key matches (the whole
 * bean where it has none), and unchanged when equal.
 */
object AdapterDIffer {
    // The default key returns the item itself, so without a selector the identity and content
    // checks are the same equals test.
    private fun <T : Any> diff(key: (T) -> Any = { it }): DiffUtil.ItemCallback<T> =
        object : DiffUtil.ItemCallback<T>() {
            // Keys are compared with equals. Two DrawListBean with id 5 but other fields changed
            // count as the same item with new contents, so the row is rebound in place instead of
            // removed and inserted.
            override fun areItemsTheSame(oldItem: T, newItem: T) = key(oldItem) == key(newItem)

            // Silences lint's warning about calling equals on a generic type inside a diff
            // callback.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        }

    val stringDiff = diff<String>()
    val drawDiff = diff<DrawListBean> { it.id }
    val digitalDiff = diff<DigitalListBean> { it.id }
    val creationDiff = diff<CreationListBean> { it.id }
    val chatDiff = diff<ChatBean> { it.id }
    val chatRecordDiff = diff<ConversationBean> { it.conversationNo }
    val cWorksDiff = diff<CreationWorksBean> { it.taskNo }
    val dWorksDiff = diff<DrawTaskDetailsBean> { it.taskNo }
    val chanTaskListDiff = diff<ChanTaskDetailsBean> { it.taskNo }
    val chanVideosDiff = diff<ChanAuthVideosBean> { it.taskNo }
    val chanSampleDiff = diff<ChanSampleVideoBean> { it.video }
    val musicDiff = diff<MusicBean> { it.url }
    val musicBgmDiff = diff<MusicBgmBean> { it.id }
    val localMusicDiff = diff<LocalMusicBean> { it.path }
    val dubberListDiff = diff<DubberListState> { it.id }
    val videoDataDiff = diff<VideoCommodityBean> { it.id }
    val vdWorksDiff = diff<VdTaskBean> { it.taskNo }
    val wdCategoryDiff = diff<WdCategoryBean> { it.id }
    val wdExampleDiff = diff<WdExampleBean> { it.id }
    // For keyless beans, an edited bean no longer equals its old self, so DiffUtil treats it as
    // one item removed and another inserted.
    val configDiff = diff<ConfigBean>()
    val coinGoodsDiff = diff<CoinGoodsBean>()
    val creditDiff = diff<CreditBean>()
    val coinRecordDiff = diff<CoinRecordBean>()
    val paintingStylesDiff = diff<AIStyleBean>()
    val videoWorksDiff = diff<VideoTaskDetailsBean> { it.taskNo }
    val aiVideoStyleDiff = diff<AiVideoStyleBean> { it.id }
    val aiVideoDubberDiff = diff<AiVideoDubberBean> { it.id }
    val vipGoodsDiff = diff<GoodsDataState> { it.id }
    val commentDiff = diff<CommentBean>()
    val videoListDiff = diff<VideoListData> { it.id }
    val videoChooseDiff = diff<VideoChooseData> { it.id }
    val videoFinishDiff = diff<VideoTaskTWDetailsBean> { it.taskNo }
}
