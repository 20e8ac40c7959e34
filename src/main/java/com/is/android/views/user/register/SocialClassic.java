package com.is.android.views.user.register;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.is.android.views.user.Provider;

/** Sign-in with the app's own account: the credentials typed in the form, with no other screen. */
public class SocialClassic extends SocialLogger<View> {

    @Override
    public void initView(View view) {
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public Provider getProvider() {
        return Provider.CLASSIC;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onResume() {
    }
}
