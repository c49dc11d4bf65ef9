package com.norbevex.basal.base;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter with two row layouts: subclasses pick the view type in getItemViewType; type 0
 * uses layout1 and onBindItem, any other type layout2 and onBindItem2.
 */
public abstract class MoreTypeDataBindingAdapter<M, B1 extends ViewDataBinding, B2 extends ViewDataBinding>
        extends SimpleDataBindingAdapter<M, B1> {

    private final int layout2;

    public MoreTypeDataBindingAdapter(Context context, int layout1, int layout2, DiffUtil.ItemCallback<M> diffCallback) {
        super(context, layout1, diffCallback);
        this.layout2 = layout2;
    }

    protected abstract void onBindItem2(B2 binding, M item, RecyclerView.ViewHolder holder, int position);

    @Override
    int layoutOf(int viewType) {
        return viewType == 0 ? super.layoutOf(viewType) : layout2;
    }

    @Override
    @SuppressWarnings("unchecked")
    void bind(ViewDataBinding binding, M item, RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 0) {
            super.bind(binding, item, holder, position);
        } else {
            onBindItem2((B2) binding, item, holder, position);
        }
    }
}
