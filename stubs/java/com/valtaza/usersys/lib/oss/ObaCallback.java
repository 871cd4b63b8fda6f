// Stand-in for the account system's storage upload callback.
package com.valtaza.usersys.lib.oss;

public abstract class ObaCallback
{
    public abstract void onSuccess( String url );

    public abstract void onFail();
}
