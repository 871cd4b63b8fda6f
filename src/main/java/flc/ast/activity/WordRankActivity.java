package flc.ast.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersysui.lib.base.UserObserver;

import java.util.Random;

import flc.ast.R;
import flc.ast.adapter.RankAdapter;
import flc.ast.databinding.ActivityWordRankBinding;

/**
 * Shows a ranking list through a RankAdapter while observing the user LiveData. isIdiom is a
 * static flag that the caller sets before launch. Static helpers give other code the adapter and
 * random score text.
 */
public class WordRankActivity extends FragmentActivity
{
    public static boolean isIdiom;
    public Context mContext;
    public ActivityWordRankBinding mDataBinding;
    private RankAdapter rankAdapter;

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        mContext = this;
        mDataBinding = ActivityWordRankBinding.inflate( getLayoutInflater() );
        setContentView( mDataBinding.root );
        rankAdapter = new RankAdapter( this );
        ( (ListView) findViewById( R.id.lvRank ) ).setAdapter( rankAdapter );
        UserModule.userApi().getUserLiveData().observe( this, new UserObserver( this, 2 ) );
    }

    public static String randomValue( WordRankActivity activity, int max, int min )
    {
        // Both ends are inclusive: min 10 and max 20 give nextInt(11), so 10 to 20. max below min
        // makes nextInt throw IllegalArgumentException.
        return String.valueOf( min + new Random().nextInt( max - min + 1 ) );
    }

    public static RankAdapter getRankAdapter( WordRankActivity activity )
    {
        return activity.rankAdapter;
    }
}
