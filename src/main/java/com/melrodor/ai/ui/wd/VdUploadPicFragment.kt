/*
 * Collects one or two photo paths for a photo-effect tab. Tapping an image slot opens the system
 * picker, the chosen path replaces that slot in imagesParam and the slots are redrawn. The shared
 * upload view model's btnStatus then says whether every needed slot is filled.
 */
package com.melrodor.ai.ui.wd

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.calleza.ai.R
import com.calleza.ai.databinding.FragmentVdUploadPicBinding
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.utils.FilePathUtil
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig

/**
 * One tab of VdUploadPicActivity: index 0 takes one photo, index 1 two, the second starting as
 * the effect's preset picture (picB).
 */
class VdUploadPicFragment : BaseFragment<BaseViewModel, FragmentVdUploadPicBinding>() {
    companion object {
        fun newInstance(index: Int, picB: String) = VdUploadPicFragment().apply {
            arguments = bundleOf("index" to index)
            // Only the second slot is prefilled, so a two-photo tab starts with just the first
            // missing.
            imagesParam = "" to picB
        }
    }

    /** The chosen photos' paths (or the preset picB), first and second. */
    var imagesParam = "" to ""
    /**
     * Which slot the running pick fills: 0 first, 1 second.
     */
    private var picking = 0
    private val uploadVM by activityViewModels<VdUploadPicViewModel>()

    /**
     * Registered at construction, as activity-result launchers must be before the fragment starts;
     * a cancelled pick returns null and changes nothing.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri == null) return@registerForActivityResult
        val path = FilePathUtil.getPath(requireContext(), uri)
        imagesParam = if (picking == 0) path to imagesParam.second else imagesParam.first to path
        showImages()
        // A one-photo tab is enabled after its first pick; a two-photo tab also needs a second
        // path, which a non-empty picB already supplies.
        uploadVM.btnStatus.value = imagesParam.first.isNotEmpty() && (!two || imagesParam.second.isNotEmpty())
    }

    private val two get() = requireArguments().getInt("index") == 1

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_vd_upload_pic)

    override fun useVmDb() = false to true

    override fun initView() {
        mBinding.secondImage.isVisible = two
        mBinding.secondText.isVisible = two
        mBinding.firstImage.setOnClickListener { pick(0) }
        mBinding.secondImage.setOnClickListener { pick(1) }
        showImages()
    }

    override fun initData() {
    }

    private fun pick(which: Int) {
        picking = which
        launcher.launch("image/*")
    }

    private fun showImages() {
        val (first, second) = imagesParam
        if (first.isNotEmpty()) Glide.with(this).load(first).centerCrop().into(mBinding.firstImage)
        if (second.isNotEmpty()) Glide.with(this).load(second).centerCrop().into(mBinding.secondImage)
        // The first slot's hint shows only while that slot is empty.
        mBinding.firstText.isVisible = first.isEmpty()
    }
}
