/*
 * Inflates each row through DataBindingUtil, wires click listeners once per view holder, and on
 * every bind hands the row's binding and item to the subclass. Listeners are read at click time,
 * so they can be set after rows exist. Child ids, however, must be added before rows are created.
 * layoutOf and bind are package-level hooks that a two-layout subclass overrides.
 */
package com.norbevex.basal.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows are one data-bound layout; submitList diffs with the given callback.
 * A tap on a row reaches the item click listener, a tap on a view added with
 * addChildClickViewIds the child click listener.
 */
public abstract class SimpleDataBindingAdapter<M, B extends ViewDataBinding> extends ListAdapter<M, RecyclerView.ViewHolder> {

    public interface OnItemClickListener<M> {
        /**
         * viewId is the id of the row's root view, the view that was tapped.
         */
        void onItemClick(int viewId, M item, int position);
    }

    public interface OnItemChildClickListener<M> {
        void onItemChildClick(SimpleDataBindingAdapter<M, ?> adapter, View view, M item, int position);
    }

    protected final Context mContext;
    private final int layout;
    private final List<Integer> childClickViewIds = new ArrayList<>();
    private OnItemClickListener<M> onItemClickListener;
    private OnItemChildClickListener<M> onItemChildClickListener;

    public SimpleDataBindingAdapter(Context context, int layout, DiffUtil.ItemCallback<M> diffCallback) {
        super(diffCallback);
        mContext = context;
        this.layout = layout;
    }

    public void setOnItemClickListener(OnItemClickListener<M> listener) {
        onItemClickListener = listener;
    }

    /**
     * Ids are only looked up in onCreateViewHolder, so ids added later reach only rows created
     * afterwards.
     */
    public void addChildClickViewIds(int... ids) {
        for (int id : ids) {
            childClickViewIds.add(id);
        }
    }

    public void setOnItemChildClickListener(OnItemChildClickListener<M> listener) {
        onItemChildClickListener = listener;
    }

    protected abstract void onBindItem(B binding, M item, RecyclerView.ViewHolder holder, int position);

    int layoutOf(int viewType) {
        return layout;
    }

    /**
     * The cast is unchecked: the row layout must generate binding class B, or onBindItem fails
     * with ClassCastException.
     */
    @SuppressWarnings("unchecked")
    void bind(ViewDataBinding binding, M item, RecyclerView.ViewHolder holder, int position) {
        onBindItem((B) binding, item, holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutOf(viewType), parent, false);
        // The holder keeps no reference to the binding; onBindViewHolder recovers it from
        // itemView.
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(binding.getRoot()) {
        };
        binding.getRoot().setOnClickListener(v -> {
            // The position is read at click time, not captured here, because the holder is reused
            // for other items. NO_POSITION, seen while a row is being removed or laid out, drops
            // the click.
            int position = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v.getId(), getItem(position), position);
            }
        });
        for (int id : childClickViewIds) {
            View child = binding.getRoot().findViewById(id);
            // Rows whose layout lacks this id are skipped.
            if (child == null) continue;
            child.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                if (onItemChildClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemChildClickListener.onItemChildClick(this, v, getItem(position), position);
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Returns the binding that the inflate call in onCreateViewHolder attached to the row's
        // root.
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        bind(binding, getItem(position), holder, position);
        // Applies bound values now rather than on the next frame, so RecyclerView measures the row
        // with its new content.
        binding.executePendingBindings();
    }
}
