package core.base;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * A screen whose views come from its binding B.
 */
public abstract class BaseActivity<B> extends FragmentActivity {
    private B binding;

    protected final void setBinding(B binding, View root) {
        this.binding = binding;
        setContentView(root);
    }

    public B getBinding() {
        return binding;
    }

    public BaseActivity<B> getActivity() {
        return this;
    }
}
