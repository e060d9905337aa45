/*
 * Item click handler for the customer service list that dispatches on the item's title. One title
 * starts a phone call to the configured service number when CALL_PHONE is granted. Each of the
 * other two logs a TabClick analytics event and opens either the refund screen or the service chat
 * screen. A title matching none of the three does nothing.
 */
package app.ui.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.helper.track.event.EventMaps;
import app.state.AppGlobals;
import app.tools.base.ui.BaseAdapter;
import base.router.ActivityRouter;
import app.tools.base.util.JsonHelper;

import com.bytedance.applog.AppLog;
import com.runner.stand.mvvm.model.bean.Config;
import com.runner.stand.mvvm.model.bean.ServiceBean;
import com.runner.stand.mvvm.view.activity.ReimburseActivity;
import com.runner.stand.mvvm.view.activity.ServiceActivity;
import com.runner.stand.mvvm.view.activity.ServiceChatActivity;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class ServiceItemClickListener implements BaseAdapter.OnItemClickListener {
    public final ServiceActivity activity;

    public ServiceItemClickListener(ServiceActivity activity) {
        this.activity = activity;
    }

    @Override // app.tools.base.ui.BaseAdapter.OnItemClickListener
    public void onItemClick(View view, Object binding, Object data, int position) {
        ServiceBean serviceBean = (ServiceBean) data;
        String title = serviceBean.getTitle();
        // Dispatch on the item title
        int hashCode = title.hashCode();
        // Each hash comparison is paired with equals on the same literal, so another title with a
        // matching hash still falls through. A null title throws at hashCode above.
        if (hashCode != 696631938) {
            if (hashCode != 697048597) {
                if (hashCode == 929041139 && title.equals("电话客服")) {
                    // Nothing happens if the permission check fails, or if the config has no
                    // service entry or no phone number.
                    if (this.activity.checkPermissions(new String[]{"android.permission.CALL_PHONE"})) {
                        Config.Service service = AppGlobals.config.getService();
                        if (service != null) {
                            String servicePhone = service.getServicePhone();
                            if (servicePhone != null) {
                                Intent intent = new Intent("android.intent.action.CALL");
                                // Builds a tel: URI, for example tel:12345, and ACTION_CALL dials
                                // it directly instead of opening the dialer.
                                intent.setData(Uri.parse("tel:" + servicePhone));
                                this.activity.startActivity(intent);
                            }
                        }
                    }
                }
            } else if (title.equals("在线退款")) {
                // The analytics event is sent before navigating, with common parameters merged
                // into the same JSON object.
                LinkedHashMap map = EventMaps.create("reimburseClick", "location", "mainTabClick", "reimburseClick");
                JSONObject object = new JSONObject(map);
                JsonHelper.addCommonParams(object);
                AppLog.onEventV3("TabClick", object);
                ActivityRouter.startActivity(ReimburseActivity.class);
            }
        } else if (title.equals("在线客服")) {
            LinkedHashMap map = EventMaps.create("onLineServiceClick", "location", "mainTabClick", "onLineServiceClick");
            JSONObject object = new JSONObject(map);
            JsonHelper.addCommonParams(object);
            AppLog.onEventV3("TabClick", object);
            ActivityRouter.startActivity(ServiceChatActivity.class);
        }
    }
}
