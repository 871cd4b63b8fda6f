// Stand-in for the account system's VIP details.
package com.valtaza.usersys.lib.user.bean;

public class VipInfo
{
    public String expire_time;

    public String getExpire_time()
    {
        return expire_time;
    }
}
