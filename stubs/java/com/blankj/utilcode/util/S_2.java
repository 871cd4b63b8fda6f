// Stand-in for the utility library's toast helper.
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.widget.Toast;

public final class S_2
{
    public static void a( int resId )
    {
        b( ActivityThread.currentApplication().getString( resId ) );
    }

    public static void b( String text )
    {
        Toast.makeText( ActivityThread.currentApplication(), text, Toast.LENGTH_SHORT ).show();
    }
}
