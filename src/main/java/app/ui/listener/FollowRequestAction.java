/*
 * Zero-argument Kotlin function that asks the details activity's FollowViewModel to follow the
 * current followId, then returns Unit. A null followId makes it a no-op. If followId is set but
 * followViewModel has not been assigned yet, it throws an uninitialized-property exception instead
 * of returning.
 */
package app.ui.listener;

import app.viewmodel.FollowViewModel;

import com.runner.stand.mvvm.view.activity.ComicDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FollowRequestAction extends Lambda<Object> implements Function0<Object> {
     public final ComicDetailsActivity activity;

     public FollowRequestAction(ComicDetailsActivity comicDetailsActivity) {
          super(0);
          this.activity = comicDetailsActivity;
     }

     @Override
     public Object invoke() {
          String followId = this.activity.followId;
          if (followId != null) {
               FollowViewModel followViewModel = this.activity.followViewModel;
               if (followViewModel != null) {
                    followViewModel.follow(followId);
               } else {
                    Intrinsics.throwUninitializedPropertyAccessException("followViewModel");
                    throw null;
               }
          }
          return Unit.INSTANCE;
     }
}
