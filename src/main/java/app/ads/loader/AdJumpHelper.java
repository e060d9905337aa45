/*
 * Routes taps on ads and banners to app screens through ActivityRouter, picking the screen by the
 * item's dump type. openAd and openAdAtLocation fill missing arguments with empty strings and
 * funnel into openAdWithArgs. That method first checks the ad's login type against
 * AppGlobals.userInfo and sends users who fail the check to the login page. Banners skip that
 * check. VIP and wallet targets go through openVipPage and openWalletPage, which forward the
 * source location as "form"; openVipPage picks between two VIP screens by AppGlobals.voucher.
 */
package app.ads.loader;

import android.os.Bundle;

import com.runner.stand.mvvm.model.bean.AD;
import com.runner.stand.mvvm.model.bean.BannerInfo;
import com.runner.stand.mvvm.model.bean.VoucherDetail;
import com.runner.stand.mvvm.view.activity.ComicDetailsActivity;
import com.runner.stand.mvvm.view.activity.ComicReadActivityV2;
import com.runner.stand.mvvm.view.activity.PrivacyModeActivity;
import com.runner.stand.mvvm.view.activity.SpecialEventActivity;
import com.runner.stand.mvvm.view.activity.Vip2Activity;
import com.runner.stand.mvvm.view.activity.VipUpdateActivity;
import com.runner.stand.mvvm.view.activity.WalletActivity;
import com.runner.stand.mvvm.view.activity.WebViewActivity;
import com.runner.stand.mvvm.view.utils.ShanYanUtil;

import app.state.AppGlobals;
import base.router.ActivityRouter;

public final class AdJumpHelper {
    /**
     * Shared instance; the class keeps no other fields, so all state it reads comes from arguments
     * and AppGlobals.
     */
    public static final AdJumpHelper instance = new AdJumpHelper();

    public final void openAd(AD ad) {
        openAdAtLocation(ad, "");
    }

    public final void openAdAtLocation(AD ad, String location) {
        openAdWithArgs(ad, location, "");
    }

    /**
     * comicId reaches only the wallet and VIP screens, while location also reaches
     * VipUpdateActivity as "form".
     */
    public final void openAdWithArgs(AD ad, String location, String comicId) {
        // Login type 1: logged-in users only, 2: guests only, 3: everyone
        boolean canOpen = false;
        // Login types other than 1, 2 and 3 leave canOpen false. Example: login type 2 with a
        // signed-in user also fails the check and opens the login page instead of the target.
        if (ad.getLoginType() == 1) {
            if (AppGlobals.userInfo != null) {
                canOpen = true;
            }
        }
        if (ad.getLoginType() == 2) {
            if (AppGlobals.userInfo == null) {
                canOpen = true;
            }
        }
        if (ad.getLoginType() == 3) {
            canOpen = true;
        }
        if (canOpen) {
            // Each case starts at most one screen and returns; location and comicId are used only
            // by cases 4, 5 and 8.
            switch (ad.getDumpType()) {
                case 1:
                    Bundle bundle = new Bundle();
                    bundle.putString("id", ad.getBookId());
                    ActivityRouter.startActivityWithBundle(ComicDetailsActivity.class, bundle);
                    return;
                case 2:
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("comicId", ad.getBookId());
                    bundle2.putString("chapterId", ad.getChapterId());
                    ActivityRouter.startActivityWithBundle(ComicReadActivityV2.class, bundle2);
                    return;
                case 3:
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("title", ad.getName());
                    bundle3.putString("url", ad.getH5());
                    ActivityRouter.startActivityWithBundle(WebViewActivity.class, bundle3);
                    return;
                case 4:
                    openWalletPage(location, comicId);
                    return;
                case 5:
                    openVipPage(location, comicId);
                    return;
                // Type 6 and any unlisted type do nothing, and the user is not sent to the login
                // page either.
                case 6:
                default:
                    return;
                case 7:
                    Bundle bundle4 = new Bundle();
                    // Passes the fixed value "1" as the source, unlike case 8, which forwards the
                    // caller's location.
                    bundle4.putString("form", "1");
                    ActivityRouter.startActivityWithBundle(PrivacyModeActivity.class, bundle4);
                    return;
                case 8:
                    Bundle bundle5 = new Bundle();
                    bundle5.putString("form", location);
                    ActivityRouter.startActivityWithBundle(VipUpdateActivity.class, bundle5);
                    return;
            }
        } else {
            // Reached when the login type check fails; the login page opens over the activity that
            // ActivityRouter reports as current.
            ShanYanUtil.instance.openLoginPage(ActivityRouter.currentActivity());
        }
    }

    /**
     * Unlike openAdWithArgs, no login check is made, and dump types other than 1 to 5 are ignored.
     */
    public final void openBanner(BannerInfo bannerInfo) {
        int dumpType = bannerInfo.getDumpType();
        if (dumpType != 1) {
            if (dumpType == 2) {
                Bundle bundle = new Bundle();
                bundle.putString("comicId", bannerInfo.getBookId());
                bundle.putString("chapterId", bannerInfo.getChapterId());
                ActivityRouter.startActivityWithBundle(ComicReadActivityV2.class, bundle);
            } else if (dumpType == 3) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", bannerInfo.getTitle());
                bundle2.putString("url", bannerInfo.getH5Url());
                ActivityRouter.startActivityWithBundle(WebViewActivity.class, bundle2);
            } else if (dumpType == 4) {
                // Starts the wallet without extras, whereas ad type 4 goes through openWalletPage
                // with form and comicId.
                ActivityRouter.startActivity(WalletActivity.class);
            } else if (dumpType == 5) {
                // Banners carry no source or comic, so both extras are stored as null.
                openVipPage(null, null);
            }
        } else {
            Bundle bundle3 = new Bundle();
            bundle3.putString("id", bannerInfo.getBookId());
            ActivityRouter.startActivityWithBundle(ComicDetailsActivity.class, bundle3);
        }
    }

    /**
     * Both screens get the same bundle: a voucher of type 3 selects SpecialEventActivity, and a
     * missing voucher or any other type selects Vip2Activity.
     */
    public final void openVipPage(String form, String comicId) {
        Bundle bundle = new Bundle();
        bundle.putString("form", form);
        bundle.putString("comicId", comicId);
        VoucherDetail voucherDetail = AppGlobals.voucher;
        if (voucherDetail != null && voucherDetail.getType() == 3) {
            ActivityRouter.startActivityWithBundle(SpecialEventActivity.class, bundle);
        }
        VoucherDetail voucherDetail2 = AppGlobals.voucher;
        if (voucherDetail2 == null || voucherDetail2.getType() != 3) {
            ActivityRouter.startActivityWithBundle(Vip2Activity.class, bundle);
        }
    }

    public final void openWalletPage(String form, String comicId) {
        Bundle bundle = new Bundle();
        bundle.putString("form", form);
        bundle.putString("comicId", comicId);
        ActivityRouter.startActivityWithBundle(WalletActivity.class, bundle);
    }
}
