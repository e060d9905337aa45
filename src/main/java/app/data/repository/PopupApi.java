/*
 * Retrofit declaration of popup and ad calls, each returning an Observable of a Bean.
 */
package app.data.repository;

import com.runner.stand.mvvm.model.bean.AD;
import com.runner.stand.mvvm.model.bean.PopContentBean;
import com.runner.stand.mvvm.model.bean.PopSwitchBean;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.List;

public interface PopupApi {
    // 弹窗
    @POST("popup/get_content")
    Observable<Bean<PopContentBean>> getPopupContent();

    /**
     * Only this call carries a form field; the other two send an empty POST body.
     */
    @POST("ad")
    @FormUrlEncoded
    Observable<Bean<List<AD>>> getAds(@Field("id") String id);

    @POST("popup/index")
    Observable<Bean<PopSwitchBean>> getPopupSwitch();
}
