// Stand-in for the stark library's SharedPreferences helper.
package stark.common.basic.utils;

import android.content.Context;

public final class SPUtil
{
    public static String getString( Context context, String key, String def )
    {
        return context.getSharedPreferences( "stark_sp", Context.MODE_PRIVATE ).getString( key, def );
    }
}
