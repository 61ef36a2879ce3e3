/*
 * Tests SessionManager's derived values: the user id parsed from the stored token, and the admin
 * check on the stored role.
 */
package com.soldenex.iconnect.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {

    private final SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());

    @Test
    public void userIdIsTheStoredTokensValue() {
        // With no token stored, the user id is empty.
        assertEquals("", session.getUserId());
        session.setUserToken("Token u1001");
        // The id is the part after the "Token " prefix.
        assertEquals("u1001", session.getUserId());
        session.setUserToken("u1001");
        // A token without that prefix yields an empty id.
        assertEquals("", session.getUserId());
    }

    @Test
    public void onlyTheAdminRoleIsAdmin() {
        session.setUserRole("admin");
        // The check matches the exact lower-case role "admin", so "Employee" is not an admin.
        assertTrue(session.isAdmin());
        session.setUserRole("Employee");
        assertFalse(session.isAdmin());
    }
}
