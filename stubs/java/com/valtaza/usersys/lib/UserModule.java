// Stand-in for the account system's entry point.
package com.valtaza.usersys.lib;

public final class UserModule
{
    private static final UserApi USER_API = new UserApi();

    public static UserApi userApi()
    {
        return USER_API;
    }
}
