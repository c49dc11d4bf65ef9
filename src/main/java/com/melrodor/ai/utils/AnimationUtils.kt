/*
 * Plays slide and fade transitions on a single View with ObjectAnimator and AnimatorSet, and
 * switches the view's visibility around each run so that shown views are VISIBLE and hidden ones
 * end GONE. Each method takes a direction flag and builds animators whose start and end values are
 * mirrored by that flag. Each one calls the optional callback from its end listener after
 * visibility has been set. The methods share no state, and the horizontal distances come from
 * ScreenUtils using the app-wide context, so BaseApp must be set up before they run.
 */
package com.melrodor.ai.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.norbevex.basal.BaseApp
import com.norbevex.basal.utils.ScreenUtils

class AnimationUtils {
    companion object {
        @JvmStatic
        fun animateView(view: View, toIn: Boolean, duration: Long = 300, animeListener: (() -> Unit)? = null) {
            // Entering runs from one screen width to 0, so the view slides in from the right edge.
            // Leaving runs from 0 to minus the width, so it slides off to the left. For example,
            // on a 1080 px wide screen, in goes 1080→0 and out goes 0→-1080.
            val animator = ObjectAnimator.ofFloat(view, "translationX",
                    (if (toIn) ScreenUtils.getScreenWidth(BaseApp.mBaseApp).toFloat() else 0).toFloat(),
                    (if (!toIn) -ScreenUtils.getScreenWidth(BaseApp.mBaseApp).toFloat() else 0).toFloat()
            )
            animator.duration = duration
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Hiding only at the end keeps the view drawn while it slides out. The
                    // callback then runs with the final visibility already in place.
                    if (!toIn) view.visibility = View.GONE
                    animeListener?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                    // The view is made visible at the start so the slide-in can be seen from its
                    // first frame.
                    if (toIn) view.visibility = View.VISIBLE
                }
            })
            animator.start()
        }

        @JvmStatic
        fun playTranslateAlphaAnimation(view: View, toIn: Boolean, duration: Long = 500L, animeListener: (() -> Unit)? = null) {
            // Alpha is zeroed before starting so the view never shows at full opacity ahead of the
            // fade-in's first frame.
            if (toIn) view.alpha = 0f
            // Entering drops 200 px down to rest at 0 while fading 0→1. Leaving rises from 0 to
            // -200 while fading 1→0. Both run over the same duration.
            val animator = ObjectAnimator.ofFloat(view, "translationY", if (toIn) -200f else 0f, if (toIn) 0f else -200f)
            animator.duration = duration
            val oAnim = ObjectAnimator.ofFloat(view, "alpha", if (toIn) 0f else 1f, if (toIn) 1f else 0f)
            oAnim.duration = duration
            val anim = AnimatorSet()
            anim.playTogether(animator, oAnim)
            anim.start()
            anim.addListener(object : Animator.AnimatorListener {

                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    view.visibility = if (toIn) View.VISIBLE else View.GONE
                    animeListener?.invoke()
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {
                }

            })
        }

        @JvmStatic
        fun playTranslateXAnimation(view: View, toIn: Boolean, duration: Long = 300, animeListener: (() -> Unit)? = null) {
            if (toIn) view.alpha = 0f
            // Entering starts one ScreenUtils.getOutScreenWidth to the left and slides to 0.
            // Leaving slides back out to that offset, and alpha fades alongside.
            val animator = ObjectAnimator.ofFloat(view, "translationX", if (toIn) -ScreenUtils.getOutScreenWidth(BaseApp.mBaseContext).toFloat() else 0f, if (toIn) 0f else -ScreenUtils.getOutScreenWidth(BaseApp.mBaseContext).toFloat())
            animator.duration = duration
            val oAnim = ObjectAnimator.ofFloat(view, "alpha", if (toIn) 0f else 1f, if (toIn) 1f else 0f)
            oAnim.duration = duration
            val anim = AnimatorSet()
            anim.playTogether(animator, oAnim)
            anim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {
                    // Visibility is forced on at the start so that a GONE view can be seen while
                    // it slides and fades in.
                    view.visibility = View.VISIBLE
                }

            })
            anim.addListener(object : Animator.AnimatorListener {

                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    // Resetting alpha to 1 leaves a faded-out view at full opacity, so a later
                    // change of visibility alone is enough to make it appear.
                    view.alpha = 1f
                    view.visibility = if (toIn) View.VISIBLE else View.GONE
                    animeListener?.invoke()
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {
                }
            })
            anim.start()
        }

        @JvmStatic
        fun startAlphaAnime(view: View, toShow: Boolean, times: Long, animeListener: (() -> Unit)? = null) {
            // The whole fade is deferred by times ms on the view's message queue. For example,
            // times=500 starts it at about 500 ms, and with the fixed 1000 ms length it ends near
            // 1500 ms.
            view.postDelayed({
                if (toShow) {
                    // For showing, the view is first set GONE, and onAnimationStart makes it
                    // VISIBLE again once alpha starts from 0.
                    view.visibility = View.GONE
                }
                val animatorSet = AnimatorSet()
                animatorSet.play(ObjectAnimator.ofFloat(view, View.ALPHA, if (toShow) 0f else 1f, if (toShow) 1f else 0f))
                // The duration set on the AnimatorSet applies to its child animator, so every fade
                // lasts 1000 ms whatever the times argument is.
                animatorSet.duration = 1000
                animatorSet.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        animatorSet?.cancel()
                        view.visibility = if (toShow) View.VISIBLE else View.GONE
                        animeListener?.invoke()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                        view.visibility = View.VISIBLE
                    }
                })
                animatorSet.start()
            }, times)
        }
    }
}
