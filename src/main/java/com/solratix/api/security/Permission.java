/*
 * Adds nothing to Entity; equal only to a Permission with the same uuid.
 */
package com.solratix.api.security;

import com.solratix.api.Entity;

public class Permission extends Entity {

}
