/*
 * Hand-written view binding for activity_word_rank that caches the avatar, name, rank and score
 * views. A lookup gives null if the layout lacks that id.
 */
package flc.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import flc.ast.R;

public final class ActivityWordRankBinding
{
    public final View root;
    public final ImageView ivUserHead;
    public final TextView tvUserName;
    public final TextView tvUserRank;
    public final TextView tvUserScore;

    private ActivityWordRankBinding( View root )
    {
        this.root = root;
        ivUserHead = root.findViewById( R.id.ivUserHead );
        tvUserName = root.findViewById( R.id.tvUserName );
        tvUserRank = root.findViewById( R.id.tvUserRank );
        tvUserScore = root.findViewById( R.id.tvUserScore );
    }

    public static ActivityWordRankBinding inflate( LayoutInflater inflater )
    {
        // Inflated without a parent, so the layout's root layout parameters are dropped until
        // setContentView attaches it.
        return new ActivityWordRankBinding( inflater.inflate( R.layout.activity_word_rank, null ) );
    }
}
