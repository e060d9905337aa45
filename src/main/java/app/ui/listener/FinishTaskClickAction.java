/*
 * Click action for the reader's task popup. It stops the reading task, reports completion through
 * finishTaskViewModel with the argument "22", shows a toast with a custom layout, dismisses the
 * popup and returns Unit.
 */
package app.ui.listener;

import app.main.core.mvvm.contract.FinishTaskViewModel;
import app.ads.loader.StringUtils;
import app.ads.loader.ToastUtil;
import app.main.core.mvvm.view.widget.popup.TaskPopup;

import com.runner.stand.mvvm.view.activity.ComicReadActivityV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinishTaskClickAction extends Lambda implements Function1 {
    public final ComicReadActivityV2 activity;
    public final TaskPopup popup;

    public FinishTaskClickAction(ComicReadActivityV2 comicReadActivityV2, TaskPopup taskPopup) {
        super(1);
        this.activity = comicReadActivityV2;
        this.popup = taskPopup;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object view) {
        ComicReadActivityV2 comicReadActivityV2 = this.activity;
        // Both flags are cleared before the view model check, so they stay cleared even when the
        // code below throws.
        comicReadActivityV2.readTaskEnabled = false;
        comicReadActivityV2.readTaskTiming = false;
        FinishTaskViewModel finishTaskViewModel = comicReadActivityV2.finishTaskViewModel;
        if (finishTaskViewModel != null) {
            finishTaskViewModel.finishTask("22");
            String string = this.activity.getString(2131689785);
            ToastUtil.showWithLayout(this.activity.getActivity(), 2131493214, string != null ? StringUtils.convert(string, "lf") : "");
            this.popup.dialog.dismiss();
            return Unit.INSTANCE;
        }
        // Reached only when finishTaskViewModel is null. It throws
        // UninitializedPropertyAccessException before any toast or dismissal, so the throw below
        // never runs.
        Intrinsics.throwUninitializedPropertyAccessException("finishTaskViewModel");
        throw null;
    }
}
