/*
 * List adapter for rank entries. Each row comes from item_rank with the avatar, the 1-based place,
 * the name and the score. setList replaces the whole content.
 */
package flc.ast.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import flc.ast.R;
import flc.ast.bean.MyWordRankBean;

public class RankAdapter extends ArrayAdapter<MyWordRankBean>
{
    public RankAdapter( Context context )
    {
        super( context, R.layout.item_rank );
    }

    public void setList( List<MyWordRankBean> list )
    {
        // clear and addAll each notify the list by default, so the old rows disappear before the
        // new ones arrive.
        clear();
        addAll( list );
    }

    @Override
    public View getView( int position, View convertView, ViewGroup parent )
    {
        // Recycled rows keep their old content, so every field is set on each call, including the
        // default avatar.
        View view = convertView != null ? convertView : LayoutInflater.from( getContext() ).inflate( R.layout.item_rank, parent, false );
        MyWordRankBean bean = getItem( position );
        ImageView ivHead = view.findViewById( R.id.ivHead );
        if ( TextUtils.isEmpty( bean.getHeadUrl() ) )
        {
            ivHead.setImageResource( R.drawable.ic_default_head );
        }
        else
        {
            Glide.with( ivHead ).load( bean.getHeadUrl() ).into( ivHead );
        }
        ( (TextView) view.findViewById( R.id.tvPlace ) ).setText( String.valueOf( position + 1 ) );
        ( (TextView) view.findViewById( R.id.tvName ) ).setText( bean.getName() );
        ( (TextView) view.findViewById( R.id.tvScore ) ).setText( bean.getScore() );
        return view;
    }
}
