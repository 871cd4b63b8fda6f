/*
 * Ends an upload started from the user center: each outcome closes the loading dialog and shows
 * its own fixed string resource, and onSuccess does not use the url it receives.
 */
package com.valtaza.usersysui.lib.base;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.usersys.lib.oss.ObaCallback;

public final class OssUploadCallback extends ObaCallback
{
    private final BaseUserCenterFragment fragment;

    public OssUploadCallback( BaseUserCenterFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public final void onFail()
    {
        fragment.dismissDialog();
        ToastUtils.showShort( 2131755888 );
    }

    @Override
    public final void onSuccess( String url )
    {
        fragment.dismissDialog();
        ToastUtils.showShort( 2131755889 );
    }
}
