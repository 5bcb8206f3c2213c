/*
 * Opens the support page through a VIEW intent for whatever app handles the link. It then records
 * that the user rated the app and dismisses the rating sheet.
 */
package app.rating;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;


import util.function.Provider;

public final class SupportLinkClickListener implements View.OnClickListener {

    public final AppRatingBottomSheet fragment;

    public SupportLinkClickListener(AppRatingBottomSheet fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Provider<Unit> pendingCallback = AppRatingBottomSheet.pendingCallback;
        AppRatingBottomSheet fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://www.app-support.example/support/"));
        // This runs before the flag is stored and the sheet is dismissed, so if startActivity
        // throws, neither step happens.
        fragment.startActivity(intent);
        fragment.getReviewAppManager().setUserRated(true);
        fragment.dismiss();
    }
}
