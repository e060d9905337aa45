package app.main.core.mvvm.view.widget.popup;

import android.content.Context;
import android.widget.Button;

import com.runner.stand.R;

import core.widget.PopupDialog;

/**
 * The read-task popup: a dialog holding the button that finishes the task.
 */
public final class TaskPopup {
    public final Button btnFinish;
    public final PopupDialog dialog;

    public TaskPopup(Context context) {
        btnFinish = new Button(context);
        btnFinish.setText(R.string.comic_read_finish_task);
        dialog = new PopupDialog(context, btnFinish);
    }
}
