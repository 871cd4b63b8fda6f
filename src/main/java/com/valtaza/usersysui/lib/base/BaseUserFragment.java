/*
 * Base for the user-system fragments. It holds a single progress dialog and gives subclasses two
 * helpers. One shows the dialog on a click and then runs a request. The other replaces the
 * fragment in its container and adds a back-stack entry.
 */
package com.valtaza.usersysui.lib.base;

import android.app.ProgressDialog;
import android.view.View;

import androidx.fragment.app.Fragment;

public class BaseUserFragment extends Fragment
{
    private ProgressDialog progressDialog;

    protected BaseUserFragment( int layoutId )
    {
        super( layoutId );
    }

    public void showDialog()
    {
        // Each call overwrites the field, so dismissDialog reaches only the latest dialog.
        progressDialog = ProgressDialog.show( getActivity(), null, null );
    }

    public void dismissDialog()
    {
        if ( progressDialog != null )
        {
            progressDialog.dismiss();
        }
    }

    void requestOnClick( View view, int id, Runnable request )
    {
        view.findViewById( id ).setOnClickListener( v ->
        {
            showDialog();
            request.run();
        } );
    }

    void showInPlace( Fragment fragment )
    {
        getParentFragmentManager().beginTransaction().replace( getId(), fragment ).addToBackStack( null ).commit();
    }
}
