// Stand-in for the sign-in service and its client: in memory, answering at once on the calling thread.
package com.valtaza.usersys.lib;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.valtaza.usersys.lib.oss.ObaCallback;
import com.valtaza.usersys.lib.user.bean.CsContact;
import com.valtaza.usersys.lib.user.bean.User;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import stark.common.basic.event.thirdlogin.IThirdLoginProxy;
import stark.common.basic.retrofit.INewReqRetCallback;

public class UserApi implements IThirdLoginProxy
{
    private final MutableLiveData<User> userLiveData = new MutableLiveData<>();
    private final Map<String, User> userByOpenid = new HashMap<>();
    private String delAccountCode;

    public MutableLiveData<User> getUserLiveData()
    {
        return userLiveData;
    }

    @Override
    public void login( Activity activity, ILoginCallback callback )
    {
        User user = userByOpenid.get( "stand-in-openid" );
        if ( user != null )
        {
            userLiveData.setValue( user );
        }
        callback.onSuccess( user == null, Map.of( "openid", "stand-in-openid", "nickname", "Stand-in user" ) );
    }

    public void bindPhone( LifecycleOwner owner, String phone, Map thirdUserInfoMap, INewReqRetCallback<Boolean> callback )
    {
        if ( TextUtils.isEmpty( phone ) )
        {
            callback.onResult( 1, "Enter a phone number", false );
            return;
        }
        User user = new User();
        user.phone = phone;
        user.nickname = (String) thirdUserInfoMap.get( "nickname" );
        for ( User known : userByOpenid.values() )
        {
            user = phone.equals( known.phone ) ? known : user;
        }
        userByOpenid.put( (String) thirdUserInfoMap.get( "openid" ), user );
        succeed( user, callback );
    }

    public void getUserInfo( LifecycleOwner owner, INewReqRetCallback<User> callback )
    {
        userLiveData.setValue( userLiveData.getValue() );
    }

    public void modifyNickname( LifecycleOwner owner, String nickname, INewReqRetCallback<Boolean> callback )
    {
        if ( userLiveData.getValue() == null || TextUtils.isEmpty( nickname ) )
        {
            callback.onResult( 1, "Enter a nickname", false );
            return;
        }
        userLiveData.getValue().nickname = nickname;
        callback.onResult( 0, "", true );
    }

    public void uploadHead( Context context, Uri uri, ObaCallback callback )
    {
        User user = userLiveData.getValue();
        File file = new File( context.getFilesDir(), "head_" + System.currentTimeMillis() );
        try ( InputStream in = context.getContentResolver().openInputStream( uri ) )
        {
            Files.copy( in, file.toPath() );
            user.head_url = file.getPath();
        }
        catch ( Exception e )
        {
            callback.onFail();
            return;
        }
        userLiveData.setValue( user );
        callback.onSuccess( file.getPath() );
    }

    public void getCsContact( LifecycleOwner owner, INewReqRetCallback<CsContact> callback )
    {
        callback.onResult( 0, "", new CsContact() );
    }

    public void logout( LifecycleOwner owner, INewReqRetCallback<Boolean> callback )
    {
        if ( isSignedIn( callback ) )
        {
            succeed( null, callback );
        }
    }

    public void sendDelAccountCode( LifecycleOwner owner, INewReqRetCallback<Boolean> callback )
    {
        if ( isSignedIn( callback ) )
        {
            delAccountCode = String.format( "%06d", new Random().nextInt( 1000000 ) );
            Log.i( "SMS", userLiveData.getValue().phone + ": " + delAccountCode );
            callback.onResult( 0, "", true );
        }
    }

    public void checkDelAccountCode( LifecycleOwner owner, String code, INewReqRetCallback<Boolean> callback )
    {
        boolean right = code.equals( delAccountCode );
        callback.onResult( right ? 0 : 1, right ? "" : "Wrong code", right );
    }

    public void delAccount( LifecycleOwner owner, INewReqRetCallback<Boolean> callback )
    {
        if ( isSignedIn( callback ) )
        {
            userByOpenid.values().removeIf( userLiveData.getValue()::equals );
            succeed( null, callback );
        }
    }

    private void succeed( User user, INewReqRetCallback<Boolean> callback )
    {
        userLiveData.setValue( user );
        callback.onResult( 0, "", true );
    }

    private boolean isSignedIn( INewReqRetCallback<Boolean> callback )
    {
        if ( userLiveData.getValue() == null )
        {
            callback.onResult( 1, "Not signed in", false );
        }
        return userLiveData.getValue() != null;
    }
}
