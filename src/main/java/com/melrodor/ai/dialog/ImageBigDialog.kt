/*
 * Shows a cover image over a looping video in a dialog, passing 600 dp and 300 dp in pixels to
 * BaseDialog and inflating dialog_image_show, whose binding every method casts to
 * DialogImageShowBinding. onCreateDialog wires the video listeners, sets the path and loads the
 * cover with Glide; the lifecycle overrides then pause, restart and suspend the same VideoView.
 */
package com.melrodor.ai.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.bumptech.glide.Glide
import com.calleza.ai.R
import com.calleza.ai.databinding.DialogImageShowBinding
import com.norbevex.basal.base.BaseDialog
import com.norbevex.basal.utils.ScreenUtils

class ImageBigDialog(context: Context, var mCover:String, var mVideo:String) :
    BaseDialog(Gravity.CENTER_VERTICAL,(ScreenUtils.dp2px (context, 600.0f)),(ScreenUtils.dp2px (context, 300.0f))) {


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        (binding as DialogImageShowBinding).apply {
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)

            // Once the video is prepared, the cover stays up another 300 ms before it is hidden,
            // and playback starts and loops.
            vv.setOnPreparedListener {
            imgCover.postDelayed({
                imgCover.visibility = View.GONE
            },300)
            it.isLooping = true
                it.start()
            }
            // A tap pauses the video while it plays, and otherwise continues it where it was.
            vv.setOnClickListener {
            if(vv.isPlaying){
                vv.pause()
            }else{
                vv.start()
            }
            }
            // Setting the path triggers preparation, which fires the listener registered above.
            vv.setVideoPath(mVideo)

            Glide.with(imgCover.context).load(mCover).into(imgCover)


        imgClose.setOnClickListener {
            dismiss()
        }


        }
        return dialog
    }


    override fun onDestroy() {

            (binding as DialogImageShowBinding).apply {
                // Suspending the video view releases its playback before the base class is torn
                // down.
                vv.suspend()
            }
        super.onDestroy()
    }

    override fun onPause() {
        (binding as DialogImageShowBinding).apply {
            // Playback pauses when the dialog leaves the foreground; onResume continues it.
            vv.pause()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        (binding as DialogImageShowBinding).apply {
            // This also runs on the first resume, which can come before the prepared listener has
            // run.
            vv.start()
        }
    }

    override fun canclable(): Boolean = true
    override fun getLayoutId(): Int = R.layout.dialog_image_show


    override fun initDialogView() {

    }

}
