// Stand-in for the app's base library com.cxz.kotlin.mvvm (published nowhere): the data-binding + view-model activity.
package com.cxz.kotlin.mvvm.base;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cxz.kotlin.mvvm.config.AppConfig;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * onCreate registers the activity with AppConfig and inflates the layout through data binding tied
 * to this lifecycle. It then fetches the view model and calls initView, initData and startObserver
 * in that order, so each hook can already use the binding and the view model. onDestroy clears
 * added disposables and unregisters before calling super. Paging starts at page 1 with a fixed
 * size of 10, and showError only toasts, as showMsg does.
 */
public abstract class BaseVMActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends AppCompatActivity {
    protected B binding;
    private VM viewModel;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private int pageNo = 1;
    private int pageSize = 10;

    protected abstract int getLayoutId();

    protected abstract Class<VM> attachVMClass();

    protected void initView() {
    }

    protected void initData() {
    }

    protected void startObserver() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConfig.INSTANCE.pushActivity(this);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        viewModel = new ViewModelProvider(this).get(attachVMClass());
        initView();
        initData();
        startObserver();
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        AppConfig.INSTANCE.removeActivity(this);
        super.onDestroy();
    }

    public B getBinding() {
        return binding;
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

    public void showMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showError(String msg) {
        showMsg(msg);
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(this, cls);
        if (extras != null) intent.putExtras(extras);
        startActivity(intent);
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null && view.requestFocus()) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Copies the text to the clipboard and says so. */
    public void CopyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        showMsg("已复制");
    }

    /** Sets the window's alpha: popups dim the screen and reset it to 1 on dismiss. */
    public void initBackGround(float alpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }
}
