// Stand-in for the account system's user.
package com.valtaza.usersys.lib.user.bean;

public class User
{
    public String head_url;
    public String nickname;
    public String phone;
    public VipInfo vipInfo;

    public VipInfo getVipInfo()
    {
        return vipInfo;
    }

    public boolean isVip()
    {
        return vipInfo != null;
    }
}
