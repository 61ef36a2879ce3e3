package com.indosat.digioffice.iconnect;

/**
 * Data-binding variable ids. The binding classes use their variable ids as literals; only _all,
 * the id of a whole-object change, is read by name.
 */
public class BR {
    public static final int _all = 0;
}
