/*
 * The binding class comes from reflection on the subclass's generic superclass, and its static
 * inflate(LayoutInflater) is invoked. Each concrete subclass therefore needs a real ViewBinding
 * type argument somewhere in its superclass chain. The mCreating and mDismissPending flags connect
 * onCreate, dismiss and show.
 */
package com.zenveria.commonui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Dialog base: the binding named by the type argument is inflated and set as content in the
 * constructor; initViews and initData run in onCreate. A dismiss asked for while the dialog is
 * still being set up takes effect as soon as it is shown.
 */
public class BaseDialog<VB extends ViewBinding> extends Dialog {

    protected VB mBinding;
    private boolean mCreating;
    private boolean mDismissPending;

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // Set in the base constructor, so mBinding is ready before subclass constructors run and
        // before onCreate calls initViews.
        mBinding = inflateBinding(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
    }

    @SuppressWarnings("unchecked")
    private VB inflateBinding(LayoutInflater inflater) {
        Class<?> cls = getClass();
        // Walks up from the runtime class; e.g. if B extends A and A extends BaseDialog<XBinding>,
        // B's superclass A is not parameterized, so the loop moves to A and finds XBinding. A raw
        // subclass reaches BaseDialog and throws below; a type-variable argument fails the Class
        // cast and is rethrown as IllegalStateException.
        while (cls != null && cls != BaseDialog.class) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == BaseDialog.class) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                try {
                    return (VB) ((Class<?>) arg).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (Exception e) {
                    throw new IllegalStateException("Cannot inflate " + arg, e);
                }
            }
            cls = cls.getSuperclass();
        }
        throw new IllegalStateException("No binding type on " + getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate and cleared in finally, so an exception from initViews or
        // initData does not leave the flag set.
        mCreating = true;
        try {
            initViews();
            initData();
        } finally {
            mCreating = false;
        }
    }

    @Override
    public void show() {
        super.show();
        // Checked after super.show, which runs onCreate on first show, so a dismiss deferred there
        // is carried out once the dialog is up.
        if (mDismissPending) {
            mDismissPending = false;
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // Only a dismiss arriving during onCreate while not yet showing is deferred; any other
        // dismiss goes straight to Dialog.dismiss.
        if (mCreating && !isShowing()) {
            mDismissPending = true;
            return;
        }
        super.dismiss();
    }

    public void initViews() {
    }

    public void initData() {
    }
}
