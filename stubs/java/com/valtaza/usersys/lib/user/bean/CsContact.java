// Stand-in for the account system's customer-service contact, as the service is configured.
package com.valtaza.usersys.lib.user.bean;

public class CsContact
{
    public String name = "Service desk";
    public String phone = "400-000-0000";
}
