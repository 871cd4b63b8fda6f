/*
 * Shows the current user's avatar and name, and offers avatar upload, nickname change, the
 * customer-service contact, logout and account deletion. Each request button opens the progress
 * dialog before its request starts. The callbacks and the static helpers close it and toast
 * failures. A picked image comes back through onActivityResult and starts the upload. The user
 * LiveData is observed for as long as the view exists.
 */
package com.valtaza.usersysui.lib.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersys.lib.user.bean.CsContact;
import com.valtaza.usersys.lib.user.bean.User;

import flc.ast.R;

public class BaseUserCenterFragment extends BaseUserFragment
{
    private ImageView ivUserHead;
    private TextView tvUserName;
    /**
     * Holds the controls meant only for a signed-in user; the two update methods show or hide it.
     */
    private View loginViews;
    /**
     * Kept so handleDialogCancel can close it; it stays null until logout has been pressed once.
     */
    private AlertDialog logoutDialog;

    public BaseUserCenterFragment()
    {
        super( R.layout.fragment_user_center );
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState )
    {
        ivUserHead = view.findViewById( R.id.ivUserHead );
        tvUserName = view.findViewById( R.id.tvUserName );
        EditText etNickname = view.findViewById( R.id.etNickname );
        loginViews = view.findViewById( R.id.loginViews );
        // onActivityResult does not look at the request code, so any OK result that carries data
        // is taken as the picked image.
        ivUserHead.setOnClickListener( v -> startActivityForResult( new Intent( Intent.ACTION_GET_CONTENT ).setType( "image/*" ), 1 ) );
        requestOnClick( view, R.id.btnSave, () -> UserModule.userApi().modifyNickname( this, etNickname.getText().toString(), new UserInfoRefreshCallback( this ) ) );
        requestOnClick( view, R.id.btnService, () -> UserModule.userApi().getCsContact( this, new CustomerServiceCallback( this ) ) );
        view.findViewById( R.id.btnLogout ).setOnClickListener( v ->
        {
            // One callback per dialog serves both buttons, so cancelling and confirming report to
            // the same object.
            UserCenterCallback callback = new UserCenterCallback( this );
            logoutDialog = new AlertDialog.Builder( getActivity() ).setTitle( R.string.log_out ).setPositiveButton( android.R.string.ok, ( dialog, which ) ->
            {
                // The progress dialog opens only on confirm; cancelling opens none.
                showDialog();
                UserModule.userApi().logout( this, callback );
            } ).setNegativeButton( android.R.string.cancel, ( dialog, which ) -> callback.onCancel() ).show();
        } );
        view.findViewById( R.id.btnDelete ).setOnClickListener( v -> showInPlace( new BaseUserDelAccountFragment() ) );
        UserModule.userApi().getUserLiveData().observe( getViewLifecycleOwner(), new UserObserver( this, 0 ) );
    }

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        // A cancelled pick or a null intent starts no upload and opens no dialog.
        if ( resultCode == Activity.RESULT_OK && data != null )
        {
            showDialog();
            UserModule.userApi().uploadHead( getActivity(), data.getData(), new OssUploadCallback( this ) );
        }
    }

    /**
     * user must not be null. An empty or null head_url shows the default drawable instead of a
     * Glide load.
     */
    public void updateViewsForLogin( User user )
    {
        if ( TextUtils.isEmpty( user.head_url ) )
        {
            ivUserHead.setImageResource( R.drawable.ic_default_head );
        }
        else
        {
            Glide.with( this ).load( user.head_url ).into( ivUserHead );
        }
        tvUserName.setText( user.nickname );
        loginViews.setVisibility( View.VISIBLE );
    }

    public void updateViewsForNoLogin()
    {
        ivUserHead.setImageResource( R.drawable.ic_default_head );
        tvUserName.setText( R.string.not_signed_in );
        loginViews.setVisibility( View.GONE );
    }

    public static String getContactContent( BaseUserCenterFragment fragment, CsContact csContact )
    {
        // With a name of "Service desk", phone "400-000-0000" and a phone_prefix of "Phone: ", the
        // result is "Service desk\nPhone: 400-000-0000".
        return csContact.name + "\n" + fragment.getString( R.string.phone_prefix ) + csContact.phone;
    }

    public static void handleDialogCancel( BaseUserCenterFragment fragment )
    {
        // Requires the logout dialog to exist; the field is null before the first logout click.
        fragment.logoutDialog.dismiss();
    }

    public static void handleReqResult( BaseUserCenterFragment fragment, int code, String msg, Boolean result )
    {
        // Always closes the progress dialog first. A null or false result toasts msg, and true
        // stays silent.
        fragment.dismissDialog();
        if ( !Boolean.TRUE.equals( result ) )
        {
            ToastUtils.showShort( msg );
        }
    }
}
