/*
 * Shows the generated video animation for one task. initData copies the template bean and task
 * number from the intent into the view model. Either click action then builds a VideoRoomBean from
 * taskNo, cover and title and passes it to dao.insertVideo, opens MyVideosRecordsActivity with the
 * same data, and closes this screen.
 */
package com.melrodor.ai.ui.video

import android.content.Intent
import android.os.Bundle
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityVideoAnimationBinding
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.room.bean.VideoRoomBean
import com.melrodor.ai.room.base.VideoDataBase
import com.norbevex.basal.base.DataBindingConfig
import com.calleza.ai.BR
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VideoAnimationActivity : BaseActivity<MyVideoGenerateVm, ActivityVideoAnimationBinding>() {


    val dao = VideoDataBase.db().videoDao()

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_video_animation, BR.vm, mViewModel)
            .addBindingParam(BR.click, ClickProxy())
    }

    override fun initData() {
        //获取传过来的模板数据
        mViewModel.beanData.set(intent.getParcelableExtra("data") ?: return)
        mViewModel.taskNo.set(intent.getStringExtra("taskNo") ?: "")
    }

    override fun initView() {

    }

    override fun providerVMClass(): Class<MyVideoGenerateVm> = MyVideoGenerateVm::class.java

    inner class ClickProxy {
        fun back() {
            val bundle = Bundle()
            bundle.putParcelable("data", intent.getParcelableExtra("data"))
            // taskNo must hold a numeric string, because the empty default from initData makes
            // toLong throw.
            bundle.putLong("taskNo", mViewModel.taskNo.notN.toLong())
            // The insert runs on an IO coroutine in GlobalScope, so it is not tied to this
            // activity's lifetime and may still be running when the records screen starts, which
            // does not wait for it.
            GlobalScope.launch(Dispatchers.IO) {
                val bean = VideoRoomBean(
                    mViewModel.taskNo.notN.toLong(),
                    mViewModel.beanData.notN.cover,
                    mViewModel.beanData.notN.title
                )
                dao.insertVideo(bean)
            }
            startActivity(
                Intent(this@VideoAnimationActivity, MyVideosRecordsActivity::class.java).apply {
                    putExtras(bundle)
                })
            // finish removes this screen from the back stack, so going back from the records
            // screen does not return here.
            finish()
        }

        /**
         * This repeats back step for step, so a change to either action needs the same change in
         * the other.
         */
        fun videoRecords() {
            val bundle = Bundle()
            bundle.putParcelable("data", intent.getParcelableExtra("data"))
            bundle.putLong("taskNo", mViewModel.taskNo.notN.toLong())
            GlobalScope.launch(Dispatchers.IO) {
                val bean = VideoRoomBean(
                    mViewModel.taskNo.notN.toLong(),
                    mViewModel.beanData.notN.cover,
                    mViewModel.beanData.notN.title
                )
                dao.insertVideo(bean)
            }
            startActivity(
                Intent(this@VideoAnimationActivity, MyVideosRecordsActivity::class.java).apply {
                    putExtras(bundle)
                })
            finish()
        }
    }
}
