/*
 * Checks that values set on a view model's LiveData reach fields of the activity that observes it:
 * MainActivity for my-info, Vip2Activity for VIP use and result, and SetUpActivity for app
 * settings. setValue delivers synchronously on the main thread to active observers, so each
 * assertion can follow its setValue directly.
 */
package app.viewmodel;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.runner.stand.mvvm.model.bean.AppSetting;
import com.runner.stand.mvvm.model.bean.VipUseBean;
import com.runner.stand.mvvm.model.bean.message.MyInfo;
import com.runner.stand.mvvm.view.activity.MainActivity;
import com.runner.stand.mvvm.view.activity.SetUpActivity;
import com.runner.stand.mvvm.view.activity.Vip2Activity;
import com.shulin.tools.bean.Bean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A value posted to a view model's live data reaches its screen while the screen is alive.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewModelsTest {
    @Test
    public void myInfoReachesMainUntilItIsGone() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Bean<MyInfo> bean = new Bean<>(200, "ok", new MyInfo());
        main.myInfoViewModel.myInfoData.setValue(bean);
        assertSame(bean, main.myInfo);
        controller.pause().stop().destroy();
        // Clearing the field first means any value found after destroy could only have come from a
        // new delivery.
        main.myInfo = null;
        main.myInfoViewModel.myInfoData.setValue(bean);
        // After destroy, the activity's observer no longer receives values, so the field stays
        // null.
        assertNull(main.myInfo);
    }

    @Test
    public void vipUseAndResultReachVipPage() {
        Vip2Activity vip = Robolectric.buildActivity(Vip2Activity.class).setup().get();
        Bean<VipUseBean> use = new Bean<>(200, "ok", new VipUseBean());
        // A null payload is allowed here because assertSame compares the Bean instance, not its
        // data.
        Bean<Object> result = new Bean<>(200, "ok", null);
        vip.vipViewModel.vipUseData.setValue(use);
        vip.vipViewModel.resultData.setValue(result);
        assertSame(use, vip.vipUse);
        assertSame(result, vip.vipResult);
    }

    @Test
    public void appSettingReachesSetUp() {
        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        // Any Bean instance works; only identity with the activity's field is checked.
        Bean<AppSetting> bean = new Bean<>(200, "ok", new AppSetting(true, 1, null));
        setUp.appSettingViewModel.appSetting.setValue(bean);
        assertSame(bean, setUp.appSetting);
    }
}
