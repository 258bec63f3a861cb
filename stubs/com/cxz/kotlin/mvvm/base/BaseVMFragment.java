// Stand-in for the app's base library com.cxz.kotlin.mvvm (published nowhere): the data-binding + view-model fragment.
package com.cxz.kotlin.mvvm.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The binding is inflated in onCreateView, and the view model is fetched in onViewCreated before
 * initView and startObserver. lazyLoad runs on the first onResume, and again once the view is
 * recreated, because onDestroyView resets the flag and clears disposables. Messages, navigation,
 * the keyboard and window alpha go through the host, which must be a BaseVMActivity or the cast
 * throws.
 */
public abstract class BaseVMFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends Fragment {
    private final int layoutId;
    private B dataBinding;
    private VM viewModel;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private boolean loaded;
    private int pageNo = 1;
    private int pageSize = 10;

    public BaseVMFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    protected abstract Class<VM> attachVMClass();

    protected abstract void initView(View view);

    /** Runs once, the first time the fragment is resumed (visible). */
    protected abstract void lazyLoad();

    protected void startObserver() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(attachVMClass());
        initView(view);
        startObserver();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        loaded = false;
        super.onDestroyView();
    }

    public B getBinding() {
        return dataBinding;
    }

    public VM getMViewModel() {
        return viewModel;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    private BaseVMActivity<?, ?> host() {
        return (BaseVMActivity<?, ?>) requireActivity();
    }

    public void showMsg(String msg) {
        host().showMsg(msg);
    }

    public void showError(String msg) {
        host().showError(msg);
    }

    public void openActivity(Class<?> cls) {
        host().openActivity(cls);
    }

    public void openActivity(Class<?> cls, Bundle extras) {
        host().openActivity(cls, extras);
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void hideKeyboard(View view) {
        host().hideKeyboard(view);
    }

    public void initBackGround(float alpha) {
        host().initBackGround(alpha);
    }
}
