package core.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * A dialog that shows the given content view.
 */
public class PopupDialog extends Dialog {
    public PopupDialog(Context context, View content) {
        super(context);
        setContentView(content);
    }
}
