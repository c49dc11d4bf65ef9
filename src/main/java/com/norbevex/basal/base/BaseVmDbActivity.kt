package com.norbevex.basal.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.tencent.mmkv.MMKV

/**
 * A screen built from getDataBindingConfig(): creates mViewModel (the class named as VM, or
 * providerVMClass()), binds the layout with its variables, then calls initView and initData.
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding?> : AppCompatActivity() {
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        val (useVm, useDb) = useVmDb()
        if (useVm) mViewModel = ViewModelProvider(this)[providerVMClass() ?: vmClassOf(this)]
        val config = getDataBindingConfig()
        if (useDb) {
            val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, config.layout)
            binding.lifecycleOwner = this
            config.applyTo(binding)
            @Suppress("UNCHECKED_CAST")
            mBinding = binding as (DB & Any)
        } else {
            setContentView(config.layout)
        }
        initView()
        initData()
    }

    fun isLogin() = hasLogin()

    fun isVip() = hasVip()

    fun isBindPhone() = hasPhone()
}
