// Stand-in for the stark library's view helper.
package stark.common.basic.utils;

import android.widget.TextView;

public final class ViewUtil
{
    public static void setViewText( TextView view, CharSequence text )
    {
        view.setText( text );
    }
}
