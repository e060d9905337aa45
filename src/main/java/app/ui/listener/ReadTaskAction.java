/*
 * A Kotlin no-argument callback bound to one ComicReadActivityV2; each invoke calls the activity's
 * static showReadTask with fixed arguments while readTaskEnabled is set, and returns Unit either
 * way.
 */
package app.ui.listener;

import com.runner.stand.mvvm.view.activity.ComicReadActivityV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReadTaskAction extends Lambda implements Function0 {
    public final ComicReadActivityV2 activity;

    public ReadTaskAction(ComicReadActivityV2 comicReadActivityV2) {
        // The 0 passed to Lambda is the function's arity, matching Function0.
        super(0);
        this.activity = comicReadActivityV2;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        ComicReadActivityV2 comicReadActivityV2 = this.activity;
        // Once FinishTaskClickAction clears readTaskEnabled, further calls do nothing.
        if (comicReadActivityV2.readTaskEnabled) {
            ComicReadActivityV2.showReadTask(comicReadActivityV2, 2, null, 2);
        }
        return Unit.INSTANCE;
    }
}
