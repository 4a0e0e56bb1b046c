/*
 * The mInitialized and mLazyLoaded flags belong to the instance and survive the destruction of its
 * view. When the view is rebuilt, for example on return from the back stack, a new binding is
 * inflated and initViews and loadData run again, while initData and addObserve do not. The view
 * model is fetched once and kept.
 */
package com.zenveria.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

/**
 * Fragment base: inflates VB from the type argument and makes VM. initData and addObserve run once
 * per instance, initViews and loadData for every view it creates, lazyLoadData on the first resume.
 */
public class BaseFragment<VM extends BaseViewModel, VB extends ViewBinding> extends Fragment {

    protected String TAG = getClass().getSimpleName();
    protected VB mBinding;
    protected VM mViewModel;
    public Context mContext;
    private boolean mInitialized;
    private boolean mLazyLoaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept from attach and not cleared afterwards.
        mContext = context;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Class<?> vbClass = GenericTypes.resolve(getClass(), BaseFragment.class, 1);
        // attachToParent is false because the fragment machinery adds the root to the container.
        mBinding = (VB) GenericTypes.invokeStatic(vbClass, "inflate",
                new Class<?>[]{LayoutInflater.class, ViewGroup.class, boolean.class}, inflater, container, false);
        return mBinding.getRoot();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fetched only once. It comes from a provider scoped to this fragment, using BaseViewModel
        // when resolve returns null.
        if (mViewModel == null) {
            Class<?> vmClass = GenericTypes.resolve(getClass(), BaseFragment.class, 0);
            mViewModel = (VM) new ViewModelProvider(this).get((Class<BaseViewModel>) (vmClass == null ? BaseViewModel.class : vmClass));
        }
        // first is read before the flag is set, so it is true only on the first view creation.
        boolean first = !mInitialized;
        mInitialized = true;
        if (first) {
            initData();
        }
        // Runs between initData and addObserve, so the views exist before observers are added and
        // can update them.
        initViews();
        if (first) {
            addObserve();
        }
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume triggers it; later resumes, such as a return from another screen,
        // skip it.
        if (!mLazyLoaded) {
            mLazyLoaded = true;
            lazyLoadData();
        }
    }

    public void initViews() {
    }

    public void initData() {
    }

    public void loadData() {
    }

    public void addObserve() {
    }

    public void lazyLoadData() {
    }
}
