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
    public final View btnWords;
    public final View btnIdioms;
    public final View btnMine;

    private ActivityWordKindBinding( View root )
    {
        this.root = root;
        ivUserHead = root.findViewById( R.id.ivUserHead );
        tvUserName = root.findViewById( R.id.tvUserName );
        btnWords = root.findViewById( R.id.btnWords );
        btnIdioms = root.findViewById( R.id.btnIdioms );
        btnMine = root.findViewById( R.id.btnMine );
    }

    public static ActivityWordKindBinding inflate( LayoutInflater inflater )
    {
        return new ActivityWordKindBinding( inflater.inflate( R.layout.activity_word_kind, null ) );
    }
}
