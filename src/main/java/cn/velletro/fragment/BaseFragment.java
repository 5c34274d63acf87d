/*
 * A Fragment base that shows a modal loading dialog; call showProgressDialog before
 * closeProgressDialog.
 */
package cn.velletro.fragment;

import android.app.ProgressDialog;
import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {

    protected ProgressDialog progressDialog;

    public void showProgressDialog() {
        progressDialog = ProgressDialog.show(getActivity(),"","正在加载...");
    }

    public void closeProgressDialog(){
        progressDialog.dismiss();
    }
}
