/*
 * Shows tipsTitle as a price in an id-less TextView of the VIP retention layout. setTipsTitle
 * stores the string, sets dirty bit 0x1 and requests a rebind, and the constructor's invalidateAll
 * sets bit 0x2. executeBindings swaps the flags out under the lock and writes the text if either
 * bit is set. The three id views only pass through to the base class.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calleza.ai.BR;
import com.calleza.ai.R;

public class VideoVipTipsLayoutBindingImpl extends VideoVipTipsLayoutBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 go to the id views; slot 0 is the root and slot 1 the price TextView, which
        // has no entry here.
        sViewsWithIds.put(R.id.iconView, 2);
        sViewsWithIds.put(R.id.buyBtn, 3);
        sViewsWithIds.put(R.id.vipTipsTv, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // flags: 0x1L tipsTitle, 0x2L invalidateAll
    private long mDirtyFlags = -1L;

    public VideoVipTipsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 5 covers the root, the price text and the three id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private VideoVipTipsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only BR.tipsTitle is accepted; a value that is not a String fails the cast.
        if (BR.tipsTitle == variableId) {
            setTipsTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setTipsTitle(@Nullable String TipsTitle) {
        this.mTipsTitle = TipsTitle;
        synchronized (this) {
            // OR keeps a pending initial pass, giving 0x3 if this runs before the first binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tipsTitle);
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
            mDirtyFlags = 0;
        }
        String tipsTitle = mTipsTitle;
        // Mask 0x3 writes the text on the first pass and after each setTipsTitle.
        if ((dirtyFlags & 0x3L) != 0) {
            // Prefixes the ¥ sign, so "19.9" shows as ¥19.9, while a null title passes null and
            // leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tipsTitle != null ? "\u00a5" + tipsTitle : null);
        }
    }
}
