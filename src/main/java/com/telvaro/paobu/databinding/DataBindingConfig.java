/*
 * Collects what a screen needs to set up its data binding: a layout id, the variable id under
 * which its ViewModel is exposed, that ViewModel, and any other variables keyed by variable id.
 * The values are fixed at construction, and further variables are added by chained calls to
 * addBindingValue. Callers read them back through the getters.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

public class DataBindingConfig {

    //布局变量id
    private final int vmVariableId;
    //布局id
    private final int layoutId;
    // 对应layout的viewModel
    private final ViewModel stateViewModel;

    /**
     * 绑定的变量id
     */
    private final SparseArray<Object> bindingValues = new SparseArray<>();

    /**
     * The Integer parameters are unboxed into int fields, so a null argument throws at once.
     */
    public DataBindingConfig(@NonNull Integer layout, @NonNull Integer vmVariableId, @NonNull ViewModel stateViewModel) {
        this.layoutId = layout;
        this.vmVariableId = vmVariableId;
        this.stateViewModel = stateViewModel;
    }

    /**
     * 绑定其他需要的变量
     *
     * @param variableId 注意这个variableId 要在layout中声明
     * @param object     具体的对象
     * @return 方便链式调用
     */
    public DataBindingConfig addBindingValue(@NonNull Integer variableId, @NonNull Object object) {
        // The first value stored for an id wins; a later call with the same id is ignored rather
        // than replacing it.
        if (bindingValues.get(variableId) == null) {
            bindingValues.put(variableId, object);
        }
        return this;
    }

    /**
     * Returns the live array itself, so the caller sees values added later.
     */
    public SparseArray<Object> getVariables() {
        return bindingValues;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public ViewModel getStateViewModel() {
        return stateViewModel;
    }

    public int getVmVariableId() {
        return vmVariableId;
    }
}
