/*
 * Pairs a loaded ad object with the callback that releases it; destroy does nothing until a
 * callback is set and runs that callback again on every call.
 */
package com.runner.stand.mvvm.model.bean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A loaded ad and how to destroy it.
 */
public class AdGroup<T> {
    private T adObject;
    private Function0<Unit> destroy;

    public T getAdObject() { return adObject; }
    public void setAdObject(T adObject) { this.adObject = adObject; }
    public void setDestroy(Function0<Unit> destroy) { this.destroy = destroy; }

    public void destroy() {
        if (destroy != null) {
            destroy.invoke();
        }
    }
}
