// Stand-in for the stark library's dialog: an android AlertDialog.
package stark.common.basic.base;

import android.app.AlertDialog;
import android.content.Context;

public class GeneralEvtDialog
{
    public static class Builder extends AlertDialog.Builder
    {
        private boolean noLeftBtn;

        public Builder( Context context )
        {
            super( context );
        }

        public Builder title( String title )
        {
            setTitle( title );
            return this;
        }

        public Builder content( String content )
        {
            setMessage( content );
            return this;
        }

        public Builder noLeftBtn( boolean noLeftBtn )
        {
            this.noLeftBtn = noLeftBtn;
            return this;
        }

        public Builder rightBtnText( String text )
        {
            setPositiveButton( text, null );
            return this;
        }

        public AlertDialog build()
        {
            if ( !noLeftBtn )
            {
                setNegativeButton( android.R.string.cancel, null );
            }
            return create();
        }
    }
}
