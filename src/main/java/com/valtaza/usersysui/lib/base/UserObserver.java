package com.valtaza.usersysui.lib.base;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.valtaza.usersys.lib.user.bean.User;

import flc.ast.activity.WordKindActivity;
import flc.ast.activity.WordRankActivity;
import flc.ast.activity.WordRankComparator;
import flc.ast.bean.MyWordRankBean;
import flc.ast.fragment.MyFragment;

import java.util.ArrayList;
import java.util.Collections;

import stark.common.basic.utils.SPUtil;

/**
 * A single observer for user changes. The type decides both how target is cast and how the User is
 * shown, so target must match type or the cast fails.
 */
public final class UserObserver implements Observer
{
    private final int type;

    private final Object target;

    public UserObserver( Object obj, int i )
    {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged( Object obj )
    {
        // type selects the target: 0 user center, 1 word kind page, 2 word rank page, otherwise the "my" page
        switch ( this.type )
        {
            case 0:
            {
                User user = (User) obj;
                BaseUserCenterFragment fragment = (BaseUserCenterFragment) this.target;
                // Only the user center treats a null user as logged out; the other types ignore
                // null and leave their views as they are.
                if ( user == null )
                {
                    fragment.updateViewsForNoLogin();
                    return;
                }
                else
                {
                    fragment.updateViewsForLogin( user );
                    return;
                }
            }
            case 1:
            {
                User user = (User) obj;
                if ( user != null )
                {
                    String str = user.head_url;
                    WordKindActivity wordKindActivity = (WordKindActivity) this.target;
                    // A missing or empty avatar URL falls back to a bundled image and skips the
                    // Glide load.
                    if ( str != null && !TextUtils.isEmpty( str ) )
                    {
                        Glide.with( wordKindActivity.mContext ).load( user.head_url ).into( wordKindActivity.mDataBinding.ivUserHead );
                    }
                    else
                    {
                        wordKindActivity.mDataBinding.ivUserHead.setImageResource( 2131231748 );
                    }
                    String str2 = user.nickname;
                    // A missing or empty nickname shows the literal text "user_name".
                    if ( str2 == null || TextUtils.isEmpty( str2 ) )
                    {
                        wordKindActivity.mDataBinding.tvUserName.setText( "user_name" );
                    }
                    else
                    {
                        wordKindActivity.mDataBinding.tvUserName.setText( user.nickname );
                    }
                }
                return;
            }
            case 2:
            {
                User user = (User) obj;
                if ( user != null )
                {
                    WordRankActivity wordRankActivity = (WordRankActivity) this.target;
                    // The stored score key depends on the idiom mode. "0" is the default when
                    // nothing is saved, and later means no rank is shown.
                    String string = SPUtil.getString( wordRankActivity.mContext, ( WordRankActivity.isIdiom ? "WORD_SCORE2" : "WORD_SCORE1" ), "0" );
                    String str3 = user.head_url;
                    // str4 stays empty and is used as the avatar URL of every generated
                    // competitor.
                    String str4 = "";
                    if ( str3 == null || TextUtils.isEmpty( str3 ) )
                    {
                        str3 = str4;
                    }
                    String str5 = user.nickname;
                    if ( str5 == null || TextUtils.isEmpty( str5 ) )
                    {
                        str5 = "user_name";
                    }
                    // nine generated competitors plus the current user
                    ArrayList arrayList = new ArrayList();
                    StringBuilder sb = new StringBuilder();
                    sb.append( wordRankActivity.getString( 2131755688 ) );
                    // Competitor names and scores come from randomValue on every emission, so the
                    // list changes each time the user changes.
                    sb.append( WordRankActivity.randomValue( wordRankActivity, 30000, 10000 ) );
                    arrayList.add( new MyWordRankBean( sb.toString(), str4, WordRankActivity.randomValue( wordRankActivity, 30, 10 ) ) );
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append( wordRankActivity.getString( 2131755688 ) );
                    sb2.append( WordRankActivity.randomValue( wordRankActivity, 30000, 10000 ) );
                    arrayList.add( new MyWordRankBean( sb2.toString(), str4, WordRankActivity.randomValue( wordRankActivity, 30, 10 ) ) );
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append( wordRankActivity.getString( 2131755688 ) );
                    sb4.append( WordRankActivity.randomValue( wordRankActivity, 30000, 10000 ) );
                    arrayList.add( new MyWordRankBean( sb4.toString(), str4, WordRankActivity.randomValue( wordRankActivity, 30, 10 ) ) );
                    StringBuilder sb6 = new StringBuilder();
                    sb6.append( wordRankActivity.getString( 2131755688 ) );
                    sb6.append( WordRankActivity.randomValue( wordRankActivity, 30000, 10000 ) );
                    arrayList.add( new MyWordRankBean( sb6.toString(), str4, WordRankActivity.randomValue( wordRankActivity, 30, 10 ) ) );
                    StringBuilder sb8 = new StringBuilder();
                    sb8.append( wordRankActivity.getString( 2131755688 ) );
                    sb8.append( WordRankActivity.randomValue( wordRankActivity, 30000, 10000 ) );
                    arrayList.add( new MyWordRankBean( sb8.toString(), str4, WordRankActivity.randomValue( wordRankActivity, 30, 10 ) ) );
                    StringBuilder sb10 = new StringBuilder();
                    sb10.append( wordRankActivity.getString( 2131755688 ) );
                    sb10.append( WordRankActivity.randomValue( wordRankActivity, 30000, 10000 ) );
                    arrayList.add( new MyWordRankBean( sb10.toString(), str4, WordRankActivity.randomValue( wordRankActivity, 30, 10 ) ) );
                    StringBuilder sb12 = new StringBuilder();
                    sb12.append( wordRankActivity.getString( 2131755688 ) );
                    sb12.append( WordRankActivity.randomValue( wordRankActivity, 30000, 10000 ) );
                    arrayList.add( new MyWordRankBean( sb12.toString(), str4, WordRankActivity.randomValue( wordRankActivity, 30, 10 ) ) );
                    StringBuilder sb14 = new StringBuilder();
                    sb14.append( wordRankActivity.getString( 2131755688 ) );
                    sb14.append( WordRankActivity.randomValue( wordRankActivity, 30000, 10000 ) );
                    arrayList.add( new MyWordRankBean( sb14.toString(), str4, WordRankActivity.randomValue( wordRankActivity, 30, 10 ) ) );
                    StringBuilder sb16 = new StringBuilder();
                    sb16.append( wordRankActivity.getString( 2131755688 ) );
                    sb16.append( WordRankActivity.randomValue( wordRankActivity, 30000, 10000 ) );
                    arrayList.add( new MyWordRankBean( sb16.toString(), str4, WordRankActivity.randomValue( wordRankActivity, 30, 10 ) ) );
                    // The user's entry keeps the stored score string unchanged and is added before
                    // sorting, so the sort places it among the competitors.
                    arrayList.add( new MyWordRankBean( str5, str3, string ) );
                    Collections.sort( arrayList, new WordRankComparator() );
                    WordRankActivity.getRankAdapter( wordRankActivity ).setList( arrayList );
                    wordRankActivity.mDataBinding.tvUserName.setText( str5 );
                    if ( TextUtils.isEmpty( str3 ) )
                    {
                        wordRankActivity.mDataBinding.ivUserHead.setImageResource( 2131231748 );
                    }
                    else
                    {
                        Glide.with( wordRankActivity.mContext ).load( str3 ).into( wordRankActivity.mDataBinding.ivUserHead );
                    }
                    // A stored score of exactly "0" shows a fixed text instead of a position.
                    if ( string.equals( "0" ) )
                    {
                        wordRankActivity.mDataBinding.tvUserRank.setText( 2131755655 );
                    }
                    else
                    {
                        int i2 = 0;
                        // Matching is by name, and the last match wins. A generated name equal to
                        // the user's would therefore shift the rank. The user's entry is always in
                        // the list, so a match exists.
                        for ( int i3 = 0; i3 < arrayList.size(); i3++ )
                        {
                            if ( ( (MyWordRankBean) arrayList.get( i3 ) ).getName().equals( str5 ) )
                            {
                                i2 = i3;
                            }
                        }
                        StringBuilder sb20 = new StringBuilder();
                        sb20.append( wordRankActivity.getString( 2131755656 ) );
                        sb20.append( " " );
                        // The index is zero-based: index 2 is shown as rank 3.
                        sb20.append( i2 + 1 );
                        wordRankActivity.mDataBinding.tvUserRank.setText( sb20.toString() );
                    }
                    String string2 = wordRankActivity.getString( WordRankActivity.isIdiom ? 2131755910 : 2131755909 );
                    // string2 is used as a format pattern that takes the score string as its only
                    // argument.
                    wordRankActivity.mDataBinding.tvUserScore.setText( String.format( string2, string ) );
                }
                return;
            }
            default:
            {
                User user = (User) obj;
                // Only a non-null user switches this page to the logged-in views; nothing here
                // switches it back.
                if ( user != null )
                {
                    String str6 = user.head_url;
                    MyFragment myFragment = (MyFragment) this.target;
                    if ( str6 == null || TextUtils.isEmpty( str6 ) )
                    {
                        myFragment.mDataBinding.ivUserHead.setImageResource( 2131231748 );
                    }
                    else
                    {
                        // Glide is bound to the fragment's host activity here, while the other
                        // pages pass a context.
                        Glide.with( myFragment.mActivity ).load( user.head_url ).into( myFragment.mDataBinding.ivUserHead );
                    }
                    String str7 = user.nickname;
                    if ( str7 == null || TextUtils.isEmpty( str7 ) )
                    {
                        myFragment.mDataBinding.tvUserName.setText( "user_name" );
                    }
                    else
                    {
                        myFragment.mDataBinding.tvUserName.setText( user.nickname );
                    }
                    String str8 = user.phone;
                    // The phone line always starts with the same prefix string; an empty phone
                    // uses the literal "phone_number".
                    if ( str8 == null || TextUtils.isEmpty( str8 ) )
                    {
                        myFragment.mDataBinding.tvUserPhone.setText( myFragment.getString( 2131755641 ) + "phone_number" );
                    }
                    else
                    {
                        myFragment.mDataBinding.tvUserPhone.setText( myFragment.getString( 2131755641 ) + user.phone );
                    }
                    // A VIP sees the expiry time followed by a suffix string; anyone else sees a
                    // fixed text.
                    if ( user.isVip() )
                    {
                        myFragment.mDataBinding.tvVipInfo.setText( user.getVipInfo().getExpire_time() + myFragment.getString( 2131755904 ) );
                    }
                    else
                    {
                        myFragment.mDataBinding.tvVipInfo.setText( 2131755903 );
                    }
                    myFragment.mDataBinding.notLoginView.setVisibility( View.GONE );
                    myFragment.mDataBinding.loginInfoView.setVisibility( View.VISIBLE );
                    myFragment.mDataBinding.loginActionView.setVisibility( View.VISIBLE );
                }
                return;
            }
        }
    }
}
