/*
 * When the watched animation ends, this cancels the shared coin animator. One second later, if the
 * shared dialog is still showing, it dismisses the dialog and calls listener with type. Start,
 * cancel and repeat are ignored.
 */
package com.melrodor.ai.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Handler
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref

class VipGuideAnimatorListener(
    private val coinAnim: Ref.ObjectRef<ValueAnimator>,
    private val dialog: Ref.ObjectRef<AlertDialog>,
    private val listener: (type: Int) -> Unit,
    private val type: Int,
) :
    Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {

        coinAnim.element.cancel()

        Handler().postDelayed({
            if (dialog.element.isShowing) {
                dialog.element.dismiss()
                listener.invoke(type)
            }
        }, 1000)


    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
