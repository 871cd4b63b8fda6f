/*
 * Hosts whatever fragment class arrives in the "fragment" extra, filling the content area with a
 * new instance of it.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class HostActivity extends FragmentActivity
{
    public static void open( Context context, Class<? extends Fragment> fragmentClass )
    {
        context.startActivity( new Intent( context, HostActivity.class ).putExtra( "fragment", fragmentClass ) );
    }

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        // Skipped on recreation because the fragment manager restores the existing fragment;
        // adding it again would stack a second one.
        if ( savedInstanceState == null )
        {
            getSupportFragmentManager().beginTransaction().replace( android.R.id.content, (Class<? extends Fragment>) getIntent().getSerializableExtra( "fragment" ), null ).commitNow();
        }
    }
}
