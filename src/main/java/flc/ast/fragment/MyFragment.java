/*
 * "My" page: tapping the signed-out area opens the third-party login, and tapping the login-action
 * area opens the user center, each hosted in a new HostActivity. The user LiveData is observed
 * with the view lifecycle, so the observer is removed along with the view.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersysui.lib.base.BaseThirdLoginFragment;
import com.valtaza.usersysui.lib.base.BaseUserCenterFragment;
import com.valtaza.usersysui.lib.base.UserObserver;

import flc.ast.activity.HostActivity;
import flc.ast.databinding.FragmentMyBinding;

public class MyFragment extends Fragment
{
    public Activity mActivity;
    public FragmentMyBinding mDataBinding;

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        // Cached because the click lambdas need a Context after onCreateView returns.
        mActivity = getActivity();
        mDataBinding = FragmentMyBinding.inflate( inflater, container, false );
        mDataBinding.notLoginView.setOnClickListener( v -> HostActivity.open( mActivity, BaseThirdLoginFragment.class ) );
        mDataBinding.loginActionView.setOnClickListener( v -> HostActivity.open( mActivity, BaseUserCenterFragment.class ) );
        UserModule.userApi().getUserLiveData().observe( getViewLifecycleOwner(), new UserObserver( this, 3 ) );
        return mDataBinding.root;
    }
}
