// Stand-in for the account system's configured customer-service contact.
package com.valtaza.usersys.lib.user.bean;

public class CsContact
{
    public String name = "Service desk";
    public String phone = "400-000-0000";
}
