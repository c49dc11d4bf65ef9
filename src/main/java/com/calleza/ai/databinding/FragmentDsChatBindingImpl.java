/*
 * Binds a chat screen's views to a DsChatViewModel, two list adapters and a click proxy, and keeps
 * them in step with four observable State values. Setters and State callbacks each set one bit in
 * mDirtyFlags and schedule a rebind. executeBindings then takes and clears those bits under the
 * object lock and updates only the views whose masks match. Seven click listeners, created once in
 * the constructor, funnel through _internalCallbackOnClick to a per-id handler that forwards to
 * whatever click proxy is set when the click arrives. The constructor calls invalidateAll last so
 * that the first pass sets up every view.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calleza.ai.R;

import com.calleza.ai.BR;
import com.calleza.ai.generated.callback.OnClickListener;
import com.melrodor.ai.utils.ViewStyleHelper;

/**
 * Implements OnClickListener.Listener so that each listener built in the constructor calls back
 * into this binding with its numeric id.
 */
public class FragmentDsChatBindingImpl extends FragmentDsChatBinding implements OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the views that have ids but no bound expressions to fixed slots 11 to 17 of the
     * bindings array; mapBindings fills those slots by id lookup.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.chat_line, 11);
        sViewsWithIds.put(R.id.tv_hello, 12);
        sViewsWithIds.put(R.id.chat_label, 13);
        sViewsWithIds.put(R.id.ll_empty, 14);
        sViewsWithIds.put(R.id.chat_tip, 15);
        sViewsWithIds.put(R.id.ll_left, 16);
        sViewsWithIds.put(R.id.chat_hint, 17);
    }

    /**
     * These bound views have no id, so they are kept here rather than as named fields of the base
     * class; mboundViewN is slot N of the bindings array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.view.View mboundView9;
    /**
     * There is one listener per clickable view, each fixed to an id from 1 to 7 that
     * _internalCallbackOnClick switches on; they are built once and reused across passes.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Bit set of pending updates, guarded by synchronized(this). Bits 0x1 to 0x8 are the four
     * State fields, 0x10 to 0x80 the four variables and 0x100 a full rebind; the initial all-ones
     * value is replaced with 0x100 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1;

    /**
     * mapBindings walks the root and returns an 18-slot array, indices 0 to 17, which covers the
     * highest slot, 17, used in sViewsWithIds.
     */
    public FragmentDsChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * The 4 passed to super is the count of observable local fields, matching registration ids 0
     * to 3 used in executeBindings.
     */
    public FragmentDsChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.view.View) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[12]
        );
        // Clears the tag that mapBindings read to locate each bound view, leaving the view's tag
        // free for other use.
        this.etChatContent.setTag(null);
        this.ivSend.setTag(null);
        this.ivSetting.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.rvChat.setTag(null);
        this.rvRecord.setTag(null);
        this.tvLw.setTag(null);
        this.tvDeepThink.setTag(null);
        // Attaches this binding to the root view so that a later binding lookup on the root
        // returns this same instance.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 7);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings applies the style, listeners,
        // adapters and lists in one pass.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing them, because 0x100 on its own is part of every mask in
     * executeBindings and so already covers all views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; there are no included bindings whose
     * state must also be checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter and returns false for ids this layout
     * does not declare, so callers can detect a mismatch. A value of the wrong type fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.dsChatAdapter == variableId) {
            setDsChatAdapter((com.melrodor.ai.adapter.DsChatAdapter) variable);
        } else if (BR.chatRecordAdapter == variableId) {
            setChatRecordAdapter((com.melrodor.ai.adapter.ChatRecordAdapter) variable);
        } else if (BR.dsChatViewModel == variableId) {
            setDsChatViewModel((com.melrodor.ai.ui.chat.DsChatViewModel) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((com.melrodor.ai.ui.chat.DsChatFragment.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit, notifies observers of that property and
     * schedules a pass. Bits from several setters called before the pass combine: setting the view
     * model and the chat adapter gives 0x50, which runs every view-model block plus the rvChat
     * adapter block.
     */
    public void setDsChatAdapter(@Nullable com.melrodor.ai.adapter.DsChatAdapter DsChatAdapter) {
        this.mDsChatAdapter = DsChatAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dsChatAdapter);
        super.requestRebind();
    }

    public void setChatRecordAdapter(@Nullable com.melrodor.ai.adapter.ChatRecordAdapter ChatRecordAdapter) {
        this.mChatRecordAdapter = ChatRecordAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.chatRecordAdapter);
        super.requestRebind();
    }

    public void setDsChatViewModel(@Nullable com.melrodor.ai.ui.chat.DsChatViewModel DsChatViewModel) {
        this.mViewModel = DsChatViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.dsChatViewModel);
        super.requestRebind();
    }

    /**
     * No mask in executeBindings tests bit 0x80. The click handlers read mClickProxy when a click
     * arrives, so a new proxy applies from the next click without any view update.
     */
    public void setClickProxy(@Nullable com.melrodor.ai.ui.chat.DsChatFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    /**
     * Called when a State registered under localFieldId reports a change; the id is the slot
     * passed to updateRegistration, from 0 (chat list) to 3 (input type). Returning true asks the
     * base class to schedule a rebind, and unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChatListChange((com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.ChatBean>>) object, fieldId);
            case 1:
                return onLoadingChange((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
            case 2:
                return onConversationListChange((com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.ConversationBean>>) object, fieldId);
            case 3:
                return onInputTypeChange((com.norbevex.basal.reform.State<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-value change, fieldId BR._all, marks bit 0x1; any other field id is ignored and
     * returns false, so no rebind follows. The other three handlers apply the same rule with bits
     * 0x2, 0x4 and 0x8.
     */
    public final boolean onChatListChange(com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.ChatBean>> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onLoadingChange(com.norbevex.basal.reform.State<java.lang.Boolean> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onConversationListChange(com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.ConversationBean>> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onInputTypeChange(com.norbevex.basal.reform.State<java.lang.Integer> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock before touching any view, so a change that
     * lands mid-pass sets fresh bits and leads to another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null, false or 0 and is assigned only inside the block whose mask
        // matches. Each view update below uses that same mask, so it only reads values computed in
        // this pass.
        boolean androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanViewModelLoadingGet = false;
        com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.ChatBean>> viewModelChatList = null;
        com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.ConversationBean>> viewModelConversationListResult = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxJavaLangIntegerViewModelInputTypeGet0 = false;
        java.util.ArrayList<com.norbevex.basal.model.ChatBean> viewModelChatListGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxJavaLangIntegerViewModelInputTypeGet = 0;
        com.melrodor.ai.adapter.DsChatAdapter dsChatAdapter = this.mDsChatAdapter;
        java.util.ArrayList<com.norbevex.basal.model.ConversationBean> viewModelConversationListResultGet = null;
        com.norbevex.basal.reform.State<java.lang.Integer> viewModelInputType = null;
        com.norbevex.basal.reform.State<java.lang.Boolean> viewModelLoading = null;
        com.melrodor.ai.adapter.ChatRecordAdapter chatRecordAdapter = this.mChatRecordAdapter;
        java.lang.Integer viewModelInputTypeGet = null;
        com.melrodor.ai.ui.chat.DsChatViewModel viewModel = this.mViewModel;
        java.lang.Boolean viewModelLoadingGet = null;

        // Mask 0x141 means a full pass, a view-model swap or a chat list change. Re-registering
        // slot 0 moves the listener to the current State, and a null view model registers null,
        // which drops the old listener.
        if ((dirtyFlags & 0x141L) != 0) {



                if (viewModel != null) {
                    // read viewModel.chatList
                    viewModelChatList = viewModel.getChatList();
                }
                updateRegistration(0, viewModelChatList);


            // With no view model or no State the list stays null, and submitList receives null.
            if (viewModelChatList != null) {
                // read viewModel.chatList.get()
                viewModelChatListGet = viewModelChatList.get();
            }
        }
        // Mask 0x142 repeats this pattern for the loading State on slot 1.
        if ((dirtyFlags & 0x142L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isLoading();
                }
                updateRegistration(1, viewModelLoading);


            // A missing State leaves the value null; safeUnbox below maps that to false, so
            // stopSend gets false rather than a null.
            if (viewModelLoading != null) {
                // read viewModel.loading.get()
                viewModelLoadingGet = viewModelLoading.get();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.get())
            androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanViewModelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGet);
        }
        // Mask 0x144 repeats the pattern for the conversation list on slot 2, which feeds
        // rvRecord.
        if ((dirtyFlags & 0x144L) != 0) {



                if (viewModel != null) {
                    // read viewModel.conversationListResult
                    viewModelConversationListResult = viewModel.getConversationListResult();
                }
                updateRegistration(2, viewModelConversationListResult);


            if (viewModelConversationListResult != null) {
                // read viewModel.conversationListResult.get()
                viewModelConversationListResultGet = viewModelConversationListResult.get();
            }
        }
        // Mask 0x148 reads the input type on slot 3. safeUnbox maps a missing State or null value
        // to 0, so with no view model the type counts as 0 and etChatContent is shown.
        if ((dirtyFlags & 0x148L) != 0) {



                if (viewModel != null) {
                    // read viewModel.inputType
                    viewModelInputType = viewModel.getInputType();
                }
                updateRegistration(3, viewModelInputType);


            if (viewModelInputType != null) {
                // read viewModel.inputType.get()
                viewModelInputTypeGet = viewModelInputType.get();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inputType.get())
            androidxDatabindingViewDataBindingSafeUnboxJavaLangIntegerViewModelInputTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInputTypeGet);


            // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inputType.get())) == (0)
            androidxDatabindingViewDataBindingSafeUnboxJavaLangIntegerViewModelInputTypeGet0 = (androidxDatabindingViewDataBindingSafeUnboxJavaLangIntegerViewModelInputTypeGet) == (0);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // etChatContent shows only for input type 0. For example, type 1 passes false.
            com.norbevex.basal.utils.DataBindUtils.visible(this.etChatContent, androidxDatabindingViewDataBindingSafeUnboxJavaLangIntegerViewModelInputTypeGet0);
        }
        // Runs only on a full pass, because the style arguments are all constants and the listener
        // objects never change.
        if ((dirtyFlags & 0x100L) != 0) {

            ViewStyleHelper.applyStyle(this.etChatContent, 0, 0xfff5f5f5, 0, 0.0F, 0.0F, 0.0F, 12.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null,
                    null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0,
                    null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null,
                    null, null, null, null);
            // Click wiring by id: ivSend 6 sendText, ivSetting 2 toSetting, mboundView1 1
            // toOpenLeft, mboundView3 3 toCreateConversation, mboundView9 7 toCloseLeft, tvLw 5
            // toLw, tvDeepThink 4 toChangeType.
            this.ivSend.setOnClickListener(mCallback6);
            this.ivSetting.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView9.setOnClickListener(mCallback7);
            this.tvLw.setOnClickListener(mCallback5);
            this.tvDeepThink.setOnClickListener(mCallback4);
        }
        // Hands ivSend the unboxed loading flag on a full pass, a view-model swap or a loading
        // change.
        if ((dirtyFlags & 0x142L) != 0) {

            com.norbevex.basal.utils.DataBindUtils.stopSend(this.ivSend, androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanViewModelLoadingGet);
        }
        // 0x110 means a full pass or a new chat adapter. List content updates below do not reset
        // the adapter, which is set first so that a list present at the first pass reaches it.
        if ((dirtyFlags & 0x110L) != 0) {

            com.melrodor.ai.adapter.magic.RecyclerViewBindingAdapter.setAdapter(this.rvChat, dsChatAdapter, false, false);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.rvChat, viewModelChatListGet);
        }
        // Mask 0x120 means a full pass or a new record adapter. A view-model change alone leaves
        // the rvRecord adapter in place and only resubmits its list below.
        if ((dirtyFlags & 0x120L) != 0) {

            com.melrodor.ai.adapter.magic.RecyclerViewBindingAdapter.setAdapter(this.rvRecord, chatRecordAdapter, false, false);
        }
        // Submits the conversation list, which is null when the view model or its State is
        // missing.
        if ((dirtyFlags & 0x144L) != 0) {

            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.rvRecord, viewModelConversationListResultGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick1(int sourceId, android.view.View callbackArg_0) {
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.melrodor.ai.ui.chat.DsChatFragment.ClickProxy clickProxy = this.mClickProxy;



        // Reads mClickProxy at click time; with no proxy set, the click does nothing. Handlers 2
        // to 7 make the same check before their own proxy call.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




            clickProxy.toOpenLeft();
        }
    }
    /**
     * Id 2 comes from ivSetting.
     */
    public final void _internalCallbackOnClick2(int sourceId, android.view.View callbackArg_0) {
        // clickProxy
        com.melrodor.ai.ui.chat.DsChatFragment.ClickProxy clickProxy = this.mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {





            clickProxy.toSetting();
        }
    }
    /**
     * Id 3 comes from mboundView3.
     */
    public final void _internalCallbackOnClick3(int sourceId, android.view.View callbackArg_0) {
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.melrodor.ai.ui.chat.DsChatFragment.ClickProxy clickProxy = this.mClickProxy;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




            clickProxy.toCreateConversation();
        }
    }
    /**
     * Id 4 comes from tvDeepThink.
     */
    public final void _internalCallbackOnClick4(int sourceId, android.view.View callbackArg_0) {
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.melrodor.ai.ui.chat.DsChatFragment.ClickProxy clickProxy = this.mClickProxy;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




            clickProxy.toChangeType();
        }
    }
    /**
     * Id 5 comes from tvLw.
     */
    public final void _internalCallbackOnClick5(int sourceId, android.view.View callbackArg_0) {
        // clickProxy
        com.melrodor.ai.ui.chat.DsChatFragment.ClickProxy clickProxy = this.mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {





            clickProxy.toLw();
        }
    }
    /**
     * Id 6 comes from ivSend.
     */
    public final void _internalCallbackOnClick6(int sourceId, android.view.View callbackArg_0) {
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.melrodor.ai.ui.chat.DsChatFragment.ClickProxy clickProxy = this.mClickProxy;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




            clickProxy.sendText();
        }
    }

    /**
     * Dispatches a click by the listener's fixed id to the matching handler; an id outside 1 to 7
     * does nothing. The view argument is passed along, but no handler uses it.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 6: {
                _internalCallbackOnClick6(sourceId, callbackArg_0);
                break;
            }
            case 4: {
                _internalCallbackOnClick4(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
            case 7: {
                _internalCallbackOnClick7(sourceId, callbackArg_0);
                break;
            }
            case 5: {
                _internalCallbackOnClick5(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            }
            case 1: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
        }
    }
    /**
     * Id 7 comes from mboundView9.
     */
    public final void _internalCallbackOnClick7(int sourceId, android.view.View callbackArg_0) {
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.melrodor.ai.ui.chat.DsChatFragment.ClickProxy clickProxy = this.mClickProxy;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




            clickProxy.toCloseLeft();
        }
    }

}
