/*
 * Runs a multi-step onboarding flow inside one fragment, numbered 0 to 4, driven by the view
 * model's typeResult LiveData. Each value posted to it is mirrored into type and resets isNext,
 * then plays that step's typing and fade-in animations. The user's choices go through ClickProxy
 * or the gender group listener into toNext, which posts the next step number after a delay. Step 4
 * is the exception: there toNext opens GuideSecondActivity and finishes the host activity.
 */
package com.melrodor.ai.ui.guide

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.fragment.app.activityViewModels
import com.calleza.ai.BR
import com.bumptech.glide.Glide
import com.calleza.ai.R
import com.calleza.ai.databinding.FragmentGuideBinding
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.utils.appPackageName

class GuideFragment : BaseFragment<GuideFragmentViewModel, FragmentGuideBinding>() {
    private val parentVM: GuideViewModel by activityViewModels()
    /**
     * Guard for toNext so repeated taps advance only one step; the typeResult observer sets it
     * back to false whenever a new step starts.
     */
    private var isNext = false
    /**
     * Age choice from checkAge (1 to 4), or -1 while none is picked; step 1 advances only once
     * both this and selSex are set.
     */
    private var selAge = -1
    /**
     * Becomes 1 on any gender check change; it records only that a choice was made, not which one.
     */
    private var selSex  = -1
    companion object {
        @JvmStatic
        fun newInstance(type: Int) =
            GuideFragment().apply {
                arguments = Bundle().apply {
                    putInt("param1", type)
                }
            }
    }


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_guide, BR.viewModel, mViewModel)
            .addBindingParam(BR.clickProxy, ClickProxy())
    }

    override fun initData() {
        Glide.with(mBinding.imageView.context).asGif().load(R.drawable.guide_anim).into(mBinding.imageView)
        val typeResult = mViewModel.typeResult
        // Each step number is handled once per emission, so posting the same number again replays
        // that step's animations.
        typeResult.observe(viewLifecycleOwner) {

            mViewModel.type.set(it)
            isNext = false
            when (it) {
                0 -> {
                    // Nested completion callbacks chain the intro: the three scale animations
                    // start at 200, 1000 and 1800 ms, the second text starts after 2500 ms, and
                    // its end advances automatically.
                    mBinding.typingSeven.animateText("您好，我是${getString(R.string.assistant_name)}\n我能帮你",0){
                        mBinding.typingOne.startScaleAnime(200L)
                        mBinding.typingThree.startScaleAnime(1000L)
                        mBinding.typingTwo.startScaleAnime(1800L)
                        mBinding.typingEight.animateText("扮演\n健康专家、娱乐专家、影音游戏专家\n心灵伴侣，陪您聊天……\n为了让我更聪明\n请您先回答我几个问题吧",2500L){
                            toNext(1000L)
                        }
                    }
                }
                1 -> {
                    sendTalkingDataEvent("Guide_gender_display")
                    mBinding.hintText.text = "1/4"
                    mBinding.typingFour.animateText("请问您的性别是？",0)
                    mBinding.optionGroup.startAlphaAnime(500){

                        mBinding.introTyping.animateText("请问您所处的年龄段？",0,){
                            mBinding.rootLayout.startAlphaAnime(0)
                        }
                    }
                    // Together with checkAge, this lets the two answers come in either order;
                    // whichever arrives second triggers toNext.
                    mBinding.optionGroup.setOnCheckedChangeListener { group, checkedId ->
                        sendTalkingDataEvent("Guide_gender_button")
                        selSex = 1
                        if (selAge != -1){
                            toNext(1000L)
                        }
                    }

                }
                2 -> {
                    mBinding.hintText.text = "2/4"
                    mBinding.typingFive.animateText("请问您平时会制作视频吗？",0)
                    mBinding.spOneText.startAlphaAnime(800)
                    mBinding.spTwoText.startAlphaAnime(800)
                }
                3 -> {
                    mBinding.hintText.text = "3/4"
                    mBinding.typingSix.animateText("选择您现有存在的问题",0){
                        mBinding.toolbarLayout.startAlphaAnime(0){
                            mBinding.statusText.startAlphaAnime(300)
                        }
                    }
                }
                4 ->{
                    mBinding.hintText.text = "4/4"
                    // Hidden first, so it can fade in only after the three text lines finish
                    // typing.
                    mBinding.statusText.alpha = 0f
                    mBinding.introVideo.setOnPreparedListener {
                        it.isLooping = true//循环播放
                        it.start()
                    }
                    // The video is played from the app's raw resource through an android.resource
                    // URI; the prepared listener above then loops it.
                    mBinding.introVideo.setVideoURI(Uri.parse("android.resource://${appPackageName}/${R.raw.guide_video}"))

                    mBinding.cardView.startAlphaAnime(300){

                    }
                    mBinding.typingNine.animateText("是否使用",600,){
                        mBinding.typingEleven.animateText("神经网络扩散引擎",0){
                            mBinding.typingTen.animateText("提升质量，开启一键成片功能？",0){
                                mBinding.statusText.startAlphaAnime(300)
                                mBinding.confirmText.startAlphaAnime(300)
                            }
                        }
                    }

                }
            }


        }
        // Setting 0 after the observer is registered starts the flow at the intro step.
        typeResult.value = 0

    }

    override fun initView() {

    }

    override fun onDestroy() {
        mBinding.introVideo.suspend()
        super.onDestroy()

    }

    override fun onPause() {
        super.onPause()
        mBinding.introVideo.pause()

    }

    override fun onResume() {
        super.onResume()
        mBinding.introVideo.resume()
    }


    // Fades the view in after the given delay, then calls the listener when the fade ends
    fun View.startAlphaAnime(times: Long,animeListener: (() -> Unit)? = null){
        // The view stays at its current alpha and visibility until the delay elapses; the fade
        // then goes from 0 to 1 over 1000 ms.
        this.postDelayed(Runnable {

            ObjectAnimator.ofFloat(this,View.ALPHA,0f,1f).apply {
                val set = AnimatorSet()
                set.play(this)
                set.duration = 1000
                val self = this@startAlphaAnime
                set.addListener(object : Animator.AnimatorListener{
                    override fun onAnimationStart(animation: Animator) {
                        // Made visible only when the animator starts, so views that begin GONE or
                        // INVISIBLE appear together with the fade.
                        self.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        set.cancel()

                        animeListener?.invoke()
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }

                })
                set.start()
            }
        },times)
    }

    fun toNext(times: Long){
        if (isNext) return
        isNext = true
        // For example, with type 2 and a delay of 1000 ms, typeResult becomes 3 one second later
        // and the observer runs step 3.
        val type = mViewModel.type.notN
        if (type == 4) {
            sendTalkingDataEvent("Guide_video_button")
            startActivity(Intent(requireActivity(), GuideSecondActivity::class.java))
            requireActivity().finish()
            return
        }
        // Hides step 3's toolbar and status views right away, so they do not remain on screen
        // during the delay.
        mBinding.toolbarLayout.visibility = View.GONE
        mBinding.statusText.visibility = View.GONE
        Handler().postDelayed({
            mViewModel.typeResult.value = mViewModel.type.notN + 1
        },times)
    }


    inner class ClickProxy() {

        fun cancel(){
            startActivity(Intent(requireActivity(), GuideSecondActivity::class.java))
            requireActivity().finish()
        }
        /**
         * Marks only the tapped option as selected, then advances; the choice itself is not
         * stored.
         */
        fun checkSp(type: Int){
            mBinding.spOneText.isSelected = type == 1
            mBinding.spTwoText.isSelected = type == 2
            toNext(1000L)
        }

        fun confirm(){
            // A zero delay; at step 4 this leads straight into the activity switch in toNext.
            toNext(0L)
        }
        /**
         * Each type value selects exactly one of the four age views and deselects the other three.
         */
        fun checkAge(type: Int){
            sendTalkingDataEvent(" Guide_age_button")
            selAge = type
            mBinding.apply {
                subtitleText.isSelected = type == 1
                ageTwoText.isSelected = type == 2
                ageOneText.isSelected = type == 3
                titleText.isSelected = type == 4
            }
            if (selSex > 0){
                toNext(1000)
            }
        }
        /**
         * Toggles the chosen view, so several problems can be selected at once; advancing happens
         * only through confirm.
         */
        fun checkQue(type: Int){
            mBinding.apply {
                when(type){
                    1 -> queOneText.isSelected = !queOneText.isSelected
                    2 -> queThreeText.isSelected = !queThreeText.isSelected
                    3 -> queTwoText.isSelected = !queTwoText.isSelected
                }
            }

        }

    }


}
