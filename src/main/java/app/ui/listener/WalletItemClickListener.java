/*
 * Wallet item click handler that remembers the chosen pay item. It then opens the login page when
 * no user is present, or asks the view model to start a payment.
 */
package app.ui.listener;

import android.view.View;

import app.tools.base.ui.BaseAdapter;

import com.runner.stand.mvvm.model.bean.PayItem;
import com.runner.stand.mvvm.view.activity.WalletActivity;
import com.runner.stand.mvvm.view.utils.ShanYanUtil;

public final class WalletItemClickListener implements BaseAdapter.OnItemClickListener {
    public final WalletActivity activity;

    public WalletItemClickListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override // app.tools.base.ui.BaseAdapter.OnItemClickListener
    public void onItemClick(View view, Object binding, Object data, int position) {
        PayItem payItem = (PayItem) data;
        WalletActivity walletActivity = this.activity;
        // Stored even when the user must log in first, and it stays until a later click replaces
        // it.
        walletActivity.selectedPayItem = payItem;
        if (walletActivity.userInfo == null) {
            ShanYanUtil.instance.openLoginPage(walletActivity.getActivity());
        } else {
            // The argument is the current epoch time in milliseconds as a decimal string.
            WalletActivity.viewModelOf(walletActivity).requestPay(String.valueOf(System.currentTimeMillis()));
        }
    }
}
