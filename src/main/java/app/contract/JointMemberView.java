package app.contract;

import com.runner.stand.mvvm.model.bean.JointMemberBean;
import com.shulin.tools.bean.Bean;

/**
 * 联合会员
 **/
public interface JointMemberView {

    /**
     * 获取联合成员
     *
     * @param result 结果
     */
    void onJointMember(Bean<JointMemberBean> result);

    /**
     * 错误
     *
     * @param throwable throw
     */
    void onError(Throwable throwable);
}
