/*
 * Hosts a multi-step flow of fragments in one layout and moves through them by index, ending the
 * flow after the last step. Fragments call onNext or onPrevious, which both go through move, and
 * backward steps fall back to the normal back handling. Subclasses build the fragment list in
 * initFlow and attach a data manager. The manager's network work is shown through one reused
 * progress dialog and through snackbar messages on the root view.
 */
package com.is.android.views.authentication.commons;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.IntDef;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.calberio.sdk.tools.ViewInsetterKt;
import com.is.android.R;
import com.is.android.domain.network.NetworkIds;
import com.is.android.tools.Tools;
import com.is.android.views.authentication.commons.callbacks.DataManagerCallback;
import com.is.android.views.authentication.commons.callbacks.FlowCallback;
import com.is.android.views.authentication.commons.managers.DataManager;
import com.is.android.views.base.BaseActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public abstract class ManagerActivity<T extends DataManager> extends BaseActivity implements FlowCallback, DataManagerCallback {

    public static final int BACKWARD = 0;
    public static final int FORWARD = 1;

    protected T dataManager;

    ProgressDialog dialog;

    protected List<Fragment> fragments;
    protected ViewGroup rootView;

    /**
     * Starts before the first step, so the first forward move shows index 0.
     */
    protected int currentIndexFlow = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.register_process_activity);

        rootView = findViewById(R.id.registration_container);

        ViewGroup frameContainer = findViewById(R.id.frame_container);
        ViewInsetterKt.setBottomScrollingInsets(frameContainer);

        // Pan mode is set only when NetworkIds.isStar() is false. FlowBaseFragment later switches
        // the window to resize mode once its view is created.
        if (!NetworkIds.isStar()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        // firstLaunch is true only when there is no saved state, so subclasses can tell a fresh
        // start from a recreation.
        initFlow(savedInstanceState == null);
    }

    protected abstract void initFlow(boolean firstLaunch);

    protected void setDataManager(T manager) {
        this.dataManager = manager;
    }

    void showCurrentFragment() {
        switchFragment(fragments.get(currentIndexFlow), true);
    }

    /**
     * With three fragments, forward moves show index 0, then 1, then 2. A forward move at index 2
     * calls onFlowEnded instead of advancing.
     */
    public void move(@Navigation int forward) {
        if (forward == FORWARD) {
            if (currentIndexFlow < fragments.size() - 1) {
                currentIndexFlow++;
                showCurrentFragment();
            }
            else {
                onFlowEnded();
            }
        }
        else {
            onBackPressed();
        }
    }

    @Override
    public void onNext() {
        move(FORWARD);
    }

    @Override
    public void onPrevious() {
        move(BACKWARD);
    }

    @Override
    public void onPreExecute(@StringRes int messageId) {
        // The dialog is created lazily and then reused. Later calls only change its message and
        // show it again if it was dismissed.
        if (dialog == null) {
            dialog = ProgressDialog.show(this, "", getString(messageId), true);
        }
        else {
            dialog.setMessage(getString(messageId));
        }

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onPostExecute() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onMessage(@StringRes int messageId, Object... parameters) {
        // Resource-based messages get a longer display duration value than raw strings.
        Tools.showSnack(rootView, getString(messageId, parameters), 5000);
    }

    @Override
    public void onMessage(String message) {
        Tools.showSnack(rootView, message, 1000);
    }

    @Override
    @SuppressWarnings("all")
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is treated as a back step but is still passed on to super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Source-only marker that limits move arguments to FORWARD or BACKWARD.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({FORWARD, BACKWARD})
    public @interface Navigation {

    }
}
