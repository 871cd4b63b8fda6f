/*
 * Hand-written view binding for activity_word_kind. It inflates the layout without a parent and
 * looks up the avatar and name views once.
 */
package flc.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import flc.ast.R;

public final class ActivityWordKindBinding
{
    public final View root;
    public final ImageView ivUserHead;
    public final TextView tvUserName;

    private ActivityWordKindBinding( View root )
    {
        this.root = root;
        ivUserHead = root.findViewById( R.id.ivUserHead );
        tvUserName = root.findViewById( R.id.tvUserName );
    }

    public static ActivityWordKindBinding inflate( LayoutInflater inflater )
    {
        // With no parent, the top view's layout attributes are not applied; setContentView then
        // sizes it to fill.
        return new ActivityWordKindBinding( inflater.inflate( R.layout.activity_word_kind, null ) );
    }
}
