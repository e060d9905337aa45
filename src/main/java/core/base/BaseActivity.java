package core.base;

import android.view.View;
import android.view.WindowManager;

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

    /**
     * Sets this window's brightness from a level of 0 to 255, as the readers' brightness listeners
     * do.
     */
    public void applyWindowBrightness(int brightness) {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.screenBrightness = brightness / 255.0F;
        getWindow().setAttributes(attributes);
    }
}
