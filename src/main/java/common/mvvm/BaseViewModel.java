package common.mvvm;

import androidx.lifecycle.LifecycleOwner;

import lib.tools.base.model.BaseModel;

/**
 * A view model for view V over the model M that createModel() returns. Its live data reaches the
 * view only while lifecycleOwner is active.
 */
public abstract class BaseViewModel<V, M> {
    public V view;
    public LifecycleOwner lifecycleOwner;
    public M model;

    public abstract BaseModel createModel();

    @SuppressWarnings("unchecked")
    public final void attach(V view, LifecycleOwner lifecycleOwner) {
        this.view = view;
        this.lifecycleOwner = lifecycleOwner;
        this.model = (M) createModel();
    }
}
