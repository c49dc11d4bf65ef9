/*
 * Hosts VideoTabFragment as the only content of an immersive activity. onCreate sets the layout
 * first so the fragment container exists, then applies ImmersionBar, then puts a new fragment into
 * the container.
 */
package com.melrodor.ai.ui.video

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.calleza.ai.R
import com.gyf.immersionbar.ImmersionBar

private const val TAG = "OneCutVideoActivity"

class OneCutVideoActivity : AppCompatActivity() {
    private fun initFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container, VideoTabFragment())
        // Unlike a plain commit, this does not throw when state has already been saved, but the
        // transaction can be lost if the activity is restored.
        transaction.commitAllowingStateLoss()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_one_cut_video)
        ImmersionBar.with(this).init()
        initFragment()
        Log.i(TAG, "onCreate...")
    }
}
