// Stand-in for the account system's customer-service contact.
package com.valtaza.usersys.lib.user.bean;

public class CsContact
{
    public String name;
    public String phone;
}
