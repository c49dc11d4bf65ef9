/*
 * Binds the login layout to a LoginViewModel, a click proxy, an agreement SpannableString and two
 * optional TextWatchers. Three State objects from the view model are observed as local fields 0 to
 * 2. Their changes and every setter OR a bit into mDirtyFlags and request a rebind, and
 * executeBindings clears the bits and reruns only the blocks whose mask overlaps them. In the
 * other direction, text typed into the two inputs goes back into the view model's LiveData through
 * inverse-binding listeners, and five click callbacks route by id to the proxy.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.calleza.ai.BR;
import com.calleza.ai.R;
import com.calleza.ai.generated.callback.OnClickListener;
import com.melrodor.ai.ui.login.LoginActivity;
import com.melrodor.ai.ui.login.LoginViewModel;
import com.norbevex.basal.reform.State;
import com.norbevex.basal.utils.DataBindUtils;
import com.norbevex.basal.utils.TextBindUtils;

/**
 * Login screen: the phone and code inputs write into the view model, the SMS button follows
 * smsState, the form and the WeChat button swap on showWxLogin, and each tap goes to the proxy.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids only take slots 10 to 14; slots 0 to 9 are the root and the bound views,
        // fifteen in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logoImage, 10);
        sViewsWithIds.put(R.id.avatarImage, 11);
        sViewsWithIds.put(R.id.titleText, 12);
        sViewsWithIds.put(R.id.bottomLayout, 13);
        sViewsWithIds.put(R.id.divider, 14);
    }

    // dirty flags: 0x1 smsState, 0x2 showWxLogin, 0x4 isCanLogin, 0x8 agreementText, 0x10 clickProxy,
    // 0x20 phoneWatcher, 0x40 codeWatcher, 0x80 viewModel, 0x100 initial pass
    public long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView7;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;

    /**
     * Both listeners share setLiveText; the flag picks the phone or code input and its matching
     * LiveData.
     */
    private final InverseBindingListener phoneInputandroidTextAttrChanged = () -> setLiveText(true);
    private final InverseBindingListener codeInputandroidTextAttrChanged = () -> setLiveText(false);

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: smsState at 0, showWxLogin at 1 and isCanLogin at 2.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[9]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (View) bindings[14]
        );
        this.rootLayout.setTag(null);
        this.closeImage.setTag(null);
        this.subtitleText.setTag(null);
        this.formLayout.setTag(null);
        this.sendCodeText.setTag(null);
        // Slots 5 and 7 have no field in the base class, so they are kept here; slot 5 is the view
        // whose tap calls phoneSmsLogin, and slot 7 receives the agreement text.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.eyeImage.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.phoneInput.setTag(null);
        this.codeInput.setTag(null);
        setRootTag(root);
        // Ids 1 to 5 select the proxy method in _internalCallbackOnClick; each is attached to its
        // view on the initial pass.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        invalidateAll();
    }

    // The typed text goes into viewModel.phoneEditText / codeEditText.
    private void setLiveText(boolean phone) {
        // With no view model, the typed text is not stored anywhere, though the input still shows
        // it.
        LoginViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            MutableLiveData<String> live = phone ? viewModel.getPhoneEditText() : viewModel.getCodeEditText();
            // Reads the input's current text as a String and sets it on the LiveData with
            // setValue, which must run on the main thread.
            live.setValue(TextViewBindingAdapter.getTextString(phone ? phoneInput : codeInput));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is in every mask in executeBindings except the two watcher masks (0x20 and
            // 0x40). The first pass therefore sets the listeners and reads all three States, while
            // watchers are added only after their setters run.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each branch's cast expects the matching type from the caller; an unknown id returns
        // false.
        if (BR.agreementText == variableId) {
            setAgreementText((android.text.SpannableString) variable);
        } else if (BR.click == variableId) {
            setClickProxy((LoginActivity.ClickProxy) variable);
        } else if (BR.phoneEditListener == variableId) {
            setPhoneWatcher((android.text.TextWatcher) variable);
        } else if (BR.codeEditListener == variableId) {
            setCodeWatcher((android.text.TextWatcher) variable);
        } else if (BR.vm == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAgreementText(@Nullable android.text.SpannableString AgreementText) {
        this.agreementText = AgreementText;
        synchronized (this) {
            // 0x8 reruns only the agreement-text block, whose mask is 0x108.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.agreementText);
        super.requestRebind();
    }

    public void setClickProxy(@Nullable LoginActivity.ClickProxy ClickProxy) {
        this.clickProxy = ClickProxy;
        synchronized (this) {
            // 0x10 is in no mask, because the proxy is read only when a view is tapped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    public void setPhoneWatcher(@Nullable android.text.TextWatcher PhoneWatcher) {
        this.phoneWatcher = PhoneWatcher;
        synchronized (this) {
            // 0x20 selects only the block that adds this watcher to phoneInput.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.phoneEditListener);
        super.requestRebind();
    }

    public void setCodeWatcher(@Nullable android.text.TextWatcher CodeWatcher) {
        this.codeWatcher = CodeWatcher;
        synchronized (this) {
            // 0x40 selects only the block that adds this watcher to codeInput.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.codeEditListener);
        super.requestRebind();
    }

    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x80 is in all three State masks, so swapping the view model rereads and
            // re-registers all three States.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 map to bits 0x1, 0x2 and 0x4. For example, a change to isCanLogin (field 2)
        // sets 0x4, which matches mask 0x184 and reruns only the alpha update.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId <= 2) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = this.viewModel;
        State<LoginViewModel.SmsState> viewModelSmsState = null;
        State<Boolean> viewModelShowWxLogin = null;
        State<Boolean> viewModelIsCanLogin = null;
        LoginViewModel.SmsState smsState = null;
        boolean showWxLogin = false;
        boolean isCanLogin = false;

        // Mask 0x181 covers the initial pass, a new view model or a change to smsState.
        if ((dirtyFlags & 0x181L) != 0) {
            if (viewModel != null) {
                // read viewModel.smsState
                viewModelSmsState = viewModel.getSmsState();
            }
            updateRegistration(0, viewModelSmsState);
            // smsState stays null when either the State or its value is missing, and that skips
            // the text update below.
            if (viewModelSmsState != null) {
                smsState = viewModelSmsState.get();
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {
            if (viewModel != null) {
                // read viewModel.showWxLogin
                viewModelShowWxLogin = viewModel.getShowWxLogin();
            }
            updateRegistration(1, viewModelShowWxLogin);
            // A missing State or null value unboxes to false.
            showWxLogin = safeUnbox(viewModelShowWxLogin != null ? viewModelShowWxLogin.get() : null);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            if (viewModel != null) {
                // read viewModel.isCanLogin
                viewModelIsCanLogin = viewModel.isCanLogin();
            }
            updateRegistration(2, viewModelIsCanLogin);
            isCanLogin = safeUnbox(viewModelIsCanLogin != null ? viewModelIsCanLogin.get() : null);
        }
        // Click listeners and inverse-binding watchers are attached once here and never replaced
        // afterwards.
        if ((dirtyFlags & 0x100L) != 0) {
            this.closeImage.setOnClickListener(mCallback4);
            this.subtitleText.setOnClickListener(mCallback5);
            this.sendCodeText.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.eyeImage.setOnClickListener(mCallback3);
            // Only the attribute-changed listener is passed, so each text change in phoneInput
            // calls setLiveText(true); codeInput works the same way with false.
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, codeInputandroidTextAttrChanged);
        }
        // A null smsState leaves the previous label and enabled state in place.
        if ((dirtyFlags & 0x181L) != 0 && smsState != null) {
            TextViewBindingAdapter.setText(this.sendCodeText, smsState.getText());
            // The enabled flag comes from the same SmsState, so the label and clickability switch
            // together.
            this.sendCodeText.setEnabled(smsState.getEnable());
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // formLayout gets !showWxLogin and eyeImage gets showWxLogin, so the two never receive
            // the same value; eyeImage's tap calls wxLogin.
            DataBindUtils.visible(this.formLayout, !showWxLogin);
            DataBindUtils.visible(this.eyeImage, showWxLogin);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // When isCanLogin is false or unset, mboundView5 drops to half opacity, but its click
            // listener stays active either way.
            this.mboundView5.setAlpha(isCanLogin ? 1f : 0.5f);
        }
        // Runs on the initial pass or when agreementText changes; a null text is skipped, so
        // mboundView7 keeps what it showed.
        if ((dirtyFlags & 0x108L) != 0 && agreementText != null) {
            TextBindUtils.privacyText(this.mboundView7, agreementText);
        }
        if ((dirtyFlags & 0x20L) != 0 && phoneWatcher != null) {
            this.phoneInput.addTextChangedListener(phoneWatcher);
        }
        if ((dirtyFlags & 0x40L) != 0 && codeWatcher != null) {
            this.codeInput.addTextChangedListener(codeWatcher);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Copied to a local before the switch; with no proxy set, every tap is ignored.
        LoginActivity.ClickProxy clickProxy = this.clickProxy;
        if (clickProxy == null) {
            return;
        }
        // Ids match the callbacks built in the constructor: 1 sendCodeText, 2 mboundView5, 3
        // eyeImage, 4 closeImage, 5 subtitleText. An id outside 1 to 5 does nothing.
        switch (sourceId) {
            case 1:
                clickProxy.getSms();
                break;
            case 2:
                clickProxy.phoneSmsLogin();
                break;
            case 3:
                clickProxy.wxLogin();
                break;
            case 4:
                clickProxy.checkLoginStyle();
                break;
            case 5:
                clickProxy.JgLogin();
                break;
        }
    }
}
