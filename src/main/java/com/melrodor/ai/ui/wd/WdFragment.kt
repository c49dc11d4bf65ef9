/*
 * Hosts the effects tab: a two-slide image banner, a category list and an empty-state link. Each
 * of these opens another screen only when isLogin() is true, and LoginActivity otherwise. Category
 * data lives in the activity-scoped MainViewModel: initData observes wdResult into the adapter,
 * and onResume calls getWdCategoryList while the adapter holds no items. Every navigation builds
 * an array of extras and copies it into the Intent with intentValues before starting it.
 */
package com.melrodor.ai.ui.wd

import android.content.Intent
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.calleza.ai.R
import com.calleza.ai.databinding.FragmentWdBinding
import com.melrodor.ai.adapter.WdCategoryAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.MainViewModel
import com.melrodor.ai.ui.vip.VipAnimeActivity
import com.melrodor.ai.ui.works.WorksActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class WdFragment : BaseFragment<BaseViewModel, FragmentWdBinding>() {
    override fun getDataBindingConfig() =
        DataBindingConfig(R.layout.fragment_wd)

    /**
     * Scoped to the host activity, so the category list is shared with it and outlives this
     * fragment's view.
     */
    private val mainVM by activityViewModels<MainViewModel>()

    override fun initView() {
        mBinding.emptyText.setOnClickListener { 
            // The only extra sent onward from the empty-state link is index 2.
            val pairs = arrayOf<Pair<String, Any?>>("index" to 2)
            if (!isLogin()){
                startActivity(Intent(requireContext(),LoginActivity::class.java))
            }else{
                // VIP pages are opened through VipAnimeActivity instead
                val target = if (WorksActivity::class.java.simpleName == "VipActivity" ||
                    WorksActivity::class.java.simpleName == "VipVideoActivity"
                ) VipAnimeActivity::class.java else WorksActivity::class.java
                val nextIntent = Intent(requireContext(), target)
                intentValues(nextIntent, pairs)
                startActivity(nextIntent)
            }
        }
        // The banner data is the fixed list 0 and 1; item 0 loads the old-photo drawable and any
        // other value the hug drawable, both center-cropped.
        mBinding.banner.setAdapter(
            object : BannerImageAdapter<Int>(arrayListOf(0, 1)) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: Int?,
                    position: Int,
                    size: Int
                ) {
                    Glide.with(holder.itemView).load(
                        when (data) {
                            0 -> R.drawable.wd_banner_old_photo
                            else -> R.drawable.wd_banner_hug
                        }
                    ).centerCrop().into(holder.imageView)
                }
            }
        ).setOnBannerListener { data, position ->
            val pairs = arrayOf<Pair<String, Any?>>(
                "cid" to if (position == 0) 12 else 2,
                "title" to if (position == 0) "老照片动起来" else "跨越时空的拥抱"
            )
            // The extras chosen above follow the slide position: position 0 gives cid 12 and the
            // first title, position 1 gives cid 2 and the second, so each click matches the image
            // bound for that slide.
            if (!isLogin()) {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            } else {
                // VIP pages are opened through VipAnimeActivity instead
                val target = if (WdCategoryDetailsActivity::class.java.simpleName == "VipActivity" ||
                    WdCategoryDetailsActivity::class.java.simpleName == "VipVideoActivity"
                ) VipAnimeActivity::class.java else WdCategoryDetailsActivity::class.java
                val nextIntent = Intent(requireContext(), target)
                intentValues(nextIntent, pairs)
                startActivity(nextIntent)
            }

        }.addBannerLifecycleObserver(this)
        // First access to the lazy adapter happens here, so its click listener is attached before
        // the list can show any items.
        mBinding.recyclerView.adapter = adapter
    }

    private val adapter: WdCategoryAdapter by lazy {
        WdCategoryAdapter(mActivity).apply {
            // Each tapped category passes its own id and title as cid and title; the analytics
            // event is sent before the login check, so taps by logged-out users are counted too.
            setOnItemClickListener { view, bean, position ->
                sendTalkingDataEvent("AI特效列表页点击")
                val pairs = arrayOf<Pair<String, Any?>>("cid" to bean.id, "title" to bean.title)
                if (!isLogin()) {
                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                } else {
                    // VIP pages are opened through VipAnimeActivity instead
                    val target = if (WdCategoryDetailsActivity::class.java.simpleName == "VipActivity" ||
                        WdCategoryDetailsActivity::class.java.simpleName == "VipVideoActivity"
                    ) VipAnimeActivity::class.java else WdCategoryDetailsActivity::class.java
                    val nextIntent = Intent(requireContext(), target)
                    intentValues(nextIntent, pairs)
                    startActivity(nextIntent)
                }
            }
        }
    }


    override fun initData() {
        // Bound to viewLifecycleOwner so the observer goes away with the view; a recreated view
        // registers again and can receive the list already held by the shared view model.
        mainVM.wdResult.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    override fun useVmDb(): Pair<Boolean, Boolean> {
        return Pair(false,true)
    }

    override fun onResume() {
        super.onResume()
        // Fetches only while the list is empty, so returning to the tab retries after an empty or
        // missing result but never reloads a filled list.
        if (adapter.itemCount == 0){
            mainVM.getWdCategoryList()
        }
    }
}
