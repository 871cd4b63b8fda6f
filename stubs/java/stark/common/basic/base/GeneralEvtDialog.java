// Stand-in for the stark library's dialog: an android AlertDialog.
package stark.common.basic.base;

import android.app.AlertDialog;
import android.content.Context;

public class GeneralEvtDialog
{
    public static class Builder
    {
        private final AlertDialog.Builder builder;
        private boolean noLeftBtn;

        public Builder( Context context )
        {
            builder = new AlertDialog.Builder( context );
        }

        public Builder title( String title )
        {
            builder.setTitle( title );
            return this;
        }

        public Builder content( String content )
        {
            builder.setMessage( content );
            return this;
        }

        public Builder noLeftBtn( boolean noLeftBtn )
        {
            this.noLeftBtn = noLeftBtn;
            return this;
        }

        public Builder rightBtnText( String text )
        {
            builder.setPositiveButton( text, null );
            return this;
        }

        public AlertDialog build()
        {
            if ( !noLeftBtn )
            {
                builder.setNegativeButton( android.R.string.cancel, null );
            }
            return builder.create();
        }
    }
}
