/*
 * Contract for an object that has an owning User and is guarded by a list of AccessControlEntry
 * records and Permission grants, each of which can be added, replaced by passing old and new
 * values, or removed.
 */
package com.solratix.api;

import com.solratix.api.security.AccessControlEntry;
import com.solratix.api.security.Permission;
import com.solratix.api.security.User;

import java.util.List;

public interface SecureObject {
	public User getOwner();
	public void setOwner(final User user);
	public List<AccessControlEntry> getACEList();
	public void addACE(final AccessControlEntry ace);
	public void updateACE(final AccessControlEntry oldAce, final AccessControlEntry newAce);
	public void removeACE(final AccessControlEntry ace);
	public Permission addPermission(final Permission permission);
	public Permission updatePermission(final Permission oldPermission, final Permission newPermission);
	public void removePermission(final Permission permission);
	public void removeAllPermissions();
}
