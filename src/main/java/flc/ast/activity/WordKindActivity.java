/*
 * Home screen with buttons for the word ranking, the idiom ranking and the user's own page. The
 * first two set a static flag on WordRankActivity before starting it, and the third hosts
 * MyFragment in a new HostActivity. The user LiveData is observed for the activity's lifetime.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersysui.lib.base.UserObserver;

import flc.ast.R;
import flc.ast.databinding.ActivityWordKindBinding;
import flc.ast.fragment.MyFragment;

public class WordKindActivity extends FragmentActivity
{
    public Context mContext;
    public ActivityWordKindBinding mDataBinding;

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        mContext = this;
        mDataBinding = ActivityWordKindBinding.inflate( getLayoutInflater() );
        setContentView( mDataBinding.root );
        findViewById( R.id.btnWords ).setOnClickListener( v -> openRank( false ) );
        findViewById( R.id.btnIdioms ).setOnClickListener( v -> openRank( true ) );
        findViewById( R.id.btnMine ).setOnClickListener( v -> HostActivity.open( this, MyFragment.class ) );
        UserModule.userApi().getUserLiveData().observe( this, new UserObserver( this, 1 ) );
    }

    private void openRank( boolean isIdiom )
    {
        // The choice travels in a static field, not the intent, so it must be set right before
        // each start; the last value set wins.
        WordRankActivity.isIdiom = isIdiom;
        startActivity( new Intent( this, WordRankActivity.class ) );
    }
}
