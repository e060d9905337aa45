/*
 * A MutableLiveData subclass that adds nothing of its own.
 */
package common.mvvm;

import androidx.lifecycle.MutableLiveData;

public class BaseLiveData<T> extends MutableLiveData<T> {
}
