/*
 * An empty interface with no methods, so implementing it requires nothing.
 */
package listener;

public interface UserCenterActionListener
{
}
