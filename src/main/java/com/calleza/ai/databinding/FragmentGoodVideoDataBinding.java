/*
 * Holds this layout's four bindable variables and its one view with an id, the RecyclerView; the
 * Impl subclass adds setters, State observation and the update pass.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGoodVideoDataBinding extends ViewDataBinding {

    @Bindable
    public com.melrodor.ai.ui.video.GoodVideoDataVm mViewModel;
    @Bindable
    public com.melrodor.ai.adapter.GoodVideoDataAdapter mAdapter;
    @Bindable
    public com.scwang.smart.refresh.layout.listener.OnRefreshListener mRefreshListener;
    @Bindable
    public com.scwang.smart.refresh.layout.listener.OnLoadMoreListener mLoadMoreListener;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * _localFieldCount tells the base class how many observable fields will be registered; the
     * subclass passes 5.
     */
    public FragmentGoodVideoDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
