/*
 * Fills a VIP goods card from three values. The goods give the description and two prices, the buy
 * percent goes straight into a text view, and the selection drives the background's selected
 * state. Each setter stores its value, sets its own dirty bit, notifies listeners and requests a
 * rebind. executeBindings takes and clears the bits under the lock and runs only the groups whose
 * bit, or the full-invalidation bit, is set.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calleza.ai.BR;
import com.calleza.ai.R;

public class ItemOldVipGoodsBindingImpl extends ItemOldVipGoodsBinding {

    /**
     * Four views have ids but no binding tag. This table tells mapBindings to place them in slots
     * 4 to 7, after the root and the three tagged text views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemBg, 4);
        sViewsWithIds.put(R.id.itemContent, 5);
        sViewsWithIds.put(R.id.tvOriginalPrice, 6);
        sViewsWithIds.put(R.id.firstTag, 7);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // flags: 0x1L buyPercent, 0x2L goods, 0x4L isSelected, 0x8L invalidateAll
    private long mDirtyFlags = -1L;

    public ItemOldVipGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in all: 0 to 3 found by tag, 4 to 7 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemOldVipGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These four go to the base class as public fields; their tags are left as they are, since
        // they were found by id.
        super(bindingComponent, root, 0, (android.view.View) bindings[4], (android.widget.LinearLayout) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning the single 0x8 bit is enough, because it passes every mask below.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // One branch per variable; an unknown id returns false and changes nothing.
        if (BR.buyPercent == variableId) {
            setBuyPercent((String) variable);
        } else if (BR.goods == variableId) {
            setGoods((com.norbevex.basal.model.GoodsDTO) variable);
        } else if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setBuyPercent(@Nullable String BuyPercent) {
        this.mBuyPercent = BuyPercent;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buyPercent);
        super.requestRebind();
    }

    public void setGoods(@Nullable com.norbevex.basal.model.GoodsDTO Goods) {
        this.mGoods = Goods;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }

    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed under the lock so that a setter called during this pass still marks the next
            // one.
            mDirtyFlags = 0;
        }
        String buyPercent = mBuyPercent;
        com.norbevex.basal.model.GoodsDTO goods = mGoods;
        Boolean isSelected = mIsSelected;
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, goods != null ? goods.getDesc() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goods != null ? "\u00a5" + goods.getFormatActualPrice() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalPrice, goods != null ? "\u00a5" + goods.getFormatPrice() : null);
        }
        // 0x9 is buyPercent or full invalidation, so setBuyPercent alone (bit 0x1) updates only
        // this text and leaves the prices untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, buyPercent);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null isSelected into false, leaving the background unselected.
            this.itemBg.setSelected(safeUnbox(isSelected));
        }
    }
}
