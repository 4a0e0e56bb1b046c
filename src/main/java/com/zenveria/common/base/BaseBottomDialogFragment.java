/*
 * Resolves its two type arguments by reflection. onCreateView finds the binding class (argument 1)
 * and calls its static inflate. onViewCreated then gets argument 0 from a provider scoped to this
 * fragment, using BaseViewModel when resolve returns null, and calls initViews.
 */
package com.zenveria.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet base: inflates VB and makes VM from the type arguments, then calls initViews.
 */
public class BaseBottomDialogFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BottomSheetDialogFragment {

    protected String TAG = getClass().getSimpleName();
    protected VB mBinding;
    protected VM mViewModel;

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Class<?> vbClass = GenericTypes.resolve(getClass(), BaseBottomDialogFragment.class, 1);
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        mBinding = (VB) GenericTypes.invokeStatic(vbClass, "inflate",
                new Class<?>[]{LayoutInflater.class, ViewGroup.class, boolean.class}, inflater, container, false);
        return mBinding.getRoot();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Class<?> vmClass = GenericTypes.resolve(getClass(), BaseBottomDialogFragment.class, 0);
        // Runs on every view creation, but the fragment-scoped store returns the same instance for
        // as long as the fragment lives.
        mViewModel = (VM) new ViewModelProvider(this).get((Class<BaseViewModel>) (vmClass == null ? BaseViewModel.class : vmClass));
        initViews(savedInstanceState);
    }

    protected void initViews(@Nullable Bundle savedInstanceState) {
    }
}
