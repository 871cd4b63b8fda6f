/*
 * Pushes changes of the current user into one of four screens, chosen by the type given at
 * construction; target holds that screen. Type 0 switches the user center between logged-in and
 * logged-out views. Type 1 fills the avatar and name on the word kind page. Type 2 builds a
 * ranking list of nine generated competitors plus the user, then shows the user's place and score.
 * Any other type fills the my page's profile, phone, VIP line and login views. For every type
 * except 0, a null user leaves the screen unchanged.
 */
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

public final class UserObserver implements Observer
{
    /**
     * Selects the branch in onChanged, so it must match the class of target: each branch casts
     * target to one type, and a mismatch throws ClassCastException.
     */
    private final int type;

    /**
     * The screen being updated: a BaseUserCenterFragment, WordKindActivity, WordRankActivity or
     * MyFragment, depending on type.
     */
    private final Object target;

    public UserObserver( Object target, int type )
    {
        this.type = type;
        this.target = target;
    }

    /**
     * Called with each new value of the observed data; every branch casts value to User, so the
     * observed source must hold User objects or null.
     */
    @Override
    public final void onChanged( Object value )
    {
        // type selects the target: 0 user center, 1 word kind page, 2 word rank page, otherwise the "my" page
        switch ( this.type )
        {
            case 0:
            {
                User user = (User) value;
                BaseUserCenterFragment fragment = (BaseUserCenterFragment) this.target;
                // A null user is read as logged out, so the fragment switches to its no-login
                // views instead of keeping the last user's data.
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
                User user = (User) value;
                // Without a user, the page keeps whatever it showed before.
                if ( user != null )
                {
                    String headUrl = user.head_url;
                    WordKindActivity wordKindActivity = (WordKindActivity) this.target;
                    // An empty or missing avatar URL falls back to a built-in drawable instead of
                    // a Glide load.
                    if ( headUrl != null && !TextUtils.isEmpty( headUrl ) )
                    {
                        Glide.with( wordKindActivity.mContext ).load( user.head_url ).into( wordKindActivity.mDataBinding.ivUserHead );
                    }
                    else
                    {
                        wordKindActivity.mDataBinding.ivUserHead.setImageResource( 2131231748 );
                    }
                    String nickname = user.nickname;
                    // A missing nickname shows the fixed text user_name.
                    if ( nickname == null || TextUtils.isEmpty( nickname ) )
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
                User user = (User) value;
                if ( user != null )
                {
                    WordRankActivity wordRankActivity = (WordRankActivity) this.target;
                    // The stored score is read as a string, with "0" when none is saved; the key
                    // depends on WordRankActivity.isIdiom, so each mode keeps its own score.
                    String score = SPUtil.getString( wordRankActivity.mContext, ( WordRankActivity.isIdiom ? "WORD_SCORE2" : "WORD_SCORE1" ), "0" );
                    String headUrl = user.head_url;
                    // emptyHeadUrl stays empty and is used as the avatar URL of every generated
                    // competitor.
                    String emptyHeadUrl = "";
                    if ( headUrl == null || TextUtils.isEmpty( headUrl ) )
                    {
                        headUrl = emptyHeadUrl;
                    }
                    String name = user.nickname;
                    if ( name == null || TextUtils.isEmpty( name ) )
                    {
                        // The fallback name is also the header text and the value searched for in
                        // the sorted list below.
                        name = "user_name";
                    }
                    // nine generated competitors plus the current user
                    ArrayList rankList = new ArrayList();
                    // Each competitor name is a string resource followed by randomValue called
                    // with 30000 and 10000, and its score comes from randomValue called with 30
                    // and 10; the same three steps repeat for each of the nine entries.
                    StringBuilder sb = new StringBuilder();
                    sb.append( wordRankActivity.getString( 2131755688 ) );
                    sb.append( WordRankActivity.randomValue( wordRankActivity, 30000, 10000 ) );
                    rankList.add( new MyWordRankBean( sb.toString(), emptyHeadUrl, WordRankActivity.randomValue( wordRankActivity, 30, 10 ) ) );
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append( wordRankActivity.getString( 2131755688 ) );
                    sb2.append( WordRankActivity.randomValue( wordRankActivity, 30000, 10000 ) );
                    rankList.add( new MyWordRankBean( sb2.toString(), emptyHeadUrl, WordRankActivity.randomValue( wordRankActivity, 30, 10 ) ) );
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append( wordRankActivity.getString( 2131755688 ) );
                    sb3.append( WordRankActivity.randomValue( wordRankActivity, 30000, 10000 ) );
                    rankList.add( new MyWordRankBean( sb3.toString(), emptyHeadUrl, WordRankActivity.randomValue( wordRankActivity, 30, 10 ) ) );
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append( wordRankActivity.getString( 2131755688 ) );
                    sb4.append( WordRankActivity.randomValue( wordRankActivity, 30000, 10000 ) );
                    rankList.add( new MyWordRankBean( sb4.toString(), emptyHeadUrl, WordRankActivity.randomValue( wordRankActivity, 30, 10 ) ) );
                    StringBuilder sb5 = new StringBuilder();
                    sb5.append( wordRankActivity.getString( 2131755688 ) );
                    sb5.append( WordRankActivity.randomValue( wordRankActivity, 30000, 10000 ) );
                    rankList.add( new MyWordRankBean( sb5.toString(), emptyHeadUrl, WordRankActivity.randomValue( wordRankActivity, 30, 10 ) ) );
                    StringBuilder sb6 = new StringBuilder();
                    sb6.append( wordRankActivity.getString( 2131755688 ) );
                    sb6.append( WordRankActivity.randomValue( wordRankActivity, 30000, 10000 ) );
                    rankList.add( new MyWordRankBean( sb6.toString(), emptyHeadUrl, WordRankActivity.randomValue( wordRankActivity, 30, 10 ) ) );
                    StringBuilder sb7 = new StringBuilder();
                    sb7.append( wordRankActivity.getString( 2131755688 ) );
                    sb7.append( WordRankActivity.randomValue( wordRankActivity, 30000, 10000 ) );
                    rankList.add( new MyWordRankBean( sb7.toString(), emptyHeadUrl, WordRankActivity.randomValue( wordRankActivity, 30, 10 ) ) );
                    StringBuilder sb8 = new StringBuilder();
                    sb8.append( wordRankActivity.getString( 2131755688 ) );
                    sb8.append( WordRankActivity.randomValue( wordRankActivity, 30000, 10000 ) );
                    rankList.add( new MyWordRankBean( sb8.toString(), emptyHeadUrl, WordRankActivity.randomValue( wordRankActivity, 30, 10 ) ) );
                    StringBuilder sb9 = new StringBuilder();
                    sb9.append( wordRankActivity.getString( 2131755688 ) );
                    sb9.append( WordRankActivity.randomValue( wordRankActivity, 30000, 10000 ) );
                    rankList.add( new MyWordRankBean( sb9.toString(), emptyHeadUrl, WordRankActivity.randomValue( wordRankActivity, 30, 10 ) ) );
                    // The user's own entry goes in last, with the stored score as read, so sorting
                    // can place it among the competitors.
                    rankList.add( new MyWordRankBean( name, headUrl, score ) );
                    // WordRankComparator decides the order, and the adapter receives the sorted
                    // list, so a list position is the displayed place.
                    Collections.sort( rankList, new WordRankComparator() );
                    WordRankActivity.getRankAdapter( wordRankActivity ).setList( rankList );
                    wordRankActivity.mDataBinding.tvUserName.setText( name );
                    // The avatar falls back to the built-in drawable when headUrl is empty;
                    // otherwise Glide loads it into the header image.
                    if ( TextUtils.isEmpty( headUrl ) )
                    {
                        wordRankActivity.mDataBinding.ivUserHead.setImageResource( 2131231748 );
                    }
                    else
                    {
                        Glide.with( wordRankActivity.mContext ).load( headUrl ).into( wordRankActivity.mDataBinding.ivUserHead );
                    }
                    // A score of "0", which is also the default when nothing was stored, shows a
                    // fixed no-rank text instead of a position.
                    if ( score.equals( "0" ) )
                    {
                        wordRankActivity.mDataBinding.tvUserRank.setText( 2131755655 );
                    }
                    else
                    {
                        int userIndex = 0;
                        // The scan keeps the last index whose name equals name, and userIndex
                        // stays 0 if none matches.
                        for ( int i = 0; i < rankList.size(); i++ )
                        {
                            if ( ( (MyWordRankBean) rankList.get( i ) ).getName().equals( name ) )
                            {
                                userIndex = i;
                            }
                        }
                        StringBuilder rankText = new StringBuilder();
                        rankText.append( wordRankActivity.getString( 2131755656 ) );
                        rankText.append( " " );
                        // The zero-based index becomes a one-based place: a user sorted into index
                        // 3 is shown as the resource text, a space and 4.
                        rankText.append( userIndex + 1 );
                        wordRankActivity.mDataBinding.tvUserRank.setText( rankText.toString() );
                    }
                    // The format resource follows the same isIdiom choice as the score key above.
                    String scoreFormat = wordRankActivity.getString( WordRankActivity.isIdiom ? 2131755910 : 2131755909 );
                    // scoreFormat is used as a format pattern that takes the score string as its only
                    // argument.
                    wordRankActivity.mDataBinding.tvUserScore.setText( String.format( scoreFormat, score ) );
                }
                return;
            }
            default:
            {
                User user = (User) value;
                if ( user != null )
                {
                    String headUrl = user.head_url;
                    MyFragment myFragment = (MyFragment) this.target;
                    // The my page uses the same avatar and nickname fallbacks as the word kind
                    // page.
                    if ( headUrl == null || TextUtils.isEmpty( headUrl ) )
                    {
                        myFragment.mDataBinding.ivUserHead.setImageResource( 2131231748 );
                    }
                    else
                    {
                        Glide.with( myFragment.mActivity ).load( user.head_url ).into( myFragment.mDataBinding.ivUserHead );
                    }
                    String nickname = user.nickname;
                    if ( nickname == null || TextUtils.isEmpty( nickname ) )
                    {
                        myFragment.mDataBinding.tvUserName.setText( "user_name" );
                    }
                    else
                    {
                        myFragment.mDataBinding.tvUserName.setText( user.nickname );
                    }
                    String phone = user.phone;
                    // A missing phone number keeps the prefix resource and appends the fixed text
                    // phone_number.
                    if ( phone == null || TextUtils.isEmpty( phone ) )
                    {
                        myFragment.mDataBinding.tvUserPhone.setText( myFragment.getString( 2131755641 ) + "phone_number" );
                    }
                    else
                    {
                        myFragment.mDataBinding.tvUserPhone.setText( myFragment.getString( 2131755641 ) + user.phone );
                    }
                    // VIP users see their expire time followed by a suffix resource; other users
                    // see a fixed non-VIP text.
                    if ( user.isVip() )
                    {
                        myFragment.mDataBinding.tvVipInfo.setText( user.getVipInfo().getExpire_time() + myFragment.getString( 2131755904 ) );
                    }
                    else
                    {
                        myFragment.mDataBinding.tvVipInfo.setText( 2131755903 );
                    }
                    // Only a non-null user hides the not-logged-in view and shows the login views;
                    // a null user leaves all three views as they were.
                    myFragment.mDataBinding.notLoginView.setVisibility( View.GONE );
                    myFragment.mDataBinding.loginInfoView.setVisibility( View.VISIBLE );
                    myFragment.mDataBinding.loginActionView.setVisibility( View.VISIBLE );
                }
                return;
            }
        }
    }
}
