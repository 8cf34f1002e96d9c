/*
 * Template for fragments. onCreateView inflates setLayout(), records the activity as mContext,
 * then runs initView, initData and initClick in that order. The helpers find views in the root,
 * start activities with extras, and show or hide a progress dialog.
 */
package com.hfd.common.base;

import android.app.ProgressDialog;
import android.content.*;
import android.os.Bundle;
import android.view.*;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    private View rootView;
    private ProgressDialog progressDialog;

    protected abstract int setLayout();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initClick();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        rootView = inflater.inflate(setLayout(), container, false);
        // Set before the init hooks, because they use mContext to build views and requests.
        mContext = getActivity();
        initView();
        initData();
        initClick();
        return rootView;
    }

    protected <T extends View> T fvbi(int id) {
        // Works only after onCreateView has set rootView; the generic return casts to whatever
        // type the caller assigns.
        return rootView.findViewById(id);
    }

    protected void toClass(Class<?> cls, Bundle bundle) {
        mContext.startActivity(new Intent(mContext, cls).putExtras(bundle));
    }

    protected void showDialog(String title, String message) {
        // Each call replaces the stored dialog, and dissmiss closes only the most recent one.
        progressDialog = ProgressDialog.show(mContext, title, message);
    }

    protected void dissmiss() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
