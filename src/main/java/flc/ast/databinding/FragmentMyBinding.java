/*
 * View binding for fragment_my. It caches the avatar, name, phone and VIP text views, plus the
 * containers for the signed-out state, the login info and the login actions.
 */
package flc.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import flc.ast.R;

public final class FragmentMyBinding
{
    public final View root;
    public final ImageView ivUserHead;
    public final TextView tvUserName;
    public final TextView tvUserPhone;
    public final TextView tvVipInfo;
    public final View notLoginView;
    public final View loginInfoView;
    public final View loginActionView;

    private FragmentMyBinding( View root )
    {
        this.root = root;
        ivUserHead = root.findViewById( R.id.ivUserHead );
        tvUserName = root.findViewById( R.id.tvUserName );
        tvUserPhone = root.findViewById( R.id.tvUserPhone );
        tvVipInfo = root.findViewById( R.id.tvVipInfo );
        notLoginView = root.findViewById( R.id.notLoginView );
        loginInfoView = root.findViewById( R.id.loginInfoView );
        loginActionView = root.findViewById( R.id.loginActionView );
    }

    /**
     * Passing the container with attachToParent false resolves the root layout parameters against
     * the parent, while the fragment manager does the attaching.
     */
    public static FragmentMyBinding inflate( LayoutInflater inflater, ViewGroup parent, boolean attachToParent )
    {
        return new FragmentMyBinding( inflater.inflate( R.layout.fragment_my, parent, attachToParent ) );
    }
}
