package flc.ast.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import flc.ast.R;
import flc.ast.bean.MyWordRankBean;

public class RankAdapter extends BaseAdapter
{
    private List<MyWordRankBean> list = new ArrayList<>();

    public void setList( List<MyWordRankBean> list )
    {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount()
    {
        return list.size();
    }

    @Override
    public MyWordRankBean getItem( int position )
    {
        return list.get( position );
    }

    @Override
    public long getItemId( int position )
    {
        return position;
    }

    @Override
    public View getView( int position, View convertView, ViewGroup parent )
    {
        View view = convertView != null ? convertView : LayoutInflater.from( parent.getContext() ).inflate( R.layout.item_rank, parent, false );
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
