package com.torrivex.hang19f91.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the hand-written bindings (in place of the data-binding compiler's) whose layouts bind
 * no variables: there is never anything to rebind.
 */
public abstract class PlainViewDataBinding extends ViewDataBinding {

    protected PlainViewDataBinding(DataBindingComponent bindingComponent, View root) {
        // The zero means no observed fields, because these layouts bind no variables.
        super(bindingComponent, root, 0);
    }

    /**
     * Left empty because there is no bound state to mark dirty.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells callers that no variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Left empty because no expressions are ever evaluated.
     */
    @Override
    protected void executeBindings() {
    }
}
