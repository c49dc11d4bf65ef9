/*
 * Sets up a fragment's view model and data-bound view in onCreateView, then runs subclass setup in
 * onViewCreated. useVmDb decides what gets created. The view model exists before
 * getDataBindingConfig is called, so the config can reference it. initView and initData run only
 * after the view has been returned.
 */
package com.norbevex.basal.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.tencent.mmkv.MMKV

/**
 * The fragment counterpart of BaseVmDbActivity: mViewModel is scoped to the fragment, the binding
 * lives with the view, and initView / initData run once the view exists.
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding?> : Fragment() {
    lateinit var mViewModel: VM
    lateinit var mBinding: DB & Any
    lateinit var mActivity: AppCompatActivity
    val mmkv: MMKV by lazy { MMKV.defaultMMKV() }
    protected val TAG: String = javaClass.simpleName

    /** (create the view model, bind the layout through data binding). */
    abstract fun useVmDb(): Pair<Boolean, Boolean>

    abstract fun getDataBindingConfig(): DataBindingConfig

    abstract fun initView()

    abstract fun initData()

    open fun providerVMClass(): Class<VM>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val (useVm, useDb) = useVmDb()
        // The view model is scoped to this fragment, so it survives configuration changes but is
        // not shared with the activity or sibling fragments.
        if (useVm) mViewModel = ViewModelProvider(this)[providerVMClass() ?: vmClassOf(this)]
        val config = getDataBindingConfig()
        // Without data binding, mBinding stays uninitialised and reading it throws.
        if (!useDb) return inflater.inflate(config.layout, container, false)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, config.layout, container, false)
        // Uses the view's lifecycle rather than the fragment's, so bound observers stop when the
        // view is destroyed while the fragment stays in the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        config.applyTo(binding)
        @Suppress("UNCHECKED_CAST")
        mBinding = binding as (DB & Any)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    fun isLogin() = hasLogin()

    fun isVip() = hasVip()

    fun isBindPhone() = hasPhone()
}
