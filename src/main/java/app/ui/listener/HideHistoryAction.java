/*
 * No-argument action for the search screen that empties the history flow layout and hides its
 * container, returning Unit.
 */
package app.ui.listener;

import android.view.View;
import android.widget.LinearLayout;

import com.runner.stand.mvvm.view.activity.SearchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideHistoryAction extends Lambda implements Function0 {
    public final SearchActivity activity;

    public HideHistoryAction(SearchActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // The entries are cleared and the whole history row is set to GONE, so it takes no layout
        // space until it is made visible again.
        SearchActivity.bindingOf(this.activity).flHistory.clear();
        LinearLayout linearLayout = SearchActivity.bindingOf(this.activity).llHistory;
        linearLayout.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
